package com.ixratia.module.asset.gather.main;

import android.app.Activity;

import com.ixratia.module.asset.gather.search.GatherTaskSearchActivity;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * Gather list (/asset/gather): the first tab lists the server's tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class GatherJobsTest extends HttpTestSupport {

    private static final String LIST = "action/bos/ams/asmvrm/shipBack/list";

    @Test
    public void mainListShowsTheServersTasks() throws Exception {
        backend.answer(LIST, HttpTestSupport.ok("{\"dataList\":[{\"taskId\":\"G1\",\"vehicleNo\":\"京D44444\",\"status\":1}],\"countList\":[]}"));
        Activity activity = Robolectric.buildActivity(GatherMainActivity.class).setup().get();
        HttpTestSupport.awaitRequest(LIST);
        HttpTestSupport.awaitText(activity, "京D44444");
    }

    @Test
    public void searchByPlateListsTheMatchingTasks() throws Exception {
        String search = "action/bos/ams/asmvrm/shipBack/search";
        backend.answer(search, HttpTestSupport.ok("{\"dataList\":[{\"taskId\":\"G9\",\"vehicleNo\":\"京D99999\",\"status\":1}],\"countList\":[]}"));
        GatherTaskSearchActivity activity = Robolectric.buildActivity(GatherTaskSearchActivity.class).setup().get();
        // The search key of the bar with a typed plate.
        activity.onSearch(null, "京D99999");
        HttpTestSupport.awaitRequest(search);
        HttpTestSupport.awaitText(activity, "京D99999");
    }
}
