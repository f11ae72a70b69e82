/*
 * Shows how a payment turned out. It reads "pay_status" from the Intent, defaulting to 1, and the
 * order genre from the static OrderManager.chosenOrder that PayOrderActivity set. With status 0, a
 * hotel order gets the my-order label, and a store order shows the store tip and a button that
 * leads to the store order's detail. Status 1 shows the success tip. For any status other than 0,
 * confirm just closes the screen.
 */
package com.cd.zhiai_zone.ui.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.OrderManager;
import com.cd.zhiai_zone.bean.StoreOrderBean;
import com.cd.zhiai_zone.ui.order.StoreOrderDetailActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.ToolsBarZhiaiZoneActivity;

public class PayResponseActivity extends ToolsBarZhiaiZoneActivity {

    private Button confirmButton;
    private int payStatus;
    private RelativeLayout storeTipLayout, successTipLayout;

    private void initData() {
        if (getIntent() != null) {
            // A missing extra leaves the default of 1, which means the success layout.
            payStatus = getIntent().getIntExtra("pay_status", 1);
        }
    }

    private void gotoOrderDetail(StoreOrderBean order) {
        Intent intent = new Intent(this, StoreOrderDetailActivity.class);
        // The status is set to 1 before the order is passed on to the detail screen.
        order.setStatus(1);
        intent.putExtra("choose_item", order);
        startActivity(intent);
        finish();
    }

    private void initView() {
        confirmButton = (Button) findViewById(R.id.bt_store);
        storeTipLayout = (RelativeLayout) findViewById(R.id.rl_store_tip);
        successTipLayout = (RelativeLayout) findViewById(R.id.rl_success_tip);


        // Values other than 0 and 1 leave the layout as inflated and only attach the listener.
        if (payStatus == 0) {
            if (OrderManager.chosenOrder.getOrderGenre() == 1) {
                confirmButton.setText(R.string.my_order);
            } else {
                storeTipLayout.setVisibility(View.VISIBLE);
                successTipLayout.setVisibility(View.GONE);
                confirmButton.setText(R.string.back_store_text);
            }
        } else if (payStatus == 1) {
            storeTipLayout.setVisibility(View.GONE);
            successTipLayout.setVisibility(View.VISIBLE);
            confirmButton.setText(R.string.my_order);
        }

        confirmButton.setOnClickListener(this);
    }

    private void onConfirm() {
        if (payStatus == 0) {
            handleOrderGenre();
        } else {
            finish();
        }
    }

    private void handleOrderGenre() {
        // Genre 0, or any genre other than 1 or 3, leaves the screen open.
        if (OrderManager.chosenOrder.getOrderGenre() != 0) {
            switch (OrderManager.chosenOrder.getOrderGenre()) {
                case 1:
                    finish();
                    break;
                case 3:
                    // The cast holds because genre 3 is given only to the StoreOrderBean in
                    // PayOrderActivity.
                    gotoOrderDetail((StoreOrderBean) OrderManager.chosenOrder);
                    break;
                default:
                    break;
            }
        }


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_store:
                onConfirm();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_response);
        initToolbar(this);
        initData();
        initView();
    }
}
