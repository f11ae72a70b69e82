/*
 * Changes the password after phone verification. The send-code button starts a countdown through
 * CountdownButton and asks UserApi to send an SMS for the stored token. The submit button starts
 * disabled and is bound, with the phone and password fields, to FormValidator's watcher. On submit
 * the fields must pass InputValidator's checks; then the trimmed password and phone go to UserApi
 * with the token, and a success shows a toast and closes the screen.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.FormValidator;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.api.UserApi;
import com.cd.zhiai_zone.util.CountdownButton;
import com.cd.zhiai_zone.util.InputValidator;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.util.ToastUtil;
import com.cd.zhiai_zone.views.ClearEditText;

public class ModifyPasswordByTelephoneActivity extends ToolsBarZhiaiZoneActivity {

    private Button submitButton;
    private Button sendCodeButton;
    private ClearEditText phoneEdit;
    private ClearEditText passwordEdit;
    private UserApi api = UserApi.getInstance();
    /**
     * Set to true once the SMS request succeeds; it starts false for each new screen.
     */
    boolean codeSent = false;
    private CountdownButton codeTimer;


    private void initViews() {
        setTitle(R.string.modify_password_by_telephone);
        submitButton = (Button) findViewById(R.id.button_telephone_modify_password_submit);
        submitButton.setOnClickListener(this);
        submitButton.setEnabled(false);
        sendCodeButton = (Button) findViewById(R.id.button_modify_password_get_code_by_telephone);
        sendCodeButton.setOnClickListener(this);
        // CountdownButton drives sendCodeButton; it is enabled here so a code can be requested
        // right away.
        codeTimer = new CountdownButton(sendCodeButton, this);
        codeTimer.setButtonEnabled(true);
        phoneEdit = (ClearEditText) findViewById(R.id.editClear_telephone_modify_password);
        passwordEdit = (ClearEditText) findViewById(R.id.editClear_new_password_modify_password_by_telephone);
        FormValidator validator = FormValidator.getInstance();
        // Through FormValidator, the phone field is tied to the countdown, and the phone and
        // password fields to the submit button.
        validator.bindEmptyCallback(this, phoneEdit, codeTimer);
        validator.bindTelephoneWatcher(this, phoneEdit, passwordEdit, submitButton);
    }

    private void submitChange() {
        String password = passwordEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        String token = PrefsHelper.getToken(getApplicationContext());
        api.validatePhoneNumberUpdatePassword(getApplicationContext(), token, password, phone, new ResponseCallback() {
            @Override
            public void onResponse(boolean isSuccess, String responseCode, String message, Object obj) {
                super.onResponse(isSuccess, responseCode, message, obj);
                if (isSuccess) {
                    ToastUtil.showToast(getApplicationContext(), getString(R.string.modify_successfully));
                    finish();
                }
            }
        });
    }

    private void sendCode() {
        // The countdown starts before the request is made and is not undone if the request fails.
        codeTimer.start();
        String token = PrefsHelper.getToken(getApplicationContext());
        // Only the token goes with this request; the phone field's text is not sent here.
        api.checkSmsForPasswordUpdate(getApplicationContext(), token, new ResponseCallback() {
            @Override
            public void onResponse(boolean isSuccess, String responseCode, String message, Object obj) {
                super.onResponse(isSuccess, responseCode, message, obj);
                if (isSuccess) {
                    codeSent = true;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.button_modify_password_get_code_by_telephone:
                sendCode();
                break;
            case R.id.button_telephone_modify_password_submit:
                String phone = phoneEdit.getText().toString();
                String password = passwordEdit.getText().toString();


                // The chain stops at the first failing check, so the request is sent only when all
                // three checks pass.
                if (InputValidator.validateCode(this, phone, R.string.input_code_error) &&
                        InputValidator.validatePassword(this, password, new int[]{R.string.input_password_error}) &&
                        InputValidator.validatePasswordFormat(this, password, R.string.input_password_error)) {

                    submitChange();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password_by_telephone);
        initToolbar(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown started by sendCode when the screen is destroyed.
        codeTimer.stop();
    }
}
