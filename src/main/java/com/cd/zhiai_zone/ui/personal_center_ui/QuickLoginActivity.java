/*
 * Logs a user in with a phone number and an SMS code. The send button is wrapped in a
 * CountdownButton, and it and the login button both start disabled; FormValidator ties them to the
 * input fields. A send checks the phone and asks the server for a code. A login checks both fields
 * before posting phone, code and the device MAC address. A successful login shows a toast, returns
 * RESULT_OK to the caller and closes the screen; a failure leaves it open.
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
import com.cd.zhiai_zone.util.ToastUtil;
import com.cd.zhiai_zone.views.ClearEditText;

public class QuickLoginActivity extends ToolsBarZhiaiZoneActivity {


    private UserApi accountManager = UserApi.getInstance();


    private void initViews() {
        setTitle(R.string.quick_login);
        loginButton = (Button) findViewById(R.id.login_btn);
        loginButton.setOnClickListener(this);

        sendCodeButton = (Button) findViewById(R.id.send_code_btn);
        sendCodeButton.setOnClickListener(this);
        countdownHelper = new CountdownButton(sendCodeButton, this);
        // The send button also starts disabled; bindSmsLoginPhoneCallback gets the phone field and
        // this countdown helper.
        countdownHelper.setButtonEnabled(false);

        phoneInput = (ClearEditText) findViewById(R.id.phone_et);
        codeInput = (ClearEditText) findViewById(R.id.code_et);
        loginButton = (Button) findViewById(R.id.login_btn);
        loginButton.setOnClickListener(this);
        // Starts disabled; bindSmsLoginWatcher is handed both input fields and this button.
        loginButton.setEnabled(false);

        FormValidator.getInstance().bindSmsLoginPhoneCallback(this, phoneInput,
                countdownHelper);
        FormValidator.getInstance().bindSmsLoginWatcher(this, phoneInput, codeInput,
                loginButton);
    }


    private void login() {
        // Both values are trimmed here, while onClick checked the untrimmed text.
        String phone = phoneInput.getText().toString().trim();
        String code = codeInput.getText().toString().trim();
        // The MAC address is read through the application context and sent along with the phone
        // and the code.
        String macaddress = new MacAddressProvider(this.getApplicationContext())
                .getMacAddress();

        accountManager.loginByPhone(getApplicationContext(), phone, code,
                macaddress, new ResponseCallback() {
                    @Override
                    public void onResponse(boolean success, String apiCode,
                                           String description, Object object) {
                        super.onResponse(success, apiCode, description, object);
                        if (success) {
                            ToastUtil.showToast(getApplicationContext(),
                                    getString(R.string.login_success));
                            // RESULT_OK carries no extras, so the calling screen learns only that
                            // login succeeded.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
    }

    /**
     * Set to true once the server accepts a code request.
     */
    boolean codeSent = false;

    private void sendCode() {
        // The countdown starts before the request goes out, so it runs even if the send fails.
        countdownHelper.start();
        String phone = phoneInput.getText().toString().trim();
        String macaddress = new MacAddressProvider(this.getApplicationContext())
                .getMacAddress();

        // loginBySms is the call that requests the code; the code itself is checked later by
        // loginByPhone in login().
        accountManager.loginBySms(getApplicationContext(), phone, macaddress,
                new ResponseCallback() {
                    @Override
                    public void onResponse(boolean success, String apiCode,
                                           String description, Object object) {
                        super.onResponse(success, apiCode, description, object);
                        if (success) {
                            codeSent = true;
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.send_code_btn:
                if (InputValidator.validatePhone(this, phoneInput.getText()
                        .toString(), R.string.user_phone_error_toast)) {
                    sendCode();
                }
                break;
            case R.id.login_btn:
                String phone = phoneInput.getText().toString();
                String code = codeInput.getText().toString();
                // The phone is checked first; if it fails, && skips the code check, so only the
                // phone toast appears.
                if (InputValidator.validatePhone(this, phone,
                        R.string.user_phone_error_toast)
                        && InputValidator.validateCode(this, code,
                        R.string.user_code_error_toast)) {
                    login();
                }
                break;
        }
    }

    private Button sendCodeButton;
    private ClearEditText phoneInput;
    private ClearEditText codeInput;
    private CountdownButton countdownHelper;
    private Button loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_login);
        initToolbar(this);
        initViews();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown tied to the send button when the screen is destroyed.
        countdownHelper.stop();
    }

}
