// Stand-in for the JPush push service's frame header (cn.jpush.base.protocol.packet.PacketHeader):
// 20 bytes, big-endian: total length (2), version (1), command (1), request id (8), session id (4),
// reserved (4).
package cn.jpush.base.protocol.packet;

import java.nio.ByteBuffer;

public class PacketHeader {
    public static final int LENGTH = 20;
    int length;
    int version;
    int command;
    long rid;
    int sid;

    public PacketHeader(byte[] data) {
        ByteBuffer b = ByteBuffer.wrap(data);
        length = b.getShort() & 0xffff;
        version = b.get();
        command = b.get() & 0xff;
        rid = b.getLong();
        sid = b.getInt();
    }

    public PacketHeader(int command, long rid, int bodyLength) {
        this.length = LENGTH + bodyLength;
        this.version = 1;
        this.command = command;
        this.rid = rid;
    }

    public int getCommand() {
        return command;
    }

    public byte[] toBytes() {
        return ByteBuffer.allocate(LENGTH).putShort((short) length).put((byte) version).put((byte) command)
                .putLong(rid).putInt(sid).putInt(0).array();
    }

    @Override
    public String toString() {
        return "[PacketHeader] - len:" + length + ", version:" + version + ", command:" + command + ", rid:" + rid;
    }
}
