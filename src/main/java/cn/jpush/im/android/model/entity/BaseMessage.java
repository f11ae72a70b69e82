/*
 * Serializable base for message content. It holds a title, target type, size, description, file,
 * label and a public tag object, defaulting to a single target, text content and empty strings. It
 * may link to a Message, which then supplies the timestamp.
 */
package cn.jpush.im.android.model.entity;

import cn.jpush.im.android.model.content.ContentType;
import cn.jpush.im.android.model.content.TargetType;

import java.io.File;
import java.io.Serializable;

public abstract class BaseMessage implements Serializable {

    protected String title;
    protected TargetType targetType = TargetType.single;
    protected String extra = "";
    protected long timestamp;
    protected int size;
    protected String description = "";
    protected File file = null;
    protected String label = "";
    protected ContentType contentType = ContentType.text;
    protected Message message;

    public Object tag;

    public String getTitle() {
        return title;
    }

    public TargetType getTargetType() {
        return targetType;
    }

    @Deprecated
    public String getExtra() {
        return extra;
    }

    @Deprecated
    public long getTimestamp() {
        // Each call copies the linked Message's time into the local field. If the link is later
        // set to null, the last copied value is still returned; with no link ever set it returns
        // 0.
        if (message != null) {
            timestamp = message.getTimestamp();
        }
        return timestamp;
    }

    public int getSize() {
        return size;
    }

    public String getDescription() {
        return description;
    }

    public File getFile() {
        return file;
    }
}
