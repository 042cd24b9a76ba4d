/*
 * Opens the inspection detail screen straight from an intent carrying an InspectionItem and checks
 * that the item's plate is drawn. It then presses submit with no photos taken. The click must only
 * raise the image toast: the main looper is drained so the posted toast exists, and no request may
 * be recorded on the submit path.
 */
package com.ixratia.module.asset.inspection.detail;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import app.res.anim.StringIds;
import app.res.anim.ViewIds;

import com.ixratia.module.asset.inspection.model.dto.InspectionItem;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InspectionJobsTest extends HttpTestSupport {

    /**
     * Path of the submit call. It is never answered here, because the test expects nothing to be
     * sent to it.
     */
    private static final String SUBMIT = "action/bos/ams/environmental/inspection/submit";

    @Test
    public void detailShowsTheItemAndRefusesASubmitWithoutPhotos() throws Exception {
        InspectionItem item = new InspectionItem();
        item.setTaskId("T1");
        item.setVehicleNo("京A12345");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InspectionDetailActivity.class);
        intent.putExtra(InspectionDetailActivity.INSPECTION_DATA, item);
        InspectionDetailActivity activity = Robolectric.buildActivity(InspectionDetailActivity.class, intent).setup().get();
        assertNotNull(HttpTestSupport.findText(activity.getWindow().getDecorView(), "京A12345"));

        activity.findViewById(ViewIds.submit_tv).performClick();
        // Runs the main-looper tasks queued by the click, so the toast exists before its text is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(StringIds.asset_inspection_image_toast), HttpTestSupport.latestToastText());
        assertTrue(backend.requests(SUBMIT).isEmpty());
    }
}
