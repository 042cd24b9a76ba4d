/*
 * Drives two call-log screens with canned backend answers keyed by endpoint path: the call list's
 * remark dialog and the order-link screen. Each test registers its answers before building the
 * activity, waits for the answered text to appear, taps through the views and then reads the last
 * query sent to an action endpoint. Rows are looked up by layout position starting at 1, because
 * position 0 of these lists is not a data row: position 2 is the second record, which the 72
 * ticket check and the 12 order check confirm.
 */
package com.renbeto.component.bizbase.calllog;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.router.ShadowRouteClassUtils;

import com.renbeto.component.R;
import com.renbeto.component.bizbase.calllog.activity.CallLogActivity;
import com.renbeto.component.bizbase.calllog.activity.CallLogLinkOrderActivity;
import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The call log's remark dialog and the order-link screen, with the stand-in's data shown. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class CallLogScreensTest extends HttpTestSupport {

    /**
     * Endpoint paths that the backend answers are keyed by. Each test registers only the ones its
     * path through the screens reaches.
     */
    private static final String LIST = "resource/carbosapi/callRecord/list/v1";
    private static final String REMARKS = "resource/carbosapi/ticket/remarkList/v1";
    private static final String EDIT_REMARK = "action/carbosapi/ticket/editRemark/v1";
    private static final String LINK_LIST = "resource/carbosapi/billAssociateOrder/getOrderList/v1";
    private static final String LINK = "action/carbosapi/ticket/relevanceOrder/v1";

    @Test
    public void aRowsRemarkDialogListsTheServersRemarksAndSendsTheChoice() throws Exception {
        // Two records. The test later taps the second one, so its ticketId 72 is the value the
        // remark edit has to carry.
        backend.answer(LIST, ok("{\"callRecordList\":[{\"id\":\"c1\",\"name\":\"Carol\",\"ticketId\":71},"
                + "{\"id\":\"c2\",\"name\":\"Dave\",\"ticketId\":72}]}"));
        // Remark ids 5 and 6 in that order. Picking the second entry should therefore send [6].
        backend.answer(REMARKS, ok("{\"remarkList\":[{\"remarkId\":5,\"remark\":\"No answer\"},"
                + "{\"remarkId\":6,\"remark\":\"Wrong number\"}]}"));
        // An empty data object is enough for the edit request to succeed.
        backend.answer(EDIT_REMARK, ok("{}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallLogActivity.class)
                .putExtra("member_id", 501L).putExtra("call_log_type", 2);
        CallLogActivity activity = Robolectric.buildActivity(CallLogActivity.class, intent).setup().get();
        // "Dave" is the last record, so once it is shown both rows are bound and layout position 2
        // exists.
        awaitText(activity, "Dave");

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // A tap on the row, then on its remark line.
        View row = list.findViewHolderForLayoutPosition(2).itemView;
        row.performClick();
        row.findViewById(R.id.remark_layout).performClick();
        awaitRequest(REMARKS);
        // The dialog counts as open only after its fragment has been added and has created its
        // view. Before that, dialog() returns null or getView() does.
        await(() -> dialog(activity) != null && dialog(activity).getView() != null);
        View dialog = dialog(activity).getView();
        // A RecyclerView creates its rows only in a layout pass. Without this measure and layout,
        // neither remark text nor any view holder could be found.
        layOut(dialog);
        assertTrue(findText(dialog, "No answer") != null && findText(dialog, "Wrong number") != null);

        RecyclerView remarks = dialog.findViewById(R.id.call_log_remark_list);
        // This list has no extra row in front: adapter position 1 is "Wrong number", id 6, which
        // is what the [6] assertion checks.
        remarks.findViewHolderForAdapterPosition(1).itemView.performClick();
        findText(dialog, "Confirm").performClick();
        awaitRequest(EDIT_REMARK);
        // 72 is the tapped row's ticketId, not the first row's 71, so the remark follows the
        // chosen row.
        assertEquals(72L, lastQuery(EDIT_REMARK).getLongValue("ticketId"));
        assertEquals("[6]", lastQuery(EDIT_REMARK).getJSONArray("remarkIds").toJSONString());
    }

    @Test
    public void theOrderLinkScreenListsTwoOrdersAndLinksTheChosenOne() throws Exception {
        // Layout position 2 will be Frank's order, so the link request should carry orderId 12.
        backend.answer(LINK_LIST, ok("{\"orderList\":[{\"orderNo\":9001,\"orderId\":11,\"memberName\":\"Erin\"},"
                + "{\"orderNo\":9002,\"orderId\":12,\"memberName\":\"Frank\"}]}"));
        backend.answer(LINK, ok("{}"));
        // The link screen receives the ticket to attach an order to through the "ticketId" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallLogLinkOrderActivity.class)
                .putExtra("ticketId", 71L);
        CallLogLinkOrderActivity activity = Robolectric.buildActivity(CallLogLinkOrderActivity.class, intent).setup().get();
        awaitText(activity, "Erin");
        awaitText(activity, "Frank");

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.findViewHolderForLayoutPosition(2).itemView.performClick();
        activity.findViewById(R.id.call_log_link_ok).performClick();
        awaitRequest(LINK);
        assertEquals(12L, lastQuery(LINK).getLongValue("orderId"));
    }

    @Test
    public void withNoOrderChosenTheLinkCannotBeConfirmed() throws Exception {
        // A single order is listed and the test never taps a row.
        backend.answer(LINK_LIST, ok("{\"orderList\":[{\"orderNo\":9001,\"orderId\":11,\"memberName\":\"Erin\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallLogLinkOrderActivity.class)
                .putExtra("ticketId", 71L);
        CallLogLinkOrderActivity activity = Robolectric.buildActivity(CallLogLinkOrderActivity.class, intent).setup().get();
        awaitText(activity, "Erin");

        // Confirm stays disabled until a row has been chosen, even while the list holds an order.
        assertFalse(activity.findViewById(R.id.call_log_link_ok).isEnabled());
    }

    /**
     * Returns the first BottomDialog among the activity's fragments, or null while none has been
     * added. Callers therefore poll it rather than calling it once.
     */
    private static BottomDialog dialog(CallLogActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomDialog) {
                return (BottomDialog) f;
            }
        }
        return null;
    }

    /**
     * Gives the view a fixed 1080×1920 size so that any list inside it lays out its rows.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
