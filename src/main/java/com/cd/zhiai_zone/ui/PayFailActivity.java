/*
 * Shows the payment-failed layout and sets its toolbar title to R.string.pay_fail through
 * ToolbarHelper; it has no other logic.
 */
package com.cd.zhiai_zone.ui;

import android.app.Activity;
import android.os.Bundle;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.util.ToolbarHelper;

public class PayFailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_failing_aui);
        ToolbarHelper.bindTitleRes(this,R.string.pay_fail);
    }
}
