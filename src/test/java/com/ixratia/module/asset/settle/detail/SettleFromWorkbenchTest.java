/*
 * Walks from the workbench's settle entry to a task's detail. It stubs a two-task list and a
 * detail with three status steps, opens SettleMainActivity through openFromWorkbench, taps the row
 * of the second task and builds the detail activity from the intent that was started. The checks
 * cover both listed VINs, the taskId passed in the intent and in the detail request, and each step
 * label shown on the detail screen.
 */
package com.ixratia.module.asset.settle.detail;

import android.content.Intent;
import android.view.View;

import com.ixratia.module.asset.AssetWorkbenchSupport;
import com.ixratia.module.asset.settle.main.SettleMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settle job "task detail" from the workbench's settle app: the list shows both tasks of the
 * server, a row opens its detail, and the detail shows the task's status steps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class SettleFromWorkbenchTest extends AssetWorkbenchSupport {

    /**
     * List path; both rows have status 2.
     */
    private static final String LIST = "action/bos/ams/settle/task/list";
    /**
     * Detail path; its statusList supplies the three step labels checked at the end.
     */
    private static final String DETAIL = "action/bos/ams/settle/task/detail";

    @Test
    public void aListedTaskOpensItsDetailWithItsSteps() throws Exception {
        // Two rows with different VINs, so the tapped row can be told apart by its taskId.
        backend.answer(LIST, ok("{\"dataList\":[{\"taskId\":\"S1\",\"vin\":\"LVIN0001\",\"status\":2},"
                + "{\"taskId\":\"S2\",\"vin\":\"LVIN0002\",\"status\":2}],\"countList\":[]}"));
        backend.answer(DETAIL, ok("{\"taskInfo\":{\"taskNo\":\"JS-002\",\"status\":2},"
                + "\"vehicleInfo\":{\"vehicleId\":\"V2\",\"vin\":\"LVIN0002\"},"
                + "\"statusList\":[{\"status\":1,\"state\":0,\"statusStr\":\"Dispatched\"},"
                + "{\"status\":2,\"state\":1,\"statusStr\":\"Settling\"},{\"status\":5,\"state\":1,\"statusStr\":\"Settled\"}]}"));

        // The activity is opened through the workbench entry for this code, the way the workbench
        // app opens it.
        SettleMainActivity list = openFromWorkbench("070001003005000000", SettleMainActivity.class);
        awaitText(list, "LVIN0001");
        awaitText(list, "LVIN0002");
        // The second row is tapped, so a result of "S2" proves the tapped row's own task is passed
        // rather than the first one.
        View row = rowShowing(list, "LVIN0002");
        row.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("S2", next.getStringExtra("taskId"));

        // Robolectric records the started intent but does not launch it, so the detail activity is
        // built from that intent.
        SettleDetailActivity detail = Robolectric.buildActivity(SettleDetailActivity.class, next).setup().get();
        // Each statusStr in statusList must be rendered, whatever its state value.
        awaitText(detail, "Dispatched");
        awaitText(detail, "Settling");
        awaitText(detail, "Settled");
        // The detail request carries the taskId received through the intent.
        assertEquals("S2", lastQuery(DETAIL).getString("taskId"));
    }
}
