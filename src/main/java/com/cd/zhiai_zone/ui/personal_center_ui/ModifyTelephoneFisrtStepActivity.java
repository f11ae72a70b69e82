/*
 * First step of changing the bound phone, which proves ownership of the current number by an SMS
 * code. The current number is read from the cached user_info JSON and shown masked. sendCode
 * starts the button countdown and asks the server to text the old number. The next button starts
 * disabled and is tied to the code field by the form watcher; it checks the code locally first and
 * then with the server. Only a successful server check opens the second step and closes this
 * screen.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.FormValidator;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.api.UserApi;
import com.cd.zhiai_zone.util.CountdownButton;
import com.cd.zhiai_zone.util.InputValidator;
import com.cd.zhiai_zone.util.JsonParser;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.views.ClearEditText;

public class ModifyTelephoneFisrtStepActivity extends ToolsBarZhiaiZoneActivity {

    /**
     * Set to true once the server accepts a send request; nothing in this screen sets it back to
     * false.
     */
    boolean codeSent = false;
    private UserApi accountManager = UserApi.getInstance();

    private void initViews() {


        setTitle(R.string.modify_telephone);

        nextButton = (Button) findViewById(R.id.next_btn);
        nextButton.setOnClickListener(this);
        // Starts disabled; bindSingleFieldWatcher is given this button together with the code
        // field.
        nextButton.setEnabled(false);

        sendCodeButton = (Button) findViewById(R.id.send_code_btn);
        sendCodeButton.setOnClickListener(this);
        countdownHelper = new CountdownButton(sendCodeButton, this);

        phoneHintView = (TextView) findViewById(R.id.phone_hint);
        // The number comes from the phoneNumber key of the user_info JSON kept in preferences;
        // when it is empty the hint keeps its layout text.
        String phone = JsonParser.getJsonString(PrefsHelper.getString(
                this, "user_info"), "phoneNumber");
        if (!TextUtils.isEmpty(phone)) {
            // mask the four middle digits of the number
            String maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7);
            // For example 12345678901 becomes 123****8901: the first three characters, four stars,
            // then everything from index 7.
            phoneHintView.setText(maskedPhone);
        }
        codeInput = (ClearEditText) findViewById(R.id.code_et);
        FormValidator.getInstance().bindSingleFieldWatcher(this,
                codeInput, nextButton);

    }

    private void verifyCode() {
        String token= PrefsHelper.getToken(this);
        final String code=codeInput.getText().toString().trim();
        accountManager .validateOldPhoneNumber(this,token, code,
                new ResponseCallback() {
                    @Override
                    public void onResponse(boolean success, String apiCode, String description, Object object) {
                        super.onResponse(success, apiCode, description, object);
                        if (success){
                            goToSecondStep();
                        }
                    }
                });
    }


    /**
     * finish() after startActivity replaces this screen with the second step, so Back from the
     * second step does not land here.
     */
    final void goToSecondStep() {
        Intent intent = new Intent(this, ModifyTelephoneSecondStepActivity.class);
        startActivity(intent);
        finish();
    }
    private void sendCode() {
        // The countdown starts before the request goes out, so it runs whether or not the server
        // accepts the send.
        countdownHelper.start();
        final String token =PrefsHelper.getToken(this);

        accountManager .checkOldPhoneSms(getApplicationContext(),token,
                new ResponseCallback() {
                    @Override
                    public void onResponse(boolean success, String apiCode, String description, Object object) {
                        super.onResponse(success, apiCode, description, object);
                        if (success){
                            codeSent=true;
                        }
                    }
                });
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.send_code_btn:
                sendCode();
                break;
            case R.id.next_btn:
                // validateCode gets the toast message to show when the code is rejected; only a
                // code that passes is sent to the server.
                if (InputValidator.validateCode(this,
                        codeInput.getText().toString(),R.string.user_code_error_toast)){
                    verifyCode();
                }
                break;
        }
    }

    private TextView phoneHintView;
    private ClearEditText codeInput;
    private Button sendCodeButton;
    private CountdownButton countdownHelper;
    private Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_telephone_step_one);
        initToolbar(this);
        initViews();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown created in initViews when the screen is destroyed.
        countdownHelper.stop();
    }
}
