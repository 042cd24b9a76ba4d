/*
 * Opens the signature confirmation for task T1 through startByTask, then taps the second sign
 * item's image to start SignActivity for result. The tests press confirm on an empty pad and on a
 * drawn one. openPad sets the shared fields confirm and padStart, and after drawing they return
 * the pad's result to the confirmation screen, so openPad must run first in each test. Native
 * graphics and a fixed screen qualifier give a real layout for the touch stroke and the header
 * check. The debug test sets a system property and reruns Application.onCreate.
 */
package com.ixratia.module.asset.handover.detail;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import com.ixratia.module.asset.AssetWorkbenchSupport;
import com.ixratia.module.asset.handover.detail.activity.SignActivity;
import com.ixratia.module.asset.handover.detail.activity.SignConfirmActivity;
import com.renbeto.component.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Handover job "sign": on the signature confirmation of a handover, the delivery signature's tap
 * opens the pad for the delivery signature; confirming an empty pad asks for a signature, a drawn one
 * is uploaded and saved with its URL, and the signed row then offers to sign again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = ShadowRouteClassUtils.class,
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class SignPadTest extends AssetWorkbenchSupport {

    private static final String SIGNS = "action/bos/ams/handover/signature/list";
    private static final String UPLOAD = "resource/bos/common/uploadImage";
    private static final String SAVE = "action/bos/ams/handover/signature/save";

    /**
     * openPad sets this confirmation screen so that returnResult can later deliver the pad's
     * result to it.
     */
    private SignConfirmActivity confirm;
    /**
     * openPad sets this pad start, with its request code and intent, for returnResult.
     */
    private ShadowActivity.IntentForResult padStart;

    @After
    public void switchOff() {
        // An @After method runs even when a test fails, so the property set by the debug test
        // never carries over into the next test.
        System.clearProperty("env.enabled");
    }

    @Test
    public void theDeliverySignatureOpensThePadWhichWantsADrawing() throws Exception {
        SignActivity pad = openPad();
        // Nothing drawn yet: confirm asks for a signature and sends nothing.
        findText(pad.getWindow().getDecorView(), pad.getString(R.string.confirm)).performClick();
        assertEquals(pad.getString(R.string.asset_sign_activity_confirm_tips), latestToastText());
        assertTrue(backend.requests(UPLOAD).isEmpty());
        // Both request lists are still empty, which shows that neither the upload nor the save was
        // sent.
        assertTrue(backend.requests(SAVE).isEmpty());
        assertFalse(pad.isFinishing());
    }

    @Test
    public void aDrawnSignatureIsUploadedAndSavedWithItsUrl() throws Exception {
        // The upload answer nests the image URL under re.imageUrl. The save request must send that
        // same URL as signUrl.
        backend.answer(UPLOAD, ok("{\"re\":{\"imageUrl\":\"http://img/hand.jpg\"}}"));
        backend.answer(SAVE, ok("{\"signInfo\":{\"signUrl\":\"http://img/hand.jpg\",\"signTime\":\"10:00\"}}"));
        SignActivity pad = openPad();
        drawAndConfirm(pad);
        assertEquals(1, backend.requests(UPLOAD).size());
        JSONObject saved = lastQuery(SAVE);
        assertEquals("http://img/hand.jpg", saved.getString("signUrl"));
        // idList carries the one task id passed to startByTask, T1.
        assertEquals(Collections.singletonList("T1"), saved.getJSONArray("idList"));
        returnResult(confirm, padStart, pad);
        // sign_item_two is the row whose image openPad tapped. Once the pad's result is back, its
        // reSign button is visible and reads "Sign again".
        TextView again = confirm.findViewById(R.id.sign_item_two).findViewById(R.id.reSign_button);
        assertEquals(View.VISIBLE, again.getVisibility());
        assertEquals("Sign again", again.getText().toString());
    }

    @Test
    public void withTheDebugSwitchOnADrawnSignatureIsStillUploadedAndSaved() throws Exception {
        // The switch is read at start; with it on, every request's body is logged before it is sent.
        System.setProperty("env.enabled", "true");
        // The application's onCreate is run again so that the property set just above is read.
        RuntimeEnvironment.getApplication().onCreate();
        backend.answer(UPLOAD, ok("{\"re\":{\"imageUrl\":\"http://img/hand.jpg\"}}"));
        backend.answer(SAVE, ok("{\"signInfo\":{\"signUrl\":\"http://img/hand.jpg\",\"signTime\":\"10:00\"}}"));
        SignActivity pad = openPad();
        drawAndConfirm(pad);
        // Even with logging on, the upload request carries exactly one file.
        assertEquals(1, backend.requests(UPLOAD).get(0).getFiles().size());
        assertEquals("http://img/hand.jpg", lastQuery(SAVE).getString("signUrl"));
    }

    /** Draws a stroke on the pad and confirms it; the pad closes once the signature is saved. */
    private static void drawAndConfirm(SignActivity pad) throws Exception {
        View drawing = pad.findViewById(R.id.hand_write);
        // One stroke is drawn: down at (10,10) at time 0, then up at (90,40) at time 50. This
        // leaves the pad with a drawing to confirm.
        drawing.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 90, 40, 0));
        userPauses();
        findText(pad.getWindow().getDecorView(), pad.getString(R.string.confirm)).performClick();
        // The pad finishes only after the save. The test waits for that instead of asserting right
        // away.
        await(pad::isFinishing);
    }

    /** Opens the signature confirmation of task T1 and, from its delivery signature's tap, the pad. */
    private SignActivity openPad() throws Exception {
        // The confirmation text arrives under the key sinInfo, as the answer spells it.
        backend.answer(SIGNS, ok("{\"sinInfo\":{\"signConfirmInfo\":\"Both sign\"}}"));
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        // Task T1, handover JJ-1 and vehicle LB-0001 are passed in. The vehicle number is what the
        // screen shows first.
        SignConfirmActivity.startByTask(detail, "T1", "JJ-1", "LB-0001");
        confirm = Robolectric.buildActivity(SignConfirmActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        awaitText(confirm, "LB-0001");
        awaitText(confirm, "Both sign");
        // The signature list query sends the task id T1 under the key carVinList.
        assertEquals(Collections.singletonList("T1"), lastQuery(SIGNS).getJSONArray("carVinList"));

        confirm.findViewById(R.id.sign_item_two).findViewById(R.id.sign_image).performClick();
        padStart = shadowOf(confirm).getNextStartedActivityForResult();
        // The pad is started with request code 1. returnResult delivers the pad's result under
        // that code.
        assertEquals(1, padStart.requestCode);
        SignActivity pad = Robolectric.buildActivity(SignActivity.class, padStart.intent).setup().get();
        assertNotNull(findText(pad.getWindow().getDecorView(), pad.getString(R.string.asset_sign_activity_title_delivery)));
        assertApart(pad, pad.header.getHeaderTitle(), pad.header.getHeaderRightContainer());
        userPauses();
        return pad;
    }
}
