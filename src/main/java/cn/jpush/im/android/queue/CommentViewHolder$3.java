package cn.jpush.im.android.queue;

/**
 * Binds the StringPair type argument; only the owner reference is kept.
 */
final class CommentViewHolder$3 extends com.google.gson.reflect.TypeToken<StringPair>
{
	final CommentViewHolder outer;

	CommentViewHolder$3(CommentViewHolder viewHolder)
	{
		outer = viewHolder;
	}
}
