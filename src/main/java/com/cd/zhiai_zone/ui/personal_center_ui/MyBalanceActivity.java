/*
 * Shows the balance layout with the toolbar and the balance title; it has no click handling or
 * data loading of its own.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.os.Bundle;

import com.cd.zhiai_zone.R;

public class MyBalanceActivity extends ToolsBarZhiaiZoneActivity {

    private void initTitle() {
        setTitle(R.string.my_balance);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_balance);
        initToolbar(this);
        initTitle();
    }
}
