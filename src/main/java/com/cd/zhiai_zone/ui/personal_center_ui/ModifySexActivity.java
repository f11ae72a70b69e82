/*
 * Lets the user pick a sex with two radio buttons and save it to the server. initViews wires the
 * save button, onClick routes it to saveSex, and saveSex sends the stored login token and the
 * chosen value through the shared UserApi instance. On a successful reply the value goes back to
 * the calling screen as the "sex" extra with RESULT_OK, and the screen closes; on failure it stays
 * open.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.api.UserApi;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.util.ToastUtil;

public class ModifySexActivity extends ToolsBarZhiaiZoneActivity {

    private RadioButton maleRadio;
    private RadioButton femaleRadio;
    private Button saveButton;
    /**
     * Set in onCreate right after initViews, so it is ready before any click can reach saveSex.
     */
    private UserApi accountManager;


    private void initViews() {
        setTitle(R.string.sex);
        maleRadio = (RadioButton) findViewById(R.id.male_btn);
        femaleRadio = (RadioButton) findViewById(R.id.female_btn);
        saveButton = (Button) findViewById(R.id.save_btn);
        saveButton.setOnClickListener(this);
    }

    private void saveSex() {
        // When neither button is checked no choice has been made yet, so a toast is shown and
        // nothing is sent.
        if (!femaleRadio.isChecked() && !maleRadio.isChecked()) {
            ToastUtil.showToast(ModifySexActivity.this, R.string.user_sex_error_toast);
            return;
        }
        final String token = PrefsHelper.getToken(this);

        final String sex;
        // The value sent and returned is the localized male or female string resource, not a fixed
        // code, so it follows the app's language resources.
        if (maleRadio.isChecked()) {
            sex = getString(R.string.male);
        } else {
            sex = getString(R.string.female);
        }

        accountManager.updateUserSex(this, token, sex,
                new ResponseCallback() {
                    @Override
                    public void onResponse(boolean success, String apiCode, String description, Object object) {
                        super.onResponse(success, apiCode, description, object);
                        if (success) {
                            Intent intent = new Intent();
                            intent.putExtra("sex", sex);
                            setResult(RESULT_OK, intent);
                            ModifySexActivity.this.finish();
                        }
                    }
                });
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.save_btn:
                saveSex();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_sex);
        initToolbar(this);
        initViews();

        accountManager = UserApi.getInstance();
    }



}
