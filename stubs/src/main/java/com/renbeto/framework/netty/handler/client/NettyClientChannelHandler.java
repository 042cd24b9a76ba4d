// Stand-in for the maker's netty protocol library (com.renbeto.framework.netty): passes channel
// events to the client.
package com.renbeto.framework.netty.handler.client;

import com.renbeto.framework.netty.facade.NettyClientInterface;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;

public class NettyClientChannelHandler extends SimpleChannelHandler {
    private final NettyClientInterface client;

    public NettyClientChannelHandler(NettyClientInterface client) {
        this.client = client;
    }

    @Override
    public void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e) {
        client.channelConnected(ctx, e);
    }

    @Override
    public void channelClosed(ChannelHandlerContext ctx, ChannelStateEvent e) {
        client.channelClosed(ctx, e);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) {
        client.exceptionCaught(ctx, e);
    }

    @Override
    public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) {
        client.messageReceived(ctx, e);
    }
}
