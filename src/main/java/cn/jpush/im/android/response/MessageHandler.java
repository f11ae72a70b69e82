/*
 * Dispatches messages arriving on a given looper by their numeric code. Each code either hands the
 * payload to the shared MessageProcessor, sends a request packet's bytes through ServiceInterface,
 * or starts or stops the processor. The constructor must run before any processor code arrives,
 * because it installs the default processor when none exists.
 */
package cn.jpush.im.android.response;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.jpush.android.service.ServiceInterface;
import cn.jpush.android.util.Logger;
import cn.jpush.im.android.protocol.packet.RequestPacket;
import cn.jpush.im.android.queue.MessageProcessor;

final class MessageHandler extends Handler {

    private Context context;

    public MessageHandler(Context context, Looper looper) {
        super(looper);
        this.context = context;
        // This sets a default processor only when the static slot is empty, so a processor
        // installed earlier is kept.
        if (MessageProcessor.instance == null) {
            MessageProcessor.instance = new DefaultMessageProcessor(context);
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        new StringBuilder("handleMessage:").append(msg.toString());
        Logger.trace();
        switch (msg.what) {
            case 7500:
                // This uses the shared static processor, which the constructor guarantees is
                // non-null.
                MessageProcessor.instance.process(msg.obj);
                break;
            case 7501:
                // The cast assumes the sender placed a RequestPacket in obj; any other payload
                // throws a ClassCastException.
                ServiceInterface.sendData(context, ((RequestPacket) msg.obj).getData());
                break;
            // This takes the same path as the case above.
            case 7502:
                ServiceInterface.sendData(context, ((RequestPacket) msg.obj).getData());
                break;
            case 7601:
                MessageProcessor.instance.start();
                break;
            case 7602:
                MessageProcessor.instance.stop();
                break;
            default:
                Logger.error();
                break;
        }
    }
}
