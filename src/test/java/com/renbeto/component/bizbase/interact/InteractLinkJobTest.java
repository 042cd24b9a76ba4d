/*
 * Opens the app's long-lived interact connection against a local Netty 3 server and checks what
 * the client sends first. The server's pipeline decodes each incoming frame with MessageDecoder
 * and puts the resulting MessageDTO on a queue that the test thread polls. The server's real port
 * is handed to the client through the env.interactUrl and env.interactPort system properties.
 * Login, the device id and PhoneInfoUtils.init must all be set up before connectInteract, because
 * the announcement carries that device id. The finally block undoes everything, so later tests
 * find no properties, no connection and no server.
 */
package com.renbeto.component.bizbase.interact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.provider.Settings;

import com.alibaba.fastjson.JSON;
import com.renbeto.component.bizbase.application.BizBaseApplication;
import com.renbeto.framework.netty.constant.MessageType;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.handler.common.MessageDecoder;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.jboss.netty.bootstrap.ServerBootstrap;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelUpstreamHandler;
import org.jboss.netty.channel.socket.nio.NioServerSocketChannelFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.interact.InteractManager;
import com.renbeto.component.base.utils.PhoneInfoUtils;

/**
 * The long "interact" connection (CoreClient/NettyClient through InteractManager), opened as the
 * Application opens it for a logged-in user, to a loopback server at the environment's interact
 * host and port: after consent (the device id read) the client announces itself with its device
 * id and reports connected.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractLinkJobTest extends HttpTestSupport {

    @Test
    public void aLoggedInUsersAppConnectsAndAnnouncesItself() throws Exception {
        // Filled on a Netty worker thread and drained by the test thread, so it needs a
        // thread-safe queue that can be waited on.
        BlockingQueue<MessageDTO> received = new LinkedBlockingQueue<>();
        // The two cached pools are the boss and worker executors, and releaseExternalResources
        // shuts them down in the finally block.
        ServerBootstrap server = new ServerBootstrap(new NioServerSocketChannelFactory(
                Executors.newCachedThreadPool(), Executors.newCachedThreadPool()));
        // Decoding must come before the collecting handler, so that the handler receives
        // MessageDTO objects rather than raw buffers.
        server.setPipelineFactory(() -> Channels.pipeline(new MessageDecoder(), new SimpleChannelUpstreamHandler() {
            @Override
            public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) {
                // The cast holds only because MessageDecoder sits ahead of this handler in the
                // pipeline.
                received.add((MessageDTO) e.getMessage());
            }
        }));
        // Port 0 lets the OS pick any free port, so the test never clashes with a fixed one, and
        // the next lines read back the chosen port.
        Channel listening = server.bind(new InetSocketAddress("127.0.0.1", 0));
        System.setProperty("env.interactUrl", "127.0.0.1");
        System.setProperty("env.interactPort", String.valueOf(((InetSocketAddress) listening.getLocalAddress()).getPort()));
        try {
            HttpTestSupport.logIn();
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev-1");
            PhoneInfoUtils.init();
            // Opens the connection the same way the Application does, so the handshake below is
            // the app's real one.
            BizBaseApplication.getInstance().connectInteract();

            // Waits at most ten seconds, and poll returns null on timeout, which the next
            // assertion reports as a missing announcement.
            MessageDTO hello = received.poll(10, TimeUnit.SECONDS);
            assertNotNull("no connect announcement", hello);
            assertEquals(MessageType.CHANNEL_START_NOTIFY_REQ.value(), hello.getType());
            // The client id is the device id "dev-1" set above with "connect" in front, giving
            // "connectdev-1".
            assertEquals("connectdev-1", JSON.parseObject(hello.getMessage()).getString("clientId"));
            // The frame can arrive before the manager's connected flag is set, so this polls for
            // the flag rather than reading it once.
            HttpTestSupport.await(() -> InteractManager.getInstance().isConnected());
        } finally {
            // The client disconnects before the server closes, and the properties are cleared so
            // no later test dials this dead port.
            InteractManager.getInstance().disconnect();
            System.clearProperty("env.interactUrl");
            System.clearProperty("env.interactPort");
            listening.close().awaitUninterruptibly();
            server.releaseExternalResources();
        }
    }
}
