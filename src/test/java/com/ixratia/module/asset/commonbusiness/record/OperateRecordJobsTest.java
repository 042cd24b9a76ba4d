package com.ixratia.module.asset.commonbusiness.record;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertTrue;

/**
 * Operation record of a task, opened with the URL of its module (allocate passes its history URL).
 */
@RunWith(RobolectricTestRunner.class)
public class OperateRecordJobsTest extends HttpTestSupport {

    private static final String HISTORY = "action/bos/ams/vits/opt/history";

    @Test
    public void recordsOfTheTaskAreListedAndTheListIsShown() throws Exception {
        backend.answer(HISTORY, HttpTestSupport.ok("{\"dataList\":[{\"operator\":\"张三\",\"operateType\":\"创建调拨\",\"operateDateStr\":\"2024-01-02\",\"operateTimeStr\":\"10:00\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonOperateRecordActivity.class);
        intent.putExtra("taskId", "T1");
        intent.putExtra("api_url", HISTORY);
        Activity activity = Robolectric.buildActivity(CommonOperateRecordActivity.class, intent).setup().get();
        HttpTestSupport.awaitRequest(HISTORY);
        HttpTestSupport.awaitText(activity, "张三");
        // The request carries the task id in its JSON fields ("q").
        assertTrue(backend.requests(HISTORY).get(0).getField("q").contains("\"T1\""));
        // Rows loaded: the record list is shown, not the error page.
        View list = HttpTestSupport.findText(activity.getWindow().getDecorView(), "张三");
        assertTrue(list.isShown());
        // The columns are headed.
        assertOnScreen(activity, activity.getString(com.renbeto.component.R.string.wo_task_operator_title));
    }
}
