/*
 * Login screen offering password login, three buttons that start a LoginTask in mode 2, 1 or 3,
 * quick login, password reset and registration. Password login validates phone and password, calls
 * the account API, and closes on success. LoginTask results return through onResponse. When the
 * stored login type is 2, the returned map is sent to the WeChat login API, and a failure whose
 * data is "244" opens the bind-account screen with those parameters. onActivityResult records a
 * login type for two request codes and forwards those results to the share API.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.FormValidator;
import com.cd.zhiai_zone.api.LoginTask;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.api.ResponseListener;
import com.cd.zhiai_zone.api.UserApi;
import com.cd.zhiai_zone.util.InputValidator;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.util.ToastUtil;
import com.cd.zhiai_zone.views.ClearEditText;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;

public class LoginActivity extends ToolsBarZhiaiZoneActivity implements ResponseListener {

    private TextView registerText;
    private Button loginButton;
    private Button accountLoginButton, phoneLoginButton, wechatLoginButton;
    private TextView quickLoginText, resetPasswordText;
    private ClearEditText usernameEdit, passwordEdit;
    /**
     * Created in onCreate and used only in onActivityResult to forward results.
     */
    private UMShareAPI shareApi;
    /**
     * Holds the last started task so onDestroy can stop it.
     */
    LoginTask loginTask;
    private UserApi apiManager = UserApi.getInstance();

    private void initShareApi() {
        shareApi = UMShareAPI.get(this);
    }

    /**
     * params is final because the callback adds has_bind=false to it and passes it on to
     * BindAccountActivity.
     */
    private void loginWithParams(final HashMap<String, String> params) {
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(boolean isSucceed, String code, String output, Object data) {
                super.onResponse(isSucceed, code, output, data);
                // The check reads data rather than code; every other outcome, success or failure,
                // simply closes the login screen.
                if ((!isSucceed) && data.equals("244")) {
                    // 跳转到绑定账号页面
                    Intent intent = new Intent(LoginActivity.this, BindAccountActivity.class);
                    Bundle bundle = new Bundle();
                    params.put("has_bind" , "false");
                    // HashMap is Serializable, so the whole parameter map travels inside a nested
                    // bundle under key data.
                    bundle.putSerializable("data" , params);
                    intent.putExtra("data" , bundle);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        };
        apiManager.loginByWeChat(this, params, callback);
    }

    private void initViews() {
        setTitle(R.string.title_login);
        registerText = (TextView) findViewById(R.id.register_text);
        registerText.setText(R.string.format_text_to_register);
        registerText.setOnClickListener(this);
        resetPasswordText = (TextView) findViewById(R.id.reset_password_text);
        resetPasswordText.setOnClickListener(this);
        quickLoginText = (TextView) findViewById(R.id.quick_login_text);
        quickLoginText.setOnClickListener(this);
        accountLoginButton = (Button) findViewById(R.id.login_with_account_button);
        accountLoginButton.setOnClickListener(this);
        phoneLoginButton = (Button) findViewById(R.id.login_with_phone_button);
        phoneLoginButton.setOnClickListener(this);
        wechatLoginButton = (Button) findViewById(R.id.login_with_wechat_button);
        wechatLoginButton.setOnClickListener(this);
        usernameEdit = (ClearEditText) findViewById(R.id.username_field);
        passwordEdit = (ClearEditText) findViewById(R.id.password_field);
        loginButton = (Button) findViewById(R.id.login_button);
        loginButton.setOnClickListener(this);
        // Starts disabled and is handed, with both fields, to bindPairWatcher, the only code in
        // this class that can enable it.
        loginButton.setEnabled(false);
        FormValidator.getInstance().bindPairWatcher(this, usernameEdit, passwordEdit, loginButton);
    }

    private void loginWithWechat() {
        // The activity is passed for both arguments; because it implements ResponseListener, its
        // onResponse handles the outcome.
        loginTask = new LoginTask(3, this, this);
        loginTask.start();
    }

    private void loginWithAccount() {
        loginTask = new LoginTask(2, this, this);
        loginTask.start();
    }

    private void loginWithPhone() {
        loginTask = new LoginTask(1, this, this);
        loginTask.start();
    }

    private void openQuickLogin() {
        Intent intent = new Intent(this, QuickLoginActivity.class);
        // Request code 10008 is matched in onActivityResult, where RESULT_OK from quick login also
        // closes this screen.
        startActivityForResult(intent, 10008);
    }

    private void openResetPassword() {
        Intent intent = new Intent(this, ResetPasswordActivity.class);
        startActivity(intent);
    }

    private void openRegister() {
        Intent intent = new Intent(this, RegistActivity.class);
        startActivity(intent);
        // The login screen closes as registration opens, so going back from registration does not
        // return here.
        finish();
    }

    private void submitLogin() {
        // Phone and password are trimmed here, while the validation in onClick ran on the
        // untrimmed text.
        String phoneNumber = usernameEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(boolean isSucceed, String code, String output, Object data) {
                super.onResponse(isSucceed, code, output, data);
                if (isSucceed) {
                    ToastUtil.showToast(getApplicationContext(), "登录成功");
                    finish();
                }
            }
        };
        apiManager.loginByLoginName(getApplicationContext(), phoneNumber, password, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Requests 11101 and 32973 store login type 1 or 3 only on RESULT_OK and then forward
            // the result; other result codes are not passed to the share API.
            case 11101:
                if (resultCode == RESULT_OK) {
                    PrefsHelper.setThirdLoginType(this, 1);
                    shareApi.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case 32973:
                if (resultCode == RESULT_OK) {
                    PrefsHelper.setThirdLoginType(this, 3);
                    shareApi.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case 10008:
                // Quick login reported success, so this screen closes as well.
                if (resultCode == RESULT_OK) finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.login_with_account_button:
                loginWithAccount();
                break;
            case R.id.login_with_phone_button:
                loginWithPhone();
                break;
            case R.id.login_with_wechat_button:
                loginWithWechat();
                break;
            case R.id.quick_login_text:
                openQuickLogin();
                break;
            case R.id.reset_password_text:
                openResetPassword();
                break;
            case R.id.register_text:
                openRegister();
                break;
            case R.id.login_button:
                String mobileNumber = usernameEdit.getText().toString();
                String passWord = passwordEdit.getText().toString();
                // Phone validation runs first, and && short-circuits, so the password check and
                // its message run only after the phone passes.
                if (InputValidator.validatePhone(this, mobileNumber, new int[]{R.string.status_mobile_incorrect}) &&
                        InputValidator.validatePassword(this, passWord, new int[]{R.string.status_password_incorrect}))
                    submitLogin();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initToolbar(this);
        initShareApi();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The stored login type is reset to 0 only if a LoginTask was started during this screen's
        // life.
        if (loginTask != null) {
            loginTask.stop();
            PrefsHelper.setThirdLoginType(this, 0);
        }
    }

    @Override
    public void onResponse(boolean succeed, String code, String output, Object data) {
        if (succeed) {
            // Only type 2 is handled: data is cast unchecked to a string map and used as the
            // WeChat login parameters. Other types, and failed results, do nothing here.
            switch (PrefsHelper.getThirdLoginType(this)) {
                case 2:
                    loginWithParams((HashMap<String, String>) data);
                    break;
            }
        }
    }

}
