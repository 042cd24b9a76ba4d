/*
 * Opens the batch confirm screen the way the handover detail does: PatchConfirmActivity.start on a
 * plain Activity, whose recorded start intent then builds the screen. The first test unchecks one
 * car and checks that the sign screen's intent carries only the other car's task id. The second
 * test checks that the sign screen stacks the cars vertically. The third test shows that with no
 * car list, the select-all toggle and next neither finish the screen nor start signing.
 */
package com.ixratia.module.asset.handover.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixratia.module.asset.AssetWorkbenchSupport;
import com.ixratia.module.asset.handover.detail.activity.PatchConfirmActivity;
import com.ixratia.module.asset.handover.detail.activity.SignConfirmActivity;
import com.renbeto.component.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Handover job "batch confirm": opened as the handover detail opens it, it lists the handover's
 * cars all checked; unchecking one and going on signs for the other.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class PatchConfirmTest extends AssetWorkbenchSupport {

    private static final String BATCH = "action/bos/ams/handover/batch/list";

    @Test
    public void signsForTheCarsLeftChecked() throws Exception {
        PatchConfirmActivity confirm = openBatch();
        awaitText(confirm, "Li Lei");
        // The batch request carries the id given to start, H1, as handoverId.
        assertEquals("H1", lastQuery(BATCH).getString("handoverId"));

        // The loop climbs from the vehicle number's text view up to the row's item_root view, and
        // clicking that view unchecks the car. It relies on the text sitting inside an item_root
        // row.
        View row = findText(confirm.getWindow().getDecorView(), "LB-0001");
        while (row.getId() != R.id.item_root) {
            row = (View) row.getParent();
        }
        row.performClick();
        userPauses();
        confirm.findViewById(R.id.bottom_btn_view).performClick();

        Intent sign = shadowOf(confirm).getNextStartedActivityForResult().intent;
        assertEquals(SignConfirmActivity.class.getName(), sign.getComponent().getClassName());
        // Unchecking T1, which is LB-0001, leaves only T2 in the id_list extra.
        assertEquals(Collections.singletonList("T2"), sign.getStringArrayListExtra("id_list"));
    }

    @Test
    public void signScreenListsTheCarsOneUnderAnother() throws Exception {
        PatchConfirmActivity confirm = openBatch();
        // Nothing is unchecked here, so the sign screen gets both cars.
        confirm.findViewById(R.id.bottom_btn_view).performClick();
        Intent intent = shadowOf(confirm).getNextStartedActivityForResult().intent;

        SignConfirmActivity sign = Robolectric.buildActivity(SignConfirmActivity.class, intent).setup().get();
        assertOnScreen(sign, "LB-0001");
        assertOnScreen(sign, "LB-0002");
        View decor = sign.getWindow().getDecorView();
        int[] first = new int[2];
        int[] second = new int[2];
        findText(decor, "LB-0001").getLocationInWindow(first);
        findText(decor, "LB-0002").getLocationInWindow(second);
        // The window y of LB-0002 must be larger than that of LB-0001, which means it is drawn
        // lower on the screen.
        assertTrue("LB-0002 at " + second[1] + " is not below LB-0001 at " + first[1], second[1] > first[1]);
    }

    @Test
    public void selectAllAndNextWaitForTheCarList() throws Exception {
        // This answer has no handoverCarList, so the screen shows the handover name but no car
        // rows.
        backend.answer(BATCH, ok("{\"dataInfo\":{\"handoverName\":\"Li Lei\",\"inOutType\":1}}"));
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        PatchConfirmActivity.start(detail, "H1");
        Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;
        PatchConfirmActivity confirm = Robolectric.buildActivity(PatchConfirmActivity.class, intent).setup().get();
        awaitText(confirm, "Li Lei");

        // The select-all toggle is found by its label text and pressed before next.
        findText(confirm.getWindow().getDecorView(), "取消全选").performClick();
        confirm.findViewById(R.id.bottom_btn_view).performClick();

        assertFalse(confirm.isFinishing());
        // A null result means next started no activity for result.
        assertNull(shadowOf(confirm).getNextStartedActivityForResult());
    }

    /** The batch confirm screen as the handover detail opens it, both cars of handover H1 listed. */
    private PatchConfirmActivity openBatch() throws Exception {
        // The intent sent to the sign screen carries the cars' taskIds, T1 and T2, not their
        // handover numbers.
        backend.answer(BATCH, ok("{\"dataInfo\":{\"handoverName\":\"Li Lei\",\"inOutType\":1,\"handoverCarList\":["
                + "{\"taskId\":\"T1\",\"handoverNo\":\"JJ-1\",\"vehicleNo\":\"LB-0001\",\"vin\":\"VIN1\"},"
                + "{\"taskId\":\"T2\",\"handoverNo\":\"JJ-2\",\"vehicleNo\":\"LB-0002\",\"vin\":\"VIN2\"}]}}"));
        // A plain Activity is the caller, so the startActivityForResult made by start is recorded
        // on it and can be read back.
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        PatchConfirmActivity.start(detail, "H1");
        Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;

        PatchConfirmActivity confirm = Robolectric.buildActivity(PatchConfirmActivity.class, intent).setup().get();
        awaitText(confirm, "LB-0001");
        awaitText(confirm, "LB-0002");
        return confirm;
    }
}
