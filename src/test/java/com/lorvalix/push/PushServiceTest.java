package com.lorvalix.push;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.lorvalix.push.security.AESCryptor;
import com.lorvalix.push.vo.TransportVO;
import com.lorvalix.push.netty.Codec4Version3;
import com.sun.net.httpserver.HttpServer;

import org.jboss.netty.bootstrap.ServerBootstrap;
import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelUpstreamHandler;
import org.jboss.netty.channel.socket.nio.NioServerSocketChannelFactory;
import org.jboss.netty.handler.codec.frame.FrameDecoder;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The push long connection, started the way PushStarter starts it: PushService.init and
 * startService, then the service's start command. A loopback netmanager (HTTP) hands out one
 * loopback TCP node; the node reads the client's frames and pushes one message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PushServiceTest {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String NODE_KEY = "k9x8y7w6v5u4t3s2";

    private HttpServer netManager;
    private ServerBootstrap nodeServer;
    private Channel nodeChannel;
    private final List<String> netManagerParams = new CopyOnWriteArrayList<>();
    private final List<Object[]> frames = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        PushService.stopService();
        if (netManager != null) netManager.stop(0);
        if (nodeChannel != null) nodeChannel.close().awaitUninterruptibly();
        if (nodeServer != null) nodeServer.releaseExternalResources();
    }

    @Test
    public void connectsReportsHeartLevelAcksAndDeliversMessage() throws Exception {
        int nodePort = startNode();
        int managerPort = startNetManager(nodePort);
        Application app = RuntimeEnvironment.getApplication();

        PushService.init(app, 10);
        PushService.startService(app, "127.0.0.1:" + managerPort, "ucs", "800211", "dev-1", true);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(PushService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(PushService.class, started).create().startCommand(0, 1);

        // netmanager got the device and app in its encrypted param
        waitFor(() -> !netManagerParams.isEmpty());
        JSONObject param = new JSONObject(new AESCryptor().decrypt(netManagerParams.get(0)));
        assertEquals("dev-1", param.getString("dt"));
        assertEquals("800211", param.getString("appv"));

        // connect frame (type 9, default key) then heart level (type 8, node key)
        waitFor(() -> frameOfType(8) != null);
        Object[] connect = frameOfType(9);
        assertNotNull(connect);
        String connectText = (String) connect[3];
        assertTrue(connectText, connectText.startsWith("connectdev-1#800211#ucs#"));
        assertTrue(connectText, connectText.endsWith("#" + NODE_KEY.substring(1, 3)));
        assertEquals("2", frameOfType(8)[3]);
        assertTrue(PushEngine.isConnected());

        // a reliable message (type 2) is acknowledged (type 3) and handed to the app
        TransportVO message = new TransportVO();
        message.setMsgType((byte) 2);
        message.setBusType((byte) 7);
        message.setContent("{\"title\":\"hello\"}");
        nodeChannel.write(Codec4Version3.encode(message)).awaitUninterruptibly();

        waitFor(() -> frameOfType(3) != null);
        Object[] ack = frameOfType(3);
        assertEquals(message.getUuid(), ack[1]);
        assertEquals((byte) 7, ack[2]);

        Intent delivered = null;
        long end = System.currentTimeMillis() + 5000;
        while (delivered == null && System.currentTimeMillis() < end) {
            delivered = shadowOf(app).getNextStartedService();
            if (delivered != null && !(app.getPackageName() + ".push").equals(delivered.getAction())) {
                delivered = null;
            }
            Thread.sleep(50);
        }
        assertNotNull(delivered);
        assertEquals("{\"title\":\"hello\"}", delivered.getStringExtra(PushEngine.KEY_MSG));
        assertEquals((byte) 7, delivered.getByteExtra(PushEngine.KEY_MSG_TYPE, (byte) 0));
    }

    private Object[] frameOfType(int type) {
        for (Object[] frame : frames) {
            if (((Byte) frame[0]) == type) return frame;
        }
        return null;
    }

    private interface Condition {
        boolean met() throws Exception;
    }

    private static void waitFor(Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.met()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(50);
        }
    }

    private int startNetManager(final int nodePort) throws Exception {
        netManager = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        netManager.createContext("/hostmanage/getnetinfo", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;
            while ((n = in.read(buf)) > 0) body.write(buf, 0, n);
            for (String pair : new String(body.toByteArray(), UTF8).split("&")) {
                if (pair.startsWith("param=")) netManagerParams.add(URLDecoder.decode(pair.substring(6), "UTF-8"));
            }
            try {
                JSONObject reply = new JSONObject();
                reply.put("result", "success");
                reply.put("k", NODE_KEY);
                reply.put("h1", "10");
                reply.put("h2", "60");
                reply.put("h3", "600");
                reply.put("message", new JSONArray());
                reply.put("port", new JSONArray().put(new JSONObject().put("ip", "127.0.0.1").put("port", nodePort)));
                reply.put("secondary", new JSONArray());
                byte[] out = new AESCryptor().encrypt(reply.toString()).getBytes(UTF8);
                exchange.sendResponseHeaders(200, out.length);
                OutputStream os = exchange.getResponseBody();
                os.write(out);
                os.close();
            } catch (Exception e) {
                throw new java.io.IOException(e);
            }
        });
        netManager.start();
        return netManager.getAddress().getPort();
    }

    /**
     * Reads the client's version-3 frames: [msgType, uuid, busType, plain content].
     */
    private int startNode() {
        nodeServer = new ServerBootstrap(new NioServerSocketChannelFactory(
                Executors.newCachedThreadPool(), Executors.newCachedThreadPool()));
        nodeServer.setPipelineFactory(new ChannelPipelineFactory() {
            @Override
            public ChannelPipeline getPipeline() {
                return Channels.pipeline(new FrameDecoder() {
                    @Override
                    protected Object decode(ChannelHandlerContext ctx, Channel channel, ChannelBuffer b) throws Exception {
                        b.markReaderIndex();
                        if (b.readableBytes() < 2) return null;
                        assertEquals(3, b.readByte());
                        byte type = b.readByte();
                        if (type == 0 || type == 1) return new Object[]{type, null, null, null};
                        if (type == 3) {
                            if (b.readableBytes() < 1) { b.resetReaderIndex(); return null; }
                            int len = b.readUnsignedByte();
                            if (b.readableBytes() < len + 1) { b.resetReaderIndex(); return null; }
                            byte[] uuid = new byte[len];
                            b.readBytes(uuid);
                            return new Object[]{type, new String(uuid, UTF8), b.readByte(), null};
                        }
                        if (b.readableBytes() < 5) { b.resetReaderIndex(); return null; }
                        b.readByte();
                        byte busType = b.readByte();
                        b.readByte();
                        b.readByte();
                        int len = b.readUnsignedByte();
                        if (b.readableBytes() < len + 4) { b.resetReaderIndex(); return null; }
                        byte[] uuid = new byte[len];
                        b.readBytes(uuid);
                        int contentLength = b.readInt();
                        if (b.readableBytes() < contentLength) { b.resetReaderIndex(); return null; }
                        byte[] content = new byte[contentLength];
                        b.readBytes(content);
                        AESCryptor cryptor = (type == 9 || type == 4) ? new AESCryptor() : new AESCryptor(NODE_KEY);
                        return new Object[]{type, new String(uuid, UTF8), busType, cryptor.decrypt(new String(content, UTF8))};
                    }
                }, new SimpleChannelUpstreamHandler() {
                    @Override
                    public void channelConnected(ChannelHandlerContext ctx, org.jboss.netty.channel.ChannelStateEvent e) {
                        nodeChannel = e.getChannel();
                    }

                    @Override
                    public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) {
                        frames.add((Object[]) e.getMessage());
                    }
                });
            }
        });
        Channel bound = nodeServer.bind(new InetSocketAddress("127.0.0.1", 0));
        return ((InetSocketAddress) bound.getLocalAddress()).getPort();
    }
}
