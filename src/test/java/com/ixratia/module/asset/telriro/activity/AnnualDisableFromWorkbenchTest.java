/*
 * Disables an annual-inspection task from the workbench. Only the second listed task carries the
 * Disable role, so its button opens AnnualDisableActivity for "A2". Two reasons load there, and
 * Submit stays disabled until a reason's title gets a real touch through tap(). After the dialog
 * is confirmed, the cancel request must carry the task id and exactly the one picked reason. tap()
 * sends a down and an up at the target's centre and then idles the main looper, so work that the
 * touch posts has run before the next assertion.
 */
package com.ixratia.module.asset.telriro.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.ixratia.module.asset.AssetWorkbenchSupport;
import com.renbeto.component.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Annual-inspection job "disable a task" from the workbench's annual app: a row's disable button
 * opens the reasons of the server, a tap on a reason's title picks it, and submitting sends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AnnualDisableFromWorkbenchTest extends AssetWorkbenchSupport {

    /**
     * List path; the stub includes pageSize 20.
     */
    private static final String LIST = "action/bos/ams/vaim/list";
    /**
     * Reasons path; its two entries become selectable rows.
     */
    private static final String REASONS = "action/bos/ams/vaim/cancelreason";
    /**
     * Cancel path, answered with null data.
     */
    private static final String CANCEL = "action/bos/ams/vaim/cancel";

    @Test
    public void tappingAReasonAndSubmittingDisablesTheTask() throws Exception {
        // A2 alone has the Disable role, so the one "Disable" text found is A2's button.
        backend.answer(LIST, ok("{\"dataList\":[{\"taskId\":\"A1\",\"vehicleNo\":\"LB-0001\",\"status\":1},"
                + "{\"taskId\":\"A2\",\"vehicleNo\":\"LB-0002\",\"status\":1,"
                + "\"buttonRoles\":[{\"code\":\"070001003002006000\",\"name\":\"Disable\"}]}],\"countList\":[],\"pageSize\":20}"));
        // Two reasons, so sending one proves that only the picked reason is included.
        backend.answer(REASONS, ok("{\"dataList\":[{\"reasonId\":\"r1\",\"reasonName\":\"Sold\"},"
                + "{\"reasonId\":\"r2\",\"reasonName\":\"Scrapped\"}]}"));
        backend.answer(CANCEL, ok(null));

        // The list is opened through the workbench entry for this code.
        AnnualListActivity list = openFromWorkbench("070001003002000000", AnnualListActivity.class);
        awaitText(list, "LB-0001");
        awaitText(list, "LB-0002");
        awaitText(list, "Disable");
        findText(list.getWindow().getDecorView(), "Disable").performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);
        // The task id travels to the disable screen as the "taskId" extra.
        assertEquals("A2", next.getStringExtra("taskId"));

        AnnualDisableActivity disable = Robolectric.buildActivity(AnnualDisableActivity.class, next).setup().get();
        awaitText(disable, "Sold");
        awaitText(disable, "Scrapped");
        // Nothing is picked yet, so Submit starts disabled.
        assertFalse(disable.submitTv.isEnabled());
        // A touch routed through the window is used instead of performClick, so the reason is
        // picked by whichever view the touch lands on, as with a finger.
        tap(disable.getWindow().getDecorView(), findText(disable.getWindow().getDecorView(), "Scrapped"));
        assertTrue(disable.submitTv.isEnabled());
        userPauses();

        disable.submitTv.performClick();
        // Submit asks for confirmation; the positive button sends the cancel request.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        awaitRequest(CANCEL);
        assertEquals("A2", lastQuery(CANCEL).getString("taskId"));
        // reasonList is an array of objects, each holding a reasonId.
        JSONArray reasons = lastQuery(CANCEL).getJSONArray("reasonList");
        // Exactly one entry, the tapped "Scrapped" reason, whose id is r2.
        assertEquals(1, reasons.size());
        assertEquals("r2", reasons.getJSONObject(0).getString("reasonId"));
    }

    /** A finger's tap on the middle of the view, delivered through the window as a touch. */
    private static void tap(View window, View target) {
        // The target's top-left in window coordinates, the frame the decor view dispatches touches
        // in.
        int[] at = new int[2];
        target.getLocationInWindow(at);
        // Centre of the target: at (100, 400) with size 200x40 the touch lands at (200, 420).
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The down and the up share the same down time; the up is 50 ms later, which is short
        // enough to count as a tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the work the touch posted, such as a click or a state change, before the
        // caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
