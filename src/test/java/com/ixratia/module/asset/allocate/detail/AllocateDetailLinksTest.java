/*
 * Drives the allocate screens through Robolectric against a stubbed backend. Each test answers the
 * list and detail endpoints, opens the allocate app from the workbench, taps a list row and builds
 * the detail activity from the intent that tap started. The shared helper tapOnDetail then taps
 * one view on the detail screen and builds whichever screen that tap started. The call-out,
 * transfer-in and vehicle tests therefore only add the answer for their own endpoint, then check
 * what it shows and which ids it was queried with. The carrier test follows the same path by hand,
 * with its own detail answer.
 */
package com.ixratia.module.asset.allocate.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.ixratia.module.asset.AssetWorkbenchSupport;
import com.ixratia.module.asset.allocate.detail.activity.AllocateDetailActivity;
import com.ixratia.module.asset.allocate.detail.activity.AllocateVehicleDetailActivity;
import com.ixratia.module.asset.allocate.detail.activity.CallOutDetailActivity;
import com.ixratia.module.asset.allocate.detail.activity.TransferInDetailActivity;
import com.ixratia.module.asset.allocate.main.AllocateMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.res.anim.ViewIds;
import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Allocate jobs opened from a task's detail (a list row of the workbench's allocate app): the
 * call-out and transfer-in records and the vehicle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AllocateDetailLinksTest extends AssetWorkbenchSupport {

    private static final String LIST = "action/bos/ams/vits/task/list";
    private static final String DETAIL = "action/bos/ams/vits/task/detail";

    /** Opens the second listed task's detail and taps the view of the id on it. */
    private <T extends Activity> T tapOnDetail(int id, Class<T> screen) throws Exception {
        // Two rows are listed so the tap below has to pick the second one. The test waits for the
        // first plate only to know the list has loaded.
        backend.answer(LIST, ok("{\"dataList\":[{\"taskId\":\"T1\",\"vehicleNo\":\"LB-0001\",\"status\":4},"
                + "{\"taskId\":\"T2\",\"vehicleNo\":\"LB-0002\",\"status\":4}],\"countList\":[]}"));
        // The detail ids are used later: the call-out and vehicle screens are expected to query
        // with vehicleId "V2", and the records with taskId "T2". Changing them here breaks those
        // assertions.
        backend.answer(DETAIL, ok("{\"taskInfo\":{\"taskId\":\"T2\",\"status\":4,\"dispatchOutTaskId\":\"P7\"},"
                + "\"vehicleInfo\":{\"vehicleId\":\"V2\",\"vehicleNo\":\"LB-0002\"},"
                + "\"outInfo\":{\"empName\":\"Out Clerk\",\"timeStr\":\"2026-01-02\"},"
                + "\"inInfo\":{\"empName\":\"In Clerk\",\"timeStr\":\"2026-01-03\"},\"buttonRoles\":[]}"));
        AllocateMainActivity list = openFromWorkbench("070001003003000000", AllocateMainActivity.class);
        awaitText(list, "LB-0001");
        View row = rowShowing(list, "LB-0002");
        row.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);
        AllocateDetailActivity detail = Robolectric.buildActivity(AllocateDetailActivity.class, next).setup().get();
        // Waiting for the in-record clerk shows that the detail answer has reached the screen
        // before anything on it is tapped.
        awaitText(detail, "In Clerk ");
        assertOnScreen(detail, "Operation record");
        // Proves that the tapped row's task id, and not the first row's, was sent to the detail
        // endpoint.
        assertEquals("T2", lastQuery(DETAIL).getString("taskId"));
        userPauses();

        View target = detail.findViewById(id);
        // The view must be shown and laid out with a non-zero height, so a tap on a hidden or
        // collapsed section fails here instead of passing.
        assertTrue("nothing to tap", target.isShown() && target.getHeight() > 0);
        target.performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertNotNull(opened);
        return Robolectric.buildActivity(screen, opened).setup().get();
    }

    @Test
    public void carrierContactWithoutAPhoneShowsJustTheName() throws Exception {
        // The carrier block has a contact name but no phone field.
        backend.answer(LIST, ok("{\"dataList\":[{\"taskId\":\"T2\",\"vehicleNo\":\"LB-0002\",\"status\":4}],\"countList\":[]}"));
        backend.answer(DETAIL, ok("{\"taskInfo\":{\"taskId\":\"T2\",\"status\":4},\"vehicleInfo\":{\"vehicleNo\":\"LB-0002\"},"
                + "\"carrierInfo\":{\"needCarry\":true,\"carrier\":\"Fast Carry\",\"contactName\":\"Carry Clerk\"},\"buttonRoles\":[]}"));
        AllocateMainActivity list = openFromWorkbench("070001003003000000", AllocateMainActivity.class);
        awaitText(list, "LB-0002");
        rowShowing(list, "LB-0002").performClick();
        AllocateDetailActivity detail = Robolectric.buildActivity(AllocateDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        awaitText(detail, "Fast Carry");
        // This is an exact match: the contact view holds only the name, with nothing added for the
        // missing phone.
        assertEquals("Carry Clerk", ((TextView) detail.findViewById(ViewIds.carriage_contact)).getText().toString());
    }

    @Test
    public void callOutRecordShowsWhatWasChecked() throws Exception {
        String record = "action/bos/ams/vits/turnout/detail";
        backend.answer(record, ok("{\"vehicleNoStr\":\"Plate OK\",\"keyStr\":\"Key OK\",\"mileage\":\"1234\","
                + "\"oilQuality\":\"30L\",\"oilQualityRatio\":\"4/8\"}"));
        // The title of the out section on the detail screen is what opens the call-out record.
        CallOutDetailActivity callOut = tapOnDetail(ViewIds.out_carriage_info_title, CallOutDetailActivity.class);
        awaitText(callOut, "Key OK");
        awaitText(callOut, "1234");
        // The record is looked up by both the task id and the vehicle id taken from the detail
        // answer.
        assertEquals("T2", lastQuery(record).getString("taskId"));
        assertEquals("V2", lastQuery(record).getString("vehicleId"));
    }

    @Test
    public void transferInRecordLinksToTheOnwardDispatchTask() throws Exception {
        String record = "action/bos/ams/vits/turnin/detail";
        backend.answer(record, ok("{\"vehicleNoStr\":\"Plate OK\",\"keyStr\":\"Key OK\",\"mileage\":\"5678\","
                + "\"inAllocateInfo\":{\"need\":true,\"dispatchInTaskId\":\"P9\"}}"));
        TransferInDetailActivity transferIn = tapOnDetail(ViewIds.in_carriage_info_title, TransferInDetailActivity.class);
        awaitText(transferIn, "5678");
        assertEquals("T2", lastQuery(record).getString("taskId"));
        userPauses();

        // "View details" follows inAllocateInfo.dispatchInTaskId, so the started intent must carry
        // "P9" and not the detail's dispatchOutTaskId "P7".
        findText(transferIn.getWindow().getDecorView(), "View details").performClick();
        Intent task = shadowOf(transferIn).getNextStartedActivity();
        assertNotNull(task);
        assertEquals("P9", task.getStringExtra("taskId"));
        // getIntExtra falls back to 0, so a missing taskType extra fails this check instead of
        // matching 4.
        assertEquals(4, task.getIntExtra("taskType", 0));
    }

    @Test
    public void vehicleShowsItsDataFromTheServer() throws Exception {
        String vehicle = "action/bos/ams/vits/vehicle/detail";
        backend.answer(vehicle, ok("{\"vehicleNo\":\"LB-0002\",\"vehicleModel\":\"Sedan X\",\"vehicleFrameNo\":\"VIN0002\","
                + "\"location\":{\"lat\":\"39.9\",\"lon\":\"116.4\"}}"));
        // Tapping the vehicle container opens the vehicle screen, which queries by the vehicle id
        // from the detail answer.
        AllocateVehicleDetailActivity car = tapOnDetail(ViewIds.car_info_container, AllocateVehicleDetailActivity.class);
        awaitText(car, "Sedan X");
        awaitText(car, "VIN0002");
        assertEquals("V2", lastQuery(vehicle).getString("vehicleId"));
    }
}
