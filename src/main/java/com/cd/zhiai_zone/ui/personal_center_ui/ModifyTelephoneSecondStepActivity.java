/*
 * Second step of the phone change, which binds a new number. The user enters the new number, asks
 * for a code for it, then submits the number and the code. Both server calls carry the device MAC
 * address from MacAddressProvider, and the final update also carries the login token.
 * FormValidator ties the phone field to the countdown helper and both fields to the submit button,
 * which starts disabled. A successful update just closes the screen and passes no result back.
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
import com.cd.zhiai_zone.util.MacAddressProvider;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.views.ClearEditText;

public class ModifyTelephoneSecondStepActivity extends ToolsBarZhiaiZoneActivity {
    /**
     * Becomes true once the server accepts a code request for the new number.
     */
    boolean codeSent = false;
    private UserApi accountManager = UserApi.getInstance();

    private void initViews() {
        setTitle(R.string.new_phone_bound);

        submitButton = (Button) findViewById(R.id.submit_btn);
        submitButton.setOnClickListener(this);
        submitButton.setEnabled(false);

        sendCodeButton = (Button) findViewById(R.id.send_code_btn);
        sendCodeButton.setOnClickListener(this);
        countdownHelper = new CountdownButton(sendCodeButton, this);
        // The send button starts disabled; bindNewPhoneCallback is handed the countdown helper
        // along with the phone field.
        countdownHelper.setButtonEnabled(false);

        phoneInput = (ClearEditText) findViewById(R.id.phone_et);
        codeInput = (ClearEditText) findViewById(R.id.code_et_2);

        FormValidator.getInstance().bindNewPhoneCallback(this,
                phoneInput, countdownHelper);
        FormValidator.getInstance().bindNewPhoneWatcher(this, phoneInput,
                codeInput, submitButton);
    }

    private void submitChange() {

        final String code = codeInput.getText().toString().trim();
        // A new MacAddressProvider is built on each call, so the address is read again at submit
        // time and not kept between calls.
        final String macAddress = new MacAddressProvider(this)
                .getMacAddress();
        final String token = PrefsHelper.getToken(this);
        final String phoneNumber = phoneInput.getText().toString().trim();
        // The arguments go in the order code, MAC, phone, token, which is not the order the values
        // are read above; keep that in mind when changing the call.
        accountManager.updatePhoneNumber(getApplicationContext(), code,
                macAddress, phoneNumber, token, new ResponseCallback() {
                    @Override
                    public void onResponse(boolean success, String apiCode,
                                           String description, Object object) {
                        super.onResponse(success, apiCode, description, object);

                        if (success) {
                            finish();
                        }

                    }

                });
    }

    private void sendCode() {

        // The countdown begins before the request, whatever its outcome.
        countdownHelper.start();

        String phoneNumber = phoneInput.getText().toString().trim();
        String macAddress = (new MacAddressProvider(this)).getMacAddress();
        accountManager.validateNewPhoneNumber(this, phoneNumber, macAddress,
                new ResponseCallback() {
                    @Override
                    public void onResponse(boolean success, String apiCode, String description, Object object) {
                        super.onResponse(success, apiCode, description, object);
                        if (success) {
                            codeSent = true;
                        }
                    }
                });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.send_code_btn:
                // Only the phone is checked before a send. A submit also checks the code, and &&
                // stops at the first failing check, so only that check's toast appears.
                if (InputValidator.validatePhone(this, phoneInput.getText()
                        .toString(), R.string.user_phone_error_toast)) {
                    sendCode();
                }
                break;
            case R.id.submit_btn:
                String phone = phoneInput.getText().toString();
                String code = codeInput.getText().toString();
                if (InputValidator.validatePhone(this, phone,
                        R.string.user_phone_error_toast)
                        && InputValidator.validateCode(this, code,
                        R.string.user_code_error_toast)) {
                    submitChange();
                }
        }
    }

    private Button submitButton;
    private Button sendCodeButton;
    private ClearEditText phoneInput;
    private ClearEditText codeInput;
    private CountdownButton countdownHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_telephone_step_two);

        initToolbar(this);
        initViews();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep running after the screen is gone.
        countdownHelper.stop();
    }
}
