/*
 * Tests the monitor upload path against a Netty 3 server on the loopback address. startServer
 * binds that server to port 0, decodes each incoming frame with MessageDecoder, queues it in
 * received and remembers the client's channel so the test can reply. One test stores events,
 * connects MonitorService, checks the connect announcement, sends a batch and writes an answer
 * back. Another goes through the splash screen's consent dialog, and the third checks the DAO's
 * ordering and deletion. stopServer resets the shared singletons and hooks these tests touch, then
 * closes the server.
 */
package app.monitor;

import android.app.Application;

import app.monitor.netty.MonitorListener;
import app.monitor.netty.MonitorService;

import com.alibaba.fastjson.JSON;
import com.ixratia.module.main.login.activity.UserLoginActivity;
import com.ixratia.module.main.splash.SplashActivity;
import com.renbeto.framework.netty.constant.MessageType;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;
import com.renbeto.framework.netty.handler.common.MessageDecoder;
import com.renbeto.framework.netty.handler.common.MessageEncoder;
import com.sz.ucar.common.monitor.conf.Priority;
import com.sz.ucar.common.monitor.db.EventDatabase;
import com.sz.ucar.common.monitor.db.LocalEvent;
import com.sz.ucar.common.monitor.db.LocalEventDao;
import com.sz.ucar.common.monitor.db.MonitorDatabase;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.jboss.netty.bootstrap.ServerBootstrap;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelUpstreamHandler;
import org.jboss.netty.channel.socket.nio.NioServerSocketChannelFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.res2.Id;
import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The monitor upload job: stored events go from the local database over the monitor socket to a
 * loopback stand-in server, and answers come back to the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorSocketTest extends HttpTestSupport {

    private ServerBootstrap server;
    private Channel serverChannel;
    /**
     * Netty worker threads add decoded messages here, and the test thread takes them with timed
     * polls, so a missing message fails the test instead of hanging it.
     */
    private final BlockingQueue<MessageDTO> received = new LinkedBlockingQueue<>();
    /**
     * This is volatile because the IO thread writes it and the test thread reads it when replying.
     */
    private volatile Channel clientSide;

    @Before
    public void startServer() {
        // Netty's NIO factory takes a boss executor and a worker executor, both cached pools here.
        server = new ServerBootstrap(new NioServerSocketChannelFactory(
                Executors.newCachedThreadPool(), Executors.newCachedThreadPool()));
        server.setPipelineFactory(new ChannelPipelineFactory() {
            @Override
            public ChannelPipeline getPipeline() {
                // The server pipeline has a decoder but no encoder, so the reply further down is
                // encoded by hand with MessageEncoder.toBuffer.
                return Channels.pipeline(new MessageDecoder(), new SimpleChannelUpstreamHandler() {
                    @Override
                    public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) {
                        // The field is overwritten on every message. With a single client
                        // connection it always holds that client's channel.
                        clientSide = e.getChannel();
                        received.add((MessageDTO) e.getMessage());
                    }
                });
            }
        });
        // Port 0 lets the operating system pick a free port, which the tests then read back from
        // getLocalAddress.
        serverChannel = server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
    }

    @After
    public void stopServer() {
        // Resetting clears the error handler installed by the consent test, so it does not stay
        // active for later tests.
        RxJavaPlugins.reset();
        System.clearProperty("env.monitorHost");
        System.clearProperty("env.monitorPort");
        // The client is disconnected before the server channel closes, and
        // releaseExternalResources then shuts down the two thread pools.
        MonitorService.getInstance().disconnect();
        EventDatabase.getInstance().close();
        serverChannel.close().awaitUninterruptibly();
        server.releaseExternalResources();
    }

    @Test
    public void storedEventsReachTheMonitorServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The database is initialised with the application before events are inserted.
        EventDatabase.getInstance().init(app);
        Map<String, String> data = new HashMap<>();
        data.put("page", "home");
        LocalEvent first = new LocalEvent("enter", data, Priority.HIGH);
        LocalEvent second = new LocalEvent("leave", data, Priority.NORMAL);
        EventDatabase.getInstance().insert(new LocalEvent[]{first, second});
        // A non-null id shows that insert writes the generated ids back onto the event objects.
        assertNotNull(first.getId());

        RecordingListener listener = new RecordingListener();
        int port = ((InetSocketAddress) serverChannel.getLocalAddress()).getPort();
        // The service gets the listener, device id dev1, the loopback host and the server's actual
        // port.
        MonitorService.getInstance().initialize(listener, "dev1",
                InetAddress.getLoopbackAddress().getHostAddress(), port, false, app);

        MessageDTO hello = received.poll(10, TimeUnit.SECONDS);
        assertNotNull("no connect announcement", hello);
        assertEquals(MessageType.CHANNEL_START_NOTIFY_REQ.value(), hello.getType());
        // The announcement text is connect followed by the device id, so here it reads
        // connectdev1.
        assertEquals("connectdev1", hello.getMessage());
        assertTrue(listener.connected.await(5, TimeUnit.SECONDS));

        // The argument caps how many rows are returned. 400 is well above the two stored events,
        // so both come back.
        List<LocalEvent> stored = LocalEventDao.getInstance().queryEvents(400);
        assertEquals(2, stored.size());
        MonitorService.getInstance().sendEvents(stored);

        MessageDTO batch = received.poll(10, TimeUnit.SECONDS);
        assertNotNull("no event batch", batch);
        assertEquals(MessageType.MESSAGE_REQ.value(), batch.getType());
        // The batch's UUID begins with the device id.
        assertTrue(batch.getUUID().startsWith("dev1"));
        // The batch message is a JSON array of strings, one per event. The first one contains the
        // quoted type enter.
        List<String> remarks = JSON.parseArray(batch.getMessage(), String.class);
        assertEquals(2, remarks.size());
        assertTrue(remarks.get(0).contains("\"enter\""));
        // The listener is handed the same list that was sent.
        assertEquals(stored, listener.sent);

        // An answer from the server reaches the listener as a response.
        MessageDTO answer = new MessageDTO();
        answer.setType(MessageType.MESSAGE_RESP.value());
        answer.setMessage("ok");
        // The answer is written from the server side onto the client's channel, so it travels back
        // to MonitorService.
        clientSide.write(MessageEncoder.toBuffer(answer));
        assertTrue(listener.answered.await(5, TimeUnit.SECONDS));
        assertEquals("ok", listener.answer.getMessage());
    }

    /**
     * The launcher's page event comes before privacy consent, when the monitor has not started: it
     * is not stored and nothing throws. After consent the monitor starts and its events reach the
     * monitor server.
     */
    @Test
    public void eventsBeforeConsentAreDroppedAndAfterItReachTheMonitorServer() throws Exception {
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        // RxJava errors are collected in a list instead of going to the default handler. The last
        // assertion requires that list to stay empty.
        RxJavaPlugins.setErrorHandler(errors::add);
        // The monitor's host and port come from these properties, pointing it at the server above.
        System.setProperty("env.monitorHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("env.monitorPort",
                String.valueOf(((InetSocketAddress) serverChannel.getLocalAddress()).getPort()));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash shows a dialog whose positive button gives consent. The monitor connection
        // announcement is only awaited after that click.
        ShadowDialog.getLatestDialog().findViewById(Id.positive_button).performClick();
        await(() -> received.stream().anyMatch(m -> m.getType() == MessageType.CHANNEL_START_NOTIFY_REQ.value()));

        // The next screen's page event goes out as it happens (the monitor's bus hands it on
        // through the main looper).
        Robolectric.buildActivity(UserLoginActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup();
        // A page event naming the login activity is expected to reach the server after consent.
        await(() -> received.stream().anyMatch(m -> m.getType() == MessageType.MESSAGE_REQ.value()
                && m.getMessage().contains(UserLoginActivity.class.getName())));
        // No message received at any point may name the splash activity, since its page event came
        // before consent.
        assertFalse("the page event before consent was stored", received.stream()
                .anyMatch(m -> m.getMessage().contains(SplashActivity.class.getName())));
        assertEquals(new ArrayList<Throwable>(), errors);
    }

    @Test
    public void daoReadsHighPriorityFirstAndDeletesById() {
        Application app = RuntimeEnvironment.getApplication();
        EventDatabase.getInstance().init(app);
        // LOW is inserted before HIGH, so the order of reading shows priority taking precedence
        // over insertion order.
        LocalEvent low = new LocalEvent("low", Collections.emptyMap(), Priority.LOW);
        LocalEvent high = new LocalEvent("high", Collections.emptyMap(), Priority.HIGH);
        EventDatabase.getInstance().insert(new LocalEvent[]{low, high});
        assertEquals(2, MonitorDatabase.getInstance().getCount());

        // With a limit of 1, the single event returned is the HIGH one.
        List<LocalEvent> events = LocalEventDao.getInstance().queryEvents(1);
        assertEquals(1, events.size());
        assertEquals("high", events.get(0).getType());

        List<Long> ids = new ArrayList<>();
        ids.add(high.getId());
        // Deleting by id removes only that row, leaving one event, LOW, as the next read confirms.
        LocalEventDao.getInstance().deleteEvents(ids);
        assertEquals(1, MonitorDatabase.getInstance().getCount());
        assertEquals("low", LocalEventDao.getInstance().queryEvents(10).get(0).getType());
    }

    /**
     * Records only the callbacks the tests assert on. Each latch opens once on its first call, and
     * the volatile fields carry values from the network thread to the test thread.
     */
    static class RecordingListener implements MonitorListener {
        final CountDownLatch connected = new CountDownLatch(1);
        final CountDownLatch answered = new CountDownLatch(1);
        volatile List<LocalEvent> sent;
        volatile MessageDTO answer;

        @Override
        public void channelClosed() {
        }

        @Override
        public void channelConnected() {
            connected.countDown();
        }

        @Override
        public void onEventsSent(List<LocalEvent> event) {
            sent = event;
        }

        @Override
        public void onEventsFailed(List<LocalEvent> event) {
        }

        @Override
        public void exceptionCaught(NettyException cause) {
        }

        @Override
        public void heartBeatResponseReceived(MessageDTO message) {
        }

        @Override
        public void messageRequestReceived(MessageDTO message) {
        }

        @Override
        public void messageResponseReceived(MessageDTO message) {
            answer = message;
            answered.countDown();
        }

        @Override
        public void onFileSent(String fileName) {
        }

        @Override
        public void onFileFailed(String fileName) {
        }
    }
}
