package com.ixratia.module.asset.transferuser.activity;



import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.renbeto.component.R;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;
import com.ixratia.module.asset.transferuser.fragment.TransferListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendRequest;
import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * Ownership transfer job "task list" (workbench menu /tu/transferuser): the list screen opens, its visible status
 * tab asks action/bos/ams/vsst/list and shows the rows the backend returns; the all/mine choice opens from the title.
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

        // The all/mine choice stays shut until the title is tapped; the invoice scan button shows.
        assertOnScreen(activity, "Scan");
        String title = ((TextView) activity.header.findViewById(R.id.tv_title)).getText().toString();
        String other = activity.getString(title.equals(activity.getString(R.string.asset_all_transfer_order))
                ? R.string.asset_mine_transfer_order : R.string.asset_all_transfer_order);
        assertThrows(AssertionError.class, () -> assertOnScreen(activity, other));
        activity.header.getHeaderTitleContainer().performClick();
        assertOnScreen(activity, other);
    }
}
