/*
 * Settings screen for feedback, cache clearing, invitations, the about page, push toggling and
 * logout. onCreate runs initFields before initViews because initViews reads preferences through
 * the context field. initViews also starts a background thread that adds up the file sizes under
 * an Icons folder on external storage and shows the total in megabytes. Row and button clicks go
 * through onClick, while the push label has its own listener that flips the stored is_push flag.
 * onResume shows the logout button only while a user is logged in.
 */
package com.cd.zhiai_zone.ui.personal_center_ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.CacheHelper;
import com.cd.zhiai_zone.api.ResponseCallback;
import com.cd.zhiai_zone.api.UserApi;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.cd.zhiai_zone.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

public class MoreSettingsActivity extends ToolsBarZhiaiZoneActivity {
    private UserApi accountManager = UserApi.getInstance();
    private CacheHelper cacheHelper;

    private RelativeLayout feedbackRow;
    private RelativeLayout clearCacheRow;

    private RelativeLayout aboutRow;
    private Button logoutButton;

    TextView cacheSizeText;
    TextView versionText;
    /**
     * Running byte total, written by calculateSize on the worker thread and read back on the UI
     * thread to build the label.
     */
    long cacheSize = 0;
    Context context;
    TextView pushStatusText;
    private RelativeLayout inviteRow;


    private void initFields() {
        // Must be set before initViews runs, because initViews passes it to PrefsHelper;
        // openInvitation and clearCache use it later as well.
        context = MoreSettingsActivity.this;
        cacheHelper = CacheHelper.getInstance(this);

    }

    /**
     * Walks directories depth first and adds each plain file's length to the cacheSize field; the
     * second argument is passed down the recursion, but the sum is kept in the field.
     */
    final void calculateSize(File file, long cacheSize) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File child : files) {
                calculateSize(child, cacheSize);
            }
        } else {
            long len = file.length();
            this.cacheSize += len;
        }
    }


    private void checkUpdate() {
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(boolean success, String apiCode, String description, Object json) {
                super.onResponse(success, apiCode, description, json);
                if (success) {
                    versionText.setText("1.0.0.001");

                }
            }
        };
    }


    private void initViews() {
        setTitle(R.string.more_settings);


        feedbackRow = (RelativeLayout) findViewById(R.id.feedback_row);
        feedbackRow.setOnClickListener(this);
        clearCacheRow = (RelativeLayout) findViewById(R.id.clear_cache_row);
        clearCacheRow.setOnClickListener(this);

        aboutRow = (RelativeLayout) findViewById(R.id.about_row);
        aboutRow.setOnClickListener(this);
        logoutButton = (Button) findViewById(R.id.logout_btn);
        logoutButton.setOnClickListener(this);
        pushStatusText = (TextView) findViewById(R.id.push_status_text);
        String pushSetting = PrefsHelper.getString(context, "is_push");
        // Only the exact string "false" selects the push_on label; a missing value or any other
        // value shows push_off.
        if ("false".equals(pushSetting)) {
            pushStatusText.setText(R.string.push_on);
        } else {
            pushStatusText.setText(R.string.push_off);
        }
        pushStatusText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String pushSetting = PrefsHelper.getString(context, "is_push");
                // Each tap reads the stored flag again, then writes the opposite value and swaps
                // the label, so the label and the is_push flag change together.
                if ("false".equals(pushSetting)) {
                    cn.jpush.android.api.d.b(
                            getApplicationContext());
                    pushStatusText.setText(R.string.push_off);
                    PrefsHelper.putString(context, "is_push", "true");
                } else {
                    cn.jpush.android.api.d.c(
                            getApplicationContext());
                    pushStatusText.setText(R.string.push_on);
                    PrefsHelper.putString(context, "is_push", "false");
                }
            }
        });
        cacheSizeText = (TextView) findViewById(R.id.cache_size_text);
        loadCacheSize();

        inviteRow = (RelativeLayout) findViewById(R.id.invite_row);
        inviteRow.setOnClickListener(this);

        versionText = (TextView) findViewById(R.id.version_text);
    }



    private void loadCacheSize() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File imageCacheDir = new File(Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + "/Beloved/Icons/");
                String filePath = imageCacheDir.getAbsolutePath();
                File cacheDir = new File(filePath);
                calculateSize(cacheDir, cacheSize);

                // The label is set through runOnUiThread because views may only be changed on the
                // UI thread, not on the worker thread that did the sum.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Divides by 1000 twice with integer truncation: 2,500,000 bytes shows as
                        // 2M, and anything under 1,000,000 bytes shows as 0M.
                        int megabytes = (int) (cacheSize / 1000 / 1000);
                        cacheSizeText.setText(megabytes + "M");
                    }
                });
            }
        }).start();
    }


    private void onFeedbackClick() {
    }


    private void openInvitation() {
        startActivity(new Intent(context, InvitationCodeActivity.class));
    }

    private void logout() {
        // clearLoginInfo runs before finish(), so the login data is already gone when this screen
        // closes.
        accountManager.clearLoginInfo(this);
        finish();
    }


    private void openAbout() {
        startActivity(new Intent(this, AboutUsActivity.class));
    }

    private void clearCache() {
        // Clears Universal Image Loader's disk cache, then sets the label to 0M directly instead
        // of measuring the folder again.
        ImageLoader.getInstance().getDiskCache().clear();
        cacheSizeText.setText("0M");
        ToastUtil.showToast(context, getString(R.string.cache_clear_success));
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.feedback_row:
                onFeedbackClick();
                break;
            case R.id.clear_cache_row:
               clearCache();
               break;
            case R.id.invite_row:
                // The invitation screen opens only when loginIfNeeded returns false.
                if (!UserApi.loginIfNeeded(this)) {
                    openInvitation();
                }
                break;
            case R.id.about_row:
                openAbout();
                break;
            case R.id.logout_btn:
                logout();
                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_settings);
        initToolbar(this);
        initFields();
        initViews();
        checkUpdate();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume, so the logout button appears or disappears after a login or
        // logout done on another screen.
        if (UserApi.isLoggedIn(this)) {
            this.logoutButton.setVisibility(View.VISIBLE);
        } else {
            this.logoutButton.setVisibility(View.GONE);
        }
    }


}
