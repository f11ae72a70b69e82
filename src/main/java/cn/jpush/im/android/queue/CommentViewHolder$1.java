package cn.jpush.im.android.queue;

import cn.jpush.android.util.Logger;
import cn.jpush.im.android.protocol.packet.ServerMessage;

final class CommentViewHolder$1 implements Runnable
{

	final CommentViewHolder outer;

	@Override
	public final void run()
	{
		// Drains until empty; hasItems and pop take the lock separately, so another consumer
		// emptying the queue in between leaves this pop waiting.
		while (outer.syncQueue.hasItems()) 
		{
			(new StringBuilder("begin to consume. now cnt = ")).append(outer.syncQueue.count);
			Logger.trace();
			ServerMessage message = (ServerMessage)outer.syncQueue.pop();
			outer.process(message);
		}
	}

	CommentViewHolder$1(CommentViewHolder viewHolder)
	{
		outer = viewHolder;
	}
}
