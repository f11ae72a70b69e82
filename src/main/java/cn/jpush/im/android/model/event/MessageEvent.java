/*
 * Event holding a single BaseMessage, stored as passed, null included.
 */
package cn.jpush.im.android.model.event;

import cn.jpush.im.android.model.entity.BaseMessage;

public class MessageEvent {

    private BaseMessage message;

    public MessageEvent(BaseMessage message) {
        this.message = message;
    }
}
