package com.ixratia.module.asset.settle.main;



import com.alibaba.fastjson.JSON;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;
import com.ixratia.module.asset.settle.list.SettleListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendRequest;
import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Settle job "task list" (workbench menu /asset/settle): the list screen opens, its visible status
 * tab asks action/bos/ams/settle/task/list and shows the rows the backend returns.
 */
@RunWith(RobolectricTestRunner.class)
public class SettleListTest extends HttpTestSupport {

    private static final String LIST = "action/bos/ams/settle/task/list";

    @Test
    public void listShowsTheTasksOfTheVisibleTab() throws Exception {
        backend.answer(LIST, BackendStandIn.envelope(1, "",
                "{\"dataList\":[{\"taskId\":\"S1\",\"vin\":\"LVIN5\",\"status\":2}],\"countList\":[]}"));

        SettleMainActivity activity = Robolectric.buildActivity(SettleMainActivity.class).setup().get();
        HttpTestSupport.await(() -> rowsShown(activity, SettleListFragment.class) > 0);

        assertTrue(backend.requests(LIST).size() >= 1);
        BackendRequest request = backend.requests(LIST).get(0);
        assertTrue(JSON.parseObject(request.getField("q")).containsKey("status"));
        assertEquals(1, rowsShown(activity, SettleListFragment.class));
    }
}
