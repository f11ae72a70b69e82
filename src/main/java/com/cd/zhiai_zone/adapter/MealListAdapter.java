/*
 * Shows dishes, each with a count and plus and minus buttons. Each tap changes selectNum on the
 * bean itself, so counts live in the list passed in and survive row recycling. The adapter then
 * redraws and tells the optional OnCountChangedListener which position changed. Counts stay
 * between 0 and the dish's stock.
 */
package com.cd.zhiai_zone.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.bean.DinerBean;
import com.cd.zhiai_zone.util.AppConstants;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class MealListAdapter extends BaseAdapter {
	private Context context;
	/**
	 * The empty list is replaced by the constructor's argument, which is held by reference, not
	 * copied.
	 */
	private ArrayList<DinerBean> arrayList = new ArrayList<DinerBean>();
	Activity mActivity;
	OnCountChangedListener mOnCountChangedListener;

	public MealListAdapter(Context context, ArrayList<DinerBean> dishes, Activity activity) {
		this.context = context;
		this.arrayList = dishes;
		mActivity = activity;
	}


	private View setViewHolder(MealListViewHolder viewHolder) {
		View convertView = RelativeLayout
				.inflate(context, R.layout.item_meal_list, null);
		viewHolder.imageView = (ImageView) convertView
				.findViewById(R.id.food_image);
		viewHolder.nameText = (TextView) convertView
				.findViewById(R.id.name_text);
		viewHolder.priceText = (TextView) convertView
				.findViewById(R.id.price_text);
		viewHolder.countText = (TextView) convertView
				.findViewById(R.id.count_text);
		viewHolder.minusButton = (Button) convertView
				.findViewById(R.id.minus_btn);
		viewHolder.plusButton = (Button) convertView
				.findViewById(R.id.plus_btn);
		convertView.setTag(viewHolder);
		return convertView;
	}



	@Override
	public int getCount() {
		return arrayList.size();
	}

	@Override
	public Object getItem(int position) {
		return arrayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view;

		MealListViewHolder viewHolder = new MealListViewHolder(this);

		if (convertView == null) {
			view = setViewHolder(viewHolder);
		} else {
			view = convertView;
			viewHolder = (MealListViewHolder) view.getTag();
		}
		final DinerBean bean = arrayList.get(position);
		// Stock is read once per bind, and the plus handler compares against this value, so a
		// stock change on the bean takes effect only on the next bind.
		final int stock = bean.getStock();
		viewHolder.nameText.setText(bean.getName());
		viewHolder.priceText.setText("" + bean.getMarketPrice());
		viewHolder.countText.setText("" + bean.getSelectNum());
		
		ImageLoader.getInstance().displayImage(bean.getImage(),viewHolder.imageView, AppConstants.productOptions);
		viewHolder.minusButton.setOnClickListener(new OnClickListener() {
			

			@Override
			public void onClick(View v) {
				int num = bean.getSelectNum();
				// At zero the tap does nothing: no redraw and no listener call.
				if (num > 0) {
					num--;
					bean.setSelectNum(num);
					// The list is asked to redraw before the listener runs.
					notifyDataSetChanged();
					if (mOnCountChangedListener != null) {
						mOnCountChangedListener.onCountDecreased(position);
					}
				}
			}
		});
		viewHolder.plusButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				int num = bean.getSelectNum();
				// The count may rise only while it is below stock. With stock 3 and a count of 3,
				// the tap leaves the count unchanged and shows a short toast on mActivity instead.
				if (num < stock) {
					num++;
					bean.setSelectNum(num);
					notifyDataSetChanged();
					if (mOnCountChangedListener != null) {
						mOnCountChangedListener.onCountIncreased(position);
					}
				}else {
					Toast.makeText(mActivity, "库存不够", Toast.LENGTH_SHORT).show();
					
				}
				
			}
		});

		return view;
	}

	/**
	 * Holds one listener at most; a new call replaces the old one, and passing null stops
	 * notifications.
	 */
	public void setOnCountChangedListener(OnCountChangedListener listener) {
		mOnCountChangedListener = listener;
	}


}
