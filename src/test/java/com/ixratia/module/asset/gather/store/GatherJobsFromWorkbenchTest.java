/*
 * Drives the workbench gather list through two row actions under Robolectric: choosing a store for
 * a task, and opening a row's vehicle. Each test registers its server answers on backend before
 * any screen asks for them, then opens the list through openList. Robolectric records a started
 * activity instead of launching it, so the test builds the next screen itself from the intent the
 * list started. What the screens sent is checked by reading the last query made to each path.
 */
package com.ixratia.module.asset.gather.store;

import android.content.Intent;
import android.view.View;


import com.ixratia.module.asset.AssetWorkbenchSupport;
import com.ixratia.module.asset.gather.main.GatherMainActivity;
import com.ixratia.module.asset.gather.vehicle.GatherVehicleDetailActivity;

import com.renbeto.component.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.res.anim.ViewIds;
import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Gather jobs from the workbench's gather app: a row's store button, and a row's vehicle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class GatherJobsFromWorkbenchTest extends AssetWorkbenchSupport {

    private static final String LIST = "action/bos/ams/asmvrm/shipBack/list";

    /**
     * Registers a two-row list answer and opens the list from the workbench. Only the second row,
     * task G2, carries the "Choose store" button role and the city C5. A click on that label can
     * therefore only reach G2, and the later store search must be scoped to C5. The method waits
     * for both vehicle numbers so that later lookups see a fully bound list.
     */
    private GatherMainActivity openList() throws Exception {
        backend.answer(LIST, ok("{\"dataList\":[{\"taskId\":\"G1\",\"vehicleId\":\"V1\",\"vehicleNo\":\"LB-0001\",\"status\":1},"
                + "{\"taskId\":\"G2\",\"vehicleId\":\"V2\",\"vehicleNo\":\"LB-0002\",\"status\":1,\"inCityId\":\"C5\",\"inCityName\":\"Harbor City\","
                + "\"buttonRoles\":[{\"code\":\"070001003007001001\",\"name\":\"Choose store\"}]}],\"countList\":[]}"));
        GatherMainActivity list = openFromWorkbench("070001003007000000", GatherMainActivity.class);
        awaitText(list, "LB-0001");
        awaitText(list, "LB-0002");
        return list;
    }

    @Test
    public void chosenStoreIsSubmittedForTheTask() throws Exception {
        String stores = "action/bos/ams/asmvrm/shipBack/dept/search";
        String submit = "action/bos/ams/asmvrm/shipBack/submit";
        // Two stores are answered so the wheel has a second entry to turn to. These answers are
        // registered before the list opens so that no request goes out unanswered.
        backend.answer(stores, ok("{\"dataList\":[{\"deptId\":11,\"deptName\":\"Dock A\"},{\"deptId\":12,\"deptName\":\"Dock B\"}]}"));
        backend.answer(submit, ok("\"ok\""));
        GatherMainActivity list = openList();
        findText(list.getWindow().getDecorView(), "Choose store").performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);

        // The store screen is built from the captured intent, so it receives the extras the row
        // put there. Its submit button stays disabled until a store is picked.
        SelectGatherStoreActivity choose = Robolectric.buildActivity(SelectGatherStoreActivity.class, next).setup().get();
        awaitText(choose, "Harbor City");
        assertFalse(choose.findViewById(ViewIds.tv_submit).isEnabled());
        userPauses();
        choose.findViewById(ViewIds.store_name).performClick();
        awaitRequest(stores);
        // The store search carries the row's inCityId, C5, as cityId.
        assertEquals("C5", lastQuery(stores).getString("cityId"));
        // The wheel opens on the first store; the user turns it one step on and confirms.
        pickOnWheel(choose, 1);
        awaitText(choose, "Dock B");

        userPauses();
        tapLabel(choose, R.string.asset_submit);
        awaitRequest(submit);
        assertEquals("G2", lastQuery(submit).getString("taskId"));
        // Wheel index 1 is Dock B, whose deptId 12 arrives in the answer as a number but is read
        // back from the query as the string "12".
        assertEquals("12", lastQuery(submit).getString("deptId"));
        await(choose::isFinishing);
    }

    @Test
    public void aRowOpensItsVehicle() throws Exception {
        String vehicle = "action/bos/ams/asmvrm/vehicle/detail";
        backend.answer(vehicle, ok("{\"vehicleNo\":\"LB-0002\",\"vehicleModel\":\"Van Y\",\"vehicleFrameNo\":\"VIN0002\"}"));
        GatherMainActivity list = openList();
        // The row for LB-0002 belongs to vehicle V2. The detail request must carry that vehicleId,
        // not the vehicle number shown on the row.
        View row = rowShowing(list, "LB-0002");
        row.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);

        GatherVehicleDetailActivity car = Robolectric.buildActivity(GatherVehicleDetailActivity.class, next).setup().get();
        awaitText(car, "Van Y");
        awaitText(car, "VIN0002");
        assertEquals("V2", lastQuery(vehicle).getString("vehicleId"));
    }
}
