package com.ixratia.module.asset.repairorder.repairlist;



import com.alibaba.fastjson.JSON;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;
import com.ixratia.module.asset.repairorder.repairlist.activity.RepairListActivity;
import com.ixratia.module.asset.repairorder.repairlist.fragment.RepairListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendRequest;
import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Repair job "repair-order list" (workbench menu /asset/repair): the list screen opens, its visible
 * status tab asks action/bos/repair/list and shows the rows the backend returns.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairListTest extends HttpTestSupport {

    private static final String LIST = "action/bos/repair/list";

    @Test
    public void listShowsTheTasksOfTheVisibleTab() throws Exception {
        backend.answer(LIST, BackendStandIn.envelope(1, "",
                "{\"repairList\":[{\"repairId\":5,\"vehicleNo\":\"辽B1\",\"status\":18}],\"currPage\":1,\"totalPage\":1}"));

        RepairListActivity activity = Robolectric.buildActivity(RepairListActivity.class).setup().get();
        HttpTestSupport.await(() -> rowsShown(activity, RepairListFragment.class) > 0);

        assertTrue(backend.requests(LIST).size() >= 1);
        BackendRequest request = backend.requests(LIST).get(0);
        assertTrue(JSON.parseObject(request.getField("q")).containsKey("status"));
        assertEquals(1, rowsShown(activity, RepairListFragment.class));
    }
}
