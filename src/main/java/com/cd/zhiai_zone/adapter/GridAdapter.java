/*
 * Adapts an array of image URLs to grid cells. Each cell is an ImageView that the shared
 * ImageLoader fills with that URL's image, using the thumbnail display options.
 */
package com.cd.zhiai_zone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cd.zhiai_zone.util.AppConstants;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows a comment's images, one cell per URL.
 */
public class GridAdapter extends BaseAdapter {
    private String[] imageUrls;
    private Context context;

    public GridAdapter(String[] imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imageUrls.length;
    }

    @Override
    public Object getItem(int position) {
        return imageUrls[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        // A recycled view is reused as it is; only a new one gets the crop scaling and layout
        // size.
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The height is 80 density-independent pixels converted to pixels and truncated.
            // Density 1.5 gives 120 px and density 2.75 gives 220 px.
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (80 * context.getResources().getDisplayMetrics().density)));
        }
        // Runs for recycled cells too, so each cell shows the URL of its current position.
        ImageLoader.getInstance().displayImage(imageUrls[position], imageView, AppConstants.thumbnailOptions);
        return imageView;
    }
}
