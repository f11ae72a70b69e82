/*
 * Feeds the slide show's pager straight from the view's image list and image loader, so the page
 * count and order follow that list. A page's image is loaded when the pager instantiates it, and
 * the same ImageView is returned as that page's key.
 */
package com.cd.zhiai_zone.views;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cd.zhiai_zone.util.AppConstants;

/**
 * Pages of the slide show: each page is one of the view's images, loaded from the path in its tag.
 */
public class SlideShowAdapter extends PagerAdapter {
	private SlideShowView slideShowView;

	public SlideShowAdapter(SlideShowView slideShowView) {
		this.slideShowView = slideShowView;
	}

	@Override
	public int getCount() {
		return slideShowView.imageViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// This works because instantiateItem returns the ImageView itself as the page object.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = slideShowView.imageViews.get(position);
		// The tag must hold the image path as a String, or the cast fails.
		slideShowView.imageLoader.displayImage((String) imageView.getTag(), imageView,
				AppConstants.thumbnailOptions);
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
