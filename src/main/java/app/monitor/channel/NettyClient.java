/*
 * Owns one TCP connection to a host and port and relays its events to a NettyListener. connect
 * only starts an asynchronous attempt, and the channel field is filled in later by
 * channelConnected; until then isConnected is false and send returns false. Once connected, it
 * sends a start notice carrying the client id, then hands each incoming MessageDTO to the listener
 * according to its type. Every instance shares one static NIO socket factory and one idle timer.
 */
package app.monitor.channel;

import com.renbeto.framework.netty.constant.MessageType;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;
import com.renbeto.framework.netty.facade.NettyClientInterface;
import com.renbeto.framework.netty.handler.client.NettyClientChannelHandler;
import com.renbeto.framework.netty.handler.client.NettyClientIdleStateAwareChannelHandler;
import com.renbeto.framework.netty.handler.common.MessageDecoder;
import com.renbeto.framework.netty.listener.NettyListener;

import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import app.log.AppLogger;
import app.monitor.netty.util.Logger;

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
    /**
     * Shared by every client in the process; the first cached pool runs the connect boss thread
     * and the second the I/O workers, each growing threads on demand.
     */
    private static final NioClientSocketChannelFactory channelFactory;
    /**
     * Drives the idle-time checks of every pipeline built in connect.
     */
    private static HashedWheelTimer timer = new HashedWheelTimer();

    static {
        channelFactory = new NioClientSocketChannelFactory(
                Executors.newCachedThreadPool(),
                Executors.newCachedThreadPool());
    }

    private String clientId;
    private String host;
    private int port;
    private NettyListener listener;
    private Channel channel;

    /**
     * Instances come only from create.
     */
    private NettyClient() {
    }

    public static NettyClient create(String clientId,
                                     String host,
                                     int port,
                                     NettyListener listener) {
        NettyClient client = new NettyClient();
        client.clientId = clientId;
        client.host = host;
        client.port = port;
        client.listener = listener;
        return client;
    }

    public void connect() {
        ClientBootstrap bootstrap = new ClientBootstrap(channelFactory);
        bootstrap.setPipelineFactory(new ChannelPipelineFactory() {

            public ChannelPipeline getPipeline() throws Exception {
                // Reports read idle after 50 seconds and write idle after 10 seconds, with the
                // all-idle check off (0). Upstream events then pass through the idle-aware
                // handler, the decoder and the client handler, while writes enter at the tail and
                // meet FrameEncoder first.
                return Channels.pipeline(new IdleStateHandler(timer, 50, 10, 0),
                        new NettyClientIdleStateAwareChannelHandler(),
                        new MessageDecoder(),
                        new NettyClientChannelHandler(NettyClient.this),
                        new FrameEncoder());
            }
        });
        // Returns at once without waiting for the connection.
        bootstrap.connect(new InetSocketAddress(host, port));
    }

    public Channel getChannel() {
        return channel;
    }

    public void channelClosed(ChannelHandlerContext ctx, ChannelStateEvent e) {
        listener.channelClosed();
    }

    public void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e) {
        // Stored before the send below, because send refuses to write while channel is null. The
        // notice text is "connect" plus the id, so id dev1 gives connectdev1.
        this.channel = ctx.getChannel();
        MessageDTO messageDTO = new MessageDTO();
        messageDTO.setType(MessageType.CHANNEL_START_NOTIFY_REQ.value());
        messageDTO.setMessage("connect" + clientId);
        send(messageDTO);
        listener.channelConnected();
    }

    public boolean isConnected() {
        return channel != null ? channel.isConnected() : false;
    }

    public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) {
        listener.exceptionCaught(new NettyException(e.getCause()));
    }

    public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) {
        // A message the decoder did not turn into a MessageDTO fails this cast with
        // ClassCastException, and any type other than the three below is dropped silently.
        final MessageDTO msg = (MessageDTO) e.getMessage();
        if (msg.getType() == MessageType.MESSAGE_REQ.value()) {
            listener.messageRequestReceived(msg);
        } else if (msg.getType() == MessageType.MESSAGE_RESP.value()) {
            listener.messageResponseReceived(msg);
        } else if (msg.getType() == MessageType.HEARTBEAT_RESP.value()) {
            listener.heartBeatResponseReceived(msg);
        }
    }

    public boolean send(MessageDTO msg) {
        try {
            // True means only that the write was handed to Netty, which finishes it
            // asynchronously; it does not confirm delivery.
            if (channel != null && channel.isOpen()
                    && channel.isConnected() && channel.isWritable()) {
                channel.write(msg);
                return true;
            }
        } catch (Exception e) {
            Logger.log("发送日志消息失败：", e);
        }

        return false;
    }

    public void close() {
        if (channel != null) {
            try {
                // Blocks until the close completes and ignores interrupts; channel keeps the
                // closed instance, so isConnected turns false while the reference stays non-null.
                channel.close().awaitUninterruptibly();
            } catch (Exception ex) {
                ex.printStackTrace();
                AppLogger.logInfo(ex.getMessage());
            }
        }
    }

}
