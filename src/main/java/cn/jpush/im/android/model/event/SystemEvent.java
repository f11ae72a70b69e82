/*
 * Abstract event storing an int code, a description and the related Message. All three are
 * assigned only through the protected constructor that subclasses call.
 */
package cn.jpush.im.android.model.event;

import cn.jpush.im.android.model.entity.Message;

public abstract class SystemEvent {

    private int code;
    private String description;
    private Message message;

    protected SystemEvent(int code, String description, Message message) {
        this.code = code;
        this.description = description;
        this.message = message;
    }
}
