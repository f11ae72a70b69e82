/*
 * Collects a four-digit door lock password in four one-character boxes and sends it to the lock
 * service. A shared PasswordTextWatcher advances focus from box to box as digits are typed. On
 * submit, the activity checks that all four boxes are filled, starts a loading animation on the
 * lock icon, then posts the token and the joined password. On success it returns the password to
 * the caller as the "data" extra with RESULT_OK.
 */
package com.cd.zhiai_zone.ui.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.StringCallback;
import com.cd.zhiai_zone.ui.personal_center_ui.ToolsBarZhiaiZoneActivity;
import com.cd.zhiai_zone.util.HttpRequestManager;
import com.cd.zhiai_zone.util.LoadingAnimation;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.util.ToastUtil;

import java.util.HashMap;

public class SettingDoorPwdActivity extends ToolsBarZhiaiZoneActivity {

    private Button             submitButton;
    private ImageView          lockIcon;
    /**
     * These fields are package-private so PasswordTextWatcher can read their focus state and move
     * focus between them. Boxes 1 to 4 set both the order in which focus moves and the order in
     * which digits are joined.
     */
    EditText                   digit1Input, digit2Input, digit3Input, digit4Input;
    private HttpRequestManager httpManager;
    private Context            context;

    private void initViews() {
        setTitle(R.string.set_password);
        submitButton = (Button) findViewById(R.id.submit_button);
        submitButton.setOnClickListener(this);
        lockIcon = (ImageView) findViewById(R.id.lock_icon);

        digit1Input = (EditText) findViewById(R.id.digit_1);
        digit2Input = (EditText) findViewById(R.id.digit_2);
        digit3Input = (EditText) findViewById(R.id.digit_3);
        digit4Input = (EditText) findViewById(R.id.digit_4);
        // One watcher serves all four boxes because it chooses the next box from which box has
        // focus, not from which box's text changed.
        PasswordTextWatcher watcher = new PasswordTextWatcher(this);
        // 设置监听
        digit1Input.addTextChangedListener(watcher);
        digit2Input.addTextChangedListener(watcher);
        digit3Input.addTextChangedListener(watcher);
        digit4Input.addTextChangedListener(watcher);
    }

    /**
     * 提交密码
     */
    private void submitPassword() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", PrefsHelper.getToken(context));
        // Digits are concatenated in box order, so boxes holding 1, 2, 3 and 4 give "1234".
        // onClick has already checked with isInputComplete that none is empty.
        final String password = digit1Input.getText().toString() + digit2Input.getText().toString()
                + digit3Input.getText().toString() + digit4Input.getText().toString();
        params.put("password", password);
        httpManager.postRequest("http://203.0.113.10/hotel/lock/setPassword.check", "", new StringCallback() {

            @Override
            public void onSuccess(String data) {
                Intent intent = new Intent();
                // password is final so the anonymous callback can capture it and hand it back to
                // the calling screen.
                intent.putExtra("data", password);
                setResult(RESULT_OK, intent);
                finish();
            }
        }, params);

    }

    /**
     * 检查密码是否输入完整
     */
    private boolean isInputComplete() {
        // Only emptiness is tested: the check fails if any one of the four boxes is empty, and the
        // content itself is not examined.
        if (TextUtils.isEmpty(digit1Input.getText().toString())
                || TextUtils.isEmpty(digit2Input.getText().toString())
                || TextUtils.isEmpty(digit3Input.getText().toString())
                || TextUtils.isEmpty(digit4Input.getText().toString())) {
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        case R.id.submit_button:
            if (!isInputComplete()) {
                ToastUtil.showToast(context, getString(R.string.input_complete_password));
                return;
            }
            // A new animation object is built on the lock icon for each click, and start is called
            // only when it reports itself finished.
            LoadingAnimation loading = new LoadingAnimation(lockIcon, this);
            if (loading.isFinished()) {
                loading.start();
            }
            submitPassword();
            break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_door_password);
        context = this;
        // The request manager is fetched once here and reused by submitPassword for the post.
        httpManager = HttpRequestManager.getInstance(context);
        initToolbar(this);
        initViews();
    }

}
