package com.cd.zhiai_zone.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.util.CityDataLoader;

/**
 * First-run screen: loads the city list while it shows, then opens the main screen, which writes
 * "isfirst".
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The city list starts loading at once. The 2000 ms delay below is the time the splash is
        // shown.
        CityDataLoader.getInstance(getApplicationContext()).initData();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                // Finishing keeps the splash off the back stack, so Back from the main screen does
                // not return here.
                finish();
            }
        }, 2000);
    }
}
