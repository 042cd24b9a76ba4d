package com.ixratia.module.workbench.entrance.audit;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.ixratia.module.workbench.entrance.audit.activity.AuditDetailActivity;
import com.ixratia.module.workbench.entrance.audit.activity.AuditMainActivity;
import com.ixratia.module.workbench.entrance.audit.activity.FillCardApplyActivity;
import com.renbeto.component.R;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Approvals from their home screen (the workbench's approvals menu): applying for a missed clock
 * and approving a received application.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalJobsTest extends HttpTestSupport {

    /**
     * The list answer below depends on the request, so one path serves every tab.
     */
    private static final String LIST = "resource/bos/audit/getAuditList";

    @Before
    public void setUp() {
        logIn();
    }

    /**
     * Searches each fragment's view in turn and returns the first match. Fragments with no view
     * yet are skipped, and the search fails the test if no page holds the id.
     */
    private static View inPage(AuditMainActivity main, int id) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            View found = page.getView() == null ? null : page.getView().findViewById(id);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no page shows the view");
    }

    @Test
    public void aMissedClockIsAppliedForWithTheDayPickedAndItsApplicationOpens() throws Exception {
        // Two missed clocks; the second (id 5, "05-03 18:00") is the one picked and expected in
        // the save request.
        backend.answer("resource/bos/fillCard/getLackCardInfo", ok("{\"auditName\":\"Zhang\",\"sponsor\":true,"
                + "\"roles\":[{\"code\":\"060003006003000001\"}],\"lackCardInfos\":["
                + "{\"lackCardId\":4,\"lackCardDate\":\"05-02 09:00\"},{\"lackCardId\":5,\"lackCardDate\":\"05-03 18:00\"}]}"));
        backend.answer("resource/bos/fillCard/saveFillCard", ok("{\"applyId\":21}"));
        AuditMainActivity main = Robolectric.buildActivity(AuditMainActivity.class).setup().get();
        inPage(main, R.id.btn_audit_attendance_card).performClick();
        FillCardApplyActivity apply = opened(main, FillCardApplyActivity.class);
        awaitText(apply, "Zhang");

        apply.findViewById(R.id.tv_card_date).performClick();
        // Idling the main looper lets the tap's pending work, such as showing the day dialog, run
        // before the fragments are read.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment days = null;
        // Keeps the last DialogFragment found, or null if there is none.
        for (Fragment f : apply.getSupportFragmentManager().getFragments()) {
            days = f instanceof DialogFragment ? (DialogFragment) f : days;
        }
        assertNotNull("day list expected", days);
        RecyclerView list = days.getView().findViewById(R.id.rv_fill_card_time);
        // The list is measured and laid out by hand at 1080 wide and up to 1920 high, so its rows
        // get view holders that can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Position 1 is the second entry, id 5, whose date the form should then show.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        awaitText(apply, "05-03 18:00");
        ((EditText) apply.findViewById(R.id.et_reason)).setText("Phone was flat");
        apply.findViewById(R.id.btn_agree).performClick();

        AuditDetailActivity detail = opened(apply, AuditDetailActivity.class);
        // The detail opens with the applyId 21 from the save answer as its "id" extra.
        assertEquals(21L, detail.getIntent().getLongExtra("id", 0));
        assertEquals(5L, lastQuery("resource/bos/fillCard/saveFillCard").getLongValue("lackCardId"));
        assertEquals("Phone was flat", lastQuery("resource/bos/fillCard/saveFillCard").getString("fillCardReason"));
    }

    @Test
    public void aReceivedApplicationIsApprovedFromItsDetail() throws Exception {
        // Reads the "type" in the request's "q" JSON: type 1 gets two rows and any other type gets
        // an empty list, so the rows only appear for a list requested with type 1.
        backend.answer(LIST, request -> ok(JSON.parseObject(request.getField("q")).getIntValue("type") == 1
                ? "{\"dataList\":[{\"applyId\":9,\"applyInfo\":\"Fill card for Li\",\"auditStatus\":0},"
                + "{\"applyId\":10,\"applyInfo\":\"Fill card for Wu\",\"auditStatus\":0}]}"
                : "{\"dataList\":[]}"));
        backend.answer("resource/bos/fillCard/getFillCardDetail", ok("{\"applyId\":10,\"auditNo\":\"A-10\","
                + "\"applyName\":\"Wu\",\"auditStatus\":0,\"approver\":true,\"pics\":[],"
                + "\"roles\":[{\"code\":\"060003006003000003\"},{\"code\":\"060003006003000004\"}]}"));
        backend.answer("resource/bos/fillCard/agreeFillCard", ok(null));
        AuditMainActivity main = Robolectric.buildActivity(AuditMainActivity.class).setup().get();
        inPage(main, R.id.btn_audit_received).performClick();
        awaitText(main, "Fill card for Wu");
        // Of the two rows, the test taps Wu's, so the approval below must carry id 10 rather than
        // 9.
        View row = rowShowing(main, "Fill card for Wu");
        row.performClick();

        AuditDetailActivity detail = opened(main, AuditDetailActivity.class);
        awaitText(detail, "A-10");
        detail.findViewById(R.id.btn_agree).performClick();

        awaitRequest("resource/bos/fillCard/agreeFillCard");
        assertEquals(10L, lastQuery("resource/bos/fillCard/agreeFillCard").getLongValue("applyId"));
        // The detail opened from the received list is expected to ask with detailType 1.
        assertEquals(1, lastQuery("resource/bos/fillCard/getFillCardDetail").getIntValue("detailType"));
    }
}
