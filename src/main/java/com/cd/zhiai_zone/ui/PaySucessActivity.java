/*
 * Shows the payment-success layout only, with no title setup, state or result for the caller.
 */
package com.cd.zhiai_zone.ui;

import android.app.Activity;
import android.os.Bundle;

import com.cd.zhiai_zone.R;

public class PaySucessActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success_ui);
    }
}
