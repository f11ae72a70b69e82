/*
 * Chooser screen for changing the password. Two rows open either the old-password flow or the
 * phone-verification flow, each in its own activity. Both rows are routed through the shared
 * onClick after the base class has handled the click.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.cd.zhiai_zone.R;

public class ModifyPasswordActivity extends ToolsBarZhiaiZoneActivity {

    private RelativeLayout byOldLayout;
    private RelativeLayout byPhoneLayout;

    private void initViews() {
        setTitle(R.string.modify_password);
        byOldLayout = (RelativeLayout) findViewById(R.id.layout_modify_password_by_old);
        byOldLayout.setOnClickListener(this);
        byPhoneLayout = (RelativeLayout) findViewById(R.id.layout_modify_password_by_phone);
        byPhoneLayout.setOnClickListener(this);
    }

    private void openByTelephone() {
        startActivity(new Intent(this, ModifyPasswordByTelephoneActivity.class));
    }

    private void openByOld() {
        startActivity(new Intent(this, ModifyPasswordByOldActivity.class));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Only the two row ids are matched; any other click is left to the base class call above.
        switch (v.getId()) {
            case R.id.layout_modify_password_by_old:
                openByOld();
                break;
            case R.id.layout_modify_password_by_phone:
                openByTelephone();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        initToolbar(this);
        initViews();
    }
}
