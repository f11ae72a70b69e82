/*
 * Shows the user's coin score and lets them claim coins. On creation it asks the server whether
 * claiming is allowed and loads income and spending details in parallel. The income response fills
 * the score. Both detail objects are kept for the detail screen opened from this one. A successful
 * claim disables the button and reloads the details, so the score refreshes.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.api.UserApi;
import com.cd.zhiai_zone.bean.ZhiaiCoinBean;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.util.ToastUtil;

public class ZhiaiCoinActivity extends ToolsBarZhiaiZoneActivity {

	private TextView scoreText;
	private TextView ruleLink;
	private RelativeLayout detailLayout;

	Button exchangeButton;

	/**
	 * Both are filled asynchronously by loadCoinData and stay null until their query succeeds.
	 */
	ZhiaiCoinBean incomeDetail;
	ZhiaiCoinBean spendDetail;

	private UserApi zhiaiApi;
	/**
	 * Gates the exchange click. It starts false, so clicks before the canSign reply arrives do
	 * nothing.
	 */
	boolean exchangeEnabled;

	private void loadData() {

		// The two requests run independently. Their callbacks touch separate fields, so the order
		// of the replies does not matter.
		fetchScore();
		
		loadCoinData();
	}

	final void loadCoinData() {
		// The saved token authorises both detail queries.
		String token = PrefsHelper.getToken(this);
		ResponseCallback incomeCallback = new ResponseCallback() {
			@Override
			public void onResponse(boolean isSuccess, String responseCode,
					String message, Object result) {
				super.onResponse(isSuccess, responseCode, message, result);
				if (isSuccess) {
					incomeDetail = (ZhiaiCoinBean) result;
					// showScore runs only after incomeDetail is assigned, so it never reads a null
					// here.
					showScore();
				}
			}
		};

		ResponseCallback spendCallback = new ResponseCallback() {
			@Override
			public void onResponse(boolean isSuccess, String responseCode,
					String message, Object result) {
				super.onResponse(isSuccess, responseCode, message, result);
				if (isSuccess) {
					// Spend data is not shown on this screen. It is only passed on when the detail
					// screen opens.
					spendDetail = (ZhiaiCoinBean) result;
				}
			}
		};

		/**
		 * @brief 查询收入明细
		 */
		zhiaiApi.queryIncomeBeloved(this, token, incomeCallback);
		
		/**
		 * @brief 查询支出明细
		 */
		zhiaiApi.querySpendingBeloved(this, token, spendCallback);
	}

	final void showScore() {
		scoreText.setText(incomeDetail.getScore() + "");
	}

	private void initViews() {
		setTitle(R.string.t52_zhiai_coin);
		scoreText = (TextView) findViewById(R.id.tv_zhiai_coin_current_score);
		detailLayout = (RelativeLayout) findViewById(R.id.rl_zhiai_coin_details_trigger);
		detailLayout.setOnClickListener(this);
		ruleLink = (TextView) findViewById(R.id.tv_zhiai_coin_rules);
		ruleLink.setOnClickListener(this);
		exchangeButton = (Button) findViewById(R.id.btn_zhiai_coin_exchange);
		exchangeButton.setOnClickListener(this);
	}

	private void fetchScore() {

		String token = PrefsHelper.getToken(this);

		ResponseCallback callback = new ResponseCallback() {
			@Override
			public void onResponse(boolean isSuccess, String responseCode,
					String message, Object result) {
				super.onResponse(isSuccess, responseCode, message, result);
				if (isSuccess) {
					// On success the button's current enabled state is left as it is and only the
					// flag is set.
					exchangeEnabled = true;
				} else {
					// Disabling the button and clearing the flag together block any further
					// exchange attempts.
					exchangeButton.setEnabled(false);
					exchangeEnabled = false;
				}
			}
		};
		/**
		 * 查询是否可以领取
		 */
		zhiaiApi.canSign(this, token, callback);
	}

	private void exchangeCoin() {
		String token = PrefsHelper.getToken(this);
		ResponseCallback callback = new ResponseCallback() {
			@Override
			public void onResponse(boolean isSuccess, String responseCode,
					String message, Object result) {
				super.onResponse(isSuccess, responseCode, message, result);
				if (isSuccess) {
					ToastUtil.showToast(ZhiaiCoinActivity.this,
							R.string.t73_coin_exchange_done);
					// Disabled after a claim, but exchangeEnabled stays true. The disabled button
					// is what prevents a second claim here.
					exchangeButton.setEnabled(false);
					// Reloads both details so the displayed score reflects the claim.
					loadCoinData();
				}
			}
		};
		/**
		 * 领取
		 */
		zhiaiApi.saveSign(this, token, callback);
	}

	private void openRules() {
		startActivity(new Intent(this, ZhiaiCoinRuleActivity.class));
	}

	private void openDetail() {
		Intent intent = new Intent(this, ZhiaiCoinDetailActivity.class);
		// Either detail may still be null if its query has not returned or has failed.
		intent.putExtra("zhiai_coin_income_detail",
				incomeDetail);
		intent.putExtra("zhiai_coin_spend_detail",
				spendDetail);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.rl_zhiai_coin_details_trigger:
			openDetail();
			break;
		case R.id.tv_zhiai_coin_rules:
			openRules();
			break;
		case R.id.btn_zhiai_coin_exchange:
			// Without the flag set by canSign, a click does nothing.
			if (exchangeEnabled) {
				exchangeCoin();
			}
			break;
		default:
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhiai_coin);
		// The API must be set before loadData, which uses it for every request.
		zhiaiApi = UserApi.getInstance();
		initToolbar(this);
		initViews();
		loadData();
	}

}
