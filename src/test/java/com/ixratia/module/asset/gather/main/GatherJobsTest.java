package com.ixratia.module.asset.gather.main;

import android.app.Activity;

import com.ixratia.module.asset.gather.search.GatherTaskSearchActivity;
import com.ixratia.module.asset.AssetTestSupport;
import com.sz.ucar.commonsdk.http.core.HttpTestApplication;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.BackendStandIn;

/**
 * Gather list (/asset/gather): the first tab lists the server's tasks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HttpTestApplication.class)
public class GatherJobsTest {

    private static final String LIST = "action/bos/ams/asmvrm/shipBack/list";

    private BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The environment must point at the stand-in before the test Application builds its
        // http service.
        AssetTestSupport.backend();
    }

    @Before
    public void setUp() throws Exception {
        backend = AssetTestSupport.backend();
        HttpTestSupport.reset();
    }

    @Test
    public void mainListShowsTheServersTasks() throws Exception {
        backend.answer(LIST, AssetTestSupport.ok("{\"dataList\":[{\"taskId\":\"G1\",\"vehicleNo\":\"京D44444\",\"status\":1}],\"countList\":[]}"));
        Activity activity = Robolectric.buildActivity(GatherMainActivity.class).setup().get();
        AssetTestSupport.awaitRequest(LIST);
        AssetTestSupport.awaitText(activity, "京D44444");
    }

    @Test
    public void searchByPlateListsTheMatchingTasks() throws Exception {
        String search = "action/bos/ams/asmvrm/shipBack/search";
        backend.answer(search, AssetTestSupport.ok("{\"dataList\":[{\"taskId\":\"G9\",\"vehicleNo\":\"京D99999\",\"status\":1}],\"countList\":[]}"));
        GatherTaskSearchActivity activity = Robolectric.buildActivity(GatherTaskSearchActivity.class).setup().get();
        // The search key of the bar with a typed plate.
        activity.onSearch(null, "京D99999");
        AssetTestSupport.awaitRequest(search);
        AssetTestSupport.awaitText(activity, "京D99999");
    }
}
