package com.ixratia.module.asset.telriro.activity;



import com.alibaba.fastjson.JSON;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;
import com.ixratia.module.asset.telriro.fragment.AnnualListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendRequest;
import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Annual inspection job "task list" (workbench menu /ai/annualinsepection): the list screen opens,
 * its visible status tab asks action/bos/ams/vaim/list and shows the rows the backend returns.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnualListTest extends HttpTestSupport {

    private static final String LIST = "action/bos/ams/vaim/list";

    @Test
    public void listShowsTheTasksOfTheVisibleTab() throws Exception {
        backend.answer(LIST, BackendStandIn.envelope(1, "",
                "{\"dataList\":[{\"taskId\":\"A1\",\"vin\":\"LVIN9\",\"status\":3,\"dueTimeStr\":\"2026-12\"}],"
                        + "\"countList\":[{\"status\":1,\"countStr\":\"4\"}],\"pageSize\":20}"));

        AnnualListActivity activity = Robolectric.buildActivity(AnnualListActivity.class).setup().get();
        HttpTestSupport.await(() -> rowsShown(activity, AnnualListFragment.class) > 0);

        assertTrue(backend.requests(LIST).size() >= 1);
        BackendRequest request = backend.requests(LIST).get(0);
        assertTrue(JSON.parseObject(request.getField("q")).containsKey("status"));
        assertEquals(1, rowsShown(activity, AnnualListFragment.class));
    }
}
