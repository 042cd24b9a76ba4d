/*
 * Wraps a Netty 3 client channel to one host and port. create stores the settings. connect builds
 * a bootstrap whose pipeline runs idle detection, message decoding and a channel handler built
 * with this client on the way in, and message encoding on the way out, then starts an asynchronous
 * connect. Channel events arrive through the NettyClientInterface methods. On connect, the channel
 * is stored, a start notification carrying the client id is sent and the listener is told; close
 * events, exceptions and decoded messages go straight to the listener. The channel field is the
 * state read by isConnected, send and close, and it stays null until the first connected event.
 */
package com.renbeto.component.bizbase.interact.core;

import com.google.gson.Gson;
import com.renbeto.framework.netty.constant.MessageType;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;
import com.renbeto.framework.netty.facade.NettyClientInterface;
import com.renbeto.framework.netty.handler.client.NettyClientChannelHandler;
import com.renbeto.framework.netty.handler.client.NettyClientIdleStateAwareChannelHandler;
import com.renbeto.framework.netty.handler.common.MessageDecoder;
import com.renbeto.framework.netty.handler.common.MessageEncoder;
import com.renbeto.framework.netty.listener.NettyListener;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.concurrent.Executors;

import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.socket.nio.NioClientSocketChannelFactory;
import org.jboss.netty.handler.timeout.IdleStateHandler;
import org.jboss.netty.util.HashedWheelTimer;

public class NettyClient implements NettyClientInterface {
    private ClientBootstrap bootstrap;
    private Channel channel;
    private NettyListener listener;
    private String clientId;
    private int port;
    private String host;
    /**
     * Shared by all instances: one NIO channel factory with cached boss and worker pools, created
     * once at class load.
     */
    private static final NioClientSocketChannelFactory channelFactory;
    /**
     * Shared timer that drives the idle-state checks for every pipeline.
     */
    private static HashedWheelTimer idleTimer = new HashedWheelTimer();
    private static final HashMap<String, NettyClient> map = new HashMap();

    static {
        channelFactory = new NioClientSocketChannelFactory(
                Executors.newCachedThreadPool(),
                Executors.newCachedThreadPool());
    }

    /**
     * Private, so instances come only from create.
     */
    private NettyClient() {
    }

    /**
     * Only stores the arguments; no socket is opened until connect is called.
     */
    public static NettyClient create(String clientId, String host, int port, NettyListener listener) {
        NettyClient client = new NettyClient();
        client.clientId = clientId;
        client.host = host;
        client.port = port;
        client.listener = listener;
        return client;
    }

    /**
     * Builds a fresh bootstrap on each call. The connect call returns at once without waiting for
     * the result, and success shows up later as channelConnected.
     */
    public void connect() {
        bootstrap = new ClientBootstrap(channelFactory);
        bootstrap.setPipelineFactory(new ChannelPipelineFactory() {
            public ChannelPipeline getPipeline() throws Exception {
                // Upstream events pass these handlers in order, so the channel handler sits after
                // MessageDecoder; writes travel in reverse and reach MessageEncoder first. The
                // IdleStateHandler arguments are in seconds: reader idle after 50, writer idle
                // after 10, and 0 turns off the combined idle check.
                return Channels.pipeline(
                        new IdleStateHandler(idleTimer, 50, 10, 0),
                        new NettyClientIdleStateAwareChannelHandler(), new MessageDecoder(), new NettyClientChannelHandler(NettyClient.this),
                        new MessageEncoder());
            }
        });
        bootstrap.connect(new InetSocketAddress(host, port));
    }

    public boolean isConnected() {
        // false before the first connected event.
        return channel != null ? channel.isConnected() : false;
    }

    @Override
    public void channelClosed(ChannelHandlerContext channelHandlerContext, ChannelStateEvent channelStateEvent) {
        listener.channelClosed();
    }

    @Override
    public void channelConnected(ChannelHandlerContext channelHandlerContext, ChannelStateEvent channelStateEvent) {
        // Stored first, so the send just below has a channel to write to.
        channel = channelHandlerContext.getChannel();
        //连接后绑定 会话是一对一的关系，不存在同一个会话ID不能多地登陆的问题
        MessageDTO message = new MessageDTO();
        message.setType(MessageType.CHANNEL_START_NOTIFY_REQ.value());
        ConnectModel model = new ConnectModel();
        model.setClientType(1);
        // The id sent is the client id with a "connect" prefix; for client id "42" it is
        // "connect42".
        model.setClientId("connect" + clientId);
        message.setMessage(new Gson().toJson(model));
        send(message);
        // The listener hears of the connection only after the start notification has been handed
        // to send.
        listener.channelConnected();
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext channelHandlerContext, ExceptionEvent exceptionEvent) {
        // Wraps the cause, so listeners receive a single exception type.
        listener.exceptionCaught(new NettyException(exceptionEvent.getCause()));
    }

    @Override
    public void messageReceived(ChannelHandlerContext channelHandlerContext, MessageEvent messageEvent) {
        // The cast relies on MessageDecoder, which sits ahead of the handler in the pipeline,
        // having produced a MessageDTO.
        MessageDTO message = (MessageDTO) messageEvent.getMessage();
        // Only these three types are dispatched; any other type is ignored.
        if (message.getType() == MessageType.MESSAGE_REQ.value()) {
            listener.messageRequestReceived(message);
        } else if (message.getType() == MessageType.MESSAGE_RESP.value()) {
            listener.messageResponseReceived(message);
        } else if (message.getType() == MessageType.HEARTBEAT_RESP.value()) {
            listener.heartBeatResponseReceived(message);
        }
    }

    /**
     * All four checks must pass; channel.write is asynchronous, so true means the message was
     * queued, not sent.
     */
    public boolean send(MessageDTO message) {
        if (channel != null && channel.isOpen() && channel.isConnected() && channel.isWritable()) {
            channel.write(message);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Blocks until the close completes and does nothing before the first connection; any exception
     * is printed rather than thrown, so callers can close unconditionally.
     */
    public void close() {
        try {
            if (channel != null) {
                channel.close().awaitUninterruptibly();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
