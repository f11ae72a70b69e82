/*
 * Binds one hotel comment per row: a rating bar and score text, both taken from the rating string,
 * plus the comment text, a formatted date, the commenter name and an optional grid of images. Row
 * views are recycled, and their child views are cached in a CommentsViewHolder kept as the view
 * tag.
 */
package com.cd.zhiai_zone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.bean.CommentBean;
import com.cd.zhiai_zone.util.DateUtil;

import java.util.ArrayList;

public class CommentsAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<CommentBean> arrayList;

    public CommentsAdapter(ArrayList<CommentBean> arrayList, Context context) {
        super();
        this.arrayList = arrayList;
        this.context = context;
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
        // The holder is built only for a newly inflated row; recycled rows fetch it from the tag
        // below, so every path reaches the same holder.
        if (convertView == null) {
            convertView = LinearLayout.inflate(context,
                    R.layout.item_comments_list, null);
            CommentsViewHolder commentsVH = new CommentsViewHolder(this);
            commentsVH.ratingBar = (RatingBar) convertView
                    .findViewById(R.id.ratingbar);
            commentsVH.dateText = (TextView) convertView
                    .findViewById(R.id.content_text);
            commentsVH.nameText = (TextView) convertView
                    .findViewById(R.id.username_text);
            commentsVH.commentText = (TextView) convertView
                    .findViewById(R.id.time_text);
            commentsVH.scoreText = (TextView) convertView
                    .findViewById(R.id.reply_text);
            commentsVH.gridView = (GridView) convertView
                    .findViewById(R.id.gridView);
            convertView.setTag(commentsVH);
        }
        CommentsViewHolder commentsVH = (CommentsViewHolder) convertView
                .getTag();
        CommentBean bean = arrayList.get(position);
        // The rating arrives as a string and is parsed here. It must hold a number, since
        // Float.parseFloat throws on null or non-numeric text. The same string is shown unparsed
        // as the score.
        commentsVH.ratingBar.setRating(Float.parseFloat(bean.getHotelRatings()));
        commentsVH.commentText.setText(bean.getHotelComments());
        commentsVH.dateText.setText(DateUtil.formatDate((bean.getCommentsDate())));
        commentsVH.nameText.setText(String.format(
                context.getString(R.string.pinglunren), bean.getUserName()));
        commentsVH.scoreText.setText(bean.getHotelRatings());
        // TextUtils.isEmpty covers both null and empty, and either hides the grid. Otherwise the
        // comma-separated URLs feed a new GridAdapter: "a,b" gives two images, and split drops
        // trailing empties, so "a,b," also gives two.
        if (!TextUtils.isEmpty(bean.getImgUrl())) {
            String[] imgArray = bean.getImgUrl().split(",");
            commentsVH.gridView.setVisibility(View.VISIBLE);
            GridAdapter gridAdapter = new GridAdapter(imgArray, context);
            commentsVH.gridView.setAdapter(gridAdapter);
        } else {
            commentsVH.gridView.setVisibility(View.GONE);
        }
        return convertView;
    }
}
