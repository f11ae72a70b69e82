/*
 * Builds a MessageProcessor from the given Android context and adds no behavior of its own.
 */
package cn.jpush.im.android.response;

import android.content.Context;

import cn.jpush.im.android.queue.MessageProcessor;

/**
 * The processor MessageHandler makes.
 */
public class DefaultMessageProcessor extends MessageProcessor {

    public DefaultMessageProcessor(Context context) {
        super(context);
    }
}
