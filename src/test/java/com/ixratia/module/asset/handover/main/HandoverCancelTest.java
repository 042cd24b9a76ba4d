/*
 * Opens the workbench handover list and taps "Cancel task", which only row H2 offers. The reason
 * form then appears in the list's own window, where the test types a reason and submits. It checks
 * that the cancel request carries H2 and the reason, that the list loads again, and that the form
 * is gone.
 */
package com.ixratia.module.asset.handover.main;

import android.widget.EditText;

import com.ixratia.module.asset.AssetWorkbenchSupport;
import com.renbeto.component.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;

/**
 * Cancelling a handover task (HandoverCancelPresenter) from the workbench's handover app: a row's
 * cancel button opens the reason form, submitting sends the reason and the list reloads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class HandoverCancelTest extends AssetWorkbenchSupport {

    private static final String LIST = "action/bos/ams/handover/list";
    private static final String CANCEL = "action/bos/ams/handover/cancel";

    @Test
    public void aTaskIsCancelledWithTheTypedReason() throws Exception {
        backend.answer(LIST, ok("{\"dataList\":[{\"taskId\":\"H1\",\"vehicleNo\":\"HB-0001\",\"status\":0},"
                + "{\"taskId\":\"H2\",\"vehicleNo\":\"HB-0002\",\"status\":0,"
                + "\"buttonRoles\":[{\"code\":\"070001003006001002\",\"name\":\"Cancel task\"}]}],\"countList\":[]}"));
        // The cancel answer is ok with a null body.
        backend.answer(CANCEL, ok(null));

        HandoverMainActivity list = openFromWorkbench("070001003006000000", HandoverMainActivity.class);
        awaitText(list, "HB-0002");
        awaitText(list, "Cancel task");
        // The number of list loads is recorded before the cancel, so a reload shows up as a later,
        // larger count.
        int loads = backend.requests(LIST).size();
        findText(list.getWindow().getDecorView(), "Cancel task").performClick();

        assertOnScreen(list, list.getString(R.string.asset_cancel_reason));
        list.<EditText>findViewById(R.id.reason_text).setText("Customer kept the car");
        list.findViewById(R.id.submit_btn).performClick();
        awaitRequest(CANCEL);
        assertEquals("H2", lastQuery(CANCEL).getString("taskId"));
        assertEquals("Customer kept the car", lastQuery(CANCEL).getString("cancelReason"));
        // The wait needs both a new list request and the removal of reason_text, showing that the
        // form was closed after the reload began.
        await(() -> backend.requests(LIST).size() > loads && list.findViewById(R.id.reason_text) == null);
    }
}
