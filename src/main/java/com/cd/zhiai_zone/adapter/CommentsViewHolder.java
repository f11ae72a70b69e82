package com.cd.zhiai_zone.adapter;

import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Row views of CommentsAdapter, kept as the row's tag.
 */
class CommentsViewHolder {
    RatingBar ratingBar;
    TextView dateText, nameText, commentText, scoreText;
    GridView gridView;

    /**
     * The adapter is not kept.
     */
    CommentsViewHolder(CommentsAdapter adapter) {
    }
}
