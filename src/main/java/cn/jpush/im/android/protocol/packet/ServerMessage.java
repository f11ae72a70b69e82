package cn.jpush.im.android.protocol.packet;

/**
 * One inbound chat message as synced from the server: the message, its time in seconds and the
 * server's id for it.
 */
public class ServerMessage {

    private final ChatMsg chatMsg;
    /**
     * Seconds, not milliseconds: multiply by 1000 before comparing with
     * System.currentTimeMillis().
     */
    private final long timeSeconds;
    private final long serverMessageId;

    public ServerMessage(ChatMsg chatMsg, long timeSeconds, long serverMessageId) {
        this.chatMsg = chatMsg;
        this.timeSeconds = timeSeconds;
        this.serverMessageId = serverMessageId;
    }

    public ChatMsg getChatMsg() {
        return chatMsg;
    }

    public long getTimeSeconds() {
        return timeSeconds;
    }

    public long getServerMessageId() {
        return serverMessageId;
    }
}
