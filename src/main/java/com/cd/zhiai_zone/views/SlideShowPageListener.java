package com.cd.zhiai_zone.views;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.cd.zhiai_zone.R;

/**
 * Follows the slide show's page: keeps its current index, so auto scroll goes on from there, and
 * marks the page's dot.
 */
public class SlideShowPageListener implements ViewPager.OnPageChangeListener {
	private SlideShowView slideShowView;

	public SlideShowPageListener(SlideShowView slideShowView) {
		this.slideShowView = slideShowView;
	}

	@Override
	public void onPageSelected(int position) {
		slideShowView.currentIndex = position;
		// dotViews must hold ImageViews, one per page; exactly the dot at `position` gets the
		// focus image.
		for (int i = 0; i < slideShowView.dotViews.size(); i++) {
			((ImageView) slideShowView.dotViews.get(i)).setImageResource(
					i == position ? R.drawable.dot_focus : R.drawable.dot_blur);
		}
	}

	/**
	 * Nothing is needed during the drag; only the settled page matters.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
