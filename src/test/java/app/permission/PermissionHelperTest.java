/*
 * Drives PermissionHelper under Robolectric through three cases. A request for a permission not
 * held starts PermissionActivity once, and later requests for the same permission start nothing.
 * The result then has to be posted by hand on the default EventBus, and the main looper drained,
 * before it reaches the waiting callbacks. A permission the shadow application already grants
 * answers synchronously, with no activity started. Activity starts are counted by draining the
 * application's started-activity queue, so each count also empties that queue.
 */
package app.permission;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runtime permission requests: the result PermissionActivity posts reaches every helper waiting
 * for that permission, also one that found the request already running.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    @Test
    public void secondRequestForAPendingPermissionGetsTheSameResult() {
        // Both subscribers append to one list, so its size shows how many waiters were answered
        // and its entries show what each received.
        Application app = RuntimeEnvironment.getApplication();
        String[] camera = new String[]{Manifest.permission.CAMERA};
        List<Integer> codes = new ArrayList<>();

        new PermissionHelper().requestPermissionRx(app, Manifest.permission.CAMERA)
                .subscribe(result -> codes.add(result.getCode()));
        // The first request started PermissionActivity; the second only waits for its result.
        new PermissionHelper().requestPermissionRx(app, Manifest.permission.CAMERA)
                .subscribe(result -> codes.add(result.getCode()));
        // The second helper finds CAMERA already pending and only waits, so exactly one start is
        // queued.
        assertEquals(1, countStartedActivities(app));

        // The event is built here with code 2, so each waiter must report exactly that code.
        EventBus.getDefault().post(new com.sz.ucar.common.permission.impl.PermissionResult(2, camera, camera[0]));
        // Idling runs the work queued on the main looper, where delivery to the subscribers is
        // expected; asserting before this would see an empty list.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, codes.size());
        assertEquals(Integer.valueOf(2), codes.get(0));
        assertEquals(Integer.valueOf(2), codes.get(1));
    }

    @Test
    public void aSingleRequestWaitingOnAPendingPairGetsThePairsResult() {
        Application app = RuntimeEnvironment.getApplication();
        String[] pair = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        List<Boolean> granted = new ArrayList<>();

        // The pair request's own callback ignores its result; only the single CAMERA waiter is
        // checked.
        new PermissionHelper().requestPermissions(app, pair, (code, denied) -> { });
        // Camera is already being asked for together with the microphone; this one only waits.
        new PermissionHelper().requestPermission(app, Manifest.permission.CAMERA, granted::add);
        // Only the pair request started PermissionActivity, since CAMERA was already among its
        // pending permissions.
        assertEquals(1, countStartedActivities(app));

        // The posted result names both permissions with code 0; the single waiter asked for CAMERA
        // alone yet must receive one answer, TRUE.
        EventBus.getDefault().post(new com.sz.ucar.common.permission.impl.PermissionResult(0, pair, null));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, granted.size());
        assertEquals(Boolean.TRUE, granted.get(0));
    }

    @Test
    public void grantedPermissionAnswersAtOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // With the permission granted through the shadow, the helper's check passes and the
        // callback runs before requestPermission returns, so no looper idling is needed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        List<Boolean> granted = new ArrayList<>();

        new PermissionHelper().requestPermission(app, Manifest.permission.ACCESS_FINE_LOCATION, granted::add);

        assertEquals(1, granted.size());
        assertEquals(Boolean.TRUE, granted.get(0));
        assertEquals(0, countStartedActivities(app));
    }

    /**
     * Pops started intents until the queue is empty, so a later count in the same test sees only
     * new starts.
     */
    private static int countStartedActivities(Application app) {
        int count = 0;
        while (shadowOf(app).getNextStartedActivity() != null) {
            count++;
        }
        return count;
    }
}
