/*
 * Opens the repair-order list the way the workbench opens it for the given code, then waits until
 * both canned orders show. It clicks the first order's "Accept", confirms the dialog and checks
 * that the request carries that order's id 5. It then clicks the second order's row and checks
 * that the started intent targets the detail screen with id 6. Only order 5 has a button role, so
 * exactly one "Accept" is on screen.
 */
package com.ixratia.module.asset.repairorder.repairlist;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixratia.module.asset.AssetWorkbenchSupport;
import com.ixratia.module.asset.repairorder.repairdetail.activity.RepairDetailActivity;
import com.ixratia.module.asset.repairorder.repairlist.activity.RepairListActivity;
import com.renbeto.component.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Repair-order list from the workbench's repair app: both orders of the server show as rows, a
 * row's action asks the server, and a row opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class RepairListFromWorkbenchTest extends AssetWorkbenchSupport {

    private static final String LIST = "action/bos/repair/list";
    private static final String ACCEPT = "action/bos/repair/against";

    @Test
    public void rowsShowTheOrdersTheirActionsAndDetail() throws Exception {
        // One page of two orders (currPage 1 of totalPage 1); only the first carries an "Accept"
        // button role, and the second has none.
        backend.answer(LIST, ok("{\"repairList\":["
                + "{\"repairId\":5,\"repairNo\":\"WX-005\",\"vehicleNo\":\"LB-0005\",\"vehicleModel\":\"Van\",\"status\":1,"
                + "\"buttonRoles\":[{\"code\":\"070001002002001002\",\"name\":\"Accept\"}]},"
                + "{\"repairId\":6,\"repairNo\":\"WX-006\",\"vehicleNo\":\"LB-0006\",\"vehicleModel\":\"Sedan\",\"status\":1}"
                + "],\"currPage\":1,\"totalPage\":1}"));
        backend.answer(ACCEPT, ok("{}"));

        RepairListActivity list = openFromWorkbench("070001002002000000", RepairListActivity.class);
        awaitText(list, "LB-0005");
        awaitText(list, "LB-0006");
        // Checks that the order number is listed as well as the plate.
        awaitText(list, "WX-006");

        View decor = list.getWindow().getDecorView();
        // The only "Accept" on screen belongs to order 5, so this first match is the one to click.
        findText(decor, "Accept").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The action goes out only after the confirm dialog's positive button is clicked; the
        // request is awaited right after.
        confirm.findViewById(R.id.positive_button).performClick();
        awaitRequest(ACCEPT);
        assertEquals(5L, lastQuery(ACCEPT).getLongValue("repairId"));

        // Waits for the second order once more before its row is looked up.
        awaitText(list, "LB-0006");
        userPauses();
        View row = rowShowing(list, "LB-0006");
        row.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);
        // The row must start the repair detail activity, not some other screen.
        assertEquals(RepairDetailActivity.class.getName(), next.getComponent().getClassName());
        // A default of 0 tells a missing extra apart from the expected id 6.
        assertEquals(6L, next.getLongExtra("extra_repairid", 0));
    }
}
