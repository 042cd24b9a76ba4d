// Stand-in for the maker's netty protocol library (com.renbeto.framework.netty). The real wire
// format is unknown; this one is the project's own: int frame length, then type byte, busType byte,
// UUID and message as int-length-prefixed UTF-8 (length -1 for null).
package com.renbeto.framework.netty.handler.common;

import com.renbeto.framework.netty.dto.MessageDTO;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.oneone.OneToOneEncoder;

import java.nio.charset.Charset;

public class MessageEncoder extends OneToOneEncoder {
    static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    protected Object encode(ChannelHandlerContext ctx, Channel channel, Object msg) throws Exception {
        if (msg instanceof MessageDTO) {
            return toBuffer((MessageDTO) msg);
        }
        return msg;
    }

    public static ChannelBuffer toBuffer(MessageDTO msg) {
        byte[] uuid = msg.getUUID() == null ? null : msg.getUUID().getBytes(UTF8);
        byte[] body = msg.getMessage() == null ? null : msg.getMessage().getBytes(UTF8);
        int length = 2 + 4 + (uuid == null ? 0 : uuid.length) + 4 + (body == null ? 0 : body.length);
        ChannelBuffer buffer = ChannelBuffers.buffer(4 + length);
        buffer.writeInt(length);
        buffer.writeByte(msg.getType());
        buffer.writeByte(msg.getBusType());
        writeBytes(buffer, uuid);
        writeBytes(buffer, body);
        return buffer;
    }

    private static void writeBytes(ChannelBuffer buffer, byte[] bytes) {
        if (bytes == null) {
            buffer.writeInt(-1);
        } else {
            buffer.writeInt(bytes.length);
            buffer.writeBytes(bytes);
        }
    }
}
