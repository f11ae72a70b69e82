package cn.jpush.im.android.queue;

import android.content.Context;

import cn.jpush.android.util.Logger;
import cn.jpush.im.android.download.MediaDownloader;
import cn.jpush.im.android.download.MessageParser;
import cn.jpush.im.android.internal.Message2;
import cn.jpush.im.android.protocol.packet.ChatMsg;
import cn.jpush.im.android.protocol.packet.ServerMessage;

import java.util.concurrent.Callable;

final class CommentViewHolder$2 implements Callable
{

	final CommentViewHolder outer;
	final ServerMessage message;

	@Override
	public final Object call()
	{
		ChatMsg messageContent = message.getChatMsg();

		new StringBuilder("ChatMsgSync messageContent = ").append(messageContent.getContent().toStringUtf8());
		Logger.trace();

		// The server time is in seconds and is scaled to milliseconds, so 1700 becomes 1700000.
		Message2 m = (Message2) MessageParser.parse(messageContent.getContent().toStringUtf8(), message.getTimeSeconds() * 1000L, message.getServerMessageId());
		if (m != null)
		{
			switch (m.getContentType())
			{
			case text:
			case custom:
				outer.dispatch(m);
				break;
			case location:
				// location messages are ignored here
				break;
			// Image and voice messages are dispatched only from the download callback once the
			// media has been fetched.
			case image:
			case voice:
				{
					CommentViewHolder owner = this.outer;
					Context context = this.outer.context;
					// m was already checked for null above, so this test always holds.
					if (m != null)
					{
						MediaDownloader downloader = new MediaDownloader();
						switch (m.getContentType())
						{
						case image:
							downloader.downloadImage(m, new ReceiveCallback(owner, context, m));
							break;
						case voice:
							downloader.downloadVoice(m, new ReceiveCallback(owner, context, m));
							break;
						default:
							break;
						}
					}
					break;
				}
			// Other content types are only logged and dropped.
			default:
				new StringBuilder("[processCustomMessage] Unhandled content type '").append(m.getContentType().toString()).append("'");
				Logger.error();
			}
		}
		return null;
	}

	CommentViewHolder$2(CommentViewHolder viewHolder, ServerMessage serverMessage)
	{
		outer = viewHolder;
		message = serverMessage;
	}
}
