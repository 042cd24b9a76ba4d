/*
 * Exercises jobs started from the allocate list that the workbench opens. Most tests stub the list
 * endpoint and one job's endpoints, then tap that job's button on the second row through
 * tapButton. The screen the tap started is built from its intent, and the user's steps are played
 * through to the request the screen sends. The dispatch-to-employee test stubs its own list, takes
 * a start for a result, and hands the chooser's result back to the list. Most tests check the
 * stubbed query fields, T2 among them, and that the screen finishes or reports success.
 */
package com.ixratia.module.asset.allocate.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.renbeto.component.R;

import com.ixratia.module.asset.AssetWorkbenchSupport;
import com.ixratia.module.asset.allocate.detail.activity.ConfirmCallOutActivity;
import com.ixratia.module.asset.allocate.detail.activity.ConfirmTransferInActivity;
import com.ixratia.module.asset.allocate.detail.activity.CreateDispatchOrderActivity;
import com.ixratia.module.asset.allocate.detail.activity.SearchStoreActivity;
import com.ixratia.module.asset.allocate.detail.activity.TurnOutCancelActivity;
import com.ixratia.module.asset.allocate.detail.widget.TurnOutDisableItemView;
import com.ixratia.module.asset.allocate.dispatch.AllocateDispatchActivity;
import com.ixratia.module.asset.allocate.main.AllocateMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.res.anim.ViewIds;
import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Allocate jobs started by a button of a list row on the workbench's allocate app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AllocateButtonsFromWorkbenchTest extends AssetWorkbenchSupport {

    /**
     * The allocate list endpoint, used by tapButton and by the employee-dispatch test with
     * different answers.
     */
    private static final String LIST = "action/bos/ams/vits/task/list";

    /** Opens the allocate list with two tasks, the second with the button, and taps it. */
    private <T extends Activity> T tapButton(String code, String name, Class<T> screen) throws Exception {
        // Only T2 carries the data the job screens read (vehicle V2, out store D1 "North" at "5
        // North Rd", cities C1 and C2) plus the button role the caller gives; T1 has just a
        // vehicle number, awaited first as the sign the list was drawn.
        backend.answer(LIST, ok("{\"dataList\":[{\"taskId\":\"T1\",\"vehicleNo\":\"LB-0001\",\"status\":2},"
                + "{\"taskId\":\"T2\",\"vehicleId\":\"V2\",\"vehicleNo\":\"LB-0002\",\"status\":2,"
                + "\"outDeptId\":\"D1\",\"outDeptName\":\"North\",\"outAddress\":\"5 North Rd\",\"outCityId\":\"C1\",\"inCityId\":\"C2\",\"canDispatch\":true,"
                + "\"buttonRoles\":[{\"code\":\"" + code + "\",\"name\":\"" + name + "\"}]}],\"countList\":[]}"));
        AllocateMainActivity list = openFromWorkbench("070001003003000000", AllocateMainActivity.class);
        awaitText(list, "LB-0001");
        awaitText(list, name);
        // T1 has no buttons, so the first view showing the name is T2's button.
        findText(list.getWindow().getDecorView(), name).performClick();
        // The screen is built from the intent the tap started, so it sees the extras the list put
        // on it.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(name + " opened nothing", next);
        T opened = Robolectric.buildActivity(screen, next).setup().get();
        userPauses();
        return opened;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void callOutShowsTheFormAndSendsTheCheck() throws Exception {
        String form = "action/bos/ams/vits/turnout/form";
        String confirm = "action/bos/ams/vits/turnout/confirm";
        // The form gives mileage 1234 and oil 30 of a maximum 60; the screen shows the oil as
        // "30L", and both values are awaited before asserting.
        backend.answer(form, ok("{\"maxOil\":\"60\",\"oilQuality\":\"30\",\"mileage\":\"1234\"}"));
        backend.answer(confirm, ok("\"ok\""));
        ConfirmCallOutActivity callOut = tapButton("070001003003004004", "Call out", ConfirmCallOutActivity.class);
        awaitText(callOut, "1234");
        awaitText(callOut, "30L");
        assertOnScreen(callOut, "1234");
        assertFalse("other condition is normal: no reason box", callOut.findViewById(ViewIds.et_remark).isShown());
        // The form request carries the tapped row's ids, T2 and V2, taken from the list's data.
        assertEquals("T2", lastQuery(form).getString("taskId"));
        assertEquals("V2", lastQuery(form).getString("vehicleId"));

        // The key is missing: its "abnormal" option, then a confirmation before the form goes.
        View key = callOut.findViewById(ViewIds.check_key);
        assertDrawn(callOut, key.findViewById(ViewIds.iv_check));
        // Choosing the abnormal option on the key row is sent as key false, while drivingLicense,
        // left untouched, goes as true.
        findText(key, callOut.getString(R.string.asset_allocate_confirm_common_abnormal)).performClick();
        userPauses();
        tapLabel(callOut, R.string.asset_submit);
        // Submit raises a confirmation, and only its positive button sends the confirm request.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        awaitRequest(confirm);
        assertEquals("1234", lastQuery(confirm).getString("mileage"));
        assertFalse(lastQuery(confirm).getBooleanValue("key"));
        assertTrue(lastQuery(confirm).getBooleanValue("drivingLicense"));
        // The confirm answer arrives asynchronously, so finishing is polled for.
        await(callOut::isFinishing);
    }
    @Test
    public void cancelCallOutSendsTheTickedReasonWithItsRemark() throws Exception {
        String form = "action/bos/ams/vits/turnout/cancel/form";
        String cancel = "action/bos/ams/vits/turnout/cancel";
        // Both reasons arrive unselected, so submit starts disabled until one is ticked.
        backend.answer(form, ok("{\"cancelReasonList\":[{\"reasonId\":\"r1\",\"name\":\"No driver\",\"selected\":false},"
                + "{\"reasonId\":\"r2\",\"name\":\"Car broken\",\"selected\":false}]}"));
        backend.answer(cancel, ok("\"ok\""));
        TurnOutCancelActivity cancelScreen = tapButton("070001003003004003", "Cancel call-out", TurnOutCancelActivity.class);
        awaitText(cancelScreen, "Car broken");
        assertOnScreen(cancelScreen, "Car broken");
        assertEquals("T2", lastQuery(form).getString("taskId"));
        assertFalse(cancelScreen.findViewById(ViewIds.submit_tv).isEnabled());

        View reason = findText(cancelScreen.getWindow().getDecorView(), "Car broken");
        // Climbs from the label to its TurnOutDisableItemView row, which holds the title_layout to
        // tick and the remark input; the row must be an ancestor of the label.
        while (!(reason instanceof TurnOutDisableItemView)) {
            reason = (View) reason.getParent();
        }
        reason.findViewById(ViewIds.title_layout).performClick();
        ((TextView) reason.findViewById(ViewIds.remark_input)).setText("Engine");
        tapLabel(cancelScreen, R.string.asset_submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        awaitRequest(cancel);
        // Index 1 is "Car broken" (r2): the whole reason list goes back in the form's order, with
        // the ticked reason marked selected and carrying the typed remark.
        JSONObject sent = lastQuery(cancel).getJSONArray("cancelReasonList").getJSONObject(1);
        assertEquals("r2", sent.getString("reasonId"));
        assertTrue(sent.getBooleanValue("selected"));
        assertEquals("Engine", sent.getString("remark"));
        await(cancelScreen::isFinishing);
    }

    @Test
    public void cancelCallOutListsReasonsSentWithoutASelectedFlag() throws Exception {
        // This reason has no selected field at all; the screen must still list it and keep submit
        // disabled, as for an unticked reason.
        backend.answer("action/bos/ams/vits/turnout/cancel/form", ok("{\"cancelReasonList\":[{\"reasonId\":\"r1\",\"name\":\"No driver\"}]}"));
        TurnOutCancelActivity cancelScreen = tapButton("070001003003004003", "Cancel call-out", TurnOutCancelActivity.class);
        awaitText(cancelScreen, "No driver");
        assertFalse(cancelScreen.findViewById(ViewIds.submit_tv).isEnabled());
    }

    @Test
    public void dispatchPicksTheInStoreAndCreatesTheOrder() throws Exception {
        String stores = "action/bos/ams/vits/dept/search";
        String create = "action/bos/ams/vits/dispatch/create";
        // Two stores come back, D8 East and D9 South; the test picks the second.
        backend.answer(stores, ok("{\"deptList\":[{\"deptId\":\"D8\",\"deptName\":\"East\",\"deptAddress\":\"1 East Rd\"},"
                + "{\"deptId\":\"D9\",\"deptName\":\"South\",\"deptAddress\":\"9 South Rd\"}]}"));
        backend.answer(create, ok("\"ok\""));
        CreateDispatchOrderActivity order = tapButton("070001003003004002", "Dispatch", CreateDispatchOrderActivity.class);
        // "North" is T2's out store, shown once the order form is built from the row's data.
        awaitText(order, "North");

        order.findViewById(ViewIds.tv_fallinto_value).performClick();
        // The in-store field opens SearchStoreActivity for a result; the picker is built from that
        // intent, and returnResult later hands its result back to the order.
        ShadowActivity.IntentForResult pick = shadowOf(order).getNextStartedActivityForResult();
        SearchStoreActivity picker = Robolectric.buildActivity(SearchStoreActivity.class, pick.intent).setup().get();
        // The stub answers the same two stores for any text; the search request must carry T2's in
        // city, C2.
        picker.onSearchSubmit(null, "o");
        awaitText(picker, "South");
        assertEquals("C2", lastQuery(stores).getString("cityId"));
        ListView rows = picker.findViewById(ViewIds.lv_store);
        // Position 1 is South, D9.
        rows.performItemClick(null, 1, 1);
        returnResult(order, pick, picker);
        // Once the result is applied, the order shows South's address.
        awaitText(order, "9 South Rd");

        userPauses();
        tapLabel(order, R.string.asset_submit);
        awaitRequest(create);
        // The create request pairs the row's out store D1 with the picked in store D9 for task T2.
        assertEquals("T2", lastQuery(create).getString("taskId"));
        assertEquals("D9", lastQuery(create).getString("inDeptId"));
        assertEquals("D1", lastQuery(create).getString("outDeptId"));
        await(order::isFinishing);
    }

    @Test
    public void transferInShowsTheFormAndSendsTheCheck() throws Exception {
        String form = "action/bos/ams/vits/turnin/form";
        String confirm = "action/bos/ams/vits/turnin/confirm";
        // The form reports every check true and need false; here submit is expected to send the
        // confirm request with no dialog step in between.
        backend.answer(form, ok("{\"maxOil\":\"60\",\"oilQuality\":\"30\",\"mileage\":\"5678\",\"vehicleNo\":true,"
                + "\"key\":true,\"drivingLicense\":true,\"carCondition\":true,\"otherCondition\":true,\"need\":false,\"canDispatch\":true}"));
        backend.answer(confirm, ok("\"ok\""));
        ConfirmTransferInActivity transferIn = tapButton("070001003003003001", "Transfer in", ConfirmTransferInActivity.class);
        awaitText(transferIn, "5678");
        assertOnScreen(transferIn, "5678");
        assertFalse("other condition is normal: no reason box", transferIn.findViewById(ViewIds.et_remark).isShown());
        assertEquals("T2", lastQuery(form).getString("taskId"));

        tapLabel(transferIn, R.string.asset_submit);
        awaitRequest(confirm);
        assertEquals("5678", lastQuery(confirm).getString("mileage"));
        assertEquals("T2", lastQuery(confirm).getString("taskId"));
        await(transferIn::isFinishing);
    }

    @Test
    public void dispatchToAnEmployeeIsSentAndTheListSaysSo() throws Exception {
        String workers = "action/bos/ams/vits/worker/list";
        String dispatch = "action/bos/ams/vits/dispatch";
        // One team with two drivers; E2, Wang Wu, with count 0, is the one picked.
        backend.answer(workers, ok("{\"deptEmpList\":[{\"empDeptId\":\"D1\",\"empDeptName\":\"Team A\",\"empList\":["
                + "{\"empId\":\"E1\",\"name\":\"Li Si\",\"title\":\"Driver\",\"tel\":\"555\",\"count\":\"2\"},"
                + "{\"empId\":\"E2\",\"name\":\"Wang Wu\",\"title\":\"Driver\",\"tel\":\"556\",\"count\":\"0\"}]}]}"));
        backend.answer(dispatch, ok("\"ok\""));
        // Replaces the tapButton list with status 1 rows, where T2 carries the "Dispatch to" role
        // that starts the chooser for a result.
        backend.answer(LIST, ok("{\"dataList\":[{\"taskId\":\"T1\",\"vehicleNo\":\"LB-0001\",\"status\":1},"
                + "{\"taskId\":\"T2\",\"vehicleNo\":\"LB-0002\",\"status\":1,"
                + "\"buttonRoles\":[{\"code\":\"070001003003005002\",\"name\":\"Dispatch to\"}]}],\"countList\":[]}"));
        AllocateMainActivity list = openFromWorkbench("070001003003000000", AllocateMainActivity.class);
        awaitText(list, "Dispatch to");
        findText(list.getWindow().getDecorView(), "Dispatch to").performClick();
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        AllocateDispatchActivity choose = Robolectric.buildActivity(AllocateDispatchActivity.class, started.intent).setup().get();
        awaitText(choose, "Wang Wu");
        assertEquals("T2", lastQuery(workers).getString("taskId"));

        View worker = findText(choose.getWindow().getDecorView(), "Wang Wu");
        // Climbs to the row whose parent is the ExpandableListView, since performItemClick needs
        // that row and its flat position from getPositionForView.
        while (!(worker.getParent() instanceof ExpandableListView)) {
            worker = (View) worker.getParent();
        }
        ExpandableListView workerList = (ExpandableListView) worker.getParent();
        workerList.performItemClick(worker, workerList.getPositionForView(worker), 0);
        userPauses();
        // The dispatch button raises a confirmation, whose positive button sends the request.
        tapLabel(choose, R.string.wb_dispatch);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        awaitRequest(dispatch);
        assertEquals("T2", lastQuery(dispatch).getString("taskId"));
        assertEquals("E2", lastQuery(dispatch).getString("dispatchedEmpId"));
        // Hands the chooser's result to the list, which is then expected to show
        // asset_dispatch_success as a toast; the text is polled for because it comes after the
        // result is handled.
        returnResult(list, started, choose);
        await(() -> list.getString(R.string.asset_dispatch_success).equals(latestToastText()));
    }
}
