/*
 * Shows invitation results passed in through the intent: a pull-to-refresh list of invited users
 * plus total revenue and promoter count. onCreate builds the views first, then initData reads the
 * UserInviteBean extra and creates and attaches the adapter over the shared invitedList. It then
 * fills that list and the two summary texts. If the extra is missing, the list stays empty and the
 * summary texts keep their layout defaults.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.os.Bundle;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.adapter.InviteDataAdapter;
import com.cd.zhiai_zone.api.UserApi;
import com.cd.zhiai_zone.bean.InvitedBean;
import com.cd.zhiai_zone.bean.UserInviteBean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class SpreadActivity extends ToolsBarZhiaiZoneActivity {

	private PullToRefreshListView listView;
	private TextView promoteNumberText;
	private TextView totalRevenueText;

	/**
	 * Read once from the "invite_info" extra. It may be null if the launching intent did not
	 * supply it.
	 */
	private UserInviteBean inviteInfo;
	/**
	 * The adapter holds this same list instance, so adding to it and calling notifyDataSetChanged
	 * is how rows appear.
	 */
	private ArrayList<InvitedBean> invitedList = new ArrayList<>();
	private InviteDataAdapter inviteAdapter;

	private UserApi zhiaiApi;

	private void initData() {
		zhiaiApi = UserApi.getInstance();
		inviteInfo = getIntent().getParcelableExtra("invite_info");
		// The adapter must exist before it is attached, and it must be attached before the list is
		// filled. initViews must already have found listView.
		createAdapter();
		attachAdapter();
		refreshData();
	}

	private void refreshData() {
		bindInviteData();
	}

	/**
	 * Items are appended rather than replacing the list, so calling this twice would show every
	 * invited user twice.
	 */
	private void bindInviteData() {
		if (inviteInfo != null) {
			invitedList.addAll(inviteInfo.getList());
			inviteAdapter.notifyDataSetChanged();
			showRevenueStats();
		}
	}

	private void showRevenueStats() {
		// Each number is turned into a String by concatenating it with "", so the format resources
		// receive text arguments.
		String totalRevenue = String.format(getString(R.string.total_revenue),
				inviteInfo.getTotalRevenue() + "");
		totalRevenueText.setText(totalRevenue);
		String promoteNumber = String.format(
				getString(R.string.promote_number),
				inviteInfo.getPromoteNumber() + "");
		promoteNumberText.setText(promoteNumber);
	}

	private void attachAdapter() {
		listView.setAdapter(inviteAdapter);
	}

	private void createAdapter() {
		inviteAdapter = new InviteDataAdapter(this, invitedList);
	}

	private void initViews() {
		setTitle(R.string.t45_spread);
		listView = (PullToRefreshListView) findViewById(R.id.lv_invited_list);
		totalRevenueText = (TextView) findViewById(R.id.tv_total_revenue);
		promoteNumberText = (TextView) findViewById(R.id.tv_promote_number);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_spread);
		initToolbar(this);
		// Views first, because initData attaches the adapter to listView and writes to the two
		// summary TextViews.
		initViews();
		initData();
	}


}
