/*
 * Encodes outgoing writes for the client pipeline: file regions pass through untouched, and every
 * other message becomes MessageSerializer output.
 */
package app.monitor.channel;

import app.monitor.netty.util.MessageSerializer;

import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.FileRegion;
import org.jboss.netty.handler.codec.oneone.OneToOneEncoder;

public class FrameEncoder extends OneToOneEncoder {

    @Override
    protected Object encode(ChannelHandlerContext ctx, Channel channel, Object msg)
            throws Exception {
        //对于文件传输，不直接序列化
        if (msg instanceof FileRegion) {
            // Left as is so the transport sends the file bytes directly.
            return msg;
        }

        return new MessageSerializer().serialize(msg);
    }
}
