package cn.jpush.im.android.protocol.packet;

import com.google.protobuf.ByteString;

/**
 * A synced chat message's body: the message JSON as UTF-8 bytes.
 */
public class ChatMsg {

    private final ByteString content;

    /**
     * Stored as given. ByteString is immutable, so no copy is needed.
     */
    public ChatMsg(ByteString content) {
        this.content = content;
    }

    public ByteString getContent() {
        return content;
    }
}
