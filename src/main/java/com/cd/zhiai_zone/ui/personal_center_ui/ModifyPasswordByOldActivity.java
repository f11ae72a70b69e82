/*
 * Changes the password by confirming the old one. The submit button starts disabled and is bound,
 * together with both fields, to FormValidator's watcher. On click the raw texts are checked by
 * InputValidator, then the trimmed texts and the stored token go to UserApi. A toast is shown and
 * the screen closes only when the callback reports success.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.FormValidator;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.api.UserApi;
import com.cd.zhiai_zone.util.InputValidator;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.util.ToastUtil;
import com.cd.zhiai_zone.views.ClearEditText;

public class ModifyPasswordByOldActivity extends ToolsBarZhiaiZoneActivity {

    private Button confirmButton;
    private ClearEditText oldPasswordEdit;
    private ClearEditText newPasswordEdit;
    private UserApi api = UserApi.getInstance();

    private void initViews() {
        setTitle(R.string.modify_password_by_old);
        confirmButton = (Button) findViewById(R.id.button_old_password_modify_old_submit);
        // Starts disabled; the watcher bound at the end of this method is handed this button along
        // with both fields.
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(this);
        oldPasswordEdit = (ClearEditText) findViewById(R.id.editClear_old_password_modify_old);
        newPasswordEdit = (ClearEditText) findViewById(R.id.editClear_new_password_modify_old);
        FormValidator.getInstance().bindOldPasswordWatcher(this, oldPasswordEdit, newPasswordEdit, confirmButton);
    }

    private void submitChange() {
        String token = PrefsHelper.getToken(getApplicationContext());
        String oldPassword = oldPasswordEdit.getText().toString().trim();
        String newPassword = newPasswordEdit.getText().toString().trim();
        // UserApi takes the new password before the old one, so swapping these arguments would
        // send each value in the other's role.
        api.updatePassword(getApplicationContext(), token, newPassword, oldPassword, new ResponseCallback() {
            @Override
            public void onResponse(boolean isSuccess, String responseCode, String message, Object obj) {
                super.onResponse(isSuccess, responseCode, message, obj);
                // On failure nothing happens here and the screen stays open for another try.
                if (isSuccess) {
                    ToastUtil.showToast(getApplicationContext(), getString(R.string.modify_successfully));
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.button_old_password_modify_old_submit:
                String oldPassword = oldPasswordEdit.getText().toString();
                String newPassword = newPasswordEdit.getText().toString();

                // The chain stops at the first failing check, so the later checks and the request
                // are skipped. The new password must also pass the format check.
                if (InputValidator.validatePassword(this, oldPassword, new int[]{R.string.input_password_error}) &&
                        InputValidator.validatePassword(this, newPassword, new int[]{R.string.input_password_error}) &&
                        InputValidator.validatePasswordFormat(this, newPassword, R.string.input_password_error)) {
                    submitChange();

                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password_by_old);
        initToolbar(this);
        initViews();
    }
}
