/*
 * Opens two screens on canned backend answers and checks the dialogs they raise. On the annual
 * list, Accept asks "Accept this order?" with Cancel and OK, and OK sends the tapped row's task id
 * to vaim/against. On the car order detail, tapping the cover row while the security check returns
 * tips shows a "Notice" dialog. Its "Got it" button closes that dialog and starts nothing.
 * ShadowRouteClassUtils lets the router find its route classes from the class path, since there
 * are no dex files to scan.
 */
package com.ixratia.module;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ixratia.module.asset.AssetWorkbenchSupport;
import com.ixratia.module.asset.telriro.activity.AnnualListActivity;
import com.ixratia.module.order.entrance.carorder.activity.CarOrderDetailActivity;
import com.renbeto.component.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A dialog asks in plain words and its buttons say their action: the annual list's accept
 * confirmation (asset module) and the car order's notice when the cover cannot be changed (order
 * module).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class DialogChoicesSayTheirActionTest extends AssetWorkbenchSupport {

    @Test
    public void acceptingAnAnnualOrderAsksAndOkSendsIt() throws Exception {
        // Only row A2 carries a button role, so the single "Accept" on the list belongs to it; row
        // A1 is awaited by its vehicle number as the sign that the list has been drawn.
        backend.answer("action/bos/ams/vaim/list", ok("{\"dataList\":[{\"taskId\":\"A1\",\"vehicleNo\":\"LB-0001\",\"status\":0},"
                + "{\"taskId\":\"A2\",\"vehicleNo\":\"LB-0002\",\"status\":0,"
                + "\"buttonRoles\":[{\"code\":\"070001003002001002\",\"name\":\"Accept\"}]}],\"countList\":[],\"pageSize\":20}"));
        backend.answer("action/bos/ams/vaim/against", ok(null));
        // The menu code is the annual app's entry in the asset workbench config the base class
        // logs in with.
        AnnualListActivity list = openFromWorkbench("070001003002000000", AnnualListActivity.class);
        awaitText(list, "LB-0001");
        awaitText(list, "Accept");

        findText(list.getWindow().getDecorView(), "Accept").performClick();
        // The latest dialog is the confirmation the Accept tap just opened; its text and buttons
        // are checked before OK is pressed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(findText(dialog.getWindow().getDecorView(), "Accept this order?"));
        assertEquals("Cancel", buttonText(dialog, R.id.negative_button));
        assertEquals("OK", buttonText(dialog, R.id.positive_button));
        dialog.findViewById(R.id.positive_button).performClick();
        awaitRequest("action/bos/ams/vaim/against");
        // The request must carry A2, the row whose button was tapped, not A1.
        assertEquals("A2", lastQuery("action/bos/ams/vaim/against").getString("taskId"));
    }

    @Test
    public void aCoverThatCannotChangeShowsANoticeThatIsDismissed() throws Exception {
        // The detail carries a travel security entry named "Basic cover", awaited below so the
        // cover row is on screen before it is tapped.
        backend.answer("resource/bos/order/detail", ok("{\"orderVO\":{\"orderId\":\"O1\",\"orderNo\":\"NO123\",\"orderStatus\":3},"
                + "\"travelSecurityVO\":{\"name\":\"Basic cover\",\"changeFlag\":true,\"payFlag\":true}}"));
        // A check answer with tips is what the test expects to turn the tap into a notice.
        backend.answer("resource/bos/travel/security/check", ok("{\"tips\":\"The cover can no longer be changed\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarOrderDetailActivity.class);
        // O1 matches the orderId in the stubbed detail answer.
        intent.putExtra("id", "O1");
        CarOrderDetailActivity detail = Robolectric.buildActivity(CarOrderDetailActivity.class, intent).setup().get();
        awaitText(detail, "Basic cover");

        detail.findViewById(R.id.svip_layout).performClick();
        // The dialog appears only after the check's answer arrives, so the test waits until one
        // exists and is showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Notice", buttonText(dialog, R.id.dialog_title));
        assertNotNull(findText(dialog.getWindow().getDecorView(), "The cover can no longer be changed"));
        assertEquals("Got it", buttonText(dialog, R.id.positive_button));
        dialog.findViewById(R.id.positive_button).performClick();
        assertFalse(dialog.isShowing());
        // No start is queued: dismissing the notice leaves the user on the detail screen.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /**
     * Used for the title as well as the buttons; the id must name a TextView in the dialog, or the
     * cast fails.
     */
    private static String buttonText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
