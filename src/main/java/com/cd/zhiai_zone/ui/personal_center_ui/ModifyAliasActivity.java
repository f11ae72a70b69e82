/*
 * Lets the user change their alias. The trimmed text is checked by InputValidator and sent with
 * the stored token through UserApi; on success it is handed back to the caller as the "alias"
 * result extra and the screen closes. Clicks go through the base activity's onClick, which this
 * class overrides to add the confirm button.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.api.UserApi;
import com.cd.zhiai_zone.util.InputValidator;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.views.ClearEditText;

public class ModifyAliasActivity extends ToolsBarZhiaiZoneActivity {

    private Button confirmButton;
    private ClearEditText aliasEdit;
    private UserApi api;

    private void initViews() {
        setTitle(R.string.modify_alias);
        aliasEdit = (ClearEditText) findViewById(R.id.edit_alias_modify);
        confirmButton = (Button) findViewById(R.id.button_alias_confirm);
        // The activity itself is the listener, so clicks land in onClick below.
        confirmButton.setOnClickListener(this);
    }

    private void submitAlias() {

        String token = PrefsHelper.getToken(this);
        // Declared final so the callback can put the same value in the result intent.
        final String alias = aliasEdit.getText().toString().trim();

        if (InputValidator.validateNickname(this, alias, R.string.input_nickname_error)) {
            api.updateUserAlias(this, token, alias, new ResponseCallback() {
                @Override
                public void onResponse(boolean isSuccess, String responseCode, String message, Object obj) {
                    super.onResponse(isSuccess, responseCode, message, obj);
                    // On failure the screen stays open with the text intact; only a success sets
                    // RESULT_OK and finishes.
                    if (isSuccess) {
                        Intent intent = new Intent();
                        intent.putExtra("alias", alias);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            });

        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then the confirm button is dispatched here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.button_alias_confirm:
                submitAlias();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_alias);
        // api must be set before any click can reach submitAlias.
        api = UserApi.getInstance();
        initToolbar(this);
        initViews();
    }
}
