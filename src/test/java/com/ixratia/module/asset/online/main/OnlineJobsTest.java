package com.ixratia.module.asset.online.main;

import android.app.Activity;

import com.ixratia.module.asset.online.search.OnLineSearchActivity;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * New-car task list (/asset/online): the first tab lists the server's tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineJobsTest extends HttpTestSupport {

    private static final String LIST = "action/bos/ams/newcar/task/list";

    @Test
    public void mainListShowsTheServersTasks() throws Exception {
        backend.answer(LIST, HttpTestSupport.ok("{\"dataList\":[{\"taskId\":\"N1\",\"vehicleNo\":\"京C33333\",\"status\":1}],\"countList\":[]}"));
        Activity activity = Robolectric.buildActivity(OnlineMainActivity.class).setup().get();
        HttpTestSupport.awaitRequest(LIST);
        HttpTestSupport.awaitText(activity, "京C33333");
    }

    @Test
    public void searchByPlateListsTheMatchingTasks() throws Exception {
        String search = "action/bos/ams/newcar/task/search";
        backend.answer(search, HttpTestSupport.ok("{\"dataList\":[{\"taskId\":\"N9\",\"vehicleNo\":\"京C99999\",\"status\":1}],\"countList\":[]}"));
        OnLineSearchActivity activity = Robolectric.buildActivity(OnLineSearchActivity.class).setup().get();
        // The search key of the bar with a typed plate.
        activity.onSearch(null, "京C99999");
        HttpTestSupport.awaitRequest(search);
        HttpTestSupport.awaitText(activity, "京C99999");
    }
}
