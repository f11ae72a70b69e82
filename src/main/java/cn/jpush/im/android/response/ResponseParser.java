/*
 * Turns a raw inbound byte array into a Packet. It splits the array into a fixed-length header and
 * a body, then picks the packet type from the header's command.
 */
package cn.jpush.im.android.response;

import cn.jpush.android.util.Logger;
import cn.jpush.base.protocol.packet.Packet;
import cn.jpush.base.protocol.packet.PacketHeader;
import cn.jpush.im.android.network.protocol.packet.im.ResponsePacket;

import java.nio.ByteBuffer;

public final class ResponseParser
{
    public static Packet parse(byte[] msg)
    {
        // Null input or input shorter than a header yields null. Input of exactly header length
        // gives an empty body.
        if (msg == null || msg.length < PacketHeader.LENGTH) {
            Logger.warn("IMResponseHelper", "Inbound data too short for parsing.");
            return null;
        }
        // The first 20 bytes hold the packet header, the rest is the body.
        byte[] headBytes = new byte[PacketHeader.LENGTH];
        // The body is whatever follows the header: with a header of length L and an input of L+8
        // bytes, the body is 8 bytes.
        int len = msg.length - PacketHeader.LENGTH;
        byte[] bodyBytes = new byte[len];
        System.arraycopy(msg, 0, headBytes, 0, PacketHeader.LENGTH);
        System.arraycopy(msg, PacketHeader.LENGTH, bodyBytes, 0, len);
        ByteBuffer bodyBuffer = ByteBuffer.wrap(bodyBytes);
        PacketHeader head = new PacketHeader(headBytes);
        Packet responsePacket = null;
        // Only command 100 builds a packet. Other commands log a warning and return null, so
        // callers must handle null here as well as for short input.
        switch (head.getCommand()) {
            case 100:
                responsePacket = new ResponsePacket(head, bodyBuffer);
                break;
            default:
                Logger.warn("IMResponseHelper", "Unknown command for parsing inbound.");
                break;
        }
        return responsePacket;
    }
}
