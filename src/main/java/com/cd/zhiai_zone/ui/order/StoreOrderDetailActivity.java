/*
 * Shows one store order passed in under choose_item: delivery address and name, order number,
 * date, totals, status text and the ordered goods. For status 0 it offers two actions: asking the
 * server for a web address for the order and opening it in the in-app web screen, or opening the
 * cancel screen for a result. A RESULT_OK from the cancel screen closes this activity.
 */
package com.cd.zhiai_zone.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.adapter.StoreOrderGoodsListAdapter;
import com.cd.zhiai_zone.api.OrderManager;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.bean.StoreOrderBean;
import com.cd.zhiai_zone.ui.ZhiaiWebActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.ToolsBarZhiaiZoneActivity;
import com.cd.zhiai_zone.util.DateUtil;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.views.InnerListview;

public class StoreOrderDetailActivity extends ToolsBarZhiaiZoneActivity {
    private OrderManager orderManager;
    /**
     * Parcelable order read from the intent; initViews and fillData both read it, so it must be
     * set first.
     */
    private StoreOrderBean order;

    private TextView totalText;
    private TextView priceText;
    private TextView dateText;
    private TextView addressText;
    private TextView nameText;
    private TextView orderNumberText;
    private TextView cancelButton;
    private TextView statusText;
    private TextView detailText;
    private TextView webButton;
    private RelativeLayout actionLayout;
    private InnerListview goodsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_order_detail);
        initToolbar(this);
        // initData has to come before initViews, which decides button visibility from the order
        // status.
        initData();
        initViews();
        fillData();
        setupTitle();
    }

    private void setupTitle() {
        setTitle(R.string.main_store);
    }

    private void fillData() {
        // Address and receiver name keep their layout defaults when the order has no postal
        // address.
        if (order.getPostAddress() != null) {
            addressText.setText(order.getPostAddress().getAddress());
            nameText.setText(order.getPostAddress().getToName());
        }
        orderNumberText.setText(order.getOrderNumber());
        dateText.setText(DateUtil.formatDate(order.getOrderDate()));
        // Both lines format the grand total, each through its own string resource.
        totalText.setText(String.format(getString(R.string.total_price), order.getGrandTotal()));
        priceText.setText(String.format(getString(R.string.charge), order.getGrandTotal()));
        // The manager turns the numeric status into display text.
        statusText.setText(orderManager.getStatusText(order.getStatus()));
        StoreOrderGoodsListAdapter adapter = new StoreOrderGoodsListAdapter(this, order.getOrderItems());
        goodsList.setAdapter(adapter);
    }

    private void initData() {
        order = getIntent().getParcelableExtra("choose_item");
        orderManager = OrderManager.getInstance(this);
    }

    private void initViews() {
        nameText = (TextView) findViewById(R.id.detail_name);
        addressText = (TextView) findViewById(R.id.detail_address);
        orderNumberText = (TextView) findViewById(R.id.order_number);
        dateText = (TextView) findViewById(R.id.order_date);
        totalText = (TextView) findViewById(R.id.total_price);
        priceText = (TextView) findViewById(R.id.order_price);
        statusText = (TextView) findViewById(R.id.order_status);
        actionLayout = (RelativeLayout) findViewById(R.id.order_action_layout);
        webButton = (TextView) findViewById(R.id.order_web);
        // The activity listens to both buttons; onClick below dispatches on the view id.
        webButton.setOnClickListener(this);
        cancelButton = (TextView) findViewById(R.id.order_cancel);
        cancelButton.setOnClickListener(this);
        detailText = (TextView) findViewById(R.id.detail_shopping_list);
        goodsList = (InnerListview) findViewById(R.id.detail_goods_list);

        // Action buttons are shown only for status 0
        switch (order.getStatus()) {
            case 0:
                actionLayout.setVisibility(View.VISIBLE);
                break;
            // Statuses 1 and 2 hide the actions; any other status leaves the layout's own
            // visibility in place.
            case 1:
                actionLayout.setVisibility(View.GONE);
                break;
            case 2:
                actionLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Starts the cancel screen with type 3 and the order; request code 10009 is matched in
     * onActivityResult.
     */
    private void openCancelOrder() {
        Intent intent = new Intent(this, CancelOrderActivity.class);
        intent.putExtra("order_type", 3);
        intent.putExtra("order_bean", order);
        startActivityForResult(intent, 10009);
    }

    private void requestOrderWeb() {
        // The stored token goes with the order id when asking the server for the order's web
        // address.
        String token = PrefsHelper.getToken(this);
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(boolean success, String responseCode, String message, Object obj) {
                super.onResponse(success, responseCode, message, obj);
                if (success) {
                    Intent intent = new Intent(StoreOrderDetailActivity.this, ZhiaiWebActivity.class);
                    // On success the response object is the URL string handed on as web_url; a
                    // failed request opens nothing.
                    intent.putExtra("web_url", (String) obj);
                    startActivity(intent);
                }
            }
        };
        orderManager.requestOrderWebUrl(token, order.getId(), callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10009:
                // A successful cancellation closes the detail screen; any other result leaves it
                // open.
                if (resultCode == RESULT_OK)
                    finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; the switch then covers the two order
        // buttons.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.order_web:
                requestOrderWeb();
                break;
            case R.id.order_cancel:
                openCancelOrder();
                break;
        }
    }
}
