/*
 * Drives the Mine tab's manual dial: after log-in and the profile reply, a tap on the dial
 * container opens a keypad as the tab's first child fragment, typed keys fill its input, and the
 * call button asks the server for a local number. The test then checks that number is offered,
 * formatted, in a dialog whose positive button reads Call.
 */
package com.ixratia.module.personalcenter;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.router.ShadowRouteClassUtils;

import com.renbeto.component.R;
import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The manual dial keypad on the Mine tab: a titled bottom dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ManualDialTest extends HttpTestSupport {

    /**
     * Endpoint queried when the call button is pressed.
     */
    private static final String LOCAL_PHONE = "resource/carbosapi/virtualMiddleNumber/getLocalPhone/v1";

    @Test
    public void typedNumberIsShownAndCallAsksTheServerForTheLocalNumber() throws Exception {
        // Log-in and both replies are set before the tab is built, because the tab requests its
        // data when shown.
        logIn();
        backend.answer("resource/bos/common/getUserInfo",
                ok("{\"empName\":\"Alice Wang\",\"empMobile\":\"13800000000\"}"));
        backend.answer(LOCAL_PHONE, ok("{\"phone\":\"01012345678\"}"));

        Fragment mine = mineTab();
        TextView name = mine.getView().findViewById(R.id.user_name);
        // The name appearing shows the profile is bound; clicking earlier could act on an unfilled
        // tab.
        await(() -> "Alice Wang".contentEquals(name.getText()));

        mine.getView().findViewById(R.id.dial_container).performClick();
        // Idling the main looper commits the pending fragment transaction so the keypad is in the
        // child fragment manager.
        shadowOf(Looper.getMainLooper()).idle();
        BottomDialog keypad = (BottomDialog) mine.getChildFragmentManager().getFragments().get(0);
        View v = keypad.getView();
        assertNotNull(v.findViewById(R.id.tv_title));
        assertEquals("Cancel", ((TextView) v.findViewById(R.id.tv_cancel)).getText().toString());
        // Keys 1, 3 and 8 in that order build the text "138".
        for (int key : new int[]{R.id.button_1, R.id.button_3, R.id.button_8}) {
            v.findViewById(key).performClick();
        }
        TextView input = v.findViewById(R.id.input);
        assertEquals(View.VISIBLE, input.getVisibility());
        assertEquals("138", input.getText().toString());

        v.findViewById(R.id.call_confirm).performClick();
        // The server's local number is offered for the typed one, with a Call choice.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The local phone query carries phoneOwner 2.
        assertEquals(2, lastQuery(LOCAL_PHONE).getIntValue("phoneOwner"));
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The reply's number is expected with dashes, "01012345678" becoming "010-1234-5678".
        assertNotNull(findText(confirm, "010-1234-5678"));
        assertEquals("Call", ((TextView) confirm.findViewById(R.id.positive_button)).getText().toString());
    }
}
