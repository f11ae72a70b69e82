/*
 * Shows the details of one hotel order passed in under "choose_item" and offers actions on it.
 * onCreate reads the order, builds the views, fills the text fields, and starts an asynchronous
 * fetch of the hotel's details to show its check-in and cancellation policies. Which action
 * buttons appear depends on the PMS status and the order status. The buttons open the cancel, pay,
 * rebook and hotel detail screens, and a successful return from the cancel screen closes this one
 * too. The intent must carry the order, since initViews and fillOrderDetails read it directly.
 */
package com.cd.zhiai_zone.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.HotelMealApi;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.bean.HotelDetailBean;
import com.cd.zhiai_zone.bean.HotelOrderBean;
import com.cd.zhiai_zone.ui.hotel.HotelDetailActivity;
import com.cd.zhiai_zone.ui.hotel.HotelOrderActivity;
import com.cd.zhiai_zone.ui.hotel.PayOrderActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.ToolsBarZhiaiZoneActivity;
import com.cd.zhiai_zone.util.DateUtil;

/**
 * 酒店订单详情
 * 
 */
public class HotelOrderDetailActivity extends ToolsBarZhiaiZoneActivity {

    /**
     * Set once by readIntent, then read by every display and navigation method.
     */
    private HotelOrderBean order;

    private TextView       totalMoneyText;
    private TextView       hotelNameText;
    private TextView       guestText;
    private TextView       roomTypeText;
    private TextView       roomNumberText;
    private TextView       stayDateText;
    private TextView       receiptStatusText;
    private TextView       buyerMessageText;
    private TextView       orderNumberText;
    private TextView       createTimeText;
    private TextView       checkInDateText;

    private RelativeLayout actionLayout;

    private TextView       payText;
    private TextView       cancelText;

    private TextView       rebookText;
    
    private TextView           checkInPolicyText;
    private TextView           cancelPolicyText;

    private Button             leftButton;
    private Button             detailButton;

    /** 酒店详情 */
    private HotelMealApi hotelDetailService;
    /**
     * Null until the hotel query succeeds. openRebook checks it because rebook can be tapped
     * before the response arrives.
     */
    HotelDetailBean            hotelDetail;

    /** 把发票状态转换成汉字 */
    private String getReceiptStatusLabel(int status) {
        // Status 2 maps to the has-receipt label; every other value maps to the no-receipt label.
        if (status == 2) {
            return getString(R.string.has_receipt);
        }
        return getString(R.string.donot_need_receipt);
    }

    /** 取得intent传过来的订单 */
    private void readIntent() {
        if (getIntent().getExtras() != null) {
            // The order stays null when the intent has no extras.
            order = (HotelOrderBean) getIntent().getExtras().get("choose_item");
        }
        // The service is created here so that requestHotelDetail, called later from
        // fillOrderDetails, can use it.
        hotelDetailService = HotelMealApi.getInstance(this);
    }

    /** 取得酒店详情 */
    private void requestHotelDetail() {
        // The request runs asynchronously. The policy views are filled only on a successful
        // response; otherwise they keep their layout text.
        hotelDetailService.queryHotelById(order.getHotelId(), new ResponseCallback() {
            @Override
            public void onResponse(boolean success, String statusCode, String msg, Object data) {
                super.onResponse(success, statusCode, msg, data);
                if (success) {
                    hotelDetail = (HotelDetailBean) data;
                    showPolicies();
                }
            }
        });
    }
    
    /** 显示入住政策和取消政策 */
    final void showPolicies () {
        // Reached only from the success branch of requestHotelDetail, after hotelDetail has been
        // assigned.
        String policy = hotelDetail.getCheckInPolicy();
        checkInPolicyText.setText(String.format(getString(R.string.check_in_policy), "" + policy));
        String cancelPolicy = hotelDetail.getCancelPolicy();
        cancelPolicyText.setText(String.format(getString(R.string.cancel_policy), cancelPolicy));
    }

    /** 显示订单详情的内容 */
    private void fillOrderDetails() {
        // The network request starts first so it runs while the remaining fields are filled from
        // the local order.
        requestHotelDetail();

        String money = String.format(getString(R.string.hotel_order_total_money),
                "" + order.getTotalMoney());
        totalMoneyText.setText(money);

        hotelNameText.setText(order.getHotelName());

        String guest = String.format(getString(R.string.hotel_order_guests), order.getCheckUserName(),
                order.getCheckUserPhoneNumber());
        guestText.setText(guest);

        roomTypeText.setText(order.getRoomTypeName());

        roomNumberText.setText(order.getRoomNumber());

        // The stay line is the formatted date range, two spaces, then the nights text built from
        // countNights over the same start and end times.
        String dateInfo = DateUtil.formatDateRange(order.getRoomStartTime(), order.getRoomEndTime());
        dateInfo = dateInfo
                + "  "
                + String.format(getString(R.string.notice_how_many_nights),
                        DateUtil.countNights(order.getRoomStartTime(), order.getRoomEndTime()));
        stayDateText.setText(dateInfo);

        receiptStatusText.setText(getReceiptStatusLabel(order.getReceiptStatus()));

        // The buyer message view is overwritten only when a message exists; otherwise it keeps its
        // layout text.
        if (order.getBuyerMessage() != null) {
            buyerMessageText.setText("" + order.getBuyerMessage());
        }

        String orderNumber = String.format(getString(R.string.hotel_order_number),
                order.getOrderNumber());
        orderNumberText.setText(orderNumber);

        String createTime = DateUtil.formatDate(order.getCreateTime(), null);
        createTime = String.format(getString(R.string.hotel_order_time), createTime);
        createTimeText.setText(createTime);
        
        // pms状态为0时不显示入住时间
        if (order.getPmsStatus() == 0) {
            checkInDateText.setVisibility(View.GONE);
        } else {
            checkInDateText.setVisibility(View.VISIBLE);
        }
        
        // The check-in date text is set whether or not the view is visible, using a two-digit-year
        // pattern.
        String checkInDate = DateUtil.formatDate(order.getRoomStartTime(), "yy年MM月dd日");
        checkInDate = String.format(getString(R.string.checkin_date), checkInDate);
        checkInDateText.setText(checkInDate);
    }

    private void initViews() {
        setTitle(R.string.title_hotel_order_detail);

        cancelText = (TextView) findViewById(R.id.cancel_order_text);
        cancelText.setOnClickListener(this);

        payText = (TextView) findViewById(R.id.pay_order_text);
        payText.setOnClickListener(this);

        rebookText = (TextView) findViewById(R.id.book_again_text);
        rebookText.setOnClickListener(this);

        leftButton = (Button) findViewById(R.id.left_button);
        leftButton.setOnClickListener(this);

        detailButton = (Button) findViewById(R.id.detail_button);
        detailButton.setOnClickListener(this);

        totalMoneyText = (TextView) findViewById(R.id.total_money);

        guestText = (TextView) findViewById(R.id.hotel_order_guest_info_text);

        roomTypeText = (TextView) findViewById(R.id.hotel_order_room_type_text);

        roomNumberText = (TextView) findViewById(R.id.hotel_order_room_number_text);

        stayDateText = (TextView) findViewById(R.id.hotel_order_stay_date_text);

        receiptStatusText = (TextView) findViewById(R.id.receipt_status_text);

        buyerMessageText = (TextView) findViewById(R.id.buyer_message_text);

        orderNumberText = (TextView) findViewById(R.id.order_number_text);

        createTimeText = (TextView) findViewById(R.id.order_create_time_text);
        
        checkInDateText = (TextView) findViewById(R.id.check_in_date_text);
        
        hotelNameText = (TextView) findViewById(R.id.hotel_name_text);
        
        actionLayout = (RelativeLayout) findViewById(R.id.action_layout);
        
        checkInPolicyText = (TextView) findViewById(R.id.check_in_policy_text);
        cancelPolicyText = (TextView) findViewById(R.id.cancel_policy_text);

        // Only PMS status 0 and 1 are handled. With any other value, the action views keep their
        // layout visibility.
        switch (order.getPmsStatus()) {
            case 0:
                updateButtonVisibility();
                break;
            case 1:
                setupPmsState();
                break;
        }
    }

    /** 更新按钮状态 */
    private void updateButtonVisibility() {
        // Order status 1 shows the action bar with only the cancel action. Any other status hides
        // the bar and all three actions.
        switch (order.getOrderStatus()) {
            case 1:
                actionLayout.setVisibility(View.VISIBLE);
                payText.setVisibility(View.GONE);
                cancelText.setVisibility(View.VISIBLE);
                rebookText.setVisibility(View.GONE);
                break;
            default:
                payText.setVisibility(View.GONE);
                cancelText.setVisibility(View.GONE);
                rebookText.setVisibility(View.GONE);
                actionLayout.setVisibility(View.GONE);
                break;
        }
    }
    
    private void setupPmsState () {
        
    }

    /** 打开酒店详情 */
    private void openHotelDetail () {
        Intent intent = new Intent(this, HotelDetailActivity.class);
        intent.putExtra("id", order.getHotelId());
        startActivity(intent);
    }
    
    private void onLeftButtonClick() {
       
    }

    /** 打开支付订单页面 */
    private void openPayOrder() {
        Intent intent = new Intent(this, PayOrderActivity.class);
        intent.putExtra("order_type", 1);
        intent.putExtra("choose_item", order);
        // Request code 10002 is not matched in onActivityResult, so returning from payment leaves
        // this screen open.
        startActivityForResult(intent, 10002);
    }

    /** 打开预定酒店页面 */
    private void openRebook() {
        Intent intent = new Intent(this, HotelOrderActivity.class);
        intent.putExtra("hotelName", order.getHotelName());
        intent.putExtra("date",
                DateUtil.formatDateRange(order.getRoomStartTime(), order.getRoomEndTime()));
        intent.putExtra("nights",
                DateUtil.countNights(order.getRoomStartTime(), order.getRoomEndTime()));
        intent.putExtra("room_type", order.getRoomTypeName());
        intent.putExtra("hotelId", order.getHotelId());
        // The check-in policy extra is sent only once the hotel details have loaded.
        if (hotelDetail != null) {
            intent.putExtra("checkInPolicy", hotelDetail.getCheckInPolicy());
        }
        intent.putExtra("roomTypeId", order.getRoomTypeId());
        // The total is cast to int before being turned into text, so any fractional part is
        // dropped.
        intent.putExtra("price", "" + (int) order.getTotalMoney());
        String orderType = order.getOrderType();
        
        // Order type "1" sends is_hour_room false; every other value sends true.
        if (orderType.equals("1")) {
            intent.putExtra("is_hour_room", false);
        } else {
            intent.putExtra("is_hour_room", true);
        }
        
        startActivity(intent);
    }

    /** 打开取消订单页面 */
    private void openCancelOrder() {
        Intent intent = new Intent(this, CancelOrderActivity.class);
        intent.putExtra("order_id", order.getId());
        intent.putExtra("order_bean", order);
        // Type 1 tells CancelOrderActivity to read order_bean as a hotel order and cancel it by
        // its id.
        intent.putExtra("order_type", 1);
        // Request code 10001 lets onActivityResult close this screen once the cancellation
        // succeeds.
        startActivityForResult(intent, 10001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10001 with RESULT_OK finishes this screen; other request codes and
        // cancelled results are ignored.
        switch (requestCode) {
            case 10001:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cancel_order_text:
                openCancelOrder();
                break;

            case R.id.pay_order_text:
                openPayOrder();
                break;

            case R.id.book_again_text:
                openRebook();
                break;
                
            case R.id.left_button:
                onLeftButtonClick();
                break;
                
            case R.id.detail_button:
                openHotelDetail();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_order_detail);
        // readIntent must come before initViews and fillOrderDetails, which both read the order
        // and the service it creates.
        readIntent();
        initToolbar(this);
        initViews();
        fillOrderDetails();
    }

}
