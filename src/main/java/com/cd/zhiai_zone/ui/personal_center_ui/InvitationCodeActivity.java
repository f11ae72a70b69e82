/*
 * Shows the signed-in user's invite screen. onCreate binds the views and then chains three steps:
 * it fetches invite information with the stored token, writes the revenue text, and requests a QR
 * code image for the invite code. Each step runs only from the previous step's successful
 * callback, so inviteInfo is set before showRevenue and loadQrCode read it. The share button is
 * made visible only once both the QR bitmap and the invite URL exist. Sharing sends that bitmap
 * and URL through the share SDK, whose results reach shareListener and onActivityResult.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.api.UserApi;
import com.cd.zhiai_zone.bean.UserInviteBean;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class InvitationCodeActivity extends ToolsBarZhiaiZoneActivity {

    private Button shareButton;
    private RelativeLayout inviteLayout;
    private TextView revenueText;
    private UserApi apiManager;
    ImageView qrImage;
    /**
     * Filled by the invite information callback and stays null until that call succeeds;
     * showRevenue, loadQrCode and openSpreadActivity all read it.
     */
    UserInviteBean inviteInfo;
    /**
     * Registration link carrying the invite code, built only after the QR code loads; the share
     * action passes it as the target URL.
     */
    String inviteUrl;


    /**
     * Called last in onCreate, after initViews, because the chained callbacks write into
     * revenueText and qrImage.
     */
    private void initManager() {
        apiManager = UserApi.getInstance();
        loadInviteInfo();
    }

    private void loadQrCode() {
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(boolean isSucceed, String code, String output, Object data) {
                super.onResponse(isSucceed, code, output, data);
                if (isSucceed) {
                    qrImage.setImageBitmap((Bitmap) data);
                    // The link uses the same invite code that was sent for the QR image, so the
                    // image and the shared link point at one code.
                    inviteUrl = "http://203.0.113.10:3000/passport/register.html?inviteCode=" + inviteInfo.getInviteCode();
                    // Revealing the button here means a click can cast the image drawable to a
                    // bitmap and find inviteUrl already set.
                    shareButton.setVisibility(View.VISIBLE);
                }
            }
        };
        apiManager.generateInviteQrCode(this, inviteInfo.getInviteCode(), callback);
    }

    /**
     * On failure nothing further runs, so the revenue text, QR image and share button keep their
     * layout state.
     */
    private void loadInviteInfo() {
        String token = PrefsHelper.getToken(this);
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(boolean isSucceed, String code, String output, Object data) {
                super.onResponse(isSucceed, code, output, data);
                if (isSucceed) {
                    inviteInfo = (UserInviteBean) data;
                    showRevenue();
                }
            }
        };
        apiManager.queryInviteInformation(this, token, callback);
    }

    final void showRevenue() {
        // The resource format string receives the total revenue as its only argument.
        String revenue = String.format(
                getString(R.string.share_code_wallet_info),
                inviteInfo.getTotalRevenue());
        revenueText.setText(revenue);
        // QR loading starts here rather than in initManager, so it runs only once inviteInfo is
        // known.
        loadQrCode();
    }

    private void initViews() {
        setTitle(R.string.spread_format);
        shareButton =(Button)findViewById(R.id.invite_share_button);
        shareButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Opens the share panel limited to four platforms, attaching the QR image
                // currently shown, the invite title and text, and inviteUrl; shareListener reports
                // the outcome.
                new ShareAction(InvitationCodeActivity.this).setDisplayList(
                            SHARE_MEDIA.SINA, SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withTitle("邀请好友注册")
                        .withMedia(new UMImage(InvitationCodeActivity.this, ((BitmapDrawable) qrImage.getDrawable()).getBitmap()))
                        .withText("每邀请一个好友注册，即可获得10个至爱币奖励，轻松赚钱")
                        .withTargetUrl(inviteUrl).setCallback(shareListener).open();
            }
        });
        inviteLayout = (RelativeLayout) findViewById(R.id.my_spread_btn);
        // The activity itself is the listener; onClick routes this id to openSpreadActivity.
        inviteLayout.setOnClickListener(this);
        revenueText = (TextView) findViewById(R.id.share_code_wallet_info_text);
        qrImage =(ImageView)findViewById(R.id.invite_qr_image);
    }

    private void openSpreadActivity() {
        Intent intent = new Intent(this, SpreadActivity.class);
        // The bean is passed as an extra, so UserInviteBean must be Serializable or Parcelable for
        // this putExtra call to compile.
        intent.putExtra("invite_info", inviteInfo);
        startActivity(intent);
    }




    /**
     * Each callback shows a toast naming the platform; onResult treats WEIXIN_FAVORITE as a save
     * rather than a share.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {

            Log.d("plat", "platform" + platform);

            if(platform.name().equals("WEIXIN_FAVORITE")){
                Toast.makeText(InvitationCodeActivity.this,platform + " 收藏成功啦",Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(InvitationCodeActivity.this,platform + " 分享成功啦",Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(InvitationCodeActivity.this,platform + " 分享失败啦",Toast.LENGTH_SHORT).show();
            if(t!=null){
                Log.d("throw","throw:"+t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(InvitationCodeActivity.this,platform + " 分享取消了",Toast.LENGTH_SHORT).show();

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the share SDK so it can deliver share outcomes to
        // shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Log.d("result","onActivityResult");
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the invite layout is handled here, after super.onClick has seen the click first.
        switch (v.getId()) {
            case R.id.my_spread_btn:
                openSpreadActivity();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_code);
        initToolbar(this);
        initViews();
        initManager();
    }

}
