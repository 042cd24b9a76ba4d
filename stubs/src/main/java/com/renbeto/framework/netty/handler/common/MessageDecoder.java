// Stand-in for the maker's netty protocol library (com.renbeto.framework.netty): reads the frames
// MessageEncoder writes back into MessageDTO objects.
package com.renbeto.framework.netty.handler.common;

import com.renbeto.framework.netty.dto.MessageDTO;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.frame.FrameDecoder;

public class MessageDecoder extends FrameDecoder {
    @Override
    protected Object decode(ChannelHandlerContext ctx, Channel channel, ChannelBuffer buffer) throws Exception {
        if (buffer.readableBytes() < 4) {
            return null;
        }
        buffer.markReaderIndex();
        int length = buffer.readInt();
        if (buffer.readableBytes() < length) {
            buffer.resetReaderIndex();
            return null;
        }
        MessageDTO msg = new MessageDTO();
        msg.setType(buffer.readByte());
        msg.setBusType(buffer.readByte());
        msg.setUUID(readString(buffer));
        msg.setMessage(readString(buffer));
        return msg;
    }

    private static String readString(ChannelBuffer buffer) {
        int size = buffer.readInt();
        if (size < 0) {
            return null;
        }
        byte[] bytes = new byte[size];
        buffer.readBytes(bytes);
        return new String(bytes, MessageEncoder.UTF8);
    }
}
