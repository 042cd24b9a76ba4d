/*
 * Manages one client TCP connection with Netty to a configured host and port. connect builds a
 * bootstrap whose pipeline decodes frames with MessageDecoderHandler, passes events to the inner
 * ChannelHandler, and encodes writes with MessageEncoderHandler. The handler forwards connect,
 * disconnect, errors and received TransportVO objects to the NetListener. The volatile channel
 * field is shared between the caller's thread and Netty's I/O threads, and send writes only while
 * that channel is connected.
 */
package com.lorvalix.push.netty;

import android.text.TextUtils;

import com.lorvalix.push.utils.CLog;
import com.lorvalix.push.vo.TransportVO;

import java.net.InetSocketAddress;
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
import org.jboss.netty.channel.SimpleChannelHandler;
import org.jboss.netty.channel.socket.nio.NioClientSocketChannelFactory;

/**
 * Asynchronous TCP client. The channel field is set as soon as a connection attempt starts;
 * isConnected() reads the channel's own state.
 */
public class NettyEngine {
	/**
	 * Shared by every engine, so all connections use the same boss and worker thread pools.
	 */
	private static final NioClientSocketChannelFactory NIOCLIENT_SOCKETCHANNEL_FACTORY = new NioClientSocketChannelFactory(
			Executors.newCachedThreadPool(), Executors.newCachedThreadPool());

	private String remoteHost;
	private Integer port;
	private volatile Channel channel;
	private ClientBootstrap clientBootstrap;
	private NetListener mNetListener;

	private NettyEngine(String host, int port) {
		this.remoteHost = host;
		this.port = port;
	}

	public static NettyEngine build(String host, int port) {
		return new NettyEngine(host, port);
	}

	/**
	 * Closes the channel of the last connection attempt, connected or still pending. Without one
	 * (connect never ran or gave up early) there is nothing to close.
	 */
	public void close() {
		if (channel != null && (channel.isConnected() || channel.isOpen())) {
			channel.close();
			channel = null;
		}
	}

	/**
	 * Synchronized so concurrent connect calls run one at a time.
	 */
	public synchronized void connect() {
		if (TextUtils.isEmpty(remoteHost) || port == null || port < 0) {
			CLog.error("NettyEngine# remoteHost or port is null");
			return;
		}
		// An existing channel that is not yet connected, such as a pending attempt, is closed and
		// replaced by a new attempt.
		if (channel != null) {
			if (channel.isConnected()) {
				CLog.debug("NettyEngine#connect:" + remoteHost + ":" + port + "连接正常");
				return;
			} else {
				CLog.debug("NettyEngine#connect:" + remoteHost + ":" + port + "先关闭之前的连接.");
				channel.close();
				channel = null;
			}
		}
		clientBootstrap = new ClientBootstrap(NIOCLIENT_SOCKETCHANNEL_FACTORY);
		clientBootstrap.setOption("tcpNoDelay", true);
		clientBootstrap.setOption("keepAlive", false);
		// A connection attempt gives up after 3000 ms.
		clientBootstrap.setOption("connectTimeoutMillis", 3000);
		clientBootstrap.setPipelineFactory(new ChannelPipelineFactory() {
			@Override
			public ChannelPipeline getPipeline() throws Exception {
				// The listener is read when the pipeline is built, so setNetListener must run
				// before connect to reach this connection's handler. Inbound data passes the
				// decoder before the handler, while writes pass the encoder first because
				// downstream events travel from the end of the pipeline.
				return Channels.pipeline(new MessageDecoderHandler(), new ChannelHandler(mNetListener),
						new MessageEncoderHandler());
			}
		});
		// connect returns at once without waiting; success is reported later through
		// channelConnected.
		channel = clientBootstrap.connect(new InetSocketAddress(remoteHost, port)).getChannel();
		CLog.debug("NettyEngine#connect:" + remoteHost + ":" + port + "  开始连接.");
	}

	public boolean isConnected() {
		return channel != null && channel.isConnected();
	}

	public void send(TransportVO transportVO) {
		// A message sent while no channel is connected is dropped after an error log.
		if (channel == null || !channel.isConnected()) {
			CLog.error("NettyEngine#send msg error.channel is null or isDisConnected.");
		} else {
			CLog.debug("NettyEngine#send TransportVO:" + transportVO.toString());
			channel.write(transportVO);
		}
	}

	public void setNetListener(NetListener mNetListener) {
		this.mNetListener = mNetListener;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public void setRemoteHost(String remoteHost) {
		this.remoteHost = remoteHost;
	}

	class ChannelHandler extends SimpleChannelHandler {

		private NetListener mNetListener;

		public ChannelHandler(NetListener l) {
			this.mNetListener = l;
		}

		@Override
		public void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
			// Stores the connected channel so that isConnected and send see it.
			channel = ctx.getChannel();
			CLog.debug("NettyEngine#connect:" + remoteHost + ":" + port + "  连接成功.LocalAddress ="
					+ channel.getLocalAddress());
			if (mNetListener != null)
				mNetListener.onConnected();

		}

		@Override
		public void channelDisconnected(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
			if (mNetListener != null)
				mNetListener.onDisconnected();
			CLog.debug("NettyEngine#connect:" + remoteHost + ":" + port + "  连接关闭.");
		}

		@Override
		public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) throws Exception {
			if (mNetListener != null)
				mNetListener.onException(e);
			e.getCause().printStackTrace();
		}

		@Override
		public void messageReceived(ChannelHandlerContext ctx, MessageEvent message) throws Exception {
			if (mNetListener != null) {
				// Messages arrive as TransportVO because MessageDecoderHandler precedes this
				// handler in the pipeline.
				TransportVO vo = (TransportVO) message.getMessage();
				mNetListener.onMessageReceived(vo);
			}
			CLog.debug("NettyEngine# onMessageReceived:" + message.getMessage());
		}

		@Override
		public void writeRequested(ChannelHandlerContext ctx, MessageEvent e) throws Exception {
			// The write is passed on first, so onMessageRequested fires after the encoded frame
			// has been handed downstream, not after it has been sent.
			super.writeRequested(ctx, e);
			if (mNetListener != null)
				mNetListener.onMessageRequested();
		}
	}

}
