/*
 * Shows an order confirmation for the one shop item passed in the launching intent under
 * "choose_item". It displays the item image, name, unit price, quantity, delivery fee, total and
 * the receiver's address. onCreate must run initData before bindViews and bindData, because
 * bindData reads the item and starts loadReceiver through the address service. The loadReceiver
 * callback fills the shared receiver field, and submitOrder depends on it. The address row opens
 * the address manager, onRestart queries the receiver again, and a successful submit moves on to
 * the order list and closes this screen.
 */
package com.cd.zhiai_zone.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.AddressManager;
import com.cd.zhiai_zone.api.HotelMealApi;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.bean.ReceiverBean;
import com.cd.zhiai_zone.bean.ShopRecommendBean;
import com.cd.zhiai_zone.ui.order.OrderActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.ToolsBarZhiaiZoneActivity;
import com.cd.zhiai_zone.util.AppConstants;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

public class EnsureStoreOrderActivity extends ToolsBarZhiaiZoneActivity {

    private LinearLayout addressLayout;

    private TextView skuNameView;
    private TextView priceView;
    private TextView countView;
    private TextView deliveryFeeView;
    private TextView totalView;
    private TextView submitButton;
    private ImageView imageView;

    TextView nameAndPhoneView;
    TextView addressView;

    /**
     * Item read from the intent in initData; if it is null, bindData leaves the views empty and no
     * receiver is queried.
     */
    private ShopRecommendBean shopItem;
    private HotelMealApi orderService;
    private AddressManager receiverService;
    /**
     * Written only by the loadReceiver callback; it stays null until a query succeeds, and
     * submitOrder will not send an order while it is null.
     */
    ReceiverBean receiver;

    /**
     * The submit button and the address row are handled here; other clicks go to the parent's
     * handler.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.submit_button:
                submitOrder();
                break;
            case R.id.address_layout:
                startActivity(new Intent(this, AddressManagerActivity.class));
                break;
        }
    }

    /** Back from the address list, the default address may have changed. */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadReceiver();
    }

    private void setupTitle() {
        setTitle(R.string.ensure_order);
    }

    /**
     * Builds the total as unit price times quantity plus delivery fee, then formats it through
     * R.string.sum; for example 12.5 × 2 + 3 gives 28.0.
     */
    private void bindData() {
        if (shopItem != null) {
            if (shopItem.getImagePath() != null) {
                ImageLoader.getInstance().displayImage(shopItem.getImagePath(), imageView, AppConstants.productOptions);
            } else {
                ImageLoader.getInstance().displayImage("", imageView, AppConstants.productOptions);
            }
            skuNameView.setText(shopItem.getSkuName());
            String price = String.format(getString(R.string.price), shopItem.getMarketPrice());
            priceView.setText(price);
            String quantity = String.format(getString(R.string.count), shopItem.getSelectNum());
            countView.setText(quantity);
            String fee = String.format(getString(R.string.price), shopItem.getDelieverFee());
            deliveryFeeView.setText(fee);
            double sum = shopItem.getMarketPrice() * shopItem.getSelectNum() +
                    shopItem.getDelieverFee();
            String sumText = String.format(getString(R.string.sum), sum);
            totalView.setText(sumText);
            // The receiver lookup starts only once a non-null item has been bound.
            loadReceiver();
        }
    }

    private void bindViews() {
        nameAndPhoneView = (TextView) findViewById(R.id.dada_contract_tv);
        addressView = (TextView) findViewById(R.id.address_tv);

        skuNameView = (TextView) findViewById(R.id.title_tv);
        priceView = (TextView) findViewById(R.id.price_tv);
        countView = (TextView) findViewById(R.id.order_count_tv);

        deliveryFeeView = (TextView) findViewById(R.id.delivery_fee);
        totalView = (TextView) findViewById(R.id.total);
        submitButton = (TextView) findViewById(R.id.submit_button);
        // The activity is the listener for the submit button and the address row, and both are
        // routed through onClick.
        submitButton.setOnClickListener(this);
        imageView = (ImageView) findViewById(R.id.image_view);

        addressLayout = (LinearLayout) findViewById(R.id.address_layout);
        addressLayout.setOnClickListener(this);
    }

    /**
     * Must run before bindViews and bindData, since bindData needs shopItem and loadReceiver needs
     * receiverService.
     */
    private void initData() {
        orderService = HotelMealApi.getInstance(this);
        receiverService = AddressManager.getInstance(this);

        if (this.getIntent() != null) {
            shopItem = this.getIntent().getParcelableExtra("choose_item");
        }
    }

    /**
     * Sends the order asynchronously with the item id, the receiver id and the selected quantity,
     * and reacts only when the response reports success.
     */
    private void submitOrder() {
        String token = PrefsHelper.getToken(this);
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(boolean success, String status, String message, Object data) {
                super.onResponse(success, status, message, data);
                if (success) {
                    // On success it opens OrderActivity with fixed order_type and order_status
                    // extras, then finishes so that Back does not return to a confirmation already
                    // submitted.
                    Intent intent = new Intent(EnsureStoreOrderActivity.this, OrderActivity.class);
                    intent.putExtra("order_type", 3);
                    intent.putExtra("order_status", 1);
                    startActivity(intent);
                    finish();
                }
            }
        };
        // With no loaded receiver there is no address id to send, so the user only sees a toast
        // and no request is made.
        if(receiver!=null){
            orderService.createShopOrder(token, shopItem.getId(), receiver.getId(), shopItem.getSelectNum(), callback);
        }else {
            Toast.makeText(this,"地址不能为空",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Queries the address service with the stored token. On success the result is cast to
     * ReceiverBean, kept in receiver, and shown as name and phone plus province, city and area
     * joined with no separator.
     */
    private void loadReceiver(){
        String token=PrefsHelper.getToken(this);
        ResponseCallback callback=new ResponseCallback() {
            @Override
            public void onResponse(boolean success, String status, String message, Object data) {
                super.onResponse(success, status, message, data);
                if(success){
                    // A failed query leaves any receiver loaded earlier, and its text, in place.
                    receiver = (ReceiverBean) data;
                    nameAndPhoneView.setText(receiver.getUserName()+"  "+receiver.getUserTel());
                    addressView.setText(receiver.getProvince()+receiver.getCity()+receiver.getArea());
                }
            }
        };

        receiverService.queryAddressStatus(token,callback);
    }
    /**
     * Order matters: the layout first, then the toolbar, then data and services, then views, then
     * binding that needs both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addition_store_order_ui);
        initToolbar(this);
        initData();
        bindViews();
        bindData();
        setupTitle();

    }

}
