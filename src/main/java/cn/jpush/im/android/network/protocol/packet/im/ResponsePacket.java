/*
 * Wraps an inbound frame and decodes its body bytes into an ImProtocol when constructed.
 */
package cn.jpush.im.android.network.protocol.packet.im;

import cn.jpush.base.protocol.packet.Packet;
import cn.jpush.base.protocol.packet.PacketHeader;
import cn.jpush.im.android.protocol.command.ImProtocol;

import java.nio.ByteBuffer;

/**
 * An inbound IM frame; its body is a CommandMessage.
 */
public class ResponsePacket extends Packet {

    private final ImProtocol protocol;

    public ResponsePacket(PacketHeader head, ByteBuffer body) {
        super(head, body);
        // Reads the remaining bytes through a duplicate, which shares the content but has its own
        // position, so the original buffer's position does not move.
        byte[] bytes = new byte[body.remaining()];
        body.duplicate().get(bytes);
        protocol = new ImProtocol(bytes);
    }

    public ImProtocol getProtocol() {
        return protocol;
    }
}
