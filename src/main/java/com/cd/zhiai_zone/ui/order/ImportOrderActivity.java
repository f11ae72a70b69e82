/*
 * Form screen for importing another hotel order using a phone number, check-in date and guest
 * name. The import button is wrapped in a CountdownButton, and both buttons start disabled.
 * FormValidator binds the phone field to the import countdown and all three fields to the submit
 * button. Tapping import starts the countdown, and onDestroy stops it.
 */
package com.cd.zhiai_zone.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.FormValidator;
import com.cd.zhiai_zone.ui.personal_center_ui.ToolsBarZhiaiZoneActivity;
import com.cd.zhiai_zone.util.CountdownButton;
import com.cd.zhiai_zone.views.ClearEditText;

/**
 * 导入订单
 * 
 */
public class ImportOrderActivity extends ToolsBarZhiaiZoneActivity {

    private ClearEditText    phoneEdit;
    private ClearEditText    checkInDateEdit;
    private ClearEditText    checkInUserEdit;

    private Button           importButton;
    private Button           submitButton;

    private CountdownButton  importCountdown;

    private void initViews() {
        setTitle(R.string.title_import_other_order);

        phoneEdit = (ClearEditText) findViewById(R.id.hotel_order_phone_edit);
        checkInDateEdit = (ClearEditText) findViewById(R.id.hotel_order_checkin_date_edit);
        checkInUserEdit = (ClearEditText) findViewById(R.id.hotel_order_checkin_user_edit);
        importButton = (Button) findViewById(R.id.import_order_button);
        importButton.setOnClickListener(this);

        // The import button is controlled through this wrapper, so its enabled state and timer are
        // changed through the wrapper rather than on the button itself.
        importCountdown = new CountdownButton(importButton, this);
        importCountdown.setButtonEnabled(false);

        submitButton = (Button) findViewById(R.id.hotel_order_submit_btn);
        submitButton.setOnClickListener(this);
        // Both buttons start disabled; the FormValidator bindings below are the only code here
        // that can change their state afterwards.
        submitButton.setEnabled(false);

        FormValidator.getInstance().bindCountdownButton(this, phoneEdit, importCountdown);
        FormValidator.getInstance().bindSubmitButton(this, phoneEdit, checkInDateEdit, checkInUserEdit,
                submitButton);
    }

    /** 开始导入 */
    private void startImport() {
        // Only the button countdown starts here; no request is made.
        importCountdown.start();
    }

    /** 提交按钮点击事件 */
    private void onSubmitClick() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        case R.id.import_order_button:
            startImport();
            break;

        case R.id.hotel_order_submit_btn:
            onSubmitClick();
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_order);
        initToolbar(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // importCountdown is always set in initViews during onCreate, so it is non-null here.
        importCountdown.stop(); // 关闭按钮的计时器
    }
}
