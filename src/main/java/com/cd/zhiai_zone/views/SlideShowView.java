/*
 * An auto-advancing image carousel with one indicator dot per image. loadData first shows the
 * response cached in PrefsHelper under the url, then posts a request to that url and, on success,
 * caches the new body and rebuilds; setImages rebuilds straight from beans. applyImages turns the
 * beans into paths, and initViews inflates the layout, creates one tagged ImageView and one dot
 * per path, attaches the pager adapter and starts the timer. The timer runnable and the Handler
 * share currentIndex: the runnable advances it every 3000 ms and the Handler moves the ViewPager
 * to it.
 */
package com.cd.zhiai_zone.views;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.api.StringCallback;
import com.cd.zhiai_zone.bean.MediaBean;
import com.cd.zhiai_zone.ui.personal_center_ui.InvitationCodeActivity;
import com.cd.zhiai_zone.ui.personal_center_ui.LoginActivity;
import com.cd.zhiai_zone.util.HttpRequestManager;
import com.cd.zhiai_zone.util.JsonParser;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页顶部的轮播View
 */

public class SlideShowView extends FrameLayout {
	private String[] imagePaths;
	// 图片翻滚配置==================================start
	// 图片封装为一个数组
	List<ImageView> imageViews;
	// 小红点的数组
	List<View> dotViews;
	ViewPager viewPager;
	ImageLoader imageLoader = ImageLoader.getInstance();
	// 当前图片的索引号
	int currentIndex = 0;
	// 轮播事件的动作
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			viewPager.setCurrentItem(currentIndex);
		}
	};

	// 自动轮播事件
	Runnable autoSlideRunnable = new Runnable() {
		@Override
		public void run() {
			// 索引号递增一位
			currentIndex = (currentIndex + 1) % imageViews.size();
			Message msg = handler.obtainMessage();
			msg.sendToTarget();
			// Reposts itself, so advancing repeats until stopAutoScroll removes it.
			handler.postDelayed(autoSlideRunnable, 3000);
		}
	};

	Context context;

	public SlideShowView(Context context) {
		this(context, null);
	}

	public SlideShowView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SlideShowView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	/**
	 * 实例化视图
	 * 
	 */
	private void initViews(final Context context) {
		// Clearing every child first lets repeated calls rebuild from scratch instead of stacking
		// inflated layouts.
		removeAllViews();
		// Empty or null paths leave the carousel cleared and stop the auto scroll.
		if (imagePaths == null || imagePaths.length == 0) {
			stopAutoScroll();
			return;
		}
		LayoutInflater.from(context).inflate(R.layout.slideshow_view, this,
				true);
		LinearLayout dotLayout = (LinearLayout) findViewById(R.id.slide_view_info);
		dotLayout.removeAllViews();
		// 遍历数组，每循环一次创建一个ImageView
		for (int count = 0; count < imagePaths.length; count++) {
			ImageView imageView = new ImageView(context);
			// Click handling is attached only once a url has been set through loadData; a stored
			// token opens InvitationCodeActivity, otherwise LoginActivity.
			if(!TextUtils.isEmpty(url)){
				imageView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if(!TextUtils.isEmpty(PrefsHelper.getToken(context))){
							Intent intent = new Intent(context,InvitationCodeActivity.class);
							context.startActivity(intent);
						}else{
							Intent intent = new Intent(context,LoginActivity.class);
							context.startActivity(intent);
						}
					}
				});
			}
			// Only the path is stored, as the view's tag; no image is set on the view here.
			imageView.setTag(imagePaths[count]);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageViews.add(imageView);

			// 每循环一次添加一个dotImageView
			ImageView dotImageView = new ImageView(context);
			LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			localLayoutParams.leftMargin = 4;
			localLayoutParams.rightMargin = 4;
			// Only the first dot starts focused, matching the pager's first page.
			dotImageView.setImageResource(count == 0 ? R.drawable.dot_focus : R.drawable.dot_blur);
			dotLayout.addView(dotImageView, localLayoutParams);
			dotViews.add(dotImageView);
		}
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setFocusable(true);

		SlideShowAdapter adapter = new SlideShowAdapter(this);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(new SlideShowPageListener(this));
		startAutoScroll();
	}

	/**
	 * 开始自动轮演
	 * 
	 */
	private void startAutoScroll() {
		// Removing any pending run first keeps a single timer chain even when images are applied
		// repeatedly.
		handler.removeCallbacks(autoSlideRunnable);
		handler.postDelayed(autoSlideRunnable, 3000);
	}

	final void applyImages(ArrayList<MediaBean> medias) {
		// New lists on each call, so views from a previous image set are not carried over.
		imageViews = new ArrayList<ImageView>();
		// 点
		dotViews = new ArrayList<View>();
		// A null list counts as empty, which makes initViews clear the carousel and stop the
		// timer.
		int temp = medias == null ? 0 : medias.size();
		imagePaths = new String[temp];
		for (int i = 0; i < temp; i++) {
			imagePaths[i] = medias.get(i).getPath();
		}
		initViews(context);
	}


	private void requestCarousel(){
		HashMap<String,String> params = new HashMap<String, String>();
		params.put("codeName", "INDEX_CAROUSEL");
		// The url is passed as both the first and second argument, and the params carry only
		// codeName.
		HttpRequestManager.getInstance(context).postRequest(url, url, new StringCallback() {
			
			@Override
			public void onSuccess(String bodystr) {
				// Caches the raw body under the url, which the next loadData reads before the
				// network answers.
				PrefsHelper.putString(context, url, bodystr);
				ArrayList<MediaBean> medias = JsonParser.parseMedias(bodystr, context);
				applyImages(medias);
			}
		}, params);
	}
	/***
	 * 停止轮播
	 */
	public void stopAutoScroll(){
		handler.removeCallbacks(autoSlideRunnable);
	}
	
	private String url;
	
	public void loadData(String url){
		this.url = url;
		// Shows the cached body first so images appear without waiting for the request; the
		// network result then rebuilds the carousel.
		String cached = PrefsHelper.getString(context, url);
		ArrayList<MediaBean> medias = JsonParser.parseMedias(cached, context);
		applyImages(medias);
		requestCarousel();
	}
	
	public void setImages(ArrayList<MediaBean> medias){
		applyImages(medias);
	}
	// === 图片翻滚配置=======================end
}
