/*
 * Walks the car-order screens the way a user reaches them: a logged-in workbench whose only menu
 * opens the order list, then the list's tabs, filter, search and store picker, and the order
 * detail whose bottom buttons start renewal, pick-up, return, cancel and confirm, plus a
 * travel-protection change. Each test registers canned backend answers by path first, builds each
 * activity with Robolectric from the intent the previous screen started, clicks views, and checks
 * both what is shown and the query each request carried, read back with lastQuery. Results between
 * screens are handed back by hand with receiveResult. openOrderList, orderListScreen, openDetail,
 * laidOut and shown are the shared setup and lookup steps.
 */
package com.ixratia.module.order.entrance.carorder;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.module.main.home.activity.HomeActivity;
import com.ixratia.module.order.entrance.carorder.activity.CarOrderBuyTravelProtectionActivity;
import com.ixratia.module.order.entrance.carorder.activity.CarOrderDetailActivity;
import com.ixratia.module.order.entrance.carorder.activity.CarOrderListActivity;
import com.ixratia.module.order.entrance.carorder.activity.HandSignActivity;
import com.ixratia.module.order.entrance.carorder.activity.WaitOrderSupportStoreListActivity;
import com.ixratia.module.order.entrance.carorder.deptlist.activity.OrderStoreSelectActivity;
import com.ixratia.module.order.entrance.carorder.deptlist.activity.SearchOrderStoreActivity;
import com.ixratia.module.order.entrance.search.activity.SearchActivity;
import com.renbeto.component.base.widget.SearchEditText;
import com.renbeto.component.bizbase.view.SearchView;
import com.ixratia.module.order.entrance.carorder.widget.SelectRentTypeBottomDialog;
import com.ixratia.module.order.entrance.workorder.validatevehicle.activity.ValidateVehicleDataActivity;
import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.module.order.entrance.carorder.widget.datapicker.ReturnDataPickerFragment;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import app.res2.Id;
import com.renbeto.component.R;
import app.workbench.navigation.AppListStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Car orders as a user reaches them: the workbench's car-order menu, the order list, an order's
 * detail and the steps its buttons start, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CarOrderJobsTest extends HttpTestSupport {

    /**
     * Order paths answered and inspected by several tests, which is why they are package-visible
     * constants.
     */
    static final String LIST = "resource/bos/order/getOrderList/v1";
    static final String STATUSES = "resource/bos/order/getAllOrderStatus/v1";
    static final String DETAIL = "resource/bos/order/detail";

    /**
     * Every test logs in with a permission whose only group holds one menu, the car-order list
     * with route /order/orderlist. orderListScreen reads that menu back out of the stored
     * permission.
     */
    @Before
    public void setUp() {
        logIn("{\"permission\":{\"workbench\":{"
                + "\"menuCode\":\"070001000000000000\",\"allApplicationMenus\":[{\"menuCode\":\"070001001000000000\","
                + "\"applicationMenus\":[{\"menuCode\":\"070001001002000000\",\"menuName\":\"Car orders\","
                + "\"routePath\":\"/order/orderlist\"}]}]}}}");
    }

    /** The car-order menu tapped on the home workbench; the screen it opens. */
    static CarOrderListActivity openOrderList() {
        return orderListScreen().get();
    }

    /**
     * Saves that single menu as the added apps, builds home, taps grid position 0, and builds the
     * order list from the intent the tap produced, so the list starts with what the workbench
     * passes. It returns the controller, so callers can pause and resume the list around a result.
     */
    static ActivityController<CarOrderListActivity> orderListScreen() {
        UserPermissionModel.WorkbenchBean.ApplicationBean menu = UserInfoManager.getPermission().getWorkbench()
                .getAllApplicationMenus().get(0).getApplicationMenus().get(0);
        AppListStore.saveAppList(Collections.singletonList(menu));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid = workbenchGrid(home);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap starts the list from the application context, so the intent is read from the
        // application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CarOrderListActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CarOrderListActivity.class, next).setup();
    }

    /** The menu lists the orders and a row opens its detail; the All tab's status chips show which are picked and its Filter word opens the filter dialog. */
    @Test
    public void theWorkbenchMenuListsTwoOrdersARowOpensItsDetailAndAllFilters() throws Exception {
        // Two orders, plus a switchable store whose name shows on the list screen.
        backend.answer(LIST, ok("{\"orderList\":[{\"orderId\":\"o1\",\"vehicleNo\":\"A123\",\"renterName\":\"Ann\"},"
                + "{\"orderId\":\"o2\",\"vehicleNo\":\"B456\",\"renterName\":\"Bob\"}],"
                + "\"cityDeptVo\":{\"deptId\":\"9\",\"deptName\":\"East store\",\"isSwitchDept\":true}}"));
        backend.answer(STATUSES, ok("{\"orderStatusEnum\":[{\"orderStatus\":1,\"statusDesc\":\"Booked\"},"
                + "{\"orderStatus\":4,\"statusDesc\":\"Returned\"}]}"));

        CarOrderListActivity list = openOrderList();
        awaitText(list, "B456");
        awaitText(list, "East store");
        // The status request comes from the list screen, so it is waited for before the All tab's
        // chips are checked.
        awaitRequest(STATUSES);

        // The first fragment is the page of the first tab.
        Fragment first = list.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = first.getView().findViewById(Id.list_view);
        // Row 0 is the list's refresh header.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(CarOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The order's orderId travels to the detail screen as the "id" extra.
        assertEquals("o1", detail.getStringExtra("id"));

        ((com.google.android.material.tabs.TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // The pager slides to the All page and the page loads its rows.
        awaitOnScreen(list, list.findViewById(R.id.viewPager), "A123");
        // The chips are built from the status answer, so their text appears only after it is
        // handled.
        awaitText(list, "Returned");
        assertTrue(findText(list.findViewById(R.id.filter_view), "Booked").isSelected());
        assertFalse(findText(list.findViewById(R.id.filter_view), "Returned").isSelected());
        ((View) findText(list.findViewById(R.id.filter_view), list.getString(R.string.wo_car_order_list_filter_title)).getParent()).performClick();
        // The filter dialog lists the same statuses, and its view exists once shown() finds it.
        assertNotNull(findText(shown(list, BottomDialog.class).getView(), "Returned"));
    }

    /** In the All tab's filter, a cleared return date is picked again in the picker inside the dialog. */
    @Test
    public void aReturnDateIsPickedInTheOrderFilter() throws Exception {
        // A single order and a single status are enough to reach the filter.
        backend.answer(LIST, ok("{\"orderList\":[{\"orderId\":\"o1\",\"vehicleNo\":\"A123\"}]}"));
        backend.answer(STATUSES, ok("{\"orderStatusEnum\":[{\"orderStatus\":1,\"statusDesc\":\"Booked\"}]}"));
        CarOrderListActivity list = openOrderList();
        ((com.google.android.material.tabs.TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(2).select();
        awaitOnScreen(list, list.findViewById(R.id.viewPager), "A123");
        awaitText(list, "Booked");
        ((View) findText(list.findViewById(R.id.filter_view), list.getString(R.string.wo_car_order_list_filter_title)).getParent()).performClick();
        View root = shown(list, BottomDialog.class).getView();

        // Clearing the return date first makes the start field open the picker. Idling lets the
        // picker fragment commit inside the dialog.
        root.findViewById(R.id.return_car_time_delete).performClick();
        root.findViewById(R.id.return_car_time_start).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Done removes the picker, so its complete button is gone from the dialog's tree
        // afterwards.
        root.findViewById(R.id.complete).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(root.findViewById(R.id.complete));
        // The picker starts at today, so Done writes today's date in yyyy-MM-dd into the start
        // field.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(new java.util.Date()),
                ((TextView) root.findViewById(R.id.return_car_time_start)).getText().toString());
    }

    /** An order of the given status and bottom buttons, opened as the list opens it. */
    CarOrderDetailActivity openDetail(int status, String buttons) throws Exception {
        // The detail answer, with the status and the bottom-button JSON array spliced in, so
        // buttons must be a valid array text. The pick-up and return times are 259,200,000 ms
        // apart, which is 72 hours.
        backend.answer(DETAIL, ok("{\"orderVO\":{\"orderId\":\"O1\",\"orderNo\":\"NO123\",\"orderStatus\":" + status + ","
                + "\"orderStatusDesc\":\"Renting\",\"pickupTime\":1700000000000,\"returnTime\":1700259200000},"
                + "\"currentVehicle\":{\"vehicleId\":\"11\",\"orderVehicleId\":\"12\"},"
                + "\"bottomButtonList\":" + buttons + "}"));
        // Opened directly with the "id" extra, the same extra the list puts in, as the earlier
        // list test checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarOrderDetailActivity.class);
        intent.putExtra("id", "O1");
        CarOrderDetailActivity detail = Robolectric.buildActivity(CarOrderDetailActivity.class, intent).setup().get();
        // Waiting for the order number ensures the detail answer has been applied before the test
        // taps anything.
        awaitText(detail, "NO123");
        return detail;
    }

    /**
     * Searches the activity's fragments until one of the requested type has a view. If several
     * match, the last one in the manager's list wins. The holder array lets the lambda store the
     * match for the return.
     */
    public static <T extends Fragment> T shown(androidx.fragment.app.FragmentActivity activity, Class<T> type) throws Exception {
        final Object[] found = {null};
        await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    @Test
    public void renewalPicksATimeAndARentTypeAndRenews() throws Exception {
        // The renewal chain in request order: first check, time limit, sure check with rent types,
        // then sure.
        backend.answer("resource/bos/renewal/first/check", ok("{}"));
        backend.answer("resource/bos/renewal/time/limit",
                ok("{\"beginTime\":\"2030-01-01 10:00\",\"endTime\":\"2030-01-10 10:00\"}"));
        backend.answer("resource/bos/renewal/sure/check", ok("{\"status\":2,\"rentTypeList\":["
                + "{\"rentType\":1,\"rentName\":\"Daily\",\"rentAmount\":\"100\"},"
                + "{\"rentType\":2,\"rentName\":\"Monthly\",\"rentAmount\":\"2000\"}]}"));
        backend.answer("resource/bos/renewal/sure", ok("{\"status\":0}"));
        CarOrderDetailActivity detail = openDetail(3, "[{\"buttonCode\":4,\"buttonName\":\"Renew\"}]");

        // Renew opens the picker bounded by the time-limit answer, and Done sends the begin time
        // 2030-01-01 10:00 in the sure check.
        findText(detail.getWindow().getDecorView(), "Renew").performClick();
        ReturnDataPickerFragment picker = shown(detail, ReturnDataPickerFragment.class);
        picker.getView().findViewById(Id.complete).performClick();
        awaitRequest("resource/bos/renewal/sure/check");
        assertTrue(lastQuery("resource/bos/renewal/sure/check").toJSONString().contains("2030-01-01 10:00"));

        // The rent-type dialog lists the two types from the sure-check answer.
        SelectRentTypeBottomDialog types = shown(detail, SelectRentTypeBottomDialog.class);
        RecyclerView rows = types.getView().findViewById(R.id.rl_rent_type_list);
        // The same forced measure and layout as laidOut, so row 1 has a view holder: Monthly,
        // whose rentType is 2.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        assertEquals("Monthly", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_type_name)).getText().toString());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        types.getView().findViewById(Id.tv_sure).performClick();

        awaitRequest("resource/bos/renewal/sure");
        // The chosen row's rentType, 2, is what the renewal sends.
        assertEquals(2, lastQuery("resource/bos/renewal/sure").getIntValue("rentType"));
        // A second detail request means the order was reloaded after the renewal.
        await(() -> backend.requests(DETAIL).size() == 2);
    }

    @Test
    public void pickUpConfirmsOilAndMileageThenOpensTheInspection() throws Exception {
        // The pick-up answer allows the pick-up and gives a mileage of 1000, oil 8 and a tank of
        // 50.
        backend.answer("resource/bos/task/order/pickcar/pick", ok("{\"canTakeFlag\":true,\"pickupTime\":\"2030-01-01 10:00\","
                + "\"oilMileage\":{\"mileage\":1000,\"oilNum\":8,\"fuelTank\":50}}"));
        backend.answer("resource/bos/task/order/preposition/check", ok("{\"checkStatus\":0}"));
        CarOrderDetailActivity detail = openDetail(3, "[{\"buttonCode\":1,\"buttonName\":\"Pick up\"}]");

        findText(detail.getWindow().getDecorView(), "Pick up").performClick();
        BottomDialog dialog = shown(detail, BottomDialog.class);
        // Waits until the dialog content is on screen before its views are used.
        awaitText(detail, "Pick up");
        // Laid out on screen, the dialog settles (its width listener runs once).
        View root = dialog.getDialog().getWindow().getDecorView();
        root.findViewById(R.id.btn_ok).performClick();

        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        JSONObject check = lastQuery("resource/bos/task/order/preposition/check");
        // The mileage from the pick-up answer, 1000, is carried into the check query.
        assertTrue(check.toJSONString(), check.toJSONString().contains("1000"));
        assertEquals(ValidateVehicleDataActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** With no pick-up time from the server, the actual-time field opens the picker inside the dialog; Done writes the time back and the check sends it. */
    @Test
    public void theActualTimeIsPickedInThePickUpDialogAndSent() throws Exception {
        // Without a pickupTime in the answer, the actual-time field starts empty and opens the
        // picker when tapped.
        backend.answer("resource/bos/task/order/pickcar/pick", ok("{\"canTakeFlag\":true,"
                + "\"oilMileage\":{\"mileage\":1000,\"oilNum\":8,\"fuelTank\":50}}"));
        backend.answer("resource/bos/task/order/preposition/check", ok("{\"checkStatus\":0}"));
        CarOrderDetailActivity detail = openDetail(3, "[{\"buttonCode\":1,\"buttonName\":\"Pick up\"}]");
        findText(detail.getWindow().getDecorView(), "Pick up").performClick();
        View root = shown(detail, BottomDialog.class).getDialog().getWindow().getDecorView();

        // Tapping opens the picker inside the dialog, and idling commits it.
        root.findViewById(R.id.in_fact_time).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        root.findViewById(R.id.complete).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(root.findViewById(R.id.complete));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(new java.util.Date());
        // Only the prefix is checked because the field holds a time after the date.
        assertTrue(((TextView) root.findViewById(R.id.in_fact_time)).getText().toString().startsWith(today));

        root.findViewById(R.id.btn_ok).performClick();
        awaitRequest("resource/bos/task/order/preposition/check");
        // The picked date is part of the check query.
        assertTrue(lastQuery("resource/bos/task/order/preposition/check").toJSONString().contains(today));
    }

    /** The process ends with the renewal picker open; the order comes back without it and Renew opens it again. */
    @Test
    public void anOrderComesBackAfterTheProcessDiedWithItsRenewalPickerOpen() throws Exception {
        backend.answer("resource/bos/renewal/first/check", ok("{}"));
        backend.answer("resource/bos/renewal/time/limit",
                ok("{\"beginTime\":\"2030-01-01 10:00\",\"endTime\":\"2030-01-10 10:00\"}"));
        // A detail answer with only the order and the Renew button, enough to open the picker.
        backend.answer(DETAIL, ok("{\"orderVO\":{\"orderId\":\"O1\",\"orderNo\":\"NO123\",\"orderStatus\":3},"
                + "\"bottomButtonList\":[{\"buttonCode\":4,\"buttonName\":\"Renew\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarOrderDetailActivity.class);
        intent.putExtra("id", "O1");
        ActivityController<CarOrderDetailActivity> screen = Robolectric.buildActivity(CarOrderDetailActivity.class, intent).setup();
        CarOrderDetailActivity detail = screen.get();
        awaitText(detail, "NO123");
        findText(detail.getWindow().getDecorView(), "Renew").performClick();
        shown(detail, ReturnDataPickerFragment.class);
        // The user leaves the app with the picker open, and the system ends the process.
        android.os.Bundle saved = new android.os.Bundle();
        // Pause, save state and stop is the path the system takes before ending a backgrounded
        // process, and saved holds what it would keep.
        screen.pause().saveInstanceState(saved).stop();

        // Back in the app the screen is rebuilt from what the system kept.
        CarOrderDetailActivity back = Robolectric.buildActivity(CarOrderDetailActivity.class, intent).setup(saved).get();
        awaitText(back, "NO123");
        // The rebuilt screen does not bring the picker back.
        assertNull(back.findViewById(R.id.wheelContainer));
        // Lets time pass before the next tap, as before other repeated taps in these tests.
        userPauses();
        findText(back.getWindow().getDecorView(), "Renew").performClick();
        shown(back, ReturnDataPickerFragment.class);
    }

    @Test
    public void aReturnIsInspectedSignedSavedAndTheCarLockedWithFuelCut() throws Exception {
        // Privacy consent is set first for the screens in the return flow.
        agreePrivacy();
        // The return reuses the pick-up endpoints, this time with a mileage of 1200.
        backend.answer("resource/bos/task/order/pickcar/pick", ok("{\"oilMileage\":{\"mileage\":1200,\"oilNum\":6,\"fuelTank\":50}}"));
        backend.answer("resource/bos/task/order/preposition/check", ok("{\"checkStatus\":0}"));
        backend.answer("resource/carbosapi/task/order/return/couponCheck", ok("{}"));
        backend.answer("resource/carbosapi/task/order/getOrderValidVehicleInfo/v1", ok("{\"validationId\":\"V5\","
                + "\"vehicleVo\":{\"vehicleNo\":\"C24680\",\"deviceFlag\":true},"
                + "\"interiorList\":[{\"name\":\"Seats\",\"code\":\"i1\",\"type\":1,\"val\":1}]}"));
        backend.answer("resource/bos/task/order/contract", ok("{\"contractUrl\":\"http://contract/O1\"}"));
        backend.answer("resource/bos/common/uploadImage", ok("{\"re\":{\"imageUrl\":\"http://img/sign.jpg\"}}"));
        backend.answer("resource/bos/task/order/save", ok("{}"));
        // The car-device answers. The password answer's equNumber D-3 is what the fuel-cut command
        // sends as deviceNo.
        answerCar("action/vcsapi/v1/getPassword", "{\"equNumber\":\"D-3\",\"equType\":\"BT\",\"secretKey\":\"pwd-3\"}");
        answerCar("resource/vcsapi/v1/getMsgId", "{\"msgId\":\"m-3\"}");
        answerCar("action/vcsapi/v1/openOrCloseLock", "{}");
        answerCar("action/vcsapi/v1/ignitionCoilPrc", "{}");
        // The command-status answer carries the same msgId, m-3, as the getMsgId answer.
        answerCar("resource/vcsapi/v1/obtCmdPrcCond", "{\"msgId\":\"m-3\",\"optStatus\":5}");
        // Doors closed but unlocked before the lock, locked after it.
        backend.answerOnce("resource/vcsapi/v1/getVehicleDeviceInfo", carAnswer("{\"doorLockStatus\":3,\"ignitionStatus\":1}"));
        // Every later device query gets this answer, because the one-time answer above is used up
        // by the first query.
        answerCar("resource/vcsapi/v1/getVehicleDeviceInfo", "{\"doorLockStatus\":1,\"ignitionStatus\":0,\"ACCStatus\":0}");
        CarOrderDetailActivity detail = openDetail(3, "[{\"buttonCode\":2,\"buttonName\":\"Return\"}]");

        // Return opens the dialog, and its OK starts the inspection screen.
        findText(detail.getWindow().getDecorView(), "Return").performClick();
        shown(detail, BottomDialog.class).getDialog().getWindow().getDecorView().findViewById(R.id.btn_ok).performClick();
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent toInspection = shadowOf(detail).getNextStartedActivity();
        ValidateVehicleDataActivity inspection = Robolectric.buildActivity(ValidateVehicleDataActivity.class, toInspection).setup().get();
        // The plate from the inspection answer shows once it is loaded.
        awaitText(inspection, "C24680");
        // The signing label starts the hand-sign screen from the inspection screen.
        findText(inspection.getWindow().getDecorView(), inspection.getString(R.string.wo_validate_user_sign)).performClick();
        Intent toSign = shadowOf(inspection).getNextStartedActivity();
        HandSignActivity sign = Robolectric.buildActivity(HandSignActivity.class, toSign).setup().get();
        // The contract link shows once the contract is loaded (laid out at the device's own size: the
        // signature is the pad's drawing cache, which a pad larger than the screen does not get).
        await(() -> sign.findViewById(R.id.show_contract).isShown());
        // The contract link text is on the sign screen once the contract answer is handled.
        assertNotNull(findText(sign.getWindow().getDecorView(), sign.getString(R.string.wo_view_contract_desc)));

        View pad = sign.findViewById(R.id.hand_write);
        // A down event at (10, 10) and an up event at (90, 40) 50 ms later draw a stroke on the
        // pad.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 90, 40, 0));
        userPauses();
        findText(sign.getWindow().getDecorView(), sign.getString(R.string.wo_confirm_return_ed_car)).performClick();
        // Confirming finishes the sign screen after the signature is handled.
        await(sign::isFinishing);
        // Results go back by hand in the order the screens would return them: sign to inspection,
        // then inspection to detail.
        shadowOf(inspection).receiveResult(toSign, Activity.RESULT_OK, shadowOf(sign).getResultIntent());
        shadowOf(detail).receiveResult(toInspection, Activity.RESULT_OK, shadowOf(inspection).getResultIntent());
        // The success toast uses the app's own string, so it is compared with the resource rather
        // than with literal text.
        assertEquals(sign.getString(R.string.wo_return_car_and_lock_success), latestToastText());
        await(() -> backend.requests(DETAIL).size() == 2);
        // The save carries the uploaded signature URL, saveType 2 and the validationId V5 from the
        // inspection answer.
        JSONObject saved = lastQuery("resource/bos/task/order/save");
        assertEquals("http://img/sign.jpg", saved.getString("userSignatureUrl"));
        assertEquals(2, saved.getIntValue("saveType"));
        assertEquals("V5", saved.getString("validationId"));
        // The lock and fuel-cut commands carry the op types checked here, and the fuel cut goes to
        // device D-3.
        assertEquals(102, carQuery("action/vcsapi/v1/openOrCloseLock").getIntValue("optType"));
        assertEquals(112, carQuery("action/vcsapi/v1/ignitionCoilPrc").getIntValue("optType"));
        assertEquals("D-3", carQuery("action/vcsapi/v1/ignitionCoilPrc").getString("deviceNo"));
    }

    /**
     * The bottom buttons of a waiting order: Cancel order and Confirm order.
     */
    static final String WAITING = "[{\"buttonCode\":5,\"buttonName\":\"Cancel order\"},"
            + "{\"buttonCode\":6,\"buttonName\":\"Confirm order\"}]";

    /**
     * The same forced layout as in the workbench tests: measure at exactly 1080 by at most 1920,
     * then lay out, so view holders exist.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** Opens the waiting order's cancel dialog, with the reasons 1 and 2 on offer. */
    BottomDialog openCancelReasons() throws Exception {
        // Two cancel reasons, and the cancel itself answered.
        backend.answer("resource/carbosapi/order/getCancelReasonList/v1", ok("{\"cancelReasonList\":["
                + "{\"reasonId\":1,\"reasonDesc\":\"Customer left\"},{\"reasonId\":2,\"reasonDesc\":\"No car\"}]}"));
        backend.answer("action/carbosapi/order/cancelOrder/v1", ok("{}"));
        // Status 0 with the WAITING buttons gives a detail that offers Cancel order.
        CarOrderDetailActivity detail = openDetail(0, WAITING);
        findText(detail.getWindow().getDecorView(), "Cancel order").performClick();
        return shown(detail, BottomDialog.class);
    }

    @Test
    public void aWaitingOrderIsCancelledWithTheChosenReason() throws Exception {
        BottomDialog dialog = openCancelReasons();
        RecyclerView reasons = laidOut(dialog.getView().findViewById(R.id.rv_reason_list));
        assertNotNull(findText(reasons, "No car"));
        // Row 1 is "No car", whose reasonId is 2.
        reasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.getView().findViewById(R.id.confirm).performClick();

        awaitRequest("action/carbosapi/order/cancelOrder/v1");
        JSONObject cancel = lastQuery("action/carbosapi/order/cancelOrder/v1");
        assertEquals(2, cancel.getIntValue("reasonId"));
        assertEquals("O1", cancel.getString("orderId"));
        // A second detail request means the order was reloaded after the cancel.
        await(() -> backend.requests(DETAIL).size() == 2);
    }

    @Test
    public void aReasonPickedAgainAfterAnEmptyOtherIsSentWithItsOwnId() throws Exception {
        BottomDialog dialog = openCancelReasons();
        RecyclerView reasons = laidOut(dialog.getView().findViewById(R.id.rv_reason_list));

        // The user picks a reason, switches to "Other", confirms with no text (a toast asks for
        // one), then picks the same reason again and confirms.
        reasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Spaces the next tap from the earlier one.
        userPauses();
        dialog.getView().findViewById(R.id.rl_other_check).performClick();
        dialog.getView().findViewById(R.id.confirm).performClick();
        // Laid out again after the switch to Other, so the holder for row 1 is current before it
        // is tapped.
        laidOut(reasons).findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.getView().findViewById(R.id.confirm).performClick();

        awaitRequest("action/carbosapi/order/cancelOrder/v1");
        // The reason id sent is 2, that of the row picked again.
        assertEquals(2, lastQuery("action/carbosapi/order/cancelOrder/v1").getIntValue("reasonId"));
    }

    @Test
    public void aWaitingOrderGetsASupplyStoreItsPriceAndIsConfirmed() throws Exception {
        // Two supply stores with stock. Row 1 is the second store, with deptId d2.
        backend.answer("resource/carbosapi/order/getSupplyDeptList/v1", ok("{\"haveInventory\":true,\"deptList\":["
                + "{\"deptId\":\"d1\",\"deptName\":\"North store\",\"distance\":\"1 km\"},"
                + "{\"deptId\":\"d2\",\"deptName\":\"South store\",\"distance\":\"3 km\"}]}"));
        backend.answer("resource/carbosapi/order/calculatePrice/v1", ok("{\"priceType\":1,\"priceTypeDesc\":\"Daily\","
                + "\"feeInfoList\":[{\"itemName\":\"Rent\",\"itemFee\":\"300\"}]}"));
        backend.answer("action/carbosapi/order/confirmBackup/v1", ok("{}"));
        CarOrderDetailActivity detail = openDetail(0, WAITING);

        // The support-store area starts the store list screen from the detail screen.
        detail.findViewById(R.id.ll_support_store).performClick();
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent toStores = shadowOf(detail).getNextStartedActivity();
        WaitOrderSupportStoreListActivity stores =
                Robolectric.buildActivity(WaitOrderSupportStoreListActivity.class, toStores).setup().get();
        RecyclerView rows = laidOut(stores.findViewById(R.id.wait_dept_list));
        assertNotNull(findText(rows, "South store"));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        stores.findViewById(R.id.confirm_btn).performClick();
        // Confirming finishes the store list with its result.
        assertTrue(stores.isFinishing());
        // The store result goes back by hand, which makes the detail request a price.
        shadowOf(detail).receiveResult(toStores, Activity.RESULT_OK, shadowOf(stores).getResultIntent());

        awaitText(detail, "Rent");
        // The price request carries the picked store, d2.
        assertEquals("d2", lastQuery("resource/carbosapi/order/calculatePrice/v1").getString("deptId"));
        assertNotNull(findText(detail.getWindow().getDecorView(), "South store"));

        userPauses();
        findText(detail.getWindow().getDecorView(), "Confirm order").performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Confirm order asks for confirmation first, and only the positive button sends the
        // request.
        confirm.findViewById(Id.positive_button).performClick();
        awaitRequest("action/carbosapi/order/confirmBackup/v1");
        // priceType 1 from the price answer is what the confirmation sends.
        assertEquals(1, lastQuery("action/carbosapi/order/confirmBackup/v1").getIntValue("priceType"));
    }

    @Test
    public void theTravelProtectionIsChangedToAnotherPlan() throws Exception {
        backend.answer("resource/bos/travel/security/check", ok("{}"));
        backend.answer("resource/bos/travel/security/list", ok("{\"boughtTravelSecurity\":{\"travelSecurityType\":1,"
                + "\"name\":\"Basic cover\",\"content\":\"Bought\"},\"changeTravelSecurityList\":["
                + "{\"travelSecurityType\":2,\"name\":\"Full cover\",\"presentPrice\":\"50\"},"
                + "{\"travelSecurityType\":3,\"name\":\"Premium cover\",\"presentPrice\":\"80\"}]}"));
        backend.answer("resource/bos/travel/security/change/price", ok("{\"differencePrice\":\"Extra 30\",\"differenceType\":0}"));
        backend.answer("action/bos/travel/security/change", ok("{\"status\":1}"));
        // The detail's protection can be changed, so the protection area opens the buy screen.
        backend.answer(DETAIL, ok("{\"orderVO\":{\"orderId\":\"O1\",\"orderNo\":\"NO123\",\"orderStatus\":3},"
                + "\"travelSecurityVO\":{\"name\":\"Basic cover\",\"changeFlag\":true,\"payFlag\":true}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarOrderDetailActivity.class);
        intent.putExtra("id", "O1");
        CarOrderDetailActivity detail = Robolectric.buildActivity(CarOrderDetailActivity.class, intent).setup().get();
        awaitText(detail, "Basic cover");

        detail.findViewById(R.id.svip_layout).performClick();
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Activity buy = Robolectric.buildActivity(CarOrderBuyTravelProtectionActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        awaitText(buy, "Premium cover");
        RecyclerView rows = laidOut(buy.findViewById(R.id.can_buy_list));
        // The list holds the bought plan followed by the two change options, so position 2 is the
        // third row: the plan with type 3.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        awaitText(buy, "Extra 30");
        // Picking a plan asks for the price difference for that plan, type 3.
        assertEquals(3, lastQuery("resource/bos/travel/security/change/price").getIntValue("travelSecurityType"));

        userPauses();
        buy.findViewById(R.id.tv_submit).performClick();
        awaitRequest("action/bos/travel/security/change");
        // The change is sent with the picked type and the order id.
        assertEquals(3, lastQuery("action/bos/travel/security/change").getIntValue("travelSecurityType"));
        assertEquals("O1", lastQuery("action/bos/travel/security/change").getString("orderId"));
    }

    @Test
    public void aKeywordTypedInTheStoreSearchListsTheStoresFound() throws Exception {
        backend.answer("resource/bos/order/getOrderDeptList/v1", ok("{\"cityList\":[{\"cityId\":\"1\",\"cityName\":\"Beijing\","
                + "\"deptList\":[{\"deptId\":\"b1\",\"deptName\":\"Airport\"},{\"deptId\":\"b2\",\"deptName\":\"Airport T2\"}]}]}"));
        SearchOrderStoreActivity search = Robolectric.buildActivity(SearchOrderStoreActivity.class).setup().get();
        // Idling runs the startup work posted on the main thread before the test types.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        SearchEditText input = ((SearchView) search.findViewById(R.id.search_bar)).getSearchEdit();
        // Typing alone starts the search, with no submit, and the keyword is sent as searchKey.
        input.setText("Airport");

        awaitRequest("resource/bos/order/getOrderDeptList/v1");
        assertEquals("Airport", lastQuery("resource/bos/order/getOrderDeptList/v1").getString("searchKey"));
        awaitText(search, "Airport T2");
    }

    @Test
    public void theGlobalSearchFromTheOrderListListsTheOrdersFound() throws Exception {
        backend.answer(LIST, ok("{\"orderList\":[{\"orderId\":\"o1\",\"vehicleNo\":\"A123\"},"
                + "{\"orderId\":\"o2\",\"vehicleNo\":\"A789\"}]}"));
        CarOrderListActivity list = openOrderList();
        list.findViewById(R.id.search_bar).performClick();
        // The search screen is started from the application context.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        // Idling lets the search screen finish starting before the keyword is typed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Drops the requests captured so far, so the wait below only matches requests sent after
        // this point.
        backend.clearRequests();

        ((SearchView) search.findViewById(R.id.search_bar)).getSearchEdit().setText("A7");

        // The order list behind may still be loading: wait for the search's own request.
        await(() -> backend.requests(LIST).stream().anyMatch(r -> r.getField("q").contains("\"searchKey\":\"A7\"")));
        awaitText(search, "A789");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The results list is visible rather than hidden behind the empty page.
        assertTrue("rows shown, not the empty page", search.findViewById(R.id.list_view).isShown());
    }
    /** The store label opens the two-pane picker; a city, then its store, reloads the list there. */
    @Test
    public void aStorePickedInTheStorePickerReloadsTheOrdersOfThatStore() throws Exception {
        // An empty order list whose store, East store, can be switched.
        backend.answer(LIST, ok("{\"orderList\":[],\"cityDeptVo\":{\"deptId\":\"9\",\"deptName\":\"East store\",\"isSwitchDept\":true}}"));
        backend.answer("resource/bos/order/getOrderDeptList/v1", ok("{\"cityList\":["
                + "{\"cityId\":\"1\",\"cityName\":\"Beijing\",\"deptList\":[{\"deptId\":\"9\",\"deptName\":\"East store\"}]},"
                + "{\"cityId\":\"2\",\"cityName\":\"Tianjin\",\"deptList\":[{\"deptId\":\"21\",\"deptName\":\"Harbour store\"}]}]}"));
        // The controller is kept so the list can be paused and resumed around the picker's result.
        ActivityController<CarOrderListActivity> screen = orderListScreen();
        CarOrderListActivity list = screen.get();
        awaitText(list, "East store");
        // Tapping the store name starts the two-pane store picker.
        findText(list.getWindow().getDecorView(), "East store").performClick();

        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderStoreSelectActivity.class.getName(), open.getComponent().getClassName());
        OrderStoreSelectActivity picker = Robolectric.buildActivity(OrderStoreSelectActivity.class, open).setup().get();
        awaitText(picker, "Tianjin");
        awaitText(picker, "East store");
        // The hint sits on the search bar's first child.
        assertEquals(picker.getString(R.string.wo_search_hint_please_input_store),
                ((TextView) ((ViewGroup) picker.findViewById(R.id.search_bar)).getChildAt(0)).getHint().toString());
        ListView cities = picker.findViewById(R.id.left_list);
        // Picks Tianjin, city position 1, which makes the right pane list Harbour store.
        cities.performItemClick(cities.getChildAt(1), 1, 1);
        awaitText(picker, "Harbour store");
        ListView stores = picker.findViewById(R.id.sticky_list);
        // Picks Harbour store, deptId 21, at position 0, and the picker finishes with it.
        stores.performItemClick(stores.getChildAt(0), 0, 0);

        assertTrue(picker.isFinishing());
        // The list is paused before the result is delivered and resumed after, as when returning
        // from another screen. Requests are cleared in between, so the reload is the only list
        // request left.
        screen.pause();
        backend.clearRequests();
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        screen.resume();
        awaitText(list, "Harbour store");
        awaitRequest(LIST);
        // The reload asks for the picked store, deptId 21.
        assertEquals("21", lastQuery(LIST).getString("deptId"));
    }
}
