/*
 * Covers viewing and editing transfer info. The first test goes from a task detail in status 2
 * through its info button to the info screen, then to the edit screen via Update. The second opens
 * the edit screen from a list row's Edit info button and saves a draft. The third opens the edit
 * screen directly for info in status 2, where only the Save bar appears. Each test answers every
 * backend path its screens load before building them.
 */
package com.ixratia.module.asset.transferuser.info;

import android.app.Activity;
import android.content.Intent;

import com.ixratia.module.asset.transferuser.activity.TransferInfoDetailActivity;
import com.ixratia.module.asset.transferuser.activity.TransferInfoDetailEditActivity;
import com.ixratia.module.asset.transferuser.activity.TransferUserListActivity;
import com.ixratia.module.asset.transferuser.fragment.TransferListFragment;
import com.ixratia.module.asset.transferuser.activity.TransferTaskDetailActivity;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.res2.Id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Ownership-transfer jobs "view the transfer info" (the finished task's detail button; its Update
 * opens the edit) and "edit the transfer info".
 */
@RunWith(RobolectricTestRunner.class)
public class TransferInfoJobsTest extends HttpTestSupport {

    /**
     * TASK feeds the task detail and INFO feeds both the info view and the edit screen; SAVE
     * receives the draft.
     */
    private static final String TASK = "action/bos/ams/vsst/detail";
    private static final String INFO = "action/bos/ams/vsst/transfer/detail";
    private static final String LIST = "action/bos/ams/vsst/list";
    private static final String AREA = "action/bos/ams/area";
    private static final String SAVE = "action/bos/ams/vsst/subScheme";

    @Test
    public void finishedTaskShowsItsTransferInfo() throws Exception {
        // The task is in status 2 with no button roles, and the info button is still expected on
        // screen.
        backend.answer(TASK, ok("{\"vehicleInfo\":{\"vehicleId\":\"V8\",\"vehicleNo\":\"辽B88888\"},"
                + "\"taskInfo\":{\"status\":2},\"processInfo\":{\"createTime\":\"2026-04-01\"},\"buttonRoles\":[],\"statusList\":[]}"));
        backend.answer(INFO, ok("{\"ownerName\":\"Fleet Co\",\"transferDate\":\"2026-05-01\",\"buyAddressZone\":\"Ganjingzi\","
                + "\"vehicleInfo\":{\"vehicleNo\":\"辽B88888\",\"vehicleFrameNo\":\"LFV123\"}}"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TransferTaskDetailActivity.start(caller, "TR2");
        TransferTaskDetailActivity task = Robolectric.buildActivity(TransferTaskDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // The info button's label is searched by its exact text on the task detail screen.
        awaitText(task, "查看过户信息");
        findText(task.getWindow().getDecorView(), "查看过户信息").performClick();
        Intent next = shadowOf(task).getNextStartedActivity();

        TransferInfoDetailActivity info = Robolectric.buildActivity(TransferInfoDetailActivity.class, next).setup().get();
        awaitText(info, "Fleet Co");
        awaitText(info, "2026-05-01");
        awaitText(info, "辽B88888");
        // The info screen asks for the task it came from, TR2.
        assertEquals("TR2", lastQuery(INFO).getString("transferOrderId"));

        userPauses();
        findText(info.getWindow().getDecorView(), "Update").performClick();
        // Update opens the edit screen; only the target class is checked, not its extras.
        assertEquals(TransferInfoDetailEditActivity.class.getName(),
                shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowEditButtonSavesTheLoadedInfoAsDraft() throws Exception {
        // Only T2 has the Edit info button role, so the single Edit info on screen belongs to T2.
        backend.answer(LIST, ok("{\"dataList\":[{\"taskId\":\"T1\",\"vehicleNo\":\"辽B123\",\"status\":1},"
                + "{\"taskId\":\"T2\",\"vehicleNo\":\"辽B125\",\"status\":1,"
                + "\"buttonRoles\":[{\"code\":\"070001003001003002\",\"name\":\"Edit info\"}]}],\"countList\":[],\"pageSize\":20}"));
        // The edit screen also loads areas, and an empty provinceCityList is enough for it to
        // open.
        backend.answer(AREA, ok("{\"provinceCityList\":[]}"));
        // This info has no status field, unlike the read-only test's status 2.
        backend.answer(INFO, ok("{\"ownerName\":\"Fleet Co\",\"transferDate\":\"2026-05-01\"}"));
        backend.answer(SAVE, ok(null));
        TransferUserListActivity list = Robolectric.buildActivity(TransferUserListActivity.class).setup().get();
        await(() -> rowsShown(list, TransferListFragment.class) >= 2);
        awaitText(list, "Edit info");
        findText(list.getWindow().getDecorView(), "Edit info").performClick();

        TransferInfoDetailEditActivity edit = Robolectric.buildActivity(TransferInfoDetailEditActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        awaitText(edit, "Fleet Co");
        assertEquals("T2", lastQuery(INFO).getString("transferOrderId"));
        assertOnScreen(edit, "Submit");
        // This info opens editable with Submit on screen, so the separate save-layout button stays
        // hidden.
        assertFalse(edit.findViewById(Id.save_layout_button_tv).isShown());
        edit.findViewById(Id.save_tv).performClick();
        // save_tv sends the draft; the request is awaited before its body is read.
        awaitRequest(SAVE);

        assertEquals("T2", lastQuery(SAVE).getString("transferOrderId"));
        // The draft carries back the loaded ownerName, Fleet Co, unchanged.
        assertEquals("Fleet Co", lastQuery(SAVE).getString("ownerName"));
        // After the save answer, the edit screen sets RESULT_OK for its caller.
        await(() -> shadowOf(edit).getResultCode() == Activity.RESULT_OK);
    }

    /** Info of a task in status 2 opens read-only: its one Save button shows, not the edit bar. */
    @Test
    public void readOnlyInfoShowsOnlyItsSaveBar() throws Exception {
        backend.answer(AREA, ok("{\"provinceCityList\":[]}"));
        // status 2 in the info answer puts the edit screen in read-only mode.
        backend.answer(INFO, ok("{\"status\":2,\"ownerName\":\"Fleet Co\",\"customerName\":\"Ann\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferInfoDetailEditActivity.class);
        // Only taskId is set, which is enough for the edit screen to load T3.
        intent.putExtra("taskId", "T3");
        TransferInfoDetailEditActivity edit = Robolectric.buildActivity(TransferInfoDetailEditActivity.class, intent).setup().get();
        awaitText(edit, "Fleet Co");
        assertOnScreen(edit, "Save");
        // In read-only mode the submit button is not shown.
        assertFalse(edit.findViewById(Id.submit_tv).isShown());
    }
}
