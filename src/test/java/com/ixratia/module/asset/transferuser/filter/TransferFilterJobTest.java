package com.ixratia.module.asset.transferuser.filter;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.module.asset.transferuser.activity.TransferUserListActivity;
import com.ixratia.module.asset.transferuser.fragment.TransferListFragment;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.res.anim.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Ownership-transfer job "filter results": the list's filter button opens the bottom sheet with
 * the conditions of action/bos/ams/vsst/search/conditions; a picked option is submitted and the
 * result screen lists what action/bos/ams/vsst/list/search returns for it.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferFilterJobTest extends HttpTestSupport {

    private static final String CONDITIONS = "action/bos/ams/vsst/search/conditions";
    private static final String RESULT = "action/bos/ams/vsst/list/search";

    @Test
    public void pickedConditionListsTheMatchingTasks() throws Exception {
        backend.answer(CONDITIONS, ok("{\"conditions\":[{\"type\":3,\"title\":\"City\",\"singleMode\":true,\"options\":["
                + "{\"code\":\"-1\",\"text\":\"Any\",\"defaultOption\":true},{\"code\":\"21\",\"text\":\"Dalian\",\"defaultOption\":false}]}]}"));
        backend.answer(RESULT, ok("{\"dataList\":[{\"taskId\":\"T1\",\"vehicleNo\":\"辽B123\",\"status\":1},"
                + "{\"taskId\":\"T2\",\"vehicleNo\":\"辽B125\",\"status\":4}],\"pageSize\":20}"));
        TransferUserListActivity list = Robolectric.buildActivity(TransferUserListActivity.class).setup().get();
        java.lang.reflect.Field options = TransferListFragment.class.getDeclaredField("filterOptions");
        options.setAccessible(true);
        TransferListFragment page = (TransferListFragment) list.getSupportFragmentManager().getFragments().get(0);
        await(() -> { try { return options.get(page) != null; } catch (IllegalAccessException e) { throw new AssertionError(e); } });
        list.findViewById(ViewIds.task_filter).performClick();
        Dialog sheet = awaitDialogWithText("Dalian");
        findText(sheet.getWindow().getDecorView(), "Dalian").performClick();
        sheet.findViewById(ViewIds.tv_submit).performClick();
        Intent resultIntent = shadowOf(list).getNextStartedActivity();

        TransferFilterResultActivity result = Robolectric.buildActivity(TransferFilterResultActivity.class, resultIntent).setup().get();
        await(() -> rowsShown(result, TransferFilterResultFragment.class) == 2);
        awaitText(result, "辽B125");
        JSONObject condition = lastQuery(RESULT).getJSONArray("condition").getJSONObject(0);
        assertEquals(3, condition.getIntValue("type"));
        assertEquals("21", condition.getJSONArray("options").getJSONObject(0).getString("code"));
    }
}
