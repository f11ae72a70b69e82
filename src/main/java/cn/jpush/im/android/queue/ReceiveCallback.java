/*
 * Handles completion of a download for a received message. It finds the message's conversation
 * through the holder registry, records receive success or failure on the message depending on the
 * error code, and then hands the message to the owning processor for dispatch.
 */
package cn.jpush.im.android.queue;

import android.content.Context;

import cn.jpush.android.util.Logger;
import cn.jpush.im.android.internal.InternalConversation;
import cn.jpush.im.android.internal.InternalMessage;
import cn.jpush.im.android.manager.HolderRegistry;
import cn.jpush.im.android.callback.DownloadCompletionCallback;
import cn.jpush.im.android.model.content.MessageStatus;
import cn.jpush.im.android.model.content.TargetType;

import java.io.File;

final class ReceiveCallback extends DownloadCompletionCallback
{

	final MessageProcessor owner;
	private InternalMessage message;

	public ReceiveCallback(MessageProcessor processor, Context context, InternalMessage receivedMessage)
	{
		super(false);
		owner = processor;
		// Building a callback also overwrites the processor's shared context field, so the context
		// of the most recently created callback wins.
		processor.context = context;
		message = receivedMessage;
	}

	@Override
	public final void onSuccess(int errorCode, String errorMessage, File file)
	{
		String targetId = message.getTargetId();
		TargetType targetType = message.getTargetType();

		InternalConversation cs = HolderRegistry.getInstance().find(targetType, targetId, message.getTargetAppKey());
		
		if (cs == null)
		{
			// With no conversation found, only a warning is logged: the status stays unchanged and
			// the message is not dispatched.
			Logger.warn();
		}
		else
		{
			// Zero means success; any other code marks the message as failed, but it is still
			// dispatched below.
			if (errorCode == 0)
			{
				cs.updateMessageStatus(message, MessageStatus.receive_success);
			}
			else
			{
				cs.updateMessageStatus(message, MessageStatus.receive_fail);
			}
			owner.dispatch(message);
		}
	}
}
