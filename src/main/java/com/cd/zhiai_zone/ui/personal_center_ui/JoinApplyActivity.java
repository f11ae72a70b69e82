/*
 * Collects an application form with name, phone, email and message fields and posts it to the
 * server; reset clears all four fields. Submission is refused with a toast while name, phone or
 * message is empty, and email may be left blank. The activity closes only when the request
 * succeeds, and its callback overrides only onSuccess.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.StringCallback;
import com.cd.zhiai_zone.util.HttpRequestManager;
import com.cd.zhiai_zone.util.ToastUtil;
import com.cd.zhiai_zone.views.ClearEditText;

import java.util.HashMap;

/**
 * 加入至爱申请表
 */
public class JoinApplyActivity extends ToolsBarZhiaiZoneActivity {

    private ClearEditText nameEdit , telEdit , emailEdit , messageEdit;
    private Button resetButton , submitButton;
    /**
     * Set in onCreate before initViews, so the toasts and the request manager in onClick receive
     * this activity.
     */
    Context context;

    private void initViews() {
        setTitle(R.string.join_zhiai_apply_title);
        nameEdit = (ClearEditText) findViewById(R.id.name_field);
        telEdit = (ClearEditText) findViewById(R.id.tel_field);
        emailEdit = (ClearEditText) findViewById(R.id.email_field);
        messageEdit = (ClearEditText) findViewById(R.id.message_field);
        resetButton = (Button) findViewById(R.id.reset_button);
        resetButton.setOnClickListener(this);
        submitButton = (Button) findViewById(R.id.submit_button);
        submitButton.setOnClickListener(this);
    }

    /**
     * Returns true when message, phone or name is empty. Email is not checked, so an empty email
     * is sent as an empty string.
     */
    private boolean isFormIncomplete() {
        if (TextUtils.isEmpty(messageEdit.getText().toString()) ||
                TextUtils.isEmpty(telEdit.getText().toString()) ||
                TextUtils.isEmpty(nameEdit.getText().toString()))
            return true;
        return false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.reset_button:
                nameEdit.setText("");
                telEdit.setText("");
                emailEdit.setText("");
                messageEdit.setText("");
                break;
            case R.id.submit_button:
                if(isFormIncomplete()) {
                    // The break here skips building and sending the request.
                    ToastUtil.showToast(context , R.string.join_zhiai_apply_inputnot_completed);
                    break;
                }
                final String REQUEST_POST_URL =
                        "http://203.0.113.10/hotel/applicatedControler/applicatedForZhiai";
                // Keys email, name, tel and message carry the field text as typed, without
                // trimming.
                HashMap<String , String> params = new HashMap<>();
                params.put("email" , emailEdit.getText().toString());
                params.put("name" , nameEdit.getText().toString());
                params.put("tel" , telEdit.getText().toString());
                params.put("message" , messageEdit.getText().toString());
                // The form goes out as POST parameters; on success a toast is shown and finish()
                // closes the form.
                HttpRequestManager.getInstance(context).postRequest(REQUEST_POST_URL , "",new StringCallback() {
                    @Override
                    public void onSuccess(String response) {
                        ToastUtil.showToast(context, R.string.join_zhiai_apply_success);
                        finish();
                    }
                },params);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_apply);
        initToolbar(this);
        context = this;
        initViews();
    }
}
