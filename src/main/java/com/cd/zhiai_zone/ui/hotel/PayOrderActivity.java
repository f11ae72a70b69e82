/*
 * Shows an order's price and starts paying for it. The order is either a hotel order (type 1) or a
 * store order (type 3), both passed in through the Intent. initData runs first: it loads the order
 * and stores it, tagged with its genre, in the static OrderManager.chosenOrder, which
 * PayResponseActivity later reads. showPrice needs both that order and the views from initView.
 * Paying goes through a web page when the online radio is checked and through WeChat pay
 * otherwise. Either path closes this screen once the server reports success.
 */
package com.cd.zhiai_zone.ui.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.OrderManager;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.bean.HotelOrderBean;
import com.cd.zhiai_zone.bean.StoreOrderBean;
import com.cd.zhiai_zone.bean.WechartPayParmsBean;
import com.cd.zhiai_zone.ui.ZhiaiWebActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.ToolsBarZhiaiZoneActivity;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.util.WechatPayManager;

public class PayOrderActivity extends ToolsBarZhiaiZoneActivity {

    private Button payButton;
    private RadioButton onlinePayRadio, offlinePayRadio;
    private TextView totalText, discountText, payAmountText;
    /**
     * Reads 0 when the extra is missing. Any type other than 1 or 3 leaves both order fields null.
     */
    private int orderType;
    private HotelOrderBean hotelOrder;
    private StoreOrderBean storeOrder;
    private OrderManager orderManager;
    private String userToken;
    WechatPayManager wechatPayUtil;

    private void initData() {
        orderManager = OrderManager.getInstance(this);
        userToken = PrefsHelper.getToken(this);
        wechatPayUtil = WechatPayManager.getInstance(getApplicationContext());
        if (getIntent() != null) {
            orderType = getIntent().getIntExtra("order_type", 0);
        }
        // 1: hotel order, 3: store order
        switch (orderType) {
            case 1:
                hotelOrder = getIntent().getParcelableExtra("choose_item");
                // The order is stored statically so that later screens can read it, and its genre
                // is set to match the order type.
                OrderManager.chosenOrder = hotelOrder;
                OrderManager.chosenOrder.setOrderGenre(1);
                break;
            case 3:
                storeOrder = getIntent().getParcelableExtra("choose_item");
                OrderManager.chosenOrder = storeOrder;
                OrderManager.chosenOrder.setOrderGenre(3);
                break;
            default:
                break;
        }
    }

    private void showPrice() {
        // Stays 0 for unknown types. The value goes into the string through priceDouble + "", so
        // 128.5 shows as "128.5" and 100 shows as "100.0".
        double priceDouble = 0;
        switch (orderType) {
            case 1:
                priceDouble = hotelOrder.getTotalMoney();
                break;
            case 3:
                priceDouble = storeOrder.getGrandTotal();
                break;
            default:
                break;
        }
        String priceStr = String.format(getString(R.string.price_text), priceDouble + "");
        totalText.setText(priceStr);
        payAmountText.setText(priceStr);
        // The discount shown here is always 0.
        String discount = String.format(getString(R.string.discount_text), 0);
        discountText.setText(discount);
    }

    private void initView() {
        setTitle(R.string.title_pay);
        payButton = (Button) findViewById(R.id.bt_pay);
        payButton.setOnClickListener(this);
        onlinePayRadio = (RadioButton) findViewById(R.id.rb_online_pay);
        offlinePayRadio = (RadioButton) findViewById(R.id.rb_offline_pay);
        totalText = (TextView) findViewById(R.id.tv_total);
        payAmountText = (TextView) findViewById(R.id.tv_pay_amount);
        discountText = (TextView) findViewById(R.id.tv_discount);
    }

    private void onPayClick() {
        // Any state other than the online radio being checked, including the offline radio, goes
        // to WeChat pay.
        if (onlinePayRadio.isChecked()) {
            requestWebPay();
        } else {
            requestWechatPay();
        }
    }

    /**
     * Store orders are paid by id and hotel orders by order number. It returns true no matter what
     * happens.
     */
    private boolean requestWechatPay() {
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(boolean success, String message, String errorCode, Object data) {
                super.onResponse(success, message, errorCode, data);
                if (success) {
                    // On success, data holds the WeChat pay parameters. A failed response does
                    // nothing here.
                    WechartPayParmsBean wechartPayParmsBean = (WechartPayParmsBean) data;
                    wechatPayUtil.pay(wechartPayParmsBean);
                    finish();
                }
            }
        };
        if (orderType == 3) {
            orderManager.payStoreOrderWechat(userToken, storeOrder.getId(), callback);
        } else if (orderType == 1) {
            orderManager.payHotelOrderWechat(userToken, hotelOrder.getOrderNumber(), callback);
        }
        return true;
    }

    private boolean requestWebPay() {
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(boolean success, String message, String errorCode, Object data) {
                super.onResponse(success, message, errorCode, data);
                if (success) {
                    // On success, data is the payment URL, which is opened in ZhiaiWebActivity
                    // under "web_url".
                    String payUrl = (String) data;
                    Intent intent = new Intent(PayOrderActivity.this, ZhiaiWebActivity.class);
                    intent.putExtra("web_url", payUrl);
                    startActivity(intent);
                    finish();
                }
            }
        };
        if (orderType == 3) {
            orderManager.payStoreOrderWeb(userToken, storeOrder.getId(), callback);
        } else if (orderType == 1) {
            orderManager.payHotelOrderWeb(userToken, hotelOrder.getOrderNumber(), callback);
        }
        return true;
    }

    private void gotoPayResponse() {
        startActivity(new Intent(this, PayResponseActivity.class));
    }

    /**
     * Opens the result screen for every returned result, whatever its request or result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        gotoPayResponse();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_pay:
                onPayClick();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order);
        initToolbar(this);
        // The order must stay initData, then initView, then showPrice, because showPrice reads the
        // loaded order and writes to the views.
        initData();
        initView();
        showPrice();
    }
}
