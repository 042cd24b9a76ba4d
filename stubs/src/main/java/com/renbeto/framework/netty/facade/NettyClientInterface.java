// Stand-in for the maker's netty protocol library (com.renbeto.framework.netty): the client side
// of NettyClientChannelHandler.
package com.renbeto.framework.netty.facade;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;

public interface NettyClientInterface {
    void channelClosed(ChannelHandlerContext ctx, ChannelStateEvent e);

    void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e);

    void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e);

    void messageReceived(ChannelHandlerContext ctx, MessageEvent e);
}
