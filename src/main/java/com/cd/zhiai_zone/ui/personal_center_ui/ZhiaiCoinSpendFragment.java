package com.cd.zhiai_zone.ui.personal_center_ui;

/**
 * The spending tab of ZhiaiCoinDetailActivity.
 */
public class ZhiaiCoinSpendFragment extends ZhiaiCoinIncomeFragment {

	@Override
	String detailKey() {
		// Only the argument key differs; the host must store spending records under it.
		return "zhiai_coin_spend_detail";
	}
}
