package cn.jpush.im.android.protocol.command;

import cn.jpush.im.android.protocol.packet.RequestPacket;
import cn.jpush.im.core.Session;

public abstract class BaseCommand {

    /**
     * Shared serializer for toJson; only fields with the a_2 annotation appear to be marked for
     * it.
     */
    protected static a.a.a.a.f GSON = new a.a.a.a.h().a().b();

    protected int commandCode;

    protected Session session;

    @a.a.a.a.a.a_2
    protected long msgId = 0l;

    @a.a.a.a.a.a_2
    protected long timestamp = 0l;

    public final RequestPacket buildEnvelope(final String appKey) {
        // The timestamp field goes in as the uid argument, so it ends up as the header's
        // timestamp.
        return new RequestPacket(msgId, createCommand(timestamp, appKey));
    }

    abstract ImProtocol createCommand(long uid, final String appKey);

    public final String toJson() {
        return GSON.a(this).toString();
    }

    public final int getCommandCode() {
        return commandCode;
    }

    public final Session getSession() {
        return session;
    }
}
