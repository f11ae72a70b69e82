/*
 * Binds one hotel per row: title, score, address with an optional distance, and starting price. It
 * also shows a thumbnail loaded by Universal Image Loader, coloured tag chips built from a
 * comma-separated label string, and a text view shown only in hour-room lists. Child views are
 * looked up once when a row is inflated and kept in a HotelListViewHolder set as the view tag.
 * Every later bind of a recycled row reads that holder back.
 */
package com.cd.zhiai_zone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.bean.HotelInfoBean;
import com.cd.zhiai_zone.util.AppConstants;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Lists hotels. isHourRoom only controls whether the hour-room view is shown.
 */
public class HotelListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<HotelInfoBean> arrayList;
    /**
     * Fixed at construction and applied to every row alike.
     */
    private boolean isHourRoom;

    public HotelListAdapter(ArrayList<HotelInfoBean> arrayList,
                            Context context,boolean isHourRoom) {
        super();
        this.arrayList = arrayList;
        this.context = context;
        this.isHourRoom=isHourRoom;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LinearLayout.inflate(context,
                    R.layout.item_hotel_list, null);
            HotelListViewHolder holder = new HotelListViewHolder(this);
            holder.nameText = (TextView) convertView.findViewById(R.id.name_text);
            holder.addressText = (TextView) convertView.findViewById(R.id.price_text);
            holder.priceText = (TextView) convertView.findViewById(R.id.addre_text);
            holder.imageView = (ImageView) convertView
                    .findViewById(R.id.pic_imageview);
            holder.tagLayout = (LinearLayout) convertView
                    .findViewById(R.id.taglayout);
            holder.ratingBar = (RatingBar) convertView
                    .findViewById(R.id.ratingBar);
            holder.hourRoomText = (TextView) convertView.findViewById(R.id.distance_text);
            convertView.setTag(holder);
        }
        HotelInfoBean bean = arrayList.get(position);
        HotelListViewHolder holder = (HotelListViewHolder) convertView.getTag();
        // A recycled row still holds the chips of the hotel it showed before; clearing them first
        // keeps chips from piling up across binds.
        holder.tagLayout.removeAllViews();
        holder.nameText.setText(bean.getTitle());
        holder.ratingBar.setRating(bean.getScore());
        // An empty or null distance shows the bare address. Otherwise both go through the juli
        // format string, distance first.
        if (TextUtils.isEmpty(bean.getDistance())) {
            holder.addressText.setText(bean.getAddress());
        } else {
            holder.addressText.setText(String.format(
                    context.getString(R.string.juli), bean.getDistance(),
                    bean.getAddress()));
        }

        // The start price goes into the qidian format string as the bean returns it.
        holder.priceText.setText(String.format(
                context.getString(R.string.qidian), bean.getStartPrice()));
        // When media is null the empty-uri image is shown in place of the recycled row's image.
        if (bean.getMedia() != null) {
            // The media path is passed straight to the loader with thumbnailOptions. ImageLoader
            // must have been initialised before this call, since getInstance alone does not
            // configure it.
            ImageLoader.getInstance().displayImage(bean.getMedia().getPath(),
                    holder.imageView, AppConstants.thumbnailOptions);
        } else {
            ImageLoader.getInstance().displayImage(null, holder.imageView, AppConstants.thumbnailOptions);
        }
        // A null label throws here. In that case no tags are added and the hourRoomText visibility
        // below is also skipped, so the row keeps its earlier visibility.
        try {
            // Labels are split on commas, and each becomes one inflated chip, added in order to
            // tagLayout.
            String[] strings = bean.getLabel().split(",");
            for (int index = 0; index < strings.length; index++) {
                FrameLayout tagFrame = (FrameLayout) FrameLayout.inflate(context,
                        R.layout.tagframelayout, null);
                TextView tv = (TextView) tagFrame.findViewById(R.id.tag_text);
                tv.setText(strings[index]);
                // The first four chips get their own backgrounds by index; the fifth and later all
                // share icon_tag5bg. For labels "a,b,c,d,e,f", chips e and f both use it.
                switch (index) {
                    case 0:
                        tv.setBackgroundResource(R.drawable.icon_tag1bg);
                        break;
                    case 1:
                        tv.setBackgroundResource(R.drawable.icon_tag2bg);
                        break;
                    case 2:
                        tv.setBackgroundResource(R.drawable.icon_tag3bg);
                        break;
                    case 3:
                        tv.setBackgroundResource(R.drawable.icon_tag4bg);
                        break;
                    default:
                        tv.setBackgroundResource(R.drawable.icon_tag5bg);
                        break;
                }
                tv.setTextColor(Color.WHITE);
                holder.tagLayout.addView(tagFrame);
            }
            // Set on every bind because a recycled row may carry visibility from an earlier one;
            // it depends only on isHourRoom, not on the hotel.
            if (!isHourRoom) {
                holder.hourRoomText.setVisibility(View.GONE);
            } else {
                holder.hourRoomText.setVisibility(View.VISIBLE);
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return convertView;
    }

}
