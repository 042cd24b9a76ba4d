/*
 * Opens the allocate list while the list endpoint answers with an error envelope. It then checks
 * that the envelope's message appears as the latest toast and that the plate text is not found on
 * screen.
 */
package com.ixratia.module.asset.allocate.main;

import android.app.Activity;

import static org.junit.Assert.assertNull;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendStandIn;

/**
 * Allocate task list (/asset/allocate): a list the server refuses shows its message and no rows.
 */
@RunWith(RobolectricTestRunner.class)
public class AllocateJobsTest extends HttpTestSupport {

    private static final String LIST = "action/bos/ams/vits/task/list";

    @Test
    public void aRefusedListShowsTheServersMessageAndNoRows() throws Exception {
        // The envelope carries code 2, the message to show, and "null" as its data.
        backend.answer(LIST, BackendStandIn.envelope(2, "任务列表暂不可用", "null"));
        Activity activity = Robolectric.buildActivity(AllocateMainActivity.class).setup().get();
        HttpTestSupport.awaitRequest(LIST);
        HttpTestSupport.await(() -> "任务列表暂不可用".equals(HttpTestSupport.latestToastText()));
        assertNull(HttpTestSupport.findText(activity.getWindow().getDecorView(), "京A12345"));
    }
}
