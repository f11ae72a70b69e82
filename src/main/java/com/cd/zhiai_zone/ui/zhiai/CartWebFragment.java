package com.cd.zhiai_zone.ui.zhiai;

/**
 * The web cart tab: the same web view as the web home tab, on the cart page.
 */
public class CartWebFragment extends HomeWebFragment {

    @Override
    String pageUrl() {
        // Only the page differs; the pull-to-refresh view and back handling come from
        // HomeWebFragment.
        return "http://203.0.113.10/zhiai/cart.html";
    }
}
