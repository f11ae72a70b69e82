package cn.jpush.im.android.response;

import android.content.Context;

import cn.jpush.im.android.queue.CommentViewHolder;

/**
 * The processor MessageHandler makes.
 */
public class InviteViewHolder extends CommentViewHolder {

    public InviteViewHolder(Context context) {
        super(context);
    }
}
