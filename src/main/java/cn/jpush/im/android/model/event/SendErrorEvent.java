/*
 * SystemEvent subtype whose constructor forwards code, description and the Message unchanged.
 */
package cn.jpush.im.android.model.event;

import cn.jpush.im.android.model.entity.Message;

public class SendErrorEvent extends SystemEvent {

    public SendErrorEvent(int code, String description, Message message) {
        super(code, description, message);
    }
}
