/*
 * Opens the handover detail, either from a workbench list row or directly with a taskId extra, and
 * presses its bottom buttons. Each test checks the task id every request carries and the toast
 * that follows. The buttons come from the detail answer's buttonRoles, so the test finds them by
 * their names and waits for "Submit" to know the answer is bound. The second test checks that a
 * special mark that cannot be edited still sends its text in the draft.
 */
package com.ixratia.module.asset.handover.detail;

import android.content.Intent;
import android.view.View;


import com.ixratia.module.asset.AssetWorkbenchSupport;
import com.ixratia.module.asset.handover.detail.activity.HandoverDetailActivity;
import com.ixratia.module.asset.handover.main.HandoverMainActivity;
import com.renbeto.component.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Handover job "detail": a row of the workbench's handover list opens its detail, whose bottom
 * buttons save a draft and submit the handover (no signature needed).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class HandoverDetailActionsTest extends AssetWorkbenchSupport {

    private static final String LIST = "action/bos/ams/handover/list";
    private static final String DETAIL = "action/bos/ams/handover/detail";
    private static final String DRAFT = "action/bos/ams/handover/tempSave";
    private static final String SUBMIT = "action/bos/ams/handover/submit";

    @Test
    public void aDraftIsSavedAndTheHandoverSubmitted() throws Exception {
        // The rows need no button roles, because a plain row click opens the detail.
        backend.answer(LIST, ok("{\"dataList\":[{\"taskId\":\"H1\",\"vehicleNo\":\"LB-0001\",\"status\":1,\"inOutType\":1},"
                + "{\"taskId\":\"H2\",\"vehicleNo\":\"LB-0002\",\"status\":1,\"inOutType\":1}],\"countList\":[]}"));
        backend.answer(DETAIL, ok("{\"dataInfo\":{\"taskId\":\"H2\",\"electronicSignature\":0,"
                + "\"vehicleInfo\":{\"vehicleNo\":\"LB-0002\",\"vin\":\"VIN0002\"},"
                + "\"buttonRoles\":[{\"code\":\"070001003006001005\",\"name\":\"Save draft\"},"
                + "{\"code\":\"070001003006001006\",\"name\":\"Submit\"}]}}"));
        backend.answer(DRAFT, ok("\"ok\""));
        backend.answer(SUBMIT, ok("\"ok\""));
        HandoverMainActivity list = openFromWorkbench("070001003006000000", HandoverMainActivity.class);
        awaitText(list, "LB-0001");
        View row = rowShowing(list, "LB-0002");
        row.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);

        HandoverDetailActivity detail = Robolectric.buildActivity(HandoverDetailActivity.class, next).setup().get();
        awaitText(detail, "Submit");
        assertOnScreen(detail, detail.getString(R.string.asset_handover_operate_records));
        // The detail request sends the id as handoverId, while the draft and submit requests below
        // send it as taskId. All three carry H2.
        assertEquals("H2", lastQuery(DETAIL).getString("handoverId"));
        userPauses();
        findText(detail.getWindow().getDecorView(), "Save draft").performClick();
        awaitRequest(DRAFT);
        assertEquals("H2", lastQuery(DRAFT).getString("taskId"));
        // The toast is matched against a string resource and awaited, since it appears only after
        // the draft answer.
        await(() -> detail.getString(R.string.asset_handover_detail_temp_save_success_tip).equals(latestToastText()));

        userPauses();
        findText(detail.getWindow().getDecorView(), "Submit").performClick();
        awaitRequest(SUBMIT);
        assertEquals("H2", lastQuery(SUBMIT).getString("taskId"));
        // The submit toast is compared with a fixed literal rather than a resource.
        await(() -> "交接成功".equals(latestToastText()));
    }

    @Test
    public void aReadOnlySpecialMarkKeepsItsTextInTheDraft() throws Exception {
        // editable 0 marks the special mark as read-only. Its involved text must still reach the
        // draft request.
        backend.answer(DETAIL, ok("{\"dataInfo\":{\"taskId\":\"H2\",\"electronicSignature\":0,"
                + "\"vehicleInfo\":{\"vehicleNo\":\"LB-0002\",\"vin\":\"VIN0002\"},"
                + "\"specialMarkInfo\":{\"editable\":0,\"involvedStatus\":1,\"involved\":\"Police case 7\"},"
                + "\"buttonRoles\":[{\"code\":\"070001003006001005\",\"name\":\"Save draft\"}]}}"));
        backend.answer(DRAFT, ok("\"ok\""));
        // The detail is opened directly, without going through the list. Its intent needs only the
        // taskId extra, H2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HandoverDetailActivity.class);
        intent.putExtra("taskId", "H2");

        HandoverDetailActivity detail = Robolectric.buildActivity(HandoverDetailActivity.class, intent).setup().get();
        awaitText(detail, "Police case 7");
        userPauses();
        findText(detail.getWindow().getDecorView(), "Save draft").performClick();
        awaitRequest(DRAFT);
        assertEquals("Police case 7", lastQuery(DRAFT).getString("involved"));
    }
}
