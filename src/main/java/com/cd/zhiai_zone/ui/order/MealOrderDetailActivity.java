/*
 * Shows one meal order passed in under "choose_item": the discount, amounts, meal time, contact
 * and delivery details, order id and payment time. onCreate must call initData before initViews
 * and bindOrderInfo. initViews reads the order's status to decide which actions to show, and
 * bindOrderInfo formats its fields. The cancel action opens CancelOrderActivity with order type 2
 * and the order bean.
 */
package com.cd.zhiai_zone.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.OrderManager;
import com.cd.zhiai_zone.bean.MealOrderBean;
import com.cd.zhiai_zone.ui.personal_center_ui.ToolsBarZhiaiZoneActivity;
import com.cd.zhiai_zone.util.DateUtil;

/** 美食订单详情 */
public class MealOrderDetailActivity extends ToolsBarZhiaiZoneActivity {

    /**
     * Read from the intent in initData. bindOrderInfo skips all fields when it is null, but
     * initViews reads its status directly, so callers must supply it.
     */
    private MealOrderBean mealOrder;
    
    /** 美食订单查询管理者 */
    private OrderManager orderService;
    
    private TextView discountText;
    private TextView moneyText;
    private TextView actualPayText;
    private TextView timeToEatText;
    private TextView contactText;
    private TextView deliveryText;
    private TextView orderIdText;
    private TextView payTimeText;
    private TextView cancelOrderText;
    private TextView secondActionText;
    private TextView thirdActionText;
    private LinearLayout actionLayout;

    private void setupTitle () {
        setTitle(R.string.meal_order_detail);
    }

    /** 填充订单信息 */
    private void bindOrderInfo() {
        if (mealOrder != null) {
            // The discount value is the quotient getZhiaiPay() / getMoney(), computed in the
            // getters' numeric type and passed straight into the format string.
            String discount = String.format(getString(R.string.meal_order_discount), (mealOrder.getZhiaiPay()/mealOrder.getMoney()));
            discountText.setText(discount);

            String money = String.format(getString(R.string.meal_order_money), mealOrder.getMoney());
            moneyText.setText(money);

            String actualPay = String.format(getString(R.string.meal_order_actual_pay), mealOrder.getActualPay());
            actualPayText.setText(actualPay);
            
            String timeToEat = String.format(getString(R.string.meal_order_time_eat), mealOrder.getTimeToEat());
            timeToEatText.setText(timeToEat);
            
            String contact = String.format(getString(R.string.meal_order_contact), mealOrder.getReciever(), mealOrder.getTelphone(), mealOrder.getPlaceToEat());
            contactText.setText(contact);
            
            // The delivery line always uses a fixed merchant-delivery text rather than a field of
            // the order.
            String delivery = String.format(getString(R.string.meal_order_ship), "由商家配送");
            deliveryText.setText(delivery);
            
            String orderId = String.format(getString(R.string.meal_order_id), mealOrder.getOrderId());
            orderIdText.setText(orderId);
            
            // The payment time is run through DateUtil.formatDateTime before being inserted into
            // the template.
            String payTime = String.format(getString(R.string.meal_order_pay_time), DateUtil.formatDateTime(mealOrder.getPayTime())); 
            payTimeText.setText(payTime);
        }
    }
    
    private void initData () {
        orderService = OrderManager.getInstance(this);
        if (getIntent() != null) {
            // When the extra is absent, mealOrder is null.
            mealOrder = getIntent().getParcelableExtra("choose_item");
        }
    }

    private void initViews() {
        discountText = (TextView) findViewById(R.id.disount_text);
        moneyText = (TextView) findViewById(R.id.meal_money_text);
        actualPayText = (TextView) findViewById(R.id.money_pay_text);
        timeToEatText = (TextView) findViewById(R.id.time_to_eat_text);
        contactText = (TextView) findViewById(R.id.contact_text);
        deliveryText = (TextView) findViewById(R.id.delivery_text);
        orderIdText = (TextView) findViewById(R.id.meal_order_number_text);
        payTimeText = (TextView) findViewById(R.id.pay_time_text);
        
        cancelOrderText = (TextView) findViewById(R.id.meal_cancel_order_text);
        cancelOrderText.setOnClickListener(this);
        
        secondActionText = (TextView) findViewById(R.id.left_action_text);
        secondActionText.setOnClickListener(this);
        
        thirdActionText = (TextView) findViewById(R.id.left_action_text_2);
        thirdActionText.setOnClickListener(this);
        
        actionLayout = (LinearLayout) findViewById(R.id.meal_action_layout);
        
        // Status 1 hides only the second action. Statuses 2 and 4 hide the whole action bar. Any
        // other status, including the 3 that CancelOrderActivity sets, leaves the layout as
        // inflated.
        switch (mealOrder.getStatus()) {
            case 1:
                secondActionText.setVisibility(View.GONE);
            break;
            case 2:
                actionLayout.setVisibility(View.GONE);
            break;
            case 4:
                actionLayout.setVisibility(View.GONE);
            break;
        }
    }
    
    private void onThirdActionClick () {
        
    }
    
    private void onSecondActionClick () {
        
    }

    /** 打开取消订单页面 */
    private void openCancelOrder() {
        Intent intent = new Intent(this, CancelOrderActivity.class);
        intent.putExtra("order_bean", mealOrder);
        intent.putExtra("order_type", 2);
        // Started without asking for a result, so this screen stays open after a cancellation and
        // keeps showing the order as it was loaded.
        startActivity(intent);
    }
    
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.meal_cancel_order_text:
                openCancelOrder();
            break;
            case R.id.left_action_text:
                onSecondActionClick();
            break;
            case R.id.left_action_text_2:
                onThirdActionClick();
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meal_order_detail);
        initToolbar(this);
        // initData must run before initViews, which switches on the order's status, and before
        // bindOrderInfo, which formats its fields.
        initData();
        initViews();
        bindOrderInfo();
        setupTitle ();
    }

}
