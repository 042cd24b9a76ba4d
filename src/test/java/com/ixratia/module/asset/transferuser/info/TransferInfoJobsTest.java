package com.ixratia.module.asset.transferuser.info;

import android.app.Activity;
import android.content.Intent;

import com.ixratia.module.asset.transferuser.activity.TransferInfoDetailActivity;
import com.ixratia.module.asset.transferuser.activity.TransferTaskDetailActivity;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Ownership-transfer jobs "view the transfer info" (the finished task's detail button) and "edit
 * the transfer info".
 */
@RunWith(RobolectricTestRunner.class)
public class TransferInfoJobsTest extends HttpTestSupport {

    private static final String TASK = "action/bos/ams/vsst/detail";
    private static final String INFO = "action/bos/ams/vsst/transfer/detail";

    @Test
    public void finishedTaskShowsItsTransferInfo() throws Exception {
        backend.answer(TASK, ok("{\"vehicleInfo\":{\"vehicleId\":\"V8\",\"vehicleNo\":\"辽B88888\"},"
                + "\"taskInfo\":{\"status\":2},\"processInfo\":{\"createTime\":\"2026-04-01\"},\"buttonRoles\":[],\"statusList\":[]}"));
        backend.answer(INFO, ok("{\"ownerName\":\"Fleet Co\",\"transferDate\":\"2026-05-01\",\"buyAddressZone\":\"Ganjingzi\","
                + "\"vehicleInfo\":{\"vehicleNo\":\"辽B88888\",\"vehicleFrameNo\":\"LFV123\"}}"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TransferTaskDetailActivity.start(caller, "TR2");
        TransferTaskDetailActivity task = Robolectric.buildActivity(TransferTaskDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        awaitText(task, "查看过户信息");
        findText(task.getWindow().getDecorView(), "查看过户信息").performClick();
        Intent next = shadowOf(task).getNextStartedActivity();

        TransferInfoDetailActivity info = Robolectric.buildActivity(TransferInfoDetailActivity.class, next).setup().get();
        awaitText(info, "Fleet Co");
        awaitText(info, "2026-05-01");
        awaitText(info, "辽B88888");
        assertEquals("TR2", lastQuery(INFO).getString("transferOrderId"));
    }
}
