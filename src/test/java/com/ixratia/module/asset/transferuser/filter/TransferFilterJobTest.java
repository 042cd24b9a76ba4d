/*
 * Checks the filter-results screen as it opens from an Intent built by
 * TransferFilterResultActivity.start, with the conditions, the picks and search type 2.
 * openResults always supplies a City condition with Dalian picked, plus any further conditions
 * passed in as raw JSON. The first test checks the initial search query. The second reopens the
 * filter sheet, picks an option of the second condition, and checks that confirming sends a new
 * search with both picks.
 */
package com.ixratia.module.asset.transferuser.filter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.module.asset.common.widget.filterview.model.FilterOptionalItem;
import com.renbeto.component.R;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.res.anim.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Ownership-transfer job "filter results": the screen opens with the intent the list's filter
 * sheet builds on submit (the server's conditions and the picked option) and lists what
 * action/bos/ams/vsst/list/search returns for the pick.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferFilterJobTest extends HttpTestSupport {

    /**
     * The same path serves both the first search and the search after the sheet's confirm.
     */
    private static final String RESULT = "action/bos/ams/vsst/list/search";

    @Test
    public void pickedConditionListsTheMatchingTasks() throws Exception {
        backend.answer(RESULT, ok("{\"dataList\":[{\"taskId\":\"T1\",\"vehicleNo\":\"辽B123\",\"status\":1},"
                + "{\"taskId\":\"T2\",\"vehicleNo\":\"辽B125\",\"status\":4}],\"pageSize\":20}"));
        TransferFilterResultActivity result = openResults("");
        // Two tasks in dataList give exactly two rows.
        await(() -> rowsShown(result, TransferFilterResultFragment.class) == 2);
        awaitText(result, "辽B125");
        // condition[0] is the City pick: type 3 with option code 21, the Dalian option.
        JSONObject condition = lastQuery(RESULT).getJSONArray("condition").getJSONObject(0);
        assertEquals(3, condition.getIntValue("type"));
        assertEquals("21", condition.getJSONArray("options").getJSONObject(0).getString("code"));
        // searchType echoes the 2 passed to start.
        assertEquals(2, lastQuery(RESULT).getIntValue("searchType"));
    }

    /**
     * Native graphics mode gives views real laid-out sizes, which the readability check of the
     * sheet's option relies on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSheetShowsTheSecondConditionAndSendsItsPick() throws Exception {
        backend.answer(RESULT, ok("{\"dataList\":[{\"taskId\":\"T1\",\"vehicleNo\":\"辽B123\",\"status\":1}],\"pageSize\":20}"));
        // The leading comma joins this Status condition (type 5: All as default, Done with code 4)
        // after City in the JSON array.
        TransferFilterResultActivity result = openResults(",{\"type\":5,\"title\":\"Status\",\"singleMode\":true,\"options\":["
                + "{\"code\":\"-1\",\"text\":\"All\",\"defaultOption\":true},{\"code\":\"4\",\"text\":\"Done\",\"defaultOption\":false}]}");
        awaitText(result, "辽B123");

        userPauses();
        result.findViewById(ViewIds.task_filter).performClick();
        // The sheet is found by waiting for a dialog that shows the Done option.
        View sheet = awaitDialogWithText("Done").getWindow().getDecorView();
        // The second condition's option shows on the sheet's window (not squeezed to no width beside the first).
        TextView done = findText(sheet, "Done");
        assertReadable(sheet, done);
        done.performClick();
        userPauses();
        findText(sheet, result.getString(R.string.confirm)).performClick();
        // Confirming sends a second search, so the request count reaches 2 and the last query is
        // the new one.
        await(() -> backend.requests(RESULT).size() == 2);
        // Index 1 holds the Status pick, type 5 with code 4. City stays at index 0.
        JSONObject status = lastQuery(RESULT).getJSONArray("condition").getJSONObject(1);
        assertEquals(5, status.getIntValue("type"));
        assertEquals("4", status.getJSONArray("options").getJSONObject(0).getString("code"));
    }

    /**
     * The results screen as the list's filter sheet opens it on submit: the City condition (Any,
     * Dalian) and the further conditions given, Dalian picked, search type 2.
     */
    private static TransferFilterResultActivity openResults(String moreConditions) {
        // moreConditions is spliced in before the closing bracket, so it must be empty or start
        // with a comma.
        List<FilterOptionalItem> conditions = JSON.parseArray("[{\"type\":3,\"title\":\"City\",\"singleMode\":true,\"options\":["
                + "{\"code\":\"-1\",\"text\":\"Any\",\"defaultOption\":true},{\"code\":\"21\",\"text\":\"Dalian\",\"defaultOption\":false}]}"
                + moreConditions + "]", FilterOptionalItem.class);
        // Only City is picked, by type 3 and option code 21; any further condition starts with no
        // pick.
        List<FilterOptionalItem> picked = JSON.parseArray("[{\"type\":3,\"options\":[{\"code\":\"21\"}]}]", FilterOptionalItem.class);
        // A plain activity acts as the caller so start's Intent can be read from its
        // started-activity queue.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        TransferFilterResultActivity.start(list, conditions, picked, 2);
        return Robolectric.buildActivity(TransferFilterResultActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
    }
}
