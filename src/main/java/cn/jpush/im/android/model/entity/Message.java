/*
 * Abstract serializable message record; only subclasses can create one, through the protected
 * constructor. Fields marked @Expose carry wire data under snake_case JSON names: target and
 * sender identity with app keys, message type, JSON bodies, sequence number and creation time. The
 * remaining fields are local state: id, sender, content type, status, direction, server id,
 * timestamp, user info and payload. Defaults describe a new outgoing message: created status, send
 * direction, text content, platform "a" and from type "user". The getters return fields directly,
 * and the name and id getters are deprecated.
 */
package cn.jpush.im.android.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonElement;

import cn.jpush.im.android.model.message.Sender;
import cn.jpush.im.android.model.content.ContentType;
import cn.jpush.im.android.model.content.Direction;
import cn.jpush.im.android.model.content.MessageStatus;
import cn.jpush.im.android.model.content.TargetType;

import java.io.Serializable;

public abstract class Message implements Serializable {

    protected int id;
    protected Sender sender;
    protected ContentType contentType = ContentType.text;
    protected MessageStatus status = MessageStatus.created;
    protected Direction direction = Direction.send;

    @Expose
    protected String platform = "a";
    @Expose
    @SerializedName("target_type")
    protected TargetType targetType;
    @Expose
    @SerializedName("target_id")
    protected String targetId;
    @Expose
    @SerializedName("target_appkey")
    protected String targetAppKey = "";
    @Expose
    @SerializedName("target_name")
    protected String targetName = "";
    @Expose
    @SerializedName("from_type")
    protected String fromType = "user";
    @Expose
    @SerializedName("from_id")
    protected String fromId;
    @Expose
    @SerializedName("from_name")
    protected String fromName;
    @Expose
    @SerializedName("from_appkey")
    protected String fromAppKey;
    @Expose
    @SerializedName("msg_type")
    protected String msgType;
    @Expose
    @SerializedName("msg_body")
    protected JsonElement msgBody;
    /**
     * seq and createTime are typed as Number, so readers must convert them with longValue() or
     * intValue(). They have no default and are null until filled.
     */
    @Expose
    protected Number seq;
    @Expose
    @SerializedName("create_time")
    protected Number createTime;
    /**
     * Boxed Long that is null until a server id is assigned; unboxing getServerMessageId() into a
     * long before then throws NullPointerException.
     */
    protected Long serverMessageId;
    /**
     * Separate from createTime. getTimestamp returns only this field, which is 0 until set.
     */
    protected long timestamp;
    public UserInfo userInfo;
    /**
     * Maps to the JSON key "body", distinct from msgBody under "msg_body"; both are kept.
     */
    @Expose
    protected JsonElement body;
    protected Object payload;

    protected Message() {

    }

    public int getId() {
        return id;
    }

    public Sender getSender() {
        return sender;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public MessageStatus getStatus() {
        return status;
    }

    public Direction getDirection() {
        return direction;
    }

    public TargetType getTargetType() {
        return targetType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Deprecated
    public String getFromName() {
        return fromName;
    }

    @Deprecated
    public String getFromId() {
        return fromId;
    }

    @Deprecated
    public String getTargetName() {
        return targetName;
    }

    @Deprecated
    public String getTargetId() {
        return targetId;
    }

    public String getTargetAppKey() {
        return targetAppKey;
    }

    public Long getServerMessageId() {
        return serverMessageId;
    }
}
