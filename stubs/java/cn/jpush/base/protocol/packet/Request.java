// Stand-in for the JPush push service's outbound frame (cn.jpush.base.protocol.packet.Request).
package cn.jpush.base.protocol.packet;

import java.nio.ByteBuffer;

public abstract class Request extends Packet {
    protected Request(PacketHeader head, ByteBuffer body) {
        super(head, body);
    }
}
