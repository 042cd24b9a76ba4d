/*
 * Walks the handover create flow from the "+" in the workbench list's header. It goes through the
 * type wheel, the car picker, the store picker and the remark, then submits and checks both the
 * create request's fields and that the detail screen is started. Each picker is its own activity
 * started for result. The test builds it from the captured IntentForResult and passes the picker's
 * result back through returnResult, so the create screen receives each choice. A second test
 * checks that the store list empties when a later search finds nothing.
 */
package com.ixratia.module.asset.handover.create;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;


import com.ixratia.module.asset.AssetWorkbenchSupport;
import com.ixratia.module.asset.handover.detail.activity.HandoverDetailActivity;
import com.ixratia.module.asset.handover.main.HandoverMainActivity;
import com.ixratia.module.asset.handover.store.HandoverStoreSearchActivity;
import com.ixratia.module.asset.maintenance.car.SelectCarForMaintenanceActivity;

import com.renbeto.component.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.res.anim.ViewIds;
import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Handover job "create a task" from the "+" of the workbench's handover app: a type from the
 * server's types, a car from the car picker, a store from the store picker, then the task is
 * created and its detail opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class CreateHandoverFromWorkbenchTest extends AssetWorkbenchSupport {

    private static final String LIST = "action/bos/ams/handover/list";
    private static final String TYPES = "action/bos/ams/handover/type/list";
    private static final String CARS = "action/bos/ams/handover/vehicle/search";
    private static final String STORES = "action/bos/ams/handover/dept/search";
    private static final String CREATE = "action/bos/ams/handover/create";

    @Test
    public void aTaskOfTheChosenTypeCarAndStoreIsCreated() throws Exception {
        // The "Create" button role sits at the top level of the list answer rather than on a row.
        // The test waits for the header action to be shown before clicking it.
        backend.answer(LIST, ok("{\"dataList\":[{\"taskId\":\"H1\",\"vehicleNo\":\"LB-0001\",\"status\":1,\"inOutType\":1},"
                + "{\"taskId\":\"H2\",\"vehicleNo\":\"LB-0002\",\"status\":1,\"inOutType\":1}],\"countList\":[],"
                + "\"buttonRoles\":[{\"code\":\"070001003006001001\",\"name\":\"Create\"}]}"));
        // Two types are offered. Picking wheel index 1 chooses "Move in", type 2, which reappears
        // later as handoverType 2 in the car search and as type 2 in the create request.
        backend.answer(TYPES, ok("{\"dataList\":[{\"type\":1,\"typeName\":\"Return\",\"inOutType\":0},"
                + "{\"type\":2,\"typeName\":\"Move in\",\"inOutType\":1}]}"));
        backend.answer(CARS, ok("{\"vehicleList\":[{\"vehicleId\":31,\"vehicleNo\":\"LB-0031\"},{\"vehicleId\":32,\"vehicleNo\":\"LB-0032\"}]}"));
        backend.answer(STORES, ok("{\"deptList\":[{\"deptId\":41,\"deptName\":\"Yard A\"},{\"deptId\":42,\"deptName\":\"Yard B\"}]}"));
        backend.answer(CREATE, ok("{\"taskId\":\"H9\"}"));

        HandoverMainActivity list = openFromWorkbench("070001003006000000", HandoverMainActivity.class);
        awaitText(list, "LB-0002");
        View plus = headerAction(list);
        await(plus::isShown);
        plus.performClick();
        CreateHandoverTaskActivity create = Robolectric.buildActivity(CreateHandoverTaskActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        userPauses();

        create.findViewById(ViewIds.type_container).performClick();
        awaitRequest(TYPES);
        pickOnWheel(create, 1);
        awaitText(create, "Move in");
        // After the pick, the type label stays on screen next to the chosen "Move in".
        assertOnScreen(create, create.getString(R.string.asset_handover_type));

        userPauses();
        create.findViewById(ViewIds.car_container).performClick();
        // The captured IntentForResult keeps the request code, which returnResult needs to deliver
        // the car choice back to the matching request on the create screen.
        ShadowActivity.IntentForResult carPick = shadowOf(create).getNextStartedActivityForResult();
        SelectCarForMaintenanceActivity cars = Robolectric.buildActivity(SelectCarForMaintenanceActivity.class,
                carPick.intent).setup().get();
        awaitText(cars, "LB-0032");
        // The car search is filtered by the type chosen on the wheel, 2.
        assertEquals(2, lastQuery(CARS).getIntValue("handoverType"));
        View row = rowShowing(cars, "LB-0032");
        row.performClick();
        View confirm = cars.findViewById(ViewIds.confirm);
        // Confirm is clicked only once it has become enabled after the row tap.
        await(confirm::isEnabled);
        confirm.performClick();
        returnResult(create, carPick, cars);
        awaitText(create, "LB-0032");

        userPauses();
        create.findViewById(ViewIds.dep_container).performClick();
        ShadowActivity.IntentForResult storePick = shadowOf(create).getNextStartedActivityForResult();
        HandoverStoreSearchActivity stores = Robolectric.buildActivity(HandoverStoreSearchActivity.class,
                storePick.intent).setup().get();
        // The search is submitted directly with the keyword "Yard", without typing into a search
        // field.
        stores.onSearchSubmit(null, "Yard");
        awaitText(stores, "Yard B");
        ((ListView) stores.findViewById(ViewIds.lv_store)).performItemClick(null, 1, 1);
        returnResult(create, storePick, stores);
        awaitText(create, "Yard B");

        ((TextView) create.findViewById(ViewIds.remark_text)).setText("Moved for service");
        userPauses();
        tapLabel(create, R.string.asset_submit);
        awaitRequest(CREATE);
        // The four checks trace each choice into the create request: type 2 from the wheel,
        // vehicleId 32 from LB-0032, deptId 42 from Yard B, and the typed remark sent as reason.
        assertEquals(2, lastQuery(CREATE).getIntValue("type"));
        assertEquals(32L, lastQuery(CREATE).getLongValue("vehicleId"));
        assertEquals(42L, lastQuery(CREATE).getLongValue("deptId"));
        assertEquals("Moved for service", lastQuery(CREATE).getString("reason"));
        await(create::isFinishing);
        // Only after the create screen finishes is the started activity checked to be the handover
        // detail.
        Intent detail = shadowOf(create).getNextStartedActivity();
        assertEquals(HandoverDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void aStoreSearchThatFindsNoneLeavesNoOldStoreToPick() throws Exception {
        // answerOnce serves the one-store answer to the first search only, and every later search
        // gets an empty list. The second search can then show only whether the old Yard A row is
        // left behind.
        backend.answerOnce(STORES, ok("{\"deptList\":[{\"deptId\":41,\"deptName\":\"Yard A\"}]}"));
        backend.answer(STORES, ok("{\"deptList\":[]}"));
        HandoverStoreSearchActivity stores = Robolectric.buildActivity(HandoverStoreSearchActivity.class).setup().get();
        stores.onSearchSubmit(null, "Yard");
        awaitText(stores, "Yard A");

        stores.onSearchSubmit(null, "Pier");
        ListView list = stores.findViewById(ViewIds.lv_store);
        // Both conditions are required. After the first search the count is 1, so the zero must
        // appear after the second request has been sent, which shows it came from that request's
        // empty answer.
        await(() -> backend.requests(STORES).size() == 2 && list.getAdapter().getCount() == 0);
    }
}
