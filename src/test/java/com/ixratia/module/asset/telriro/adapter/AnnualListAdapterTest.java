/*
 * One view holder is created and bound to several rows in turn, the way a RecyclerView reuses a
 * row, so each check shows whether a bind undoes what the previous bind set. The third test uses
 * the real list screen instead, with a row of five button roles, and follows the "more" popup
 * through to the occupy request.
 */
package com.ixratia.module.asset.telriro.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.ixratia.module.asset.telriro.activity.AnnualListActivity;
import com.ixratia.module.asset.telriro.model.DataList;
import com.renbeto.component.R;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The annual list row: status 1 hides the processor row (with its name) and status 0/4 the park-store row; a
 * recycled row that shows another status gets both rows back. A row with five actions shows the
 * last three and "more", which opens the other two one under the other; a tap on one sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnualListAdapterTest extends HttpTestSupport {

    /**
     * Only taskId, status and completeDateStr are set, so rows built here differ only in their
     * status.
     */
    private static DataList row(int status) {
        return JSON.parseObject("{\"taskId\":\"A\",\"status\":" + status + ",\"completeDateStr\":\"2026-01-01\"}", DataList.class);
    }

    /**
     * Walks up from the view to the row and fails on the first view that is not VISIBLE, the
     * starting view included. A GONE parent hides a VISIBLE child, so this checks what a user
     * actually sees. The view must lie inside the row, or the walk goes past it.
     */
    private static boolean shownInRow(View view, View row) {
        for (View v = view; v != row; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void recycledRowShowsTheRowsAnEarlierStatusHid() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AnnualListAdapter adapter = new AnnualListAdapter(activity);
        adapter.setNewData(Arrays.asList(row(1), row(4), row(3)));
        // The holder is created once and reused for all three binds.
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);

        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.findView(R.id.processor_layout).getVisibility());
        // The name view itself may stay VISIBLE; what counts is that a hidden ancestor keeps it
        // off screen.
        assertFalse("the processor's name shows without its row", shownInRow(holder.findView(R.id.processor_name), holder.itemView));
        // Status 4 brings the processor row back while hiding the park-store row.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.findView(R.id.processor_layout).getVisibility());
        assertEquals(View.GONE, holder.findView(R.id.park_store_layout).getVisibility());
        // Status 3 hides neither row, so both must come back after the two earlier binds.
        adapter.onBindViewHolder(holder, 2);
        assertEquals(View.VISIBLE, holder.findView(R.id.processor_layout).getVisibility());
        assertEquals(View.VISIBLE, holder.findView(R.id.park_store_layout).getVisibility());
    }

    @Test
    public void recycledRowWithoutHandlerShowsNoEarlierName() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AnnualListAdapter adapter = new AnnualListAdapter(activity);
        // Only the first row has a handler; the second, from row(3), has no handlerInfo.
        DataList handled = JSON.parseObject("{\"taskId\":\"A\",\"status\":3,\"handlerInfo\":{\"handlerName\":\"Zhang\"}}", DataList.class);
        adapter.setNewData(Arrays.asList(handled, row(3)));
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);

        adapter.onBindViewHolder(holder, 0);
        assertEquals("Zhang", ((android.widget.TextView) holder.findView(R.id.processor_name)).getText().toString());
        adapter.onBindViewHolder(holder, 1);
        // The rebind must clear the earlier name rather than leave "Zhang" showing.
        assertEquals("", ((android.widget.TextView) holder.findView(R.id.processor_name)).getText().toString());
    }

    @Test
    public void moreOpensTheOtherActionsAndATapSendsOne() throws Exception {
        // Five roles: by the class's own account, the last three stay in the bar and the first
        // two, 退回 and 占车, move under "more".
        backend.answer("action/bos/ams/vaim/list", ok("{\"dataList\":[{\"taskId\":\"A1\",\"vehicleNo\":\"京A123\",\"status\":3,"
                + "\"buttonRoles\":[{\"code\":\"0700010030020081\",\"name\":\"退回\"},{\"code\":\"070001003002003002\",\"name\":\"占车\"},"
                + "{\"code\":\"070001003002006000\",\"name\":\"停用\"},{\"code\":\"070001003002007000\",\"name\":\"重新派单\"},"
                + "{\"code\":\"070001003002003001\",\"name\":\"完成\"}]}],\"pageSize\":20}"));
        // An answer for occupy lets the confirmed action complete.
        backend.answer("action/bos/ams/vaim/occupy", ok("{}"));
        AnnualListActivity list = Robolectric.buildActivity(AnnualListActivity.class).setup().get();
        awaitText(list, "京A123");

        // "more" stands after the bar's spacer
        ((android.view.ViewGroup) rowShowing(list, "京A123").findViewById(R.id.operation_layout)).getChildAt(1).performClick();
        // Both moved actions must be on screen once "more" opens.
        assertOnScreen(list, "退回");
        assertOnScreen(list, "占车");
        userPauses();
        findText(list.getWindow().getDecorView(), "占车").performClick();
        // The action asks for confirmation; the positive button is what sends it.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        awaitRequest("action/bos/ams/vaim/occupy");
        // The occupy request names the row's task.
        assertEquals("A1", lastQuery("action/bos/ams/vaim/occupy").getString("taskId"));
    }
}
