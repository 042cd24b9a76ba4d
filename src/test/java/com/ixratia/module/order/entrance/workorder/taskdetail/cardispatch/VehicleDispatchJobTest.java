/*
 * Drives a vehicle dispatch task of type 4 from its detail to the confirm page and on to the
 * server. openDetail logs in, answers the detail with out and in stores and a single action, and
 * routes to it. openConfirm also answers oil and mileage, then clicks the action and builds
 * VehicleDispatchConfirmActivity from the started intent. Tests then submit out, in or terminate
 * and check the request fields and that the page finishes. A server answer with code 2 makes the
 * page ask before sending again with sureEnter. Other tests cover navigation from a test location
 * fix to the in store, and a detail without an in store.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.navi.model.NaviLatLng;
import com.ixratia.module.order.entrance.workorder.navi.CarDispatchNaviActivity;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.module.order.entrance.workorder.taskdetail.activity.TaskDetailActivity;
import com.renbeto.component.R;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A vehicle dispatch task (type 4): the detail shows the out and in stores, its action opens the
 * confirm page with the car's oil and mileage from the server, and submitting sends the dispatch
 * out, in or terminate request; a store's icon navigates there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class VehicleDispatchJobTest extends HttpTestSupport {

    /**
     * Paths the backend answers and records; OIL_MILEAGE fills the confirm page, OUT, IN and
     * TERMINATE are the three submits.
     */
    private static final String DETAIL = "resource/carbosapi/task/common/getTaskDetail/v1";
    private static final String OIL_MILEAGE = "resource/carbosapi/vehicle/queryOilMileage/v1";
    private static final String OUT = "resource/carbosapi/task/dispatch/out/v1";
    private static final String IN = "resource/carbosapi/task/dispatch/enter/v1";
    private static final String TERMINATE = "resource/carbosapi/task/dispatch/terminate/v1";
    private static final String REASONS = "resource/carbosapi/task/common/queryReasonList/v1";

    @Test
    public void dispatchOutSendsTheCarsOilAndMileage() throws Exception {
        // Code 1 with a message; the test expects that message as the latest toast once the page
        // finishes.
        backend.answer(OUT, ok("{\"code\":1,\"msg\":\"Dispatched out\"}"));
        // The oilNum 6 and mileage 12000 answered in openConfirm come back in the out request.
        Activity confirm = openConfirm(4, "Dispatch out");
        // The vehicle id 55, a number in the detail answer, is the key of the oil and mileage
        // query and is read back as the string "55".
        assertEquals("55", lastQuery(OIL_MILEAGE).getString("vehicleId"));
        findText(confirm.getWindow().getDecorView(), "Submit").performClick();

        awaitRequest(OUT);
        JSONObject sent = lastQuery(OUT);
        assertEquals("D4", sent.getString("taskId"));
        assertEquals(12000, sent.getIntValue("mileage"));
        assertEquals(6, sent.getIntValue("oilNum"));
        // Polls until the confirm page finishes after the answer.
        await(confirm::isFinishing);
        assertEquals("Dispatched out", latestToastText());
    }

    /** The server asks first (code 2): OK sends the dispatch in again, now confirmed. */
    @Test
    public void dispatchInTheServerQueriesIsSentAgainConfirmed() throws Exception {
        // Code 2 with a message makes the confirm page ask before entering.
        backend.answer(IN, ok("{\"code\":2,\"msg\":\"The car's order is still open. Enter anyway?\"}"));
        Activity confirm = openConfirm(5, "Dispatch in");
        // Ground parking with remark Lot B, which the resent request must carry as inAddressAdd.
        parkAt(confirm, R.id.rbtn_ground, "Lot B");
        findText(confirm.getWindow().getDecorView(), "Submit").performClick();
        awaitRequest(IN);
        // The first send goes out without confirmation: sureEnter is false.
        assertFalse(lastQuery(IN).getBooleanValue("sureEnter"));

        Dialog ask = awaitDialogWithText("The car's order is still open. Enter anyway?");
        assertEquals("The car's order is still open. Enter anyway?",
                ((android.widget.TextView) ask.findViewById(R.id.content_message1)).getText().toString());
        // The answer is changed before OK is pressed, so the resent request gets code 1 and the
        // page can finish.
        backend.answer(IN, ok("{\"code\":1,\"msg\":\"Dispatched in\"}"));
        ask.findViewById(R.id.positive_button).performClick();
        // Exactly one more in request follows OK: two in all.
        await(() -> backend.requests(IN).size() == 2);
        JSONObject sent = lastQuery(IN);
        assertTrue(sent.getBooleanValue("sureEnter"));
        // With rbtn_ground checked, the place type is 2.
        assertEquals(2, sent.getIntValue("inPlaceType"));
        assertEquals("Lot B", sent.getString("inAddressAdd"));
        await(confirm::isFinishing);
    }

    /** Terminating needs a reason from the server's list; its id goes with where the car stands. */
    @Test
    public void terminateSendsTheChosenReason() throws Exception {
        // Reasons 3 and 4 are offered; the test picks 4.
        backend.answer(REASONS, ok("{\"reasonList\":[{\"reasonId\":3,\"value\":\"Car broke down\"},"
                + "{\"reasonId\":4,\"value\":\"Store closed\"}]}"));
        backend.answer(TERMINATE, ok("{\"code\":1,\"msg\":\"Terminated\"}"));
        FragmentActivity confirm = (FragmentActivity) openConfirm(6, "Terminate");
        parkAt(confirm, R.id.rbtn_underground, "Level -2");
        // Clicking the reason field fetches the reason list; its query carries the dispatch task
        // type 4.
        confirm.findViewById(R.id.tv_terminate_reason).performClick();
        awaitRequest(REASONS);
        assertEquals(4, lastQuery(REASONS).getIntValue("taskType"));
        await(() -> reasonDialog(confirm) != null);
        View dialog = reasonDialog(confirm);
        ((View) findText(dialog, "Store closed").getParent()).performClick();
        dialog.findViewById(R.id.confirm).performClick();
        // The chosen reason's text shows on the confirm page before the submit.
        awaitText(confirm, "Store closed");

        userPauses();
        // This is the confirm page's Terminate button, not the detail's action of the same word.
        findText(confirm.getWindow().getDecorView(), "Terminate").performClick();
        awaitRequest(TERMINATE);
        JSONObject sent = lastQuery(TERMINATE);
        // The reason id goes out as the string "4"; rbtn_underground gives place type 1, and the
        // remark field's text becomes tmAddressAdd.
        assertEquals("4", sent.getString("tmReasonId"));
        assertEquals(1, sent.getIntValue("tmPlaceType"));
        assertEquals("Level -2", sent.getString("tmAddressAdd"));
        await(confirm::isFinishing);
    }

    /** The in store's navigation icon opens navigation from the device's fix to the store. */
    @Test
    public void navigationToTheInStoreStartsAtTheDevicesFix() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions are granted and GPS enabled, so the device's fix can be obtained
        // for the route's start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        // A static test location; the finally block clears it, so later tests do not inherit it.
        AMapLocationClient.setTestLocation(fix);
        try {
            Activity detail = openDetail(5, "Dispatch in");
            View navi = detail.findViewById(R.id.iv_end_navi);
            // The icon must be both shown and laid out with height, not merely present in the
            // tree.
            assertTrue(navi.isShown() && navi.getHeight() > 0);
            navi.performClick();
            await(() -> shadowOf(detail).peekNextStartedActivity() != null);
            Intent open = shadowOf(detail).getNextStartedActivity();
            assertEquals(CarDispatchNaviActivity.class.getName(), open.getComponent().getClassName());
            // Start comes from the test fix at 31.23; end comes from the in store's inLat and
            // inLon strings, 30.3 and 120.4, read as numbers.
            NaviLatLng start = open.getParcelableExtra("naviStart");
            NaviLatLng end = open.getParcelableExtra("naviEnd");
            assertEquals(31.23, start.getLatitude(), 1e-9);
            assertEquals(30.3, end.getLatitude(), 1e-9);
            assertEquals(120.4, end.getLongitude(), 1e-9);
            // Building the navigation screen from the intent checks that it can set up with these
            // extras.
            Robolectric.buildActivity(CarDispatchNaviActivity.class, open).setup();
        } finally {
            AMapLocationClient.setTestLocation(null);
        }
    }

    /** A dispatch not yet given its in store (no dispatchInVo) shows its out store, with no way to the in store. */
    @Test
    public void aDispatchWithoutItsInStoreShowsTheOutStore() throws Exception {
        logIn();
        // The dispatchVo has only dispatchOutVo, so there are no in store coordinates.
        backend.answer(DETAIL, ok("{\"taskVo\":{\"taskId\":\"D4\",\"taskNo\":\"WO-0404\",\"taskType\":4,"
                + "\"taskStatus\":40,\"taskStatusName\":\"Dealing\"},\"vehicleVo\":{\"vehicleId\":55,\"vehicleNo\":\"C12345\"},"
                + "\"dispatchVo\":{\"dispatchOutVo\":{\"outDeptName\":\"North Store\"}},\"taskOptList\":[]}"));
        ARouter.getInstance().build("/order/taskdetail").withString("taskId", "D4").withInt("taskType", 4).navigation();
        Intent detailIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(TaskDetailActivity.class, detailIntent).setup().get();
        awaitText(detail, "North Store");
        // Without an in store the navigation icon to it stays hidden.
        assertFalse(detail.findViewById(R.id.iv_end_navi).isShown());
    }

    /** The task detail from its route, with the task's one action. */
    private Activity openDetail(int optType, String action) throws Exception {
        logIn();
        // Detail D4 with vehicle 55 and both stores; the in store's coordinates are strings.
        backend.answer(DETAIL, ok("{\"taskVo\":{\"taskId\":\"D4\",\"taskNo\":\"WO-0404\",\"taskType\":4,"
                + "\"taskStatus\":40,\"taskStatusName\":\"Dealing\"},\"vehicleVo\":{\"vehicleId\":55,\"vehicleNo\":\"C12345\"},"
                + "\"dispatchVo\":{\"dispatchOutVo\":{\"outDeptName\":\"North Store\"},"
                + "\"dispatchInVo\":{\"inDeptName\":\"South Store\",\"inLat\":\"30.3\",\"inLon\":\"120.4\"}},"
                + "\"taskOptList\":[{\"canOptFlag\":true,\"optName\":\"" + action + "\",\"optType\":" + optType + "}]}"));
        ARouter.getInstance().build("/order/taskdetail").withString("taskId", "D4").withInt("taskType", 4).navigation();
        Intent detailIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(TaskDetailActivity.class, detailIntent).setup().get();
        // Both store names must show before the caller clicks, so the detail is fully bound.
        awaitText(detail, "North Store");
        awaitText(detail, "South Store");
        return detail;
    }

    /** From the task detail, the task's one action opens the confirm page filled from the server. */
    private Activity openConfirm(int optType, String action) throws Exception {
        // The oil and mileage answer is set before the detail opens, since the confirm page asks
        // for it on opening.
        backend.answer(OIL_MILEAGE, ok("{\"oilNum\":6,\"mileage\":12000,\"oilLiter\":\"30\",\"fuelTank\":50}"));
        Activity detail = openDetail(optType, action);
        findText(detail.getWindow().getDecorView(), action).performClick();

        // The confirm page's start is read right after the click, with no request awaited first.
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(VehicleDispatchConfirmActivity.class.getName(), open.getComponent().getClassName());
        Activity confirm = Robolectric.buildActivity(VehicleDispatchConfirmActivity.class, open).setup().get();
        // Mileage 12000 showing means the oil and mileage answer has filled the page.
        awaitText(confirm, "12000");
        return confirm;
    }

    /**
     * Checks the chosen place radio and types the remark into et_dispatch_in_remark; the terminate
     * test also reads its address from this same field.
     */
    private static void parkAt(Activity confirm, int place, String remark) {
        ((RadioButton) confirm.findViewById(place)).setChecked(true);
        ((EditText) confirm.findViewById(R.id.et_dispatch_in_remark)).setText(remark);
    }

    /**
     * Returns null until some dialog fragment has created its dialog; the terminate test polls on
     * that.
     */
    private static View reasonDialog(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                return ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }
}
