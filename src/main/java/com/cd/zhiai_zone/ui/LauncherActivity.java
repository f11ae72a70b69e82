/*
 * Decides where app start goes. An empty "isfirst" preference sends the user to SplashActivity and
 * closes this screen; otherwise PreloadTask runs with this activity. MainActivity writes
 * "isfirst", so later launches skip the splash.
 */
package com.cd.zhiai_zone.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.util.PrefsHelper;

public class LauncherActivity extends Activity {

    /**
     * Starts MainActivity and finishes, so Back from the main screen does not return here.
     */
    final void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);

        String isFirst = PrefsHelper.getString(this, "isfirst");
        if (TextUtils.isEmpty(isFirst)) {
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
            finish();
        } else {
            new PreloadTask(this).execute("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    class Empty {}
}
