/*
 * Turns the payment result delivered to this screen into a pay_status extra for the result screen,
 * then closes itself.
 */
package com.cd.zhiai_zone.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cd.zhiai_zone.ui.hotel.PayResponseActivity;

/**
 * 微信支付结果回调页：errCode 0 为已支付，交给支付结果页（pay_status 1 已支付，0 未支付）
 */
public class WXPayEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, PayResponseActivity.class);
        // A missing errCode reads as -1, so only an explicit 0 counts as paid.
        intent.putExtra("pay_status", getIntent().getIntExtra("errCode", -1) == 0 ? 1 : 0);
        startActivity(intent);
        finish();
    }
}
