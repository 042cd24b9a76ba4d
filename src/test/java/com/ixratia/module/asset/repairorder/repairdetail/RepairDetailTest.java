/*
 * Opens the repair-order detail with a long "extra_repairid" of 12. It answers the full-info path,
 * and the audit-record and history-record paths with empty objects. The order number "WX-12" is
 * polled for because it is filled in only after the answer. Then the plate, the sent repairId and
 * the last action button are checked, and the two parts on the project tab are checked for layout.
 */
package com.ixratia.module.asset.repairorder.repairdetail;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.ixratia.module.asset.repairorder.repairdetail.activity.RepairDetailActivity;
import com.renbeto.component.R;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;

/**
 * Repair job "repair-order detail": RepairDetailActivity opens with "extra_repairid" (as
 * RepairListPresenter.openRepairDetail opens it), loads action/bos/repair/detail/fullInfo and shows
 * the base info tab and the order's action buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairDetailTest extends HttpTestSupport {

    private static final String FULL = "action/bos/repair/detail/fullInfo";

    @Test
    public void detailShowsTheBaseInfoOfTheOrder() throws Exception {
        backend.answer(FULL, BackendStandIn.envelope(1, "",
                "{\"baseInfo\":{\"repairId\":12,\"repairNo\":\"WX-12\",\"vehicleNo\":\"辽B7\",\"buttonRoles\":["
                        + "{\"code\":\"cancel\",\"name\":\"取消\"},{\"code\":\"solution_submit\",\"name\":\"提交方案\"}]},"
                        + "\"projectInfo\":{\"repairProjectList\":[{\"projectName\":\"Brakes\",\"componentList\":["
                        + "{\"componentName\":\"Pad\",\"count\":\"2\"},{\"componentName\":\"Disc\",\"count\":\"1\"}]}]},"
                        + "\"imageInfo\":{}}"));
        // Both record paths are answered with empty objects, so any request the detail screen
        // makes to them gets a reply.
        backend.answer("action/bos/repair/detail/auditRecord", BackendStandIn.envelope(1, "", "{}"));
        backend.answer("action/bos/repair/detail/historyRecord", BackendStandIn.envelope(1, "", "{}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepairDetailActivity.class);
        intent.putExtra("extra_repairid", 12L);

        RepairDetailActivity activity = Robolectric.buildActivity(RepairDetailActivity.class, intent).setup().get();
        HttpTestSupport.await(() -> {
            // findViewById can return null before the base tab is inflated, so the check guards
            // against null before comparing the text.
            TextView no = activity.findViewById(R.id.order_number_value);
            return no != null && "WX-12".contentEquals(no.getText());
        });

        assertEquals("辽B7", ((TextView) activity.findViewById(R.id.car_number_value)).getText().toString());
        assertEquals(12L, JSON.parseObject(backend.requests(FULL).get(0).getField("q")).getLongValue("repairId"));
        // Every action button of the order shares the bottom bar; the last one was pushed off it.
        assertOnScreen(activity, "提交方案");

        // The project tab lists the project's parts one under the other, each a full-width row.
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        awaitOnScreen(activity, activity.findViewById(R.id.viewPager), "Disc");
        // Each part's row is taken as the parent of its name text. The width check compares the
        // row with its own parent, and the edge check compares the two rows in answer order, Pad
        // then Disc.
        View pad = (View) findText(activity.getWindow().getDecorView(), "Pad").getParent();
        View disc = (View) findText(activity.getWindow().getDecorView(), "Disc").getParent();
        assertEquals(((View) pad.getParent()).getWidth(), pad.getWidth());
        assertEquals(pad.getBottom(), disc.getTop());
    }
}
