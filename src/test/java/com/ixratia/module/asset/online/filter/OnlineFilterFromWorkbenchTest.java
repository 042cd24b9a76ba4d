/*
 * Opens the workbench's new-car list and finds the filter control in the visible list fragment. It
 * then picks an option in the filter sheet, which appears as another fragment. Confirming must
 * start the filter-result screen, built here from that intent. That screen must list only the
 * tasks answered on the search path, sent with one condition holding one chosen option of code
 * "1".
 */
package com.ixratia.module.asset.online.filter;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.module.asset.AssetWorkbenchSupport;
import com.ixratia.module.asset.online.main.OnlineMainActivity;
import com.renbeto.component.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.res.anim.ViewIds;
import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * New-car job "filter": the filter sheet of the workbench's new-car list, "dispatched: yes"
 * chosen, opens the tasks the server finds for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class OnlineFilterFromWorkbenchTest extends AssetWorkbenchSupport {

    private static final String LIST = "action/bos/ams/newcar/task/list";
    private static final String FILTERED = "action/bos/ams/newcar/task/list/search";

    @Test
    public void dispatchedTasksAreListed() throws Exception {
        backend.answer(LIST, ok("{\"dataList\":[{\"taskId\":\"N1\",\"vehicleNo\":\"LB-0001\",\"status\":1},"
                + "{\"taskId\":\"N2\",\"vehicleNo\":\"LB-0002\",\"status\":1}],\"countList\":[]}"));
        backend.answer(FILTERED, ok("{\"dataList\":[{\"taskId\":\"N7\",\"vehicleNo\":\"LB-0007\",\"status\":1},"
                + "{\"taskId\":\"N8\",\"vehicleNo\":\"LB-0008\",\"status\":1}],\"countList\":[]}"));
        OnlineMainActivity list = openFromWorkbench("070001003004000000", OnlineMainActivity.class);
        awaitText(list, "LB-0002");

        // Scans every fragment because the list holds several. Only one that is user-visible and
        // has a task_filter view counts, and if several match, the last one wins.
        View filter = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null && f.getView().findViewById(ViewIds.task_filter) != null) {
                filter = f.getView().findViewById(ViewIds.task_filter);
            }
        }
        assertNotNull(filter);
        filter.performClick();
        // A one-slot array lets the polling lambda hand the sheet out, since a lambda can capture
        // only effectively final locals.
        View[] sheet = new View[1];
        await(() -> {
            for (Fragment f : list.getSupportFragmentManager().getFragments()) {
                // The sheet is whichever fragment view holds the text "是", the option the header
                // calls "dispatched: yes". It may not exist right after the click, so it is polled
                // for.
                if (f.getView() != null && findText(f.getView(), "是") != null) {
                    sheet[0] = f.getView();
                }
            }
            return sheet[0] != null;
        });
        findText(sheet[0], "是").performClick();
        userPauses();
        findText(sheet[0], list.getString(R.string.confirm)).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);

        OnlineFilterResultActivity results = Robolectric.buildActivity(OnlineFilterResultActivity.class, next).setup().get();
        awaitText(results, "LB-0007");
        awaitText(results, "LB-0008");
        JSONObject condition = lastQuery(FILTERED).getJSONArray("condition").getJSONObject(0);
        assertEquals("1", condition.getJSONArray("options").getJSONObject(0).getString("code"));
        assertEquals(1, condition.getJSONArray("options").size());
        // LB-0001 comes only from the unfiltered list answer, so its absence shows the results
        // came from the search path.
        assertNull(findText(results.getWindow().getDecorView(), "LB-0001"));
    }
}
