/*
 * Opens the repair detail screen for order 12 against canned server replies, switches to its
 * history tab and clicks the row showing "Tyres". The intent that click starts is replayed to
 * build the history detail screen, which must show that order's number and amount and must have
 * asked historyInfo for repairId 8. Its "View all" link must then open a dialog holding the
 * project text. Every reply is registered before the first activity is built, so each is in place
 * when that screen loads.
 */
package com.ixratia.module.asset.repairorder.repairhistorydetail;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixratia.module.asset.repairorder.repairdetail.activity.RepairDetailActivity;
import com.ixratia.module.asset.repairorder.repairhistorydetail.activity.RepairHistoryDetailActivity;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.res.anim.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Repair job "detail of an earlier repair order": on a repair order's history tab, a tapped row
 * opens that order's detail, loaded from action/bos/repair/detail/historyInfo, whose "View all"
 * shows the whole repair project.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairHistoryDetailJobTest extends HttpTestSupport {

    /**
     * HISTORY answers the history tab's list; HISTORY_INFO answers the earlier order's detail and
     * is read back through lastQuery below.
     */
    private static final String HISTORY = "action/bos/repair/detail/historyRecord";
    private static final String HISTORY_INFO = "action/bos/repair/detail/historyInfo";

    @Test
    public void historyRowOpensTheEarlierOrder() throws Exception {
        // The detail screen's own endpoints get minimal bodies: an empty buttonRoles list and
        // empty project and image sections are enough for it to open.
        backend.answer("action/bos/repair/detail/fullInfo", ok("{\"baseInfo\":{\"repairId\":12,\"repairNo\":\"WX-12\",\"buttonRoles\":[]},"
                + "\"projectInfo\":{},\"imageInfo\":{}}"));
        backend.answer("action/bos/repair/detail/auditRecord", ok("{}"));
        // Two rows with different ids and projects, so the later check on repairId 8 shows that
        // the clicked row's id was passed on and not 7 or the current order's 12.
        backend.answer(HISTORY, ok("{\"repairHistoryList\":[{\"repairId\":7,\"orderNo\":\"WX-7\",\"repairProject\":\"Brakes\"},"
                + "{\"repairId\":8,\"orderNo\":\"WX-8\",\"repairProject\":\"Tyres\"}]}"));
        // Supplies "WX-8" and "320", which the history detail screen is awaited to show.
        backend.answer(HISTORY_INFO, ok("{\"repairOrderNo\":\"WX-8\",\"repairProject\":\"Tyres\",\"amount\":\"320\",\"cityName\":\"Dalian\"}"));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RepairDetailActivity.class);
        intent.putExtra("extra_repairid", 12L);
        RepairDetailActivity detail = Robolectric.buildActivity(RepairDetailActivity.class, intent).setup().get();
        ((TabLayout) detail.findViewById(ViewIds.tab_layout)).getTabAt(3).select();
        // Waits for the history rows to load before the view tree is searched.
        awaitText(detail, "Tyres");
        View row = findText(detail.getWindow().getDecorView(), "Tyres");
        // Climbs from the label to the item view directly under the RecyclerView, so the click
        // lands on the whole row and not only its text.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The intent started by the row click, with its extras, becomes the launch intent of the
        // next screen.
        Intent next = shadowOf(detail).getNextStartedActivity();

        RepairHistoryDetailActivity earlier = Robolectric.buildActivity(RepairHistoryDetailActivity.class, next).setup().get();
        awaitText(earlier, "WX-8");
        awaitText(earlier, "320");
        assertEquals(8L, lastQuery(HISTORY_INFO).getLongValue("repairId"));

        // the project's "View all" shows the whole project text
        TextView viewAll = earlier.findViewById(ViewIds.tv_check_project);
        // The link's label must read "View all" before it is clicked.
        assertEquals("View all", viewAll.getText().toString());
        userPauses();
        viewAll.performClick();
        // "Tyres" is the repairProject value from the historyInfo reply, so the dialog shows the
        // project text.
        awaitDialogWithText("Tyres");
    }
}
