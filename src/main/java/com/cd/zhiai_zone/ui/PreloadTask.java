package com.cd.zhiai_zone.ui;

import android.os.AsyncTask;

import com.cd.zhiai_zone.util.CityDataLoader;

/**
 * Starts the loading the app needs before its main screen (the city list), then opens the main
 * screen through the launcher.
 */
class PreloadTask extends AsyncTask<String, Void, Void> {
    private final LauncherActivity activity;

    PreloadTask(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(String... params) {
        // This runs off the main thread. The loader is given the application context, not the
        // activity.
        CityDataLoader.getInstance(activity.getApplicationContext()).initData();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // onPostExecute runs on the main thread after initData() has returned, so the main screen
        // opens only then.
        activity.openMain();
    }
}
