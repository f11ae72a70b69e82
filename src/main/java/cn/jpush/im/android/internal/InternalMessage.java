package cn.jpush.im.android.internal;

import cn.jpush.im.android.model.ContentModel;
import cn.jpush.im.android.model.content.ContentType;
import cn.jpush.im.android.model.content.Direction;
import cn.jpush.im.android.model.content.MessageStatus;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A message as the SDK holds it: the entity fields plus its content.
 */
public class InternalMessage extends cn.jpush.im.android.model.entity.Message {

    /**
     * Local ids start at 1 and are unique only within this process; they start again at 1 after a
     * restart.
     */
    private static final AtomicInteger nextId = new AtomicInteger(1);
    private ContentModel content;

    public InternalMessage() {
    }

    /** Fills what the message JSON does not carry, for a message received at createTime. */
    public void received(long createTime, long serverMessageId, ContentType type, ContentModel content) {
        // Each call takes a new id, so calling this twice on one message changes its id.
        this.id = nextId.getAndIncrement();
        this.timestamp = createTime;
        this.serverMessageId = serverMessageId;
        this.direction = Direction.receive;
        // Marks the message as incoming, replacing the created and send defaults from Message.
        this.status = MessageStatus.receive_going;
        this.contentType = type;
        this.content = content;
        if (targetType == cn.jpush.im.android.model.content.TargetType.single) {
            // A single conversation's target is the other side, here the sender.
            targetId = fromId;
            targetAppKey = fromAppKey;
            targetName = fromName;
        }
    }

    public ContentModel getContent() {
        return content;
    }

    public void setContent(ContentModel content) {
        this.content = content;
    }

    public void setStatus(MessageStatus status) {
        this.status = status;
    }

    public String getMsgType() {
        return msgType;
    }

    public com.google.gson.JsonElement getMsgBody() {
        return msgBody;
    }
}
