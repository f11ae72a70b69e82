/*
 * Base for commands that serialize to JSON through their Expose fields and turn into wire packets.
 * buildEnvelope pairs msgId with the ImProtocol that each subclass's createCommand builds. It
 * passes timestamp as that method's first argument.
 */
package cn.jpush.im.android.protocol.command;

import com.google.gson.annotations.Expose;

import cn.jpush.im.android.protocol.packet.RequestPacket;
import cn.jpush.im.core.Session;

public abstract class BaseCommand {

    /**
     * Shared serializer for toJson; only fields with the Expose annotation appear to be marked for
     * it.
     */
    protected static com.google.gson.Gson GSON = new com.google.gson.GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    /**
     * Not marked Expose, so it is left out of toJson output, as is session. NoticeCommand and
     * PasswordCommand set it in their constructors.
     */
    protected int commandCode;

    protected Session session;

    @Expose
    protected long msgId = 0l;

    @Expose
    protected long timestamp = 0l;

    public final RequestPacket buildEnvelope(final String appKey) {
        // timestamp goes in as createCommand's uid argument and ends up in the header's timestamp
        // field once ImProtocol.toPacket runs.
        return new RequestPacket(msgId, createCommand(timestamp, appKey));
    }

    abstract ImProtocol createCommand(long uid, final String appKey);

    public final String toJson() {
        return GSON.toJson(this);
    }

    public final int getCommandCode() {
        return commandCode;
    }

    public final Session getSession() {
        return session;
    }
}
