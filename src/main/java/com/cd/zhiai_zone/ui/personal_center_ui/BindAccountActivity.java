/*
 * Takes a phone number and an SMS code, adds them and a device identifier to the login parameters
 * passed in the "data" bundle, and sends the whole set through loginByWeChat. Success shows a
 * toast and closes the screen. The send button starts a countdown and requests a registration SMS.
 * Both buttons start disabled, and FormValidator watches the inputs that govern them. The
 * countdown is stopped on destroy.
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

import java.util.HashMap;

/**
 * Binds a phone number to a WeChat identity the server does not know yet (LoginActivity, 244),
 * then finishes the WeChat login with the phone and its SMS code.
 */
public class BindAccountActivity extends ToolsBarZhiaiZoneActivity {

    private ClearEditText phoneInput;
    private ClearEditText codeInput;
    private Button sendCodeButton;
    private Button bindButton;
    private CountdownButton countdownHelper;
    /**
     * Supplied by the caller. bind adds the phone, code and device keys to it in place.
     */
    private HashMap<String, String> params;
    private UserApi accountManager = UserApi.getInstance();

    private void initViews() {
        setTitle(R.string.title_bind_account);
        phoneInput = (ClearEditText) findViewById(R.id.clear_edit_account_bind_telephone);
        codeInput = (ClearEditText) findViewById(R.id.clear_edit_account_bind_verifycode);
        sendCodeButton = (Button) findViewById(R.id.btn_account_bind_get_verifycode);
        // The activity's onClick serves both buttons and calls the base onClick first.
        sendCodeButton.setOnClickListener(this);
        countdownHelper = new CountdownButton(sendCodeButton, this);
        countdownHelper.setButtonEnabled(false);
        bindButton = (Button) findViewById(R.id.account_bind_ensure);
        bindButton.setOnClickListener(this);
        bindButton.setEnabled(false);

        FormValidator.getInstance().bindSmsLoginPhoneCallback(this, phoneInput, countdownHelper);
        FormValidator.getInstance().bindSmsLoginWatcher(this, phoneInput, codeInput, bindButton);
    }

    private void sendCode() {
        // The countdown starts before the request, so the button is locked whatever the outcome.
        countdownHelper.start();
        String phone = phoneInput.getText().toString().trim();
        // The MAC address acts as the device identifier sent with the phone number.
        String mac = new MacAddressProvider(getApplicationContext()).getMacAddress();
        // A plain ResponseCallback, so only the base class handles the reply.
        accountManager.sendRegisterSms(getApplicationContext(), phone, mac, new ResponseCallback());
    }

    private void bind() {
        params.put("phoneNumber", phoneInput.getText().toString().trim());
        params.put("smsCode", codeInput.getText().toString().trim());
        // Like phoneNumber and smsCode, this overwrites any value the caller put under the same
        // key.
        params.put("identityId", new MacAddressProvider(getApplicationContext()).getMacAddress());
        accountManager.loginByWeChat(this, params, new ResponseCallback() {
            @Override
            public void onResponse(boolean success, String apiCode, String description, Object object) {
                super.onResponse(success, apiCode, description, object);
                if (success) {
                    ToastUtil.showToast(getApplicationContext(), getString(R.string.login_success));
                    // Closes only on success. A failed login leaves the form filled in for another
                    // try.
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_account_bind_get_verifycode:
                if (InputValidator.validatePhone(this, phoneInput.getText().toString(),
                        R.string.user_phone_error_toast)) {
                    sendCode();
                }
                break;
            case R.id.account_bind_ensure:
                // && short-circuits, so the code is checked only after the phone passes.
                if (InputValidator.validatePhone(this, phoneInput.getText().toString(),
                        R.string.user_phone_error_toast)
                        && InputValidator.validateCode(this, codeInput.getText().toString(),
                        R.string.user_code_error_toast)) {
                    bind();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_account);
        initToolbar(this);
        // The caller must pass a bundle under "data" that holds a HashMap under "data"; a missing
        // bundle throws here.
        params = (HashMap<String, String>) getIntent().getBundleExtra("data").getSerializable("data");
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep running after the screen is gone.
        countdownHelper.stop();
    }
}
