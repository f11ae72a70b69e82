/*
 * Shows the user's alias, avatar and grade badge above a fixed, HTML-formatted description of the
 * membership tiers. The user bean comes from the intent extra "data", which MemberActivity's
 * upgrade button fills. Every view is set once in initViews, and nothing is fetched from the
 * network.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.bean.UserDetailInfoBean;
import com.cd.zhiai_zone.util.AppConstants;
import com.cd.zhiai_zone.views.CircularImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MemberAdvanceActivity extends Activity {

	private UserDetailInfoBean userInfo;
	private TextView aliasView;
	private CircularImageView avatarView;
	private TextView gradeView;
	private TextView rulesView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_member_advance);
		initViews();
	}

	private void initViews() {
		// There is no fallback bean here, unlike MemberActivity, so the screen relies on the
		// caller placing a UserDetailInfoBean under "data".
		userInfo=getIntent().getParcelableExtra("data");
		aliasView = (TextView) findViewById(R.id.text_user_date_name2);
		aliasView.setText(userInfo.getAlias());
		avatarView = (CircularImageView) findViewById(R.id.image_head_person_data);
		// The shared ImageLoader loads the avatar asynchronously, using the app's thumbnail
		// options.
		ImageLoader.getInstance().displayImage(
				userInfo.getPath(), avatarView,
				AppConstants.thumbnailOptions);
		gradeView = (TextView) findViewById(R.id.text_user_date_grade);
		// Same mapping as MemberActivity: grade 1 gives vip7 down to grade 6 giving vip2, and any
		// other grade keeps the layout's background. The two switches have to change together to
		// keep the badges consistent between the screens.
		switch (userInfo.getGrade()) {
			case 1:
				gradeView.setBackgroundResource(R.drawable.vip7);
				break;
			case 2:
				gradeView.setBackgroundResource(R.drawable.vip6);
				break;
			case 3:
				gradeView.setBackgroundResource(R.drawable.vip5);
				break;
			case 4:
				gradeView.setBackgroundResource(R.drawable.vip4);
				break;
			case 5:
				gradeView.setBackgroundResource(R.drawable.vip3);
				break;
			case 6:
				gradeView.setBackgroundResource(R.drawable.vip2);
				break;
		}
		rulesView=(TextView)findViewById(R.id.text_upgrade_rule);
		// Html.fromHtml turns the markup into styled text with six sections, each an h6 heading
		// followed by two paragraphs. The text is fixed in code rather than read from resources or
		// the server, so it changes only with the code.
		rulesView.setText(Html.fromHtml("  <h6>\u94c1\u724c\u7528\u6237</h6>\n" +
				"    <p>\u5347\u7ea7\u6761\u4ef6\uff1a\u6ce8\u518c\u7528\u6237\u5373\u53ef</p>\n" +
				"    <p>\u4eab\u53d7\u7279\u6743\uff1a\u4f1a\u5458\u751f\u65e5\u5f53\u65e5\u8d60\u9001100\u81f3\u7231\u5e01\uff1b</p>\n" +
				"    <h6>\u94dc\u724c\u7528\u6237</h6>\n" +
				"    <p>\u5347\u7ea7\u6761\u4ef6\uff1a\u6ce8\u518c\u7528\u6237\uff1b\u6d88\u8d39\u6ee13\u6b21\u6216\u8005\u6d88\u8d39\u91d1\u989d\u6ee1100</p>\n" +
				"    <p>\u4eab\u53d7\u7279\u6743\uff1a\u4f1a\u5458\u751f\u65e5\u5f53\u65e5\u8d60\u9001100\u81f3\u7231\u5e01\uff1b\u8d2d\u7269\u514d\u8fd0\u8d39\uff1b</p>\n" +
				"    <h6>\u94f6\u724c\u7528\u6237</h6>\n" +
				"    <p>\u5347\u7ea7\u6761\u4ef6\uff1a\u6ce8\u518c\u7528\u6237\uff1b\u6d88\u8d39\u6ee110\u6b21\u6216\u8005\u6d88\u8d39\u91d1\u989d\u6ee11000</p>\n" +
				"    <p>\u4eab\u53d7\u7279\u6743\uff1a\u4f1a\u5458\u751f\u65e5\u5f53\u65e5\u8d60\u9001100\u81f3\u7231\u5e01\uff1b\u8d2d\u7269\u514d\u8fd0\u8d39\uff1b\u5165\u4f4f\u9152\u5e97\u4eab\u53d7\u514d\u8d39\u53cc\u65e9\uff1b</p>\n" +
				"    <h6>\u91d1\u724c\u7528\u6237</h6>\n" +
				"    <p>\u5347\u7ea7\u6761\u4ef6\uff1a\u6ce8\u518c\u7528\u6237\uff1b\u6d88\u8d39\u6ee120\u6b21\u6216\u8005\u6d88\u8d39\u91d1\u989d\u6ee13000</p>\n" +
				"    <p>\u4eab\u53d7\u7279\u6743\uff1a\u4f1a\u5458\u751f\u65e5\u5f53\u65e5\u8d60\u9001100\u81f3\u7231\u5e01\uff1b\u8d2d\u7269\u514d\u8fd0\u8d39\uff1b\u5165\u4f4f\u9152\u5e97\u4eab\u53d7\u514d\u8d39\u53cc\u65e9\uff1b\u5165\u4f4f\u9152\u5e97\u53ef\u514d\u8d39\u505c\u8f66\uff1b\u9000\u623f\u65f6\u95f4\u514d\u8d39\u5ef6\u8fdf\u523012:30\uff1b</p>\n" +
				"    <h6>\u94c2\u91d1\u7528\u6237</h6>\n" +
				"    <p>\u5347\u7ea7\u6761\u4ef6\uff1a\u6ce8\u518c\u7528\u6237\uff1b\u6d88\u8d39\u6ee130\u6b21\u6216\u8005\u6d88\u8d39\u91d1\u989d\u6ee15000</p>\n" +
				"    <p>\u4eab\u53d7\u7279\u6743\uff1a\u4f1a\u5458\u751f\u65e5\u5f53\u65e5\u8d60\u9001100\u81f3\u7231\u5e01\uff1b\u8d2d\u7269\u514d\u8fd0\u8d39\uff1b\u5165\u4f4f\u9152\u5e97\u4eab\u53d7\u514d\u8d39\u53cc\u65e9\uff1b\u5165\u4f4f\u9152\u5e97\u53ef\u514d\u8d39\u505c\u8f66\uff1b\u9000\u623f\u65f6\u95f4\u514d\u8d39\u5ef6\u8fdf\u523013:00\uff1b\u5e73\u53f0\u6d3b\u52a8\u671f\u95f4\u53cc\u500d\u8fd4\u81f3\u7231\u5e01\uff1b</p>\n" +
				"    <h6>\u94bb\u77f3\u7528\u6237</h6>\n" +
				"    <p>\u5347\u7ea7\u6761\u4ef6\uff1a\u6ce8\u518c\u7528\u6237\uff1b\u6d88\u8d39\u6ee150\u6b21\u6216\u8005\u6d88\u8d39\u91d1\u989d\u6ee110000</p>\n" +
				"    <p>\u4eab\u53d7\u7279\u6743\uff1a\u4f1a\u5458\u751f\u65e5\u5f53\u65e5\u8d60\u9001100\u81f3\u7231\u5e01\uff1b\u8d2d\u7269\u514d\u8fd0\u8d39\uff1b\u5165\u4f4f\u9152\u5e97\u4eab\u53d7\u514d\u8d39\u53cc\u65e9\uff1b\u5165\u4f4f\u9152\u5e97\u53ef\u514d\u8d39\u505c\u8f66\uff1b\u9000\u623f\u65f6\u95f4\u514d\u8d39\u5ef6\u8fdf\u523014:00\uff1b\u5e73\u53f0\u6d3b\u52a8\u671f\u95f4\u53cc\u500d\u8fd4\u81f3\u7231\u5e01\uff1b\u5546\u57ce\u8d2d\u72699\u6298\uff1b</p>"));

	}
}
