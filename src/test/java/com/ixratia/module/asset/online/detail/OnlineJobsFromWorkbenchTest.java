/*
 * Runs the new-car task jobs as reached from the workbench list. The tap helper answers the list
 * with two tasks, the second carrying one button whose code and name each test chooses. It clicks
 * either that button or the second task's row and returns the started intent, from which open
 * builds the target screen. Each test answers the target's form path beforehand, checks that the
 * form request sent "N2", and, where there is a submit, expects the screen to finish after the
 * "ok" answer.
 */
package com.ixratia.module.asset.online.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.ixratia.module.asset.AssetWorkbenchSupport;
import com.ixratia.module.asset.online.detail.activity.OnLineDetailActivity;
import com.ixratia.module.asset.online.detail.activity.PickCarActivity;
import com.ixratia.module.asset.online.detail.activity.UploadExceptionActivity;
import com.ixratia.module.asset.online.main.OnlineCreateAllocateActivity;
import com.ixratia.module.asset.online.main.OnlineMainActivity;
import com.renbeto.component.bizbase.storelist.activity.StoreSelectActivity;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * New-car jobs from the workbench's new-car app: a row's detail and its buttons (receive the car,
 * report an exception, create an allocation).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class OnlineJobsFromWorkbenchTest extends AssetWorkbenchSupport {

    private static final String LIST = "action/bos/ams/newcar/task/list";
    /**
     * Vehicle fragment shared by the pick-car and exception form answers. Its VIN is what those
     * tests await to know the form was drawn.
     */
    private static final String CAR = "\"vehicleInfo\":{\"vehicleNo\":\"LB-0002\",\"vin\":\"LVIN0000000000002\"}";

    /** The list with two tasks, the second with the button; a tap on that button or on its row. */
    private Intent tap(String code, String name, boolean onRow) throws Exception {
        // Only N2 gets buttonRoles, so the button name appears once on the list and belongs to the
        // row showing LB-0002.
        backend.answer(LIST, ok("{\"dataList\":[{\"taskId\":\"N1\",\"vehicleNo\":\"LB-0001\",\"status\":1},"
                + "{\"taskId\":\"N2\",\"vehicleNo\":\"LB-0002\",\"status\":1,"
                + "\"buttonRoles\":[{\"code\":\"" + code + "\",\"name\":\"" + name + "\"}]}],\"countList\":[]}"));
        OnlineMainActivity list = openFromWorkbench("070001003004000000", OnlineMainActivity.class);
        awaitText(list, "LB-0001");
        // Waiting for the button name as well as the first plate means the second row's button is
        // bound before it is searched for.
        awaitText(list, name);
        View target = findText(list.getWindow().getDecorView(), name);
        // With onRow set, the button is passed over and the whole row showing LB-0002 is clicked,
        // which is how the detail screen is reached.
        if (onRow) {
            target = rowShowing(list, "LB-0002");
        }
        target.performClick();
        // Each tap is expected to start its screen without a result request, so the plain
        // started-activity queue holds the intent.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private <T extends Activity> T open(Intent intent, Class<T> screen) throws Exception {
        // Building from the tap's own intent keeps its extras, such as the task id that the form
        // requests must send.
        T opened = Robolectric.buildActivity(screen, intent).setup().get();
        userPauses();
        return opened;
    }

    @Test
    public void aRowShowsTheTasksDetail() throws Exception {
        String detail = "action/bos/ams/newcar/task/detail";
        // The detail answer spreads the task across checks, notes and vehicle rows. The test
        // checks one note, the VIN and the plate at the far end.
        backend.answer(detail, ok("{\"taskId\":\"N2\",\"toolsDetail\":\"Jack and triangle\",\"filesDetail\":\"Licence\","
                + "\"carConditionInfo\":{\"conditionCheck\":{\"engine\":true},\"material\":{\"certificate\":true},\"remark\":\"Clean\"},"
                + "\"exceptionInfo\":{\"remark\":\"Scratch\"},\"vehicleInfo\":{\"vin\":\"LVIN0000000000002\",\"contractNo\":\"C7\","
                + "\"engineNo\":\"E7\",\"vehicleModel\":\"Sedan\",\"owner\":\"Fleet\",\"greenStandards\":\"Euro 6\",\"bodyColor\":\"White\","
                + "\"function\":\"Rental\",\"city\":\"Shenzhen\",\"dept\":\"Depot East\",\"nowCity\":\"Shenzhen\",\"nowDept\":\"Depot East\","
                + "\"parkCity\":\"Shenzhen\",\"parkDept\":\"Depot West\",\"carOrderName\":\"Short rent\",\"vehicleNo\":\"LB-0002\"}}"));
        OnLineDetailActivity screen = open(tap("070001003004001001", "Report", true), OnLineDetailActivity.class);
        awaitText(screen, "Jack and triangle");
        awaitText(screen, "LVIN0000000000002");
        assertEquals("N2", lastQuery(detail).getString("taskId"));
        // below the checks and notes, the car's last row is reached by scrolling to the end
        screen.findViewById(ViewIds.scroll_detail).scrollTo(0, 100000);
        assertOnScreen(screen, "LB-0002");
    }

    @Test
    public void receiveCarSendsTheChecks() throws Exception {
        String form = "action/bos/ams/newcar/task/pickcar/form";
        String confirm = "action/bos/ams/newcar/task/pickcar/confirm";
        // Every condition check in the form answer is true. The confirm request must send engine
        // as true beside taskId, so the checks travel as fields of the same query.
        backend.answer(form, ok("{\"taskId\":\"N2\",\"carConditionInfo\":{\"conditionCheck\":{\"engine\":true,\"appearance\":true,"
                + "\"upholstery\":true,\"brandModel\":true,\"carColor\":true},\"material\":{\"certificate\":true}}," + CAR + "}"));
        backend.answer(confirm, ok("\"ok\""));
        PickCarActivity screen = open(tap("070001003004001003", "Receive", false), PickCarActivity.class);
        awaitText(screen, "LVIN0000000000002");
        assertEquals("N2", lastQuery(form).getString("taskId"));

        tapLabel(screen, R.string.asset_submit);
        awaitRequest(confirm);
        assertEquals("N2", lastQuery(confirm).getString("taskId"));
        assertTrue(lastQuery(confirm).getBooleanValue("engine"));
        await(screen::isFinishing);
    }

    @Test
    public void anExceptionIsReportedWithItsText() throws Exception {
        String form = "action/bos/ams/newcar/task/exception/form";
        String upload = "action/bos/ams/newcar/task/exception/upload";
        backend.answer(form, ok("{\"taskId\":\"N2\"," + CAR + "}"));
        backend.answer(upload, ok("\"ok\""));
        UploadExceptionActivity screen = open(tap("070001003004001001", "Report", false), UploadExceptionActivity.class);
        awaitText(screen, "LVIN0000000000002");

        ((TextView) screen.findViewById(ViewIds.et_remark)).setText("Scratch on the door");
        tapLabel(screen, R.string.asset_submit);
        awaitRequest(upload);
        assertEquals("N2", lastQuery(upload).getString("taskId"));
        assertEquals("Scratch on the door", lastQuery(upload).getString("remark"));
        await(screen::isFinishing);
    }

    @Test
    public void anAllocationGoesToTheCarsStoreOrAnotherPicked() throws Exception {
        String form = "action/bos/ams/newcar/task/dispatch/form";
        String create = "action/bos/ams/newcar/task/dispatch";
        // The form gives the car's current store, Depot East, with id "51" as a string.
        backend.answer(form, ok("{\"vehicleId\":\"V2\",\"vehicleNo\":\"LB-0002\",\"vin\":\"LVIN0000000000002\","
                + "\"nowDept\":\"Depot East\",\"nowDeptId\":\"51\"}"));
        backend.answer(create, ok("\"ok\""));
        OnlineCreateAllocateActivity screen = open(tap("070001003004004001", "Allocate", false), OnlineCreateAllocateActivity.class);
        awaitText(screen, "Depot East");
        assertEquals("N2", lastQuery(form).getString("taskId"));

        // Tapping the in-store row must start StoreSelectActivity for a result with request code
        // 0x123. No result is handed back, so the in-store choice stays the car's own.
        screen.findViewById(ViewIds.in_store_layout).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(StoreSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(0x123, pick.requestCode);

        userPauses();
        tapLabel(screen, R.string.asset_submit);
        awaitRequest(create);
        assertEquals("N2", lastQuery(create).getString("taskId"));
        // Because nothing was picked, the dispatch sends the form's nowDeptId "51" as inDeptId.
        assertEquals("51", lastQuery(create).getString("inDeptId"));
        await(screen::isFinishing);
    }
}
