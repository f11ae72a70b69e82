/*
 * Entry screen for joining, which shows either an apply button or a progress button depending on
 * the server's application status; each button opens its own screen. The status is fetched on
 * every onResume by posting the stored token, so returning from the apply screen refreshes which
 * button is visible.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.StringCallback;
import com.cd.zhiai_zone.util.HttpRequestManager;
import com.cd.zhiai_zone.util.PrefsHelper;

import org.json.JSONObject;

import java.util.HashMap;

public class QuickJoinActivity extends ToolsBarZhiaiZoneActivity {

    private void initViews() {
        setTitle(R.string.quick_join);
        progressButton = (Button) findViewById(R.id.progress_btn);
        progressButton.setOnClickListener(this);
        applyButton = (Button) findViewById(R.id.apply_btn);
        applyButton.setOnClickListener(this);
    }

    private void openProgress() {
        startActivity(new Intent(this, JoinProgressActivity.class));
    }

    private void openApply() {
        startActivity(new Intent(this, JoinApplyActivity.class));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.progress_btn:
                openProgress();
                break;
            case R.id.apply_btn:
                openApply();
                break;
        }

    }

    Button progressButton;
    Button applyButton;
    /**
     * Tag sent with the status request to HttpRequestManager.
     */
    private String requestTag="QuickJoinActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_join);
        initToolbar(this);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request body holds a single entry, the token read from preferences.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", PrefsHelper.getToken(this));
        HttpRequestManager.getInstance(this).postRequest("http://203.0.113.10/hotel/applicatedControler/ApplicatedForZhiAiStatus", requestTag, new StringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    int status = obj.getInt("status");
                    // A status of 0 shows only the apply button; any other value shows only the
                    // progress button.
                    if (status == 0) {
                        progressButton.setVisibility(View.GONE);
                        applyButton.setVisibility(View.VISIBLE);
                    } else {
                        progressButton.setVisibility(View.VISIBLE);
                        applyButton.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, map);
    }
}
