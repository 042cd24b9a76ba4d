/*
 * Exercises the home screen's work-order tab through its real views, with backend answers set in
 * each test. It covers listing, an answer with no content, the filter's type and date choices,
 * reloads asked for mid-load or after a refusal, creating gas and dispatch orders from the more
 * menu, and accepting a task from its card. The framework does not launch screens that home
 * starts. Each test takes the next started intent, builds that activity from it, and hands its
 * result back with receiveResult. Answers are set before openWorkOrderTab, because building home
 * sends the first list request.
 */
package com.ixratia.module.order.entrance.workorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.module.order.entrance.workorder.activity.CreateNewOrderActivity;
import com.ixratia.module.order.entrance.workorder.car.ChooseCarListActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.ixratia.module.order.entrance.workorder.activity.WorkOrderFilterActivity;
import com.renbeto.component.base.widget.stickylistheaders.StickyListHeadersListView;
import com.renbeto.component.bizbase.storelist.activity.StoreSelectActivity;
import com.renbeto.component.R;
import com.renbeto.component.base.utils.DateTimeUtils;
import org.robolectric.android.controller.ActivityController;

import com.ixratia.module.main.home.activity.HomeActivity;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import stub.backend.BackendStandIn;

import java.util.Calendar;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.res2.Id;
import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The work-order tab of home, as a user with task permission opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WorkOrderHomeTabTest extends HttpTestSupport {

    /**
     * Backend paths; answers and recorded requests are keyed by these exact strings.
     */
    static final String TASK_LIST = "resource/carbosapi/task/common/getTaskList/v1";
    static final String VEHICLES = "resource/bos/vehicle/getVehicleList/v1";
    static final String CREATE = "action/carbosapi/task/common/createTask/v1";
    static final String ACCEPT = "action/carbosapi/task/common/acceptTask/v1";
    static final String STORES = "resource/carbosapi/task/dispatch/addressChoose/v1";
    static final String SUPPORT_BELONG = "resource/carbosapi/task/common/createTaskData/v1";

    /** The test user config plus the work-order tab: waiting (10) and handling (40), create button. */
    static String userConfigWithTasks() {
        String config = HttpTestSupport.userConfig();
        // Drops the config's last two closing characters and appends a task section that restores
        // them. The section offers menu codes 10 and 40 and one create button.
        return config.substring(0, config.length() - 2)
                + ",\"task\":{\"menuCode\":\"070002000000000000\",\"menuName\":\"Orders\","
                + "\"taskMenus\":[{\"menuCode\":\"10\",\"menuName\":\"Waiting\"},{\"menuCode\":\"40\",\"menuName\":\"Handling\"}],"
                + "\"taskBtns\":[{\"btnCode\":\"070001001001001001\",\"btnName\":\"Create\"}]}}}";
    }

    static ActivityController<HomeActivity> openWorkOrderTab() {
        logIn(userConfigWithTasks());
        // setup() moves home through create, start, postCreate, resume and visible before the tab
        // is switched.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Index 1 is the work-order tab. Idling the main looper runs the work the switch posted,
        // so callers get a settled tab.
        home.get().getPresenter().selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void theTabListsTheServersTasks() throws Exception {
        backend.answer(TASK_LIST, ok("{\"taskNumMap\":{\"10\":2},\"taskCardList\":["
                + "{\"taskId\":\"t1\",\"type\":1,\"typeName\":\"Wash order\",\"statusName\":\"Waiting\",\"srcName\":\"Manual\",\"vehicleNo\":\"A12345\",\"parkDeptName\":\"North store\"},"
                + "{\"taskId\":\"t2\",\"type\":4,\"typeName\":\"Dispatch order\",\"statusName\":\"Waiting\",\"srcName\":\"Manual\",\"outDeptName\":\"North store\",\"inDeptName\":\"South store\"}]}"));
        HomeActivity home = openWorkOrderTab().get();

        awaitText(home, "Wash order");
        awaitText(home, "South store");
        // Checked with contains because the query holds taskStatus as a list, and it must include
        // 10, the waiting menu's code.
        assertTrue(lastQuery(TASK_LIST).getString("taskStatus").contains("10"));
    }

    @Test
    public void aListAnswerWithNoContentShowsRetry() throws Exception {
        // A successful envelope whose content is JSON null; the tab must show retry rather than an
        // empty list.
        backend.answer(TASK_LIST, ok("null"));
        HomeActivity home = openWorkOrderTab().get();

        awaitRequest(TASK_LIST);
        String retry = home.getString(R.string.base_text_retry);
        awaitText(home, retry);
        assertOnScreen(home, retry);
    }

    @Test
    public void aTypeChosenInTheFilterNarrowsTheList() throws Exception {
        backend.answer(TASK_LIST, ok("{\"taskNumMap\":{},\"taskCardList\":[]}"));
        ActivityController<HomeActivity> home = openWorkOrderTab();
        awaitRequest(TASK_LIST);

        // Cleared after the first load, so the request awaited next is the one the returned filter
        // caused. "[1]" is the type list holding the chosen wash type.
        backend.clearRequests();
        chooseWashInTheFilter(home);
        awaitRequest(TASK_LIST);
        assertEquals("[1]", lastQuery(TASK_LIST).getString("taskType"));
    }

    /** Opens the filter from the tab, picks the wash type and comes back to home with it. */
    private static void chooseWashInTheFilter(ActivityController<HomeActivity> home) throws Exception {
        WorkOrderFilterActivity filter = openFilter(home);
        // Waits for the type options to render, then clicks the option by its label.
        awaitText(filter, "洗车");
        findText(filter.getWindow().getDecorView(), "洗车").performClick();
        filter.findViewById(R.id.tv_submit).performClick();
        // Submit must finish the filter; its result intent is read afterwards by returnFromFilter.
        assertTrue(filter.isFinishing());

        returnFromFilter(home, filter);
    }

    /** Taps the tab's filter button and opens the filter screen it starts. */
    private static WorkOrderFilterActivity openFilter(ActivityController<HomeActivity> home) {
        home.get().findViewById(R.id.fbtn_filter).performClick();
        Intent open = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(WorkOrderFilterActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(WorkOrderFilterActivity.class, open).setup().get();
    }

    /** Hands the filter's result back to home, as its return from the filter does. */
    private static void returnFromFilter(ActivityController<HomeActivity> home, WorkOrderFilterActivity filter) {
        // The result is delivered between pause and resume, the order in which the platform hands
        // an activity result back. Home sees the returned choice when it resumes.
        home.pause();
        shadowOf(home.get()).receiveResult(filter.getIntent(), Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        home.resume();
    }

    @Test
    public void datesTurnedInTheFilterPickersReachTheList() throws Exception {
        backend.answer(TASK_LIST, ok("{\"taskNumMap\":{},\"taskCardList\":[]}"));
        ActivityController<HomeActivity> home = openWorkOrderTab();
        awaitRequest(TASK_LIST);
        WorkOrderFilterActivity filter = openFilter(home);

        // After reset the start opens on 90 days ago: a day later; then the end a day back from
        // today; then the start, now bounded by that end, a day later again.
        userPauses();
        // Reset puts the start picker on 90 days ago and the end on today. The turns below are
        // counted from there.
        filter.findViewById(R.id.tv_reset).performClick();
        // Each pair is a picker view id and a number of days to move it. Start goes from 90 to 89
        // days ago, end goes from today to yesterday, then start goes from 89 to 88 days ago.
        for (int[] turn : new int[][]{{R.id.tv_time_start, 1}, {R.id.tv_time_end, -1}, {R.id.tv_time_start, 1}}) {
            userPauses();
            pickDay(filter, turn[0], turn[1]);
        }
        userPauses();
        filter.findViewById(R.id.tv_submit).performClick();
        // Cleared after submit and before the return, so the awaited request carries the returned
        // dates.
        backend.clearRequests();
        returnFromFilter(home, filter);

        awaitRequest(TASK_LIST);
        Calendar day = Calendar.getInstance();
        // Yesterday is the expected end. Subtracting 87 more days gives 88 days ago, the begin
        // date the two +1 turns left on the start picker.
        day.add(Calendar.DATE, -1);
        assertEquals(DateTimeUtils.formatDate(day.getTimeInMillis()), lastQuery(TASK_LIST).getString("createTimeEnd"));
        day.add(Calendar.DATE, -87);
        assertEquals(DateTimeUtils.formatDate(day.getTimeInMillis()), lastQuery(TASK_LIST).getString("createTimeBegin"));
    }

    @Test
    public void aReloadAskedForWhileTheListLoadsOrAfterARefusalIsNotLost() throws Exception {
        // The first load is held until the filter has been applied; a wash filter is answered with a wash order.
        CountDownLatch firstLoad = new CountDownLatch(1);
        // Holds the first list reply on the latch for up to 15 seconds, so the filter is chosen
        // and returned while that first load is still open. An interrupt restores the flag and
        // lets the reply go.
        backend.answerOnce(TASK_LIST, request -> {
            try {
                firstLoad.await(15, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return ok("{\"taskNumMap\":{},\"taskCardList\":[]}");
        });
        // Every later list request gets a single wash order, so seeing it proves a request after
        // the held one was made.
        backend.answer(TASK_LIST, ok("{\"taskNumMap\":{},\"taskCardList\":[{\"taskId\":\"t1\",\"type\":1,\"typeName\":\"Wash order\"}]}"));
        ActivityController<HomeActivity> home = openWorkOrderTab();
        awaitRequest(TASK_LIST);

        chooseWashInTheFilter(home);
        // Releases the held empty reply. The wash order must still appear with taskType [1], so
        // the reload asked for during the load was not dropped.
        firstLoad.countDown();
        awaitText(home.get(), "Wash order");
        assertEquals("[1]", lastQuery(TASK_LIST).getString("taskType"));

        // A refused answer leaves the list able to load again when the user comes back to it.
        backend.answer("resource/bos/message/hasUnread", ok("false"));
        // Code 0 with message "busy" is a refused answer, given once; later requests fall back to
        // the wash-order answer.
        backend.answerOnce(TASK_LIST, BackendStandIn.envelope(0, "busy", "null"));
        home.pause();
        home.resume();
        // The refusal's message must reach the user as a toast before the next return is tried.
        await(() -> "busy".equals(latestToastText()));
        // Counts list requests so far; the second return to home must add at least one more after
        // the refusal.
        int asked = backend.requests(TASK_LIST).size();
        home.pause();
        home.resume();
        await(() -> backend.requests(TASK_LIST).size() > asked);
    }

    @Test
    public void createOrderFromTheMoreMenuSendsTheChosenTypeAndVehicle() throws Exception {
        backend.answer(TASK_LIST, ok("{\"taskNumMap\":{},\"taskCardList\":[]}"));
        HomeActivity home = openWorkOrderTab().get();

        // Chooses the order type in the create dialog by its label; the form must then show its
        // gas type label.
        CreateNewOrderActivity form = openCreateForm(home, "加油单");
        awaitText(form, form.getString(R.string.wo_work_order_type_gas));

        // The vehicle comes from the vehicle picker, then the order is submitted.
        backend.answer(CREATE, ok("{\"taskId\":\"T100\"}"));
        pickVehicle(form);

        userPauses();
        form.findViewById(R.id.tv_submit).performClick();
        awaitRequest(CREATE);
        // Vehicle id "6" belongs to C66666, the row pickVehicle chooses. Task type 2 comes from
        // the gas type picked in the dialog.
        assertEquals("6", lastQuery(CREATE).getString("vehicleId"));
        assertEquals(2, (int) lastQuery(CREATE).getInteger("taskType"));
        await(form::isFinishing);
    }

    @Test
    public void aDispatchOrderShowsAndSendsTheChosenStoreAndTheChangeLocationSwitch() throws Exception {
        backend.answer(TASK_LIST, ok("{\"taskNumMap\":{},\"taskCardList\":[]}"));
        HomeActivity home = openWorkOrderTab().get();
        CreateNewOrderActivity form = openCreateForm(home, "调度单");
        awaitText(form, form.getString(R.string.wo_work_order_type_dispatch));
        backend.answer(CREATE, ok("{\"taskId\":\"T101\"}"));
        pickVehicle(form);

        // The destination comes from the store picker; the store allows moving the car's location.
        backend.answer(STORES, ok("{\"cityId\":\"10\",\"cityName\":\"Test City\",\"cityAreaList\":[{\"name\":\"North\","
                + "\"deptList\":[{\"deptId\":31,\"name\":\"Harbour Store\",\"address\":\"1 Quay Rd\",\"cityAreaName\":\"North\"},"
                + "{\"deptId\":32,\"name\":\"Station Store\",\"address\":\"2 Rail St\",\"cityAreaName\":\"North\"}]}]}"));
        // supportBelong 1 is the answer under which the change-location switch must appear once a
        // store is chosen.
        backend.answer(SUPPORT_BELONG, ok("{\"supportBelong\":1}"));
        String select = form.getString(R.string.wo_work_order_please_select);
        awaitText(form, select);
        userPauses();
        findText(form.getWindow().getDecorView(), select).performClick();
        // Peeked rather than taken. The intent is kept so the store picker's result can be handed
        // back to the form against it.
        Intent pickStore = shadowOf(form).peekNextStartedActivity();
        StoreSelectActivity stores = opened(form, StoreSelectActivity.class);
        awaitText(stores, "Station Store");
        StickyListHeadersListView storeList = stores.findViewById(R.id.sticky_list);
        // Position 1 picks Station Store, whose deptId 32 is later expected as inDeptId.
        storeList.getWrappedList().performItemClick(null, 1, 1);
        shadowOf(form).receiveResult(pickStore, Activity.RESULT_OK, shadowOf(stores).getResultIntent());
        awaitText(form, "Station Store");
        // The switch shows once the server says the store allows it.
        await(form.findViewById(R.id.switch_change_vehicle_location)::isShown);
        String switchWord = form.getString(R.string.wo_work_order_change_vehicle_location);
        awaitText(form, switchWord);
        userPauses();
        // Clicking the switch's label turns it on; the submit must then send changeAddress 1.
        findText(form.getWindow().getDecorView(), switchWord).performClick();

        // Destination, store name and address and the labelled switch, one under another.
        String[] rows = {form.getString(R.string.wo_work_order_dispatch_in_address), "Station Store", "2 Rail St", switchWord};
        // Starts at -1, so the first row passes at any top y of 0 or more. Each later row's top
        // must be strictly lower than the row before it.
        int above = -1;
        for (String row : rows) {
            assertOnScreen(form, row);
            int[] at = new int[2];
            findText(form.getWindow().getDecorView(), row).getLocationInWindow(at);
            assertTrue(row + " lies below the row before it", at[1] > above);
            above = at[1];
        }
        assertOnScreen(form, form.getString(R.string.wo_work_order_change));

        userPauses();
        form.findViewById(R.id.tv_submit).performClick();
        awaitRequest(CREATE);
        assertEquals(4, (int) lastQuery(CREATE).getInteger("taskType"));
        assertEquals("32", lastQuery(CREATE).getString("inDeptId"));
        assertEquals(1, (int) lastQuery(CREATE).getInteger("changeAddress"));
        await(form::isFinishing);
    }

    /** Opens the new-order form from the tab's more menu with the type named. */
    private static CreateNewOrderActivity openCreateForm(HomeActivity home, String type) {
        home.findViewById(R.id.iv_more).performClick();
        // The more button shows a popup window; its create item opens the order-type dialog.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.rbtn_create_order).performClick();
        // Idles so the type dialog is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog types = ShadowDialog.getLatestDialog();
        assertTrue(types.isShowing());
        View decor = types.getWindow().getDecorView();
        // Confirms that the dialog is the order-type chooser before clicking the type label passed
        // in.
        assertNotNull(findText(decor, home.getString(R.string.wo_work_order_please_select_order_type)));
        findText(decor, type).performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CreateNewOrderActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CreateNewOrderActivity.class, next).setup().get();
    }

    /** Picks the vehicle C66666 in the vehicle picker the form opens. */
    private void pickVehicle(CreateNewOrderActivity form) throws Exception {
        // Answered before the picker is built, since the picker's list loads as it opens. The two
        // vehicles share a park store but differ in current store.
        backend.answer(VEHICLES, ok("{\"vehicleList\":[{\"vehicleId\":\"5\",\"vehicleNo\":\"C55555\",\"parkDeptId\":\"20\",\"nowDeptId\":\"20\"},"
                + "{\"vehicleId\":\"6\",\"vehicleNo\":\"C66666\",\"parkDeptId\":\"20\",\"nowDeptId\":\"21\",\"modelId\":\"8\"}]}"));
        form.findViewById(R.id.tv_vehicle_num_selected).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        ChooseCarListActivity picker = Robolectric.buildActivity(ChooseCarListActivity.class, pick).setup().get();
        awaitText(picker, "C66666");
        RecyclerView cars = picker.findViewById(R.id.recyclerView);
        // Clicks the whole row that holds the number, not just the text view, so the row's own
        // click handler runs.
        cars.findContainingItemView(findText(cars, "C66666")).performClick();
        picker.findViewById(R.id.confirm).performClick();
        // Delivers the picker's confirmed result to the form, which must then show C66666.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        awaitText(form, "C66666");
    }

    @Test
    public void acceptingATaskFromItsCardSendsTheTaskAndReloadsTheList() throws Exception {
        // The card's role code 17, named "Accept", gives the card its accept button. The accept
        // call is answered with null content.
        backend.answer(TASK_LIST, ok("{\"taskNumMap\":{},\"taskCardList\":[{\"taskId\":\"t7\",\"type\":2,"
                + "\"typeName\":\"Gas order\",\"roles\":[{\"code\":17,\"name\":\"Accept\"}]}]}"));
        backend.answer(ACCEPT, ok("null"));
        HomeActivity home = openWorkOrderTab().get();
        awaitText(home, "Accept");
        // List requests made before accepting; a successful accept must push this count higher.
        int listed = backend.requests(TASK_LIST).size();

        findText(home.getWindow().getDecorView(), "Accept").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the dialog that the accept button raises.
        ShadowDialog.getLatestDialog().findViewById(Id.positive_button).performClick();

        awaitRequest(ACCEPT);
        assertEquals("t7", lastQuery(ACCEPT).getString("taskId"));
        await(() -> backend.requests(TASK_LIST).size() > listed);
    }
}
