package cn.jpush.im.android.protocol.packet;

import cn.jpush.base.protocol.packet.PacketHeader;
import cn.jpush.base.protocol.packet.Request;
import cn.jpush.im.android.protocol.command.ImProtocol;

import java.nio.ByteBuffer;

/**
 * An outbound IM frame (command 100): the push header with the request id, then the encoded
 * CommandMessage.
 */
public class RequestPacket extends Request {

    public RequestPacket(long rid, ImProtocol protocol) {
        // The protocol is encoded once, so the header length matches the wrapped body exactly.
        this(rid, protocol.toPacket().toByteArray());
    }

    private RequestPacket(long rid, byte[] body) {
        // The header holds command 100, the request id and the body length in bytes. wrap shares
        // the array without copying.
        super(new PacketHeader(100, rid, body.length), ByteBuffer.wrap(body));
    }
}
