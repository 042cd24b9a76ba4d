/*
 * Goes from the list screen to the filter sheet and on to the result screen, building each from
 * the Intent the step before it started. The conditions answer has two single-choice groups, each
 * with a default coded "-1". The test picks the second group's non-default option and checks that
 * it leads the condition array sent to search/list, with its group type and option code.
 */
package com.ixratia.module.asset.telriro.filter;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.module.asset.telriro.activity.AnnualFilterResultActivity;
import com.ixratia.module.asset.telriro.activity.AnnualListActivity;
import com.ixratia.module.asset.telriro.activity.AnnualTaskFilterActivity;
import com.ixratia.module.asset.telriro.fragment.AnnualFilterFragment;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.res.anim.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Annual-inspection job "filter": the list's filter button opens the sheet with the server's
 * conditions; a picked option is submitted and the result screen lists what
 * action/bos/ams/vaim/search/list returns for it.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnualFilterJobTest extends HttpTestSupport {

    private static final String CONDITIONS = "action/bos/ams/vaim/list/search/conditions";
    private static final String RESULT = "action/bos/ams/vaim/search/list";

    @Test
    public void pickedConditionListsTheMatchingTasks() throws Exception {
        // The conditions come as a bare JSON array of groups, not wrapped in an object.
        backend.answer(CONDITIONS, ok("[{\"type\":1,\"title\":\"Status\",\"singleMode\":true,\"options\":["
                + "{\"code\":\"-1\",\"text\":\"All\",\"defaultOption\":true}]},{\"type\":2,\"title\":\"Overdue\",\"singleMode\":true,\"options\":["
                + "{\"code\":\"-1\",\"text\":\"Any\",\"defaultOption\":true},{\"code\":\"7\",\"text\":\"Yes\",\"defaultOption\":false}]}]"));
        // Two rows, so the result list is complete at two.
        backend.answer(RESULT, ok("{\"dataList\":[{\"taskId\":\"A1\",\"vehicleNo\":\"京A123\",\"status\":1},"
                + "{\"taskId\":\"A2\",\"vehicleNo\":\"京A125\",\"status\":3}],\"pageSize\":20}"));
        AnnualListActivity list = Robolectric.buildActivity(AnnualListActivity.class).setup().get();
        // The filter button starts the sheet as a new activity, whose Intent is taken from the
        // list's next started activity.
        list.findViewById(ViewIds.task_filter).performClick();
        Intent sheetIntent = shadowOf(list).getNextStartedActivity();

        AnnualTaskFilterActivity sheet = Robolectric.buildActivity(AnnualTaskFilterActivity.class, sheetIntent).setup().get();
        // "Yes" shows only once the conditions have loaded.
        awaitText(sheet, "Yes");
        // The groups stand one under another: the second one, overdue, shows too.
        assertOnScreen(sheet, "Overdue");
        findText(sheet.getWindow().getDecorView(), "Yes").performClick();
        // Submitting starts the result screen rather than returning to the list.
        sheet.findViewById(ViewIds.tv_submit).performClick();
        Intent resultIntent = shadowOf(sheet).getNextStartedActivity();

        Activity result = Robolectric.buildActivity(AnnualFilterResultActivity.class, resultIntent).setup().get();
        await(() -> rowsShown((AnnualFilterResultActivity) result, AnnualFilterFragment.class) == 2);
        awaitText(result, "京A125");
        // The first entry of the condition array is the overdue group, type 2, holding only the
        // picked option with code "7".
        JSONObject condition = lastQuery(RESULT).getJSONArray("condition").getJSONObject(0);
        assertEquals(2, condition.getIntValue("type"));
        assertEquals("7", condition.getJSONArray("options").getJSONObject(0).getString("code"));
    }
}
