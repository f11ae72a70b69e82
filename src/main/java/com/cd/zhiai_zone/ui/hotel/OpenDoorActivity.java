/*
 * Shows the door password for a hotel room, taken from the DoorPwdBean passed under "data", and
 * opens SettingDoorPwdActivity to set a new one. When that screen returns RESULT_OK with a "data"
 * string, the shown password is replaced and the setting button is hidden.
 */
package com.cd.zhiai_zone.ui.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.bean.DoorPwdBean;
import com.cd.zhiai_zone.ui.personal_center_ui.ToolsBarZhiaiZoneActivity;

public class OpenDoorActivity extends ToolsBarZhiaiZoneActivity {

    private TextView hotelNameText;
    private TextView passwordText;
    private Button settingButton;
    private TextView tipText;
    private Context context;
    private DoorPwdBean doorPwd;

    private void initView() {
        setTitle(R.string.title_open_door_pwd);
        settingButton = (Button) findViewById(R.id.bt_set_pwd);
        settingButton.setOnClickListener(this);
        hotelNameText = (TextView) findViewById(R.id.tv_hotel_name);
        passwordText = (TextView) findViewById(R.id.tv_open_door_pwd);
        tipText = (TextView) findViewById(R.id.tv_tip);
        // The extra must be present, because the lines after it read from doorPwd directly.
        doorPwd = (DoorPwdBean) getIntent().getSerializableExtra("data");
        passwordText.setText(doorPwd.getPassword());
        tipText.setText(getString(R.string.open_door_extra));
        // The format string gets the hotel name first and then the room number.
        hotelNameText.setText(String.format(getString(R.string.open_door_hotel_name_text), doorPwd.getHotelName(), doorPwd.getRoomNumber()));
        settingButton.setVisibility(View.VISIBLE);
    }

    private void openSettingPage() {
        // Uses request code 1. onActivityResult checks only the result code and the data, not this
        // request code.
        startActivityForResult(new Intent(this, SettingDoorPwdActivity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling, or returning no data, keeps the old password and leaves the button visible.
        if (resultCode == RESULT_OK && data != null) {
            String password = data.getStringExtra("data");
            passwordText.setText(password);
            settingButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_set_pwd:
                openSettingPage();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_door);
        context = this;
        initToolbar(this);
        initView();
    }
}
