package cn.jpush.im.android.protocol.packet;

import a.a.b.a.c;

/**
 * A synced chat message's body: the message JSON as UTF-8 bytes.
 */
public class ChatMsg {

    private final c content;

    public ChatMsg(c content) {
        this.content = content;
    }

    public c getContent() {
        return content;
    }
}
