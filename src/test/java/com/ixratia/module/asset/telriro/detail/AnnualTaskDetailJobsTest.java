/*
 * Both tests serve the same detail payload from answerDetail. The first reaches the detail by
 * clicking a list row and builds the screen from the captured Intent. It then checks the query and
 * the handler's call dialog. The second starts the detail with startDetail, presses Accept and
 * confirms, then checks the accept request, the reload and the toast.
 */
package com.ixratia.module.asset.telriro.detail;

import android.content.Intent;
import android.view.View;

import com.ixratia.module.asset.telriro.activity.AnnualListActivity;
import com.ixratia.module.asset.telriro.activity.AnnualTaskDetailActivity;
import com.ixratia.module.asset.telriro.fragment.AnnualListFragment;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.res2.Id;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Annual-inspection jobs "task detail" (opened from a list row, with a call icon for its handler)
 * and "task actions" (the detail's button bar, here accept with its confirm dialog).
 */
@RunWith(RobolectricTestRunner.class)
public class AnnualTaskDetailJobsTest extends HttpTestSupport {

    private static final String LIST = "action/bos/ams/vaim/list";
    private static final String DETAIL = "action/bos/ams/vaim/detail";
    /**
     * Accept posts to the vaim/against path.
     */
    private static final String ACCEPT = "action/bos/ams/vaim/against";

    private void answerDetail() {
        // The payload has one disable reason, a handler with a phone number and one Accept role.
        // It answers every detail request, the reload included.
        backend.answer(DETAIL, ok("{\"vehicleInfo\":{\"vehicleId\":\"V8\",\"vehicleNo\":\"京A125\",\"vehicleModel\":\"Sedan\"},"
                + "\"taskInfo\":{\"taskNo\":\"N-2\",\"cityName\":\"Dalian\",\"deptName\":\"Fleet East\"},\"disableInfo\":[{\"key\":\"Reason\",\"value\":\"Car sold\"}],\"handlerInfo\":{\"handlerName\":\"Li\",\"handlerTel\":\"13800000000\"},\"buttonRoles\":[{\"code\":\"070001003002001002\",\"name\":\"Accept\"}]}"));
    }

    @Test
    public void rowOpensTheDetailOfItsTask() throws Exception {
        backend.answer(LIST, ok("{\"dataList\":[{\"taskId\":\"A1\",\"vehicleNo\":\"京A123\",\"status\":1},"
                + "{\"taskId\":\"A2\",\"vehicleNo\":\"京A125\",\"status\":1}],\"pageSize\":20}"));
        answerDetail();
        AnnualListActivity list = Robolectric.buildActivity(AnnualListActivity.class).setup().get();
        // Both rows must be in the fragment's list before the second one is looked for.
        await(() -> rowsShown(list, AnnualListFragment.class) >= 2);
        awaitText(list, "京A125");
        View row = findText(list.getWindow().getDecorView(), "京A125");
        // The climb stops at the RecyclerView's direct child, the row root, so the click goes to
        // the row and not to the plate text inside it.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();

        AnnualTaskDetailActivity detail = Robolectric.buildActivity(AnnualTaskDetailActivity.class, next).setup().get();
        awaitText(detail, "京A125");
        awaitText(detail, "Accept");
        assertOnScreen(detail, "Car sold");
        // A2, because the clicked row was the second one.
        assertEquals("A2", lastQuery(DETAIL).getString("taskId"));

        // the handler's call icon offers to call the handler
        awaitText(detail, "Li");
        userPauses();
        android.widget.ImageView call = detail.findViewById(Id.handler_phone_call_icon);
        // A drawable shows the icon is actually drawn before it is clicked.
        org.junit.Assert.assertNotNull(call.getDrawable());
        call.performClick();
        // The dialog's number is the handlerTel from answerDetail.
        awaitDialogWithText("Call 13800000000?");
    }

    @Test
    public void acceptFromTheDetailIsConfirmedAndSent() throws Exception {
        answerDetail();
        backend.answer(ACCEPT, ok("{}"));
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AnnualTaskDetailActivity.startDetail(caller, "A2", false);
        // The Intent built by startDetail is read back from the caller's next started activity.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        AnnualTaskDetailActivity detail = Robolectric.buildActivity(AnnualTaskDetailActivity.class, intent).setup().get();
        awaitText(detail, "Accept");

        findText(detail.getWindow().getDecorView(), "Accept").performClick();
        // The confirm dialog stands between the button and the request.
        ShadowDialog.getLatestDialog().findViewById(Id.positive_button).performClick();
        awaitRequest(ACCEPT);

        assertEquals("A2", lastQuery(ACCEPT).getString("taskId"));
        // the page reloads its task after the accept
        await(() -> backend.requests(DETAIL).size() == 2);
        assertEquals("接单成功", latestToastText());
    }
}
