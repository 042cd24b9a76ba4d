package com.ixratia.module.asset.transferuser.activity;



import com.alibaba.fastjson.JSON;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;
import com.ixratia.module.asset.transferuser.fragment.TransferListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendRequest;
import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Ownership transfer job "task list" (workbench menu /tu/transferuser): the list screen opens, its visible status
 * tab asks action/bos/ams/vsst/list and shows the rows the backend returns.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferListTest extends HttpTestSupport {

    private static final String LIST = "action/bos/ams/vsst/list";

    @Test
    public void listShowsTheTasksOfTheVisibleTab() throws Exception {
        backend.answer(LIST, BackendStandIn.envelope(1, "",
                "{\"dataList\":[{\"taskId\":\"TR1\",\"vin\":\"LVIN6\",\"status\":1}],\"countList\":[],\"pageSize\":20}"));

        TransferUserListActivity activity = Robolectric.buildActivity(TransferUserListActivity.class).setup().get();
        HttpTestSupport.await(() -> rowsShown(activity, TransferListFragment.class) > 0);

        assertTrue(backend.requests(LIST).size() >= 1);
        BackendRequest request = backend.requests(LIST).get(0);
        assertTrue(JSON.parseObject(request.getField("q")).containsKey("status"));
        assertEquals(1, rowsShown(activity, TransferListFragment.class));
    }
}
