package app.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.provider.Settings;

import com.ixratia.module.main.push.PushService;
import com.lorvalix.push.core.PushHelper;
import com.sz.ucar.common.monitor.db.EventDatabase;
import com.ixratia.module.main.splash.SplashActivity;
import com.renbeto.component.base.utils.MusicPlayer;
import com.renbeto.component.base.utils.PhoneInfoUtils;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

import app.res2.Id;
import stub.backend.BackendStandIn;
import stub.backend.PushNodeStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The push link the app starts after consent: the netmanager hands out the stand-in's node, the
 * link connects and beats at the interval the netmanager gives for its heart level, and a pushed
 * message reaches the app's push service, which posts it.
 */
@RunWith(RobolectricTestRunner.class)
public class PushLinkTest extends HttpTestSupport {

    /** The push link and the monitor's store live as long as the process: they end with the test. */
    @After
    public void stopPush() throws Exception {
        com.lorvalix.push.PushService.stopService();
        Field helper = PushHelper.class.getDeclaredField("pushHelper");
        helper.setAccessible(true);
        helper.set(null, null);
        EventDatabase.getInstance().close();
    }

    /** The next service the app started with the given component class or action. */
    private static Intent startedService(String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        await(() -> {
            Intent next;
            while (found[0] == null && (next = shadowOf(app).getNextStartedService()) != null) {
                if (name.equals(next.getAction())
                        || next.getComponent() != null && name.equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Consent at the launcher, then the push service started as the host starts it. */
    private static void consentAndStartPushService(Application app) throws Exception {
        // A phone has an Android id (the push device id); Robolectric has none.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        PhoneInfoUtils.init();
        // Consent at the launcher runs the Application's start again, which starts the push link.
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(Id.positive_button).performClick();

        // Robolectric runs no started service by itself: the host's part.
        Robolectric.buildService(com.lorvalix.push.PushService.class,
                startedService(com.lorvalix.push.PushService.class.getName())).create().startCommand(0, 1);
    }

    @Test
    public void theLinkConnectsAndAPushedMessageIsPosted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PushNodeStandIn node = backend.getPushNode();
        node.clearFrames();
        // The netmanager gives level 2 (the link's level at connect) a 1 s beat; the client's own is 60 s.
        backend.answerOnce(BackendStandIn.PUSH_NET_INFO_PATH, request -> node.netInfoAnswer(10, 1, 600));
        consentAndStartPushService(app);
        await(node::isConnected);
        assertEquals(1, backend.requests(BackendStandIn.PUSH_NET_INFO_PATH).size());
        await(() -> node.frames(0).size() >= 2);

        node.push(7, "{\"content\":\"Car A12345 is due\",\"data\":{\"title\":\"New task\",\"eventType\":1}}");
        Intent delivered = startedService(app.getPackageName() + ".push");
        Robolectric.buildService(PushService.class, delivered).create().startCommand(0, 1);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("New task", shadowOf(posted).getContentTitle().toString());
        assertEquals("Car A12345 is due", shadowOf(posted).getContentText().toString());
        assertTrue(!node.frames(3).isEmpty());
    }

    @Test
    public void aStopWhileTheLinkWaitsToConnectOpensNoLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PushNodeStandIn node = backend.getPushNode();
        node.clearFrames();
        consentAndStartPushService(app);

        // The link waits 2 s after the netmanager's answer before it connects; the service stops then.
        awaitRequest(BackendStandIn.PUSH_NET_INFO_PATH);
        com.lorvalix.push.PushService.stopService();
        Thread.sleep(4000);

        assertFalse("no link after the stop", node.isConnected());
    }

    @Test
    public void aPushedTaskPlaysTheSoundOfItsEventType() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The host decodes no audio: each sound reports a length of 400 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        Intent delivered = new Intent(app.getPackageName() + ".push").setPackage(app.getPackageName())
                .putExtra("msg", "{\"content\":\"Fuel A12345\",\"data\":{\"title\":\"New task\",\"eventType\":3,\"isPlayVoice\":true}}");

        Robolectric.buildService(PushService.class, delivered).create().startCommand(0, 1);

        Field field = MusicPlayer.class.getDeclaredField("player");
        field.setAccessible(true);
        MediaPlayer player = (MediaPlayer) field.get(MusicPlayer.getInstance());
        // A missing asset or a player never started leaves it silent.
        assertTrue("the event's sound (103.mp3) plays", player != null && player.isPlaying());
    }
}
