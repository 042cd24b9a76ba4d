/*
 * Serializes outbound TransportVO messages of version 3 through Codec4Version3.encode and rejects
 * any other version.
 */
package com.lorvalix.push.netty;

import com.lorvalix.push.vo.TransportVO;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.oneone.OneToOneEncoder;

public class MessageEncoderHandler extends OneToOneEncoder {

    @Override
    protected Object encode(ChannelHandlerContext channelHandlerContext, Channel channel, Object message) throws Exception {
        ChannelBuffer buf = null;
        try {
            TransportVO transport = (TransportVO) message;
            if (transport.getVersion() == 3) {
                buf = Codec4Version3.encode(transport);
            } else {
                throw new Exception("channel version[" + transport.getVersion() + "] error");
            }

        } catch (Exception e) {
            // Any failure, including a message that is not a TransportVO, is rethrown wrapped
            // together with the message class for the pipeline to report.
            throw new Exception("MessageEncoderHandler error " + message.getClass(), e);
        }
        return buf;
    }
}
