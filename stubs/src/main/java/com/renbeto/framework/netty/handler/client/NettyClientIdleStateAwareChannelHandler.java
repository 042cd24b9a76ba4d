// Stand-in for the maker's netty protocol library (com.renbeto.framework.netty): sends a heartbeat
// when the writer is idle and closes the channel when nothing was read for too long.
package com.renbeto.framework.netty.handler.client;

import com.renbeto.framework.netty.constant.MessageType;
import com.renbeto.framework.netty.dto.MessageDTO;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.timeout.IdleState;
import org.jboss.netty.handler.timeout.IdleStateAwareChannelHandler;
import org.jboss.netty.handler.timeout.IdleStateEvent;

public class NettyClientIdleStateAwareChannelHandler extends IdleStateAwareChannelHandler {
    @Override
    public void channelIdle(ChannelHandlerContext ctx, IdleStateEvent e) throws Exception {
        if (e.getState() == IdleState.READER_IDLE) {
            e.getChannel().close();
        } else if (e.getState() == IdleState.WRITER_IDLE) {
            MessageDTO heartbeat = new MessageDTO();
            heartbeat.setType(MessageType.HEARTBEAT_REQ.value());
            e.getChannel().write(heartbeat);
        }
        super.channelIdle(ctx, e);
    }
}
