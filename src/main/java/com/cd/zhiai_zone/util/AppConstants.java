/*
 * Holds app-wide constants: three Universal Image Loader display profiles and the external-storage
 * paths of the app's folder tree. The three profiles differ only in their placeholder drawable.
 * Each one caches in memory and on disk and applies the image's EXIF orientation.
 */
package com.cd.zhiai_zone.util;

import android.os.Environment;

import com.cd.zhiai_zone.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;

@SuppressWarnings("ALL")
public class AppConstants {
    /**
     * The one placeholder covers three cases alike: loading, an empty URI and a failed load.
     */
    public static final DisplayImageOptions thumbnailOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.default_product)
            .showImageForEmptyUri(R.drawable.default_product)
            .showImageOnFail(R.drawable.default_product)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .build();

    public static final DisplayImageOptions avatarOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.avatar_unload)
            .showImageForEmptyUri(R.drawable.avatar_unload)
            .showImageOnFail(R.drawable.avatar_unload)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .build();

    public static final DisplayImageOptions productOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.product_unload)
            .showImageForEmptyUri(R.drawable.product_unload)
            .showImageOnFail(R.drawable.product_unload)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .build();

    /**
     * Uses the platform's separator, so the paths below join with it.
     */
    public static final String pathSeparator = File.separator;
    /**
     * Evaluated once when the class loads, so the external-storage root is captured at that
     * moment. The resulting tree is root/Beloved/Config/city.data.
     */
    public static final String appDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + pathSeparator + "Beloved";
    public static final String configDirectory = appDirectory + pathSeparator + "Config";
    /**
     * CityDataLoader reads its city.data from the app's assets, not from this path.
     */
    public static final String cityDataPath = configDirectory + pathSeparator + "city.data";
}
