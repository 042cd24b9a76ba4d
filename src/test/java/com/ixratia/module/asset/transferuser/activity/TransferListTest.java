package com.ixratia.module.asset.transferuser.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.renbeto.component.R;
import com.sz.ucar.commonsdk.http.core.HttpTestApplication;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerViewAdapter;
import com.ixratia.module.asset.transferuser.fragment.TransferListFragment;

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
 * Ownership transfer job "task list" (workbench menu /tu/transferuser): the list screen opens, its visible status
 * tab asks action/bos/ams/vsst/list and shows the rows the backend returns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HttpTestApplication.class)
public class TransferListTest extends HttpTestSupport {

    private static final String LIST = "action/bos/ams/vsst/list";

    private static int rowsShown(TransferUserListActivity activity) {
        int rows = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TransferListFragment && fragment.getView() != null) {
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
                "{\"dataList\":[{\"taskId\":\"TR1\",\"vin\":\"LVIN6\",\"status\":1}],\"countList\":[],\"pageSize\":20}"));

        TransferUserListActivity activity = Robolectric.buildActivity(TransferUserListActivity.class).setup().get();
        HttpTestSupport.await(() -> rowsShown(activity) > 0);

        assertTrue(backend.requests(LIST).size() >= 1);
        BackendRequest request = backend.requests(LIST).get(0);
        assertTrue(JSON.parseObject(request.getField("q")).containsKey("status"));
        assertEquals(1, rowsShown(activity));
    }
}
