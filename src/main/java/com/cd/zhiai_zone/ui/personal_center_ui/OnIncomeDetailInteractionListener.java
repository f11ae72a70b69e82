package com.cd.zhiai_zone.ui.personal_center_ui;

/**
 * Implemented by the activity hosting ZhiaiCoinIncomeFragment.
 */
public interface OnIncomeDetailInteractionListener {
}
