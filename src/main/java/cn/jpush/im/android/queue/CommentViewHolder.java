package cn.jpush.im.android.queue;

import android.content.Context;

import cn.jpush.im.android.concurrent.TaskExecutor;
import cn.jpush.im.android.internal.Message2;
import cn.jpush.im.android.manager.HolderRegistry;
import cn.jpush.im.android.protocol.packet.ServerMessage;

/**
 * The inbound IM message processor: queued messages are drained while it runs, each one is parsed,
 * its media downloaded first, and then it is handed to its conversation.
 */
public abstract class CommentViewHolder {

    public static CommentViewHolder instance;
    final SyncQueue syncQueue = new SyncQueue();
    Context context;
    private volatile boolean running = false;

    protected CommentViewHolder(Context context) {
        this.context = context;
    }

    /** Queues an inbound message; it is processed while the processor runs. */
    public void process(Object message) {
        syncQueue.push(message);
        if (running) {
            TaskExecutor.DEFAULT_EXECUTOR.execute(new CommentViewHolder$1(this));
        }
    }

    public void process(ServerMessage message) {
        TaskExecutor.DEFAULT_EXECUTOR.submit(new CommentViewHolder$2(this, message));
    }

    public void start() {
        running = true;
        TaskExecutor.DEFAULT_EXECUTOR.execute(new CommentViewHolder$1(this));
    }

    public void stop() {
        running = false;
    }

    void dispatch(Message2 message) {
        HolderRegistry.getInstance().obtain(message.getTargetType(), message.getTargetId(),
                message.getTargetAppKey()).addMessage(message);
    }
}
