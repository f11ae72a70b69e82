/*
 * SystemEvent subtype that passes code, description and message straight to SystemEvent.
 */
package cn.jpush.im.android.model.event;

import cn.jpush.im.android.model.entity.Message;

public class ReceiveErrorEvent extends SystemEvent {

    public ReceiveErrorEvent(int code, String description, Message message) {
        super(code, description, message);
    }
}
