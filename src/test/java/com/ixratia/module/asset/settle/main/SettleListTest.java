package com.ixratia.module.asset.settle.main;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.renbeto.component.R;
import com.sz.ucar.commonsdk.http.core.HttpTestApplication;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerViewAdapter;
import com.ixratia.module.asset.settle.list.SettleListFragment;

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
 * Settle job "task list" (workbench menu /asset/settle): the list screen opens, its visible status
 * tab asks action/bos/ams/settle/task/list and shows the rows the backend returns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HttpTestApplication.class)
public class SettleListTest extends HttpTestSupport {

    private static final String LIST = "action/bos/ams/settle/task/list";

    private static int rowsShown(SettleMainActivity activity) {
        int rows = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettleListFragment && fragment.getView() != null) {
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
                "{\"dataList\":[{\"taskId\":\"S1\",\"vin\":\"LVIN5\",\"status\":2}],\"countList\":[]}"));

        SettleMainActivity activity = Robolectric.buildActivity(SettleMainActivity.class).setup().get();
        HttpTestSupport.await(() -> rowsShown(activity) > 0);

        assertTrue(backend.requests(LIST).size() >= 1);
        BackendRequest request = backend.requests(LIST).get(0);
        assertTrue(JSON.parseObject(request.getField("q")).containsKey("status"));
        assertEquals(1, rowsShown(activity));
    }
}
