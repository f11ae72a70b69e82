/*
 * Queues inbound server messages and processes each one on TaskExecutor.DEFAULT_EXECUTOR.
 * process(Object) pushes a message onto the shared syncQueue and, while running is true, schedules
 * a QueueDrainer, which pops items and passes each to process(ServerMessage). That method submits
 * a ServerMessageTask, which parses the UTF-8 body into an InternalMessage. The task then either
 * adds the message to the holder from HolderRegistry or, for image and voice, starts a download
 * with a ReceiveCallback. Queued messages drain only after start. stop only keeps later process
 * calls from scheduling a drainer.
 */
package cn.jpush.im.android.queue;

import android.content.Context;

import cn.jpush.android.util.Logger;
import cn.jpush.im.android.concurrent.TaskExecutor;
import cn.jpush.im.android.download.MediaDownloader;
import cn.jpush.im.android.download.MessageParser;
import cn.jpush.im.android.internal.InternalMessage;
import cn.jpush.im.android.manager.HolderRegistry;
import cn.jpush.im.android.protocol.packet.ChatMsg;
import cn.jpush.im.android.protocol.packet.ServerMessage;

import java.util.concurrent.Callable;

/**
 * The inbound IM message processor: queued messages are drained while it runs, each one is parsed,
 * its media downloaded first, and then it is handed to its conversation.
 */
public abstract class MessageProcessor {

    public static MessageProcessor instance;
    final SyncQueue syncQueue = new SyncQueue();
    Context context;
    /**
     * This is volatile so that a change made by start or stop on one thread is seen by process on
     * another.
     */
    private volatile boolean running = false;

    protected MessageProcessor(Context context) {
        this.context = context;
    }

    /** Queues an inbound message; it is processed while the processor runs. */
    public void process(Object message) {
        syncQueue.push(message);
        // A message pushed while stopped stays queued until start schedules a drainer.
        if (running) {
            TaskExecutor.DEFAULT_EXECUTOR.execute(new QueueDrainer(this));
        }
    }

    public void process(ServerMessage message) {
        TaskExecutor.DEFAULT_EXECUTOR.submit(new ServerMessageTask(this, message));
    }

    public void start() {
        running = true;
        // Drains anything that was queued before start was called.
        TaskExecutor.DEFAULT_EXECUTOR.execute(new QueueDrainer(this));
    }

    public void stop() {
        running = false;
    }

    /**
     * The holder is chosen by the message's target type, id and app key.
     */
    void dispatch(InternalMessage message) {
        HolderRegistry.getInstance().obtain(message.getTargetType(), message.getTargetId(),
                message.getTargetAppKey()).addMessage(message);
    }

    static final class QueueDrainer implements Runnable {

        final MessageProcessor outer;

        @Override
        public final void run() {
            while (outer.syncQueue.hasItems()) {
                Logger.trace();
                // Any other item type makes this cast throw ClassCastException, which ends this
                // drain.
                ServerMessage message = (ServerMessage) outer.syncQueue.pop();
                outer.process(message);
            }
        }

        QueueDrainer(MessageProcessor processor) {
            outer = processor;
        }
    }

    /**
     * Work for one ServerMessage. call always returns null, so the Callable's result only signals
     * completion.
     */
    static final class ServerMessageTask implements Callable {

        final MessageProcessor outer;
        final ServerMessage message;

        @Override
        public final Object call() {
            ChatMsg messageContent = message.getChatMsg();

            Logger.trace();

            // The server time is converted from seconds to milliseconds, for example 12 to 12000,
            // and a null parse result skips the message.
            InternalMessage m = (InternalMessage) MessageParser.parse(messageContent.getContent().toStringUtf8(), message.getTimeSeconds() * 1000L, message.getServerMessageId());
            if (m != null) {
                switch (m.getContentType()) {
                case text:
                case custom:
                    outer.dispatch(m);
                    break;
                case location:
                    // location messages are ignored here
                    break;
                // These cases do not dispatch here. Instead, the message and the processor's
                // context go to ReceiveCallback along with the download.
                case image:
                case voice: {
                    MessageProcessor owner = this.outer;
                    Context context = this.outer.context;
                    if (m != null) {
                        MediaDownloader downloader = new MediaDownloader();
                        switch (m.getContentType()) {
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
                // Any other content type is only logged.
                default:
                    Logger.error();
                }
            }
            return null;
        }

        ServerMessageTask(MessageProcessor processor, ServerMessage serverMessage) {
            outer = processor;
            message = serverMessage;
        }
    }

    /**
     * Subclassing TypeToken captures the generic type StringPair at runtime for Gson.
     */
    static final class StringPairType extends com.google.gson.reflect.TypeToken<StringPair> {
        final MessageProcessor outer;

        StringPairType(MessageProcessor processor) {
            outer = processor;
        }
    }
}
