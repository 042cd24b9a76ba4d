package com.ixratia.module.asset.repairorder.repairlist;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.ixratia.module.asset.repairorder.repairlist.activity.RepairListActivity;
import com.ixratia.module.asset.repairorder.repairlist.activity.RepairListSearchActivity;
import com.ixratia.module.asset.repairorder.repairlist.fragment.RepairListFragment;
import com.renbeto.component.bizbase.view.SearchView;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.res.anim.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Repair job "search by vehicle number": the list's search bar opens the search screen; a typed
 * plate submitted with Enter is sent to action/bos/repair/search and the orders found are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairSearchJobTest extends HttpTestSupport {

    private static final String SEARCH = "action/bos/repair/search";

    @Test
    public void searchBarFindsOrdersByPlate() throws Exception {
        // Eight orders found: 辽B1 and 辽B12 to 辽B18, rows enough to fill the screen.
        StringBuilder rows = new StringBuilder("{\"repairId\":5,\"vehicleNo\":\"辽B1\",\"status\":18}");
        for (int i = 2; i <= 8; i++) {
            rows.append(",{\"repairId\":").append(4 + i).append(",\"vehicleNo\":\"辽B1").append(i).append("\",\"status\":20}");
        }
        backend.answer(SEARCH, ok("{\"repairList\":[" + rows + "],\"currPage\":1,\"totalPage\":1}"));
        RepairListActivity list = Robolectric.buildActivity(RepairListActivity.class).setup().get();
        list.findViewById(ViewIds.search_bar).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();

        RepairListSearchActivity search = Robolectric.buildActivity(RepairListSearchActivity.class, next).setup().get();
        SearchView bar = search.findViewById(ViewIds.search_bar);
        bar.getSearchEdit().setText("辽B1");
        bar.getSearchEdit().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> rowsShown(search, RepairListFragment.class) == 8);

        assertEquals("辽B1", lastQuery(SEARCH).getString("vehicleNo"));
        assertEquals(View.VISIBLE, search.findViewById(ViewIds.list_container).getVisibility());
        awaitText(search, "辽B12");
        // With the screen full of rows the search bar still shows (its Cancel), and so do the rows.
        assertOnScreen(search, "Cancel");
        assertOnScreen(search, "辽B12");
    }
}
