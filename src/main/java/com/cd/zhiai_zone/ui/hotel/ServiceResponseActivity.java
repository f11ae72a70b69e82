/*
 * Confirmation screen shown after a service booking succeeds. Its confirm button closes it.
 */
package com.cd.zhiai_zone.ui.hotel;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.ui.personal_center_ui.ToolsBarZhiaiZoneActivity;

public class ServiceResponseActivity extends ToolsBarZhiaiZoneActivity {

    private Button confirmButton;

    private void initView() {
        setTitle(R.string.title_bespoke_service);
        confirmButton = (Button) findViewById(R.id.bt_confirm);
        // The click is handled by this activity's onClick, which first hands the view to the base
        // class.
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_confirm:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_response);
        initToolbar(this);
        initView();
    }
}
