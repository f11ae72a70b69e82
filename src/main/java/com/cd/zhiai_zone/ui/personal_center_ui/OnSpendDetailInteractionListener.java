package com.cd.zhiai_zone.ui.personal_center_ui;

/**
 * Implemented by the activity hosting ZhiaiCoinSpendFragment.
 */
public interface OnSpendDetailInteractionListener {
}
