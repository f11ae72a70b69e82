/*
 * Confirms cancellation of a hotel, meal or store order. The launching intent supplies an
 * order_type (1 hotel, 2 meal, 3 store) and the matching order bean under order_bean. The cancel
 * button sends the stored token and that order to the matching OrderManager call. On success the
 * screen returns RESULT_OK and closes. loadOrderFromIntent must run before any click, since it
 * sets the type, the bean and the order manager.
 */
package com.cd.zhiai_zone.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.OrderManager;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.bean.HotelOrderBean;
import com.cd.zhiai_zone.bean.MealOrderBean;
import com.cd.zhiai_zone.bean.StoreOrderBean;
import com.cd.zhiai_zone.ui.personal_center_ui.ToolsBarZhiaiZoneActivity;
import com.cd.zhiai_zone.util.PrefsHelper;

/**
 * 取消订单
 * 
 */
public class CancelOrderActivity extends ToolsBarZhiaiZoneActivity {

    private Button cancelButton;
    private OrderManager orderService;
    private HotelOrderBean hotelOrder;
    private MealOrderBean mealOrder;
    private StoreOrderBean storeOrder;
    /**
     * orderType stays 0 when the intent has no extras. In that case no bean is loaded and
     * cancelOrder matches no case, so nothing is sent.
     */
    private int orderType;

    private void loadOrderFromIntent () {
        if (getIntent().getExtras() != null) {
            orderType = getIntent().getIntExtra("order_type", 0);
        }
        // Only the bean field that matches the type is filled; the other two stay null.
        switch (orderType) {
            case 1:
                hotelOrder = getIntent().getParcelableExtra("order_bean");
                break;

            case 2:
                mealOrder = getIntent().getParcelableExtra("order_bean");
                break;

            case 3:
                storeOrder = getIntent().getParcelableExtra("order_bean");
                break;
        }
        
        orderService = OrderManager.getInstance(getApplicationContext());
    }
    
    private void cancelOrder (String token, ResponseCallback callback) {
        switch (orderType) {
            case 1:
                orderService.cancelHotelOrder(token, hotelOrder.getId(), callback);
                break;

            case 2:
                // A meal order is cancelled by sending the whole bean with its status changed to 3
                // first. Hotel and store orders send only their id.
                mealOrder.setStatus(3);
                orderService.cancelMealOrder(token, mealOrder, callback);
                break;

            case 3:
                orderService.cancelStoreOrder(token, storeOrder.getId(), callback);
                break;
        }
    }
    
    private void initData() {
        
    }

    private void initViews() {
        setTitle(R.string.order_cancel_title);
        cancelButton = (Button) findViewById(R.id.cancel_order_complete_button);
        cancelButton.setOnClickListener(this);

    }

    private void requestCancel() {
        cancelOrder(PrefsHelper.getToken(this), new ResponseCallback() {
            @Override
            public void onResponse(boolean success, String statusCode, String msg, Object data) {
                // The base callback runs first. Only a successful response sets RESULT_OK and
                // finishes, so the caller sees a result only after a real cancellation.
                super.onResponse(success, statusCode, msg, data);
                if (success) {
                    Intent intent = new Intent();
                    intent.putExtra("order_id", "id");
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        case R.id.cancel_order_complete_button:
            requestCancel();
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_order);
        loadOrderFromIntent();
        initToolbar(this);
        initViews();
        initData();
    }

}
