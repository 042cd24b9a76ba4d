package com.ixratia.module.asset.repairorder.repairlist;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.renbeto.component.R;
import com.sz.ucar.commonsdk.http.core.HttpTestApplication;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerViewAdapter;
import com.ixratia.module.asset.repairorder.repairlist.activity.RepairListActivity;
import com.ixratia.module.asset.repairorder.repairlist.fragment.RepairListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.BackendRequest;
import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Repair job "repair-order list" (workbench menu /asset/repair): the list screen opens, its visible
 * status tab asks action/bos/repair/list and shows the rows the backend returns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HttpTestApplication.class)
public class RepairListTest extends HttpTestSupport {

    private static final String LIST = "action/bos/repair/list";

    private static int rowsShown(RepairListActivity activity) {
        int rows = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RepairListFragment && fragment.getView() != null) {
                View list = fragment.getView().findViewById(R.id.recycler_view);
                LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) ((LRecyclerView) list).getAdapter();
                rows += adapter == null ? 0 : adapter.getInnerAdapter().getItemCount();
            }
        }
        return rows;
    }

    @Test
    public void listShowsTheTasksOfTheVisibleTab() throws Exception {
        backend.answer(LIST, BackendStandIn.envelope(1, "",
                "{\"repairList\":[{\"repairId\":5,\"vehicleNo\":\"辽B1\",\"status\":18}],\"currPage\":1,\"totalPage\":1}"));

        RepairListActivity activity = Robolectric.buildActivity(RepairListActivity.class).setup().get();
        HttpTestSupport.await(() -> rowsShown(activity) > 0);

        assertTrue(backend.requests(LIST).size() >= 1);
        BackendRequest request = backend.requests(LIST).get(0);
        assertTrue(JSON.parseObject(request.getField("q")).containsKey("status"));
        assertEquals(1, rowsShown(activity));
    }
}
