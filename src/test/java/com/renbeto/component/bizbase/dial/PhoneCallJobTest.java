/*
 * Follows masked dialling from DialManager.queryLocalPhone to the placed call. The local-number
 * answer is shown in a confirmation dialog together with a link to change it. Confirming asks the
 * dial endpoint for a masked number, sending both the local and the dialled number. The returned
 * number is then called with an ACTION_CALL intent. CALL_PHONE is granted beforehand, since that
 * is the permission ACTION_CALL needs.
 */
package com.renbeto.component.bizbase.dial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.renbeto.component.bizbase.debug.crashlog.LogActivity;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dial.manager.DialManager;
import app.res2.Id;

/**
 * Calling a number (PhoneUtils.callPhone) at the end of the masked-dialling path the app starts
 * with DialManager.queryLocalPhone, against the backend stand-in: the local number shown for
 * confirmation with the link to change it, the masked number asked for, the call placed.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneCallJobTest extends HttpTestSupport {

    private static final String LOCAL = "resource/carbosapi/virtualMiddleNumber/getLocalPhone/v1";
    private static final String DIAL = "resource/carbosapi/virtualMiddleNumber/dial/v1";

    @Test
    public void aConfirmedCallDialsTheMaskedNumber() throws Exception {
        HttpTestSupport.logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The local number that appears formatted in the dialog and is then sent as localPhone.
        backend.answer(LOCAL, ok("{\"phoneType\":1,\"phone\":\"13800000000\"}"));
        // The masked number the placed call must dial, rather than the number passed to
        // queryLocalPhone.
        backend.answer(DIAL, ok("{\"phone\":\"95000123\"}"));
        LogActivity host = Robolectric.buildActivity(LogActivity.class).setup().get();

        DialManager.getInstance().queryLocalPhone(host, "13900000000");
        // The dialog appears only after the local-number answer arrives, so the test polls for it.
        HttpTestSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        View shown = confirm.getWindow().getDecorView();
        // The 11 digits are shown grouped 3-4-4.
        assertNotNull(HttpTestSupport.findText(shown, "138-0000-0000"));
        assertNotNull(HttpTestSupport.findText(shown, "Change my number"));
        confirm.findViewById(Id.positive_button).performClick();

        // The call intent comes only after the dial request has been answered.
        HttpTestSupport.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent call = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:95000123", call.getDataString());
        assertEquals("13800000000", lastQuery(DIAL).getString("localPhone"));
        // customPhone is the number handed to queryLocalPhone, the one the user asked to reach.
        assertEquals("13900000000", lastQuery(DIAL).getString("customPhone"));
    }
}
