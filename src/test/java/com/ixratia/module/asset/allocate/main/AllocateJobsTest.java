package com.ixratia.module.asset.allocate.main;

import android.app.Activity;

import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import com.ixratia.module.asset.allocate.detail.activity.AllocateDetailActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import com.ixratia.module.asset.allocate.dispatch.AllocateDispatchActivity;
import com.ixratia.module.asset.allocate.search.AllocateSearchActivity;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendStandIn;

/**
 * Allocate task list (/asset/allocate): the first tab asks the server for its tasks and lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class AllocateJobsTest extends HttpTestSupport {

    private static final String LIST = "action/bos/ams/vits/task/list";

    @Test
    public void mainListShowsTheServersTasks() throws Exception {
        backend.answer(LIST, HttpTestSupport.ok("{\"dataList\":[{\"taskId\":\"T1\",\"taskNo\":\"NO-1\",\"vehicleNo\":\"京A12345\",\"status\":1}],\"countList\":[]}"));
        Activity activity = Robolectric.buildActivity(AllocateMainActivity.class).setup().get();
        HttpTestSupport.awaitRequest(LIST);
        HttpTestSupport.awaitText(activity, "京A12345");
    }

    @Test
    public void detailOfAListedTaskShowsItsVehicle() throws Exception {
        String detail = "action/bos/ams/vits/task/detail";
        backend.answer(detail, HttpTestSupport.ok("{\"vehicleInfo\":{\"vehicleNo\":\"京A12345\",\"vehicleModel\":\"Model S\"},\"buttonRoles\":[]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllocateDetailActivity.class);
        intent.putExtra("taskId", "T1");
        Activity activity = Robolectric.buildActivity(AllocateDetailActivity.class, intent).setup().get();
        HttpTestSupport.awaitRequest(detail);
        HttpTestSupport.awaitText(activity, "京A12345");
    }

    @Test
    public void aRefusedListShowsTheServersMessageAndNoRows() throws Exception {
        backend.answer(LIST, BackendStandIn.envelope(2, "任务列表暂不可用", "null"));
        Activity activity = Robolectric.buildActivity(AllocateMainActivity.class).setup().get();
        HttpTestSupport.awaitRequest(LIST);
        HttpTestSupport.await(() -> "任务列表暂不可用".equals(HttpTestSupport.latestToastText()));
        assertNull(HttpTestSupport.findText(activity.getWindow().getDecorView(), "京A12345"));
    }

    @Test
    public void dispatchListsTheEmployeesOfEachDepartment() throws Exception {
        String workers = "action/bos/ams/vits/worker/list";
        backend.answer(workers, HttpTestSupport.ok("{\"deptEmpList\":[{\"empDeptId\":\"D1\",\"empDeptName\":\"一部\",\"empList\":[{\"empId\":\"E1\",\"name\":\"李四\",\"title\":\"司机\",\"tel\":\"555\",\"count\":\"2\"}]}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllocateDispatchActivity.class);
        intent.putExtra("id", "T1");
        intent.putExtra("type", 0);
        intent.putExtra("task_state", 1);
        Activity activity = Robolectric.buildActivity(AllocateDispatchActivity.class, intent).setup().get();
        HttpTestSupport.awaitRequest(workers);
        HttpTestSupport.awaitText(activity, "李四");
        HttpTestSupport.awaitText(activity, "司机 | 555");
    }

    @Test
    public void searchByPlateListsTheMatchingTasks() throws Exception {
        String search = "action/bos/ams/vits/task/search";
        backend.answer(search, HttpTestSupport.ok("{\"dataList\":[{\"taskId\":\"T9\",\"vehicleNo\":\"京A99999\",\"status\":2}],\"countList\":[]}"));
        AllocateSearchActivity activity = Robolectric.buildActivity(AllocateSearchActivity.class).setup().get();
        // The search key of the bar with a typed plate.
        activity.onSearch(null, "京A99999");
        HttpTestSupport.awaitRequest(search);
        HttpTestSupport.awaitText(activity, "京A99999");
        assertTrue(backend.requests(search).get(0).getField("q").contains("京A99999"));
    }
}
