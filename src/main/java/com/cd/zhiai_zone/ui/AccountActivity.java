/*
 * Shows the user's alias, sex, birthday and grade from the passed-in detail bean, and routes taps
 * on each settings row. Alias and sex are changed in child screens started for a result with
 * request codes 1 and 2; onActivityResult copies the returned value into both the bean and its
 * label. The birthday is picked in a date dialog and sent to the server, and the bean and label
 * change only on success. The other rows open screens that receive the same bean under "data".
 */
package com.cd.zhiai_zone.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.api.UserApi;
import com.cd.zhiai_zone.bean.UserDetailInfoBean;
import com.cd.zhiai_zone.ui.personal_center_ui.MemberActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.ModifyAliasActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.ModifyPasswordActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.ModifySexActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.ModifyTelephoneFisrtStepActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.SavetyTipsActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.ToolsBarZhiaiZoneActivity;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.util.ToastUtil;

import java.util.Calendar;

/**
 * Account settings from the me tab (extra "user_detail_info"): alias, sex, birthday, member
 * grade, delivery addresses and account safety.
 */
public class AccountActivity extends ToolsBarZhiaiZoneActivity {

    private TextView aliasText;
    private TextView sexText;
    private TextView birthdayText;
    private TextView memberText;
    private UserDetailInfoBean userInfo;

    private void initViews() {
        setTitle(R.string.title_account);
        aliasText = (TextView) findViewById(R.id.text_activity_account_name);
        aliasText.setText(userInfo.getAlias());
        sexText = (TextView) findViewById(R.id.txt_activity_account_sex);
        sexText.setText(userInfo.getSex());
        birthdayText = (TextView) findViewById(R.id.txt_activity_account_birthday);
        birthdayText.setText(userInfo.getBirthday());
        memberText = (TextView) findViewById(R.id.txt_activity_account_member);
        memberText.setText(getString(R.string.account_grade, userInfo.getGrade()));
        // Every row uses this activity as its click listener, so all taps arrive in onClick and
        // are told apart by view id. A row left out of this array would ignore taps.
        int[] rows = {R.id.relative_activity_account_name, R.id.relative_activity_account_sex,
                R.id.relative_activity_account_birthday, R.id.relative_activity_account_member,
                R.id.relative_activity_account_address, R.id.relative_account_safety_modify_password,
                R.id.relative_account_safety_modify_telephone, R.id.relative_account_safety_tips};
        for (int row : rows) {
            findViewById(row).setOnClickListener(this);
        }
    }

    private void pickBirthday() {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months are zero-based, so month + 1 is needed. The %02d padding turns
                // month index 0 into "01" and day 7 into "07".
                updateBirthday(String.format("%04d-%02d-%02d", year, month + 1, day));
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * The bean and the label change only after the server reports success, so a failed call leaves
     * the old birthday shown. The parameter is final so the callback can store it.
     */
    private void updateBirthday(final String birthday) {
        UserApi.getInstance().updateUserBirthday(this, PrefsHelper.getToken(this), birthday,
                new ResponseCallback() {
                    @Override
                    public void onResponse(boolean success, String apiCode, String description, Object object) {
                        super.onResponse(success, apiCode, description, object);
                        if (success) {
                            userInfo.setBirthday(birthday);
                            birthdayText.setText(birthday);
                            ToastUtil.showToast(getApplicationContext(), getString(R.string.modify_birthday_done));
                        }
                    }
                });
    }

    /**
     * Passes the whole bean under "data", so the opened screen starts from the current values,
     * including any alias, sex or birthday edited here.
     */
    private void open(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("data", userInfo);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.relative_activity_account_name:
                // Request code 1 marks an alias edit, and onActivityResult matches on it to read
                // "alias".
                startActivityForResult(new Intent(this, ModifyAliasActivity.class), 1);
                break;
            case R.id.relative_activity_account_sex:
                // Request code 2 marks a sex edit, and onActivityResult matches on it to read
                // "sex".
                startActivityForResult(new Intent(this, ModifySexActivity.class), 2);
                break;
            case R.id.relative_activity_account_birthday:
                pickBirthday();
                break;
            case R.id.relative_activity_account_member:
                open(MemberActivity.class);
                break;
            case R.id.relative_activity_account_address:
                open(AddressManagerActivity.class);
                break;
            case R.id.relative_account_safety_modify_password:
                open(ModifyPasswordActivity.class);
                break;
            case R.id.relative_account_safety_modify_telephone:
                open(ModifyTelephoneFisrtStepActivity.class);
                break;
            case R.id.relative_account_safety_tips:
                open(SavetyTipsActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the child screen was cancelled or returned no intent, the shown values stay
        // unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 1) {
            userInfo.setAlias(data.getStringExtra("alias"));
            aliasText.setText(userInfo.getAlias());
        } else if (requestCode == 2) {
            userInfo.setSex(data.getStringExtra("sex"));
            sexText.setText(userInfo.getSex());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        initToolbar(this);
        // A missing extra is replaced by a new empty bean, so initViews and the later setters
        // always have an object to act on.
        userInfo = getIntent().getParcelableExtra("user_detail_info");
        if (userInfo == null) {
            userInfo = new UserDetailInfoBean();
        }
        // Runs after setContentView and after the bean is set, because it looks up views and reads
        // the bean.
        initViews();
    }
}
