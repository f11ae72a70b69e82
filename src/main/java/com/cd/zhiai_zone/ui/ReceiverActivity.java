/*
 * Edits one delivery address. With a "modify_addr" extra it fills the form from that address and
 * saves through updateAddress with its id; without the extra it saves a new address through
 * createAddress. The region lives in three fields that only showRegion sets, either from the
 * passed address or from the city picker's confirm button. Saving checks that name, street and
 * region are filled and that the phone passes validation, then closes on a successful response.
 */
package com.cd.zhiai_zone.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.AddressManager;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.bean.ReceiverBean;
import com.cd.zhiai_zone.ui.personal_center_ui.ToolsBarZhiaiZoneActivity;
import com.cd.zhiai_zone.util.CityDataLoader;
import com.cd.zhiai_zone.util.CityPickerDialog;
import com.cd.zhiai_zone.util.InputValidator;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.util.ToastUtil;
import com.cd.zhiai_zone.views.CityPickerLayout;
import com.cd.zhiai_zone.views.ClearEditText;

/**
 * Adds a delivery address, or edits the one passed as "modify_addr"; the province, city and town
 * come from the city picker wheels.
 */
public class ReceiverActivity extends ToolsBarZhiaiZoneActivity {

    private ClearEditText nameEdit;
    private ClearEditText phoneEdit;
    private ClearEditText streetEdit;
    private TextView cityText;
    /**
     * Null means a new address. Whether it is set decides between update and create in save.
     */
    private ReceiverBean receiver;
    /**
     * showRegion sets all three together. area stays null until a region is picked or filled in
     * from the passed address, and save uses that to tell whether a region was chosen.
     */
    private String province, city, area;

    private void initViews() {
        setTitle(R.string.title_receiver);
        nameEdit = (ClearEditText) findViewById(R.id.edit_activity_receiver_name);
        phoneEdit = (ClearEditText) findViewById(R.id.edit_activity_receiver_phone);
        streetEdit = (ClearEditText) findViewById(R.id.edit_activity_receiver_street);
        cityText = (TextView) findViewById(R.id.tv_activity_receiver_city);
        findViewById(R.id.iv_activity_receiver_city_picker).setOnClickListener(this);
        findViewById(R.id.btn_activity_receiver_info_add).setOnClickListener(this);
        if (receiver != null) {
            nameEdit.setText(receiver.getUserName());
            phoneEdit.setText(receiver.getUserTel());
            streetEdit.setText(receiver.getOther());
            showRegion(receiver.getProvince(), receiver.getCity(), receiver.getArea());
        }
    }

    private void showRegion(String province, String city, String area) {
        this.province = province;
        this.city = city;
        this.area = area;
        // The three parts are joined with no separators and shown as one run of text.
        cityText.setText(province + city + area);
    }

    private void pickRegion() {
        final CityPickerDialog dialog = new CityPickerDialog(this);
        // The region is read from the picker only when confirm is tapped. Closing the dialog any
        // other way keeps the previous region.
        dialog.createBuilder().setPositiveButton(R.string.acc_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                CityPickerLayout picker = dialog.getPickerLayout();
                showRegion(picker.getProvince(), picker.getCity(), picker.getTown());
            }
        }).show();
    }

    private void save() {
        String name = nameEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        String street = streetEdit.getText().toString().trim();
        // Only area is checked for the region, because showRegion always sets province, city and
        // area at once.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(street) || TextUtils.isEmpty(area)) {
            ToastUtil.showToast(this, R.string.receiver_incomplete);
            return;
        }
        // The phone is checked after the required fields, so an empty name is reported before a
        // bad phone.
        if (!InputValidator.validatePhone(this, phone, R.string.user_phone_error_toast)) {
            return;
        }
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(boolean success, String apiCode, String description, Object object) {
                super.onResponse(success, apiCode, description, object);
                if (success) {
                    finish();
                }
            }
        };
        String token = PrefsHelper.getToken(this);
        AddressManager manager = AddressManager.getInstance(this);
        // The two calls take name and phone in different argument orders, so keep each order as it
        // is when editing.
        if (receiver == null) {
            manager.createAddress(this, token, phone, name, province, city, area, street, callback);
        } else {
            manager.updateAddress(this, token, receiver.getId(), name, phone, province, city, area, street, callback);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_activity_receiver_city_picker:
                pickRegion();
                break;
            case R.id.btn_activity_receiver_info_add:
                save();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiver);
        initToolbar(this);
        receiver = getIntent().getParcelableExtra("modify_addr");
        initViews();
        // The wheels read the provinces, cities and towns that CityDataLoader holds.
        if (CityDataLoader.provinces.isEmpty()) {
            // Loads only when the static province list is empty, so later visits reuse the data
            // already held.
            CityDataLoader.getInstance(this).loadData();
        }
    }
}
