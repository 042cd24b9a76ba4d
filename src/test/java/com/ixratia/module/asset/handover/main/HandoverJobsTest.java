package com.ixratia.module.asset.handover.main;

import android.app.Activity;

import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import com.ixratia.module.asset.handover.detail.activity.HandoverDetailActivity;
import com.ixratia.module.asset.handover.search.HandoverTaskSearchActivity;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * Handover task list (/asset/handover): the first tab lists the server's tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class HandoverJobsTest extends HttpTestSupport {

    private static final String LIST = "action/bos/ams/handover/list";

    @Test
    public void mainListShowsTheServersTasks() throws Exception {
        backend.answer(LIST, HttpTestSupport.ok("{\"dataList\":[{\"taskId\":\"H1\",\"vehicleNo\":\"京B22222\",\"status\":1,\"inOutType\":1}],\"countList\":[]}"));
        Activity activity = Robolectric.buildActivity(HandoverMainActivity.class).setup().get();
        HttpTestSupport.awaitRequest(LIST);
        HttpTestSupport.awaitText(activity, "京B22222");
    }

    @Test
    public void detailOfATaskShowsItsVehicle() throws Exception {
        String detail = "action/bos/ams/handover/detail";
        backend.answer(detail, HttpTestSupport.ok("{\"dataInfo\":{\"taskId\":\"H1\",\"vehicleInfo\":{\"vehicleNo\":\"京B22222\"}}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HandoverDetailActivity.class);
        intent.putExtra("taskId", "H1");
        intent.putExtra("close", false);
        Activity activity = Robolectric.buildActivity(HandoverDetailActivity.class, intent).setup().get();
        HttpTestSupport.awaitRequest(detail);
        HttpTestSupport.awaitText(activity, "京B22222");
    }

    @Test
    public void searchByPlateListsTheMatchingTasks() throws Exception {
        String search = "action/bos/ams/handover/search";
        backend.answer(search, HttpTestSupport.ok("{\"dataList\":[{\"taskId\":\"H9\",\"vehicleNo\":\"京B99999\",\"status\":1,\"inOutType\":1}],\"countList\":[]}"));
        HandoverTaskSearchActivity activity = Robolectric.buildActivity(HandoverTaskSearchActivity.class).setup().get();
        // The search key of the bar with a typed plate.
        activity.onSearch(null, "京B99999");
        HttpTestSupport.awaitRequest(search);
        HttpTestSupport.awaitText(activity, "京B99999");
    }
}
