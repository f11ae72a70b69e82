package com.cd.zhiai_zone;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Sets up what every screen uses: the image loader that displayImage needs.
 */
public class ZhiaiApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per process, before any screen calls displayImage.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
