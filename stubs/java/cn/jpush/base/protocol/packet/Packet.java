// Stand-in for the JPush push service's frame (cn.jpush.base.protocol.packet.Packet): a header and
// a body; getData gives the bytes handed to the service.
package cn.jpush.base.protocol.packet;

import java.nio.ByteBuffer;

public abstract class Packet {
    protected PacketHeader head;
    protected ByteBuffer body;

    protected Packet(PacketHeader head, ByteBuffer body) {
        this.head = head;
        this.body = body;
    }

    public byte[] getData() {
        byte[] bytes = new byte[body.limit()];
        System.arraycopy(body.array(), body.arrayOffset(), bytes, 0, bytes.length);
        return ByteBuffer.allocate(PacketHeader.LENGTH + bytes.length).put(head.toBytes()).put(bytes).array();
    }

    @Override
    public String toString() {
        return head.toString();
    }
}
