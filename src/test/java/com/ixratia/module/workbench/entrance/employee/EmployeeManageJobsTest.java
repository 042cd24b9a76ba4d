package com.ixratia.module.workbench.entrance.employee;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;


import com.renbeto.component.R;
import com.renbeto.component.base.utils.DateTimeUtils;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.res2.Id;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Employee management from its list (the workbench menu's screen): granting permissions,
 * dispatching, and the records of both.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployeeManageJobsTest extends HttpTestSupport {

    private static final String LIST = "action/carbosapi/employee/getEmployeeList/v1";
    /**
     * Every row and record is given these same six role codes.
     */
    private static final String ALL_ROLES = "[{\"code\":\"070001001004000001\"},{\"code\":\"070001001004000002\"},"
            + "{\"code\":\"070001001004000003\"},{\"code\":\"070001001004000004\"},"
            + "{\"code\":\"070001001004000005\"},{\"code\":\"070001001004000006\"}]";

    @Before
    public void setUp() throws Exception {
        logIn();
        backend.answer(LIST, ok("{\"total\":2,\"dataList\":["
                + "{\"empId\":100,\"name\":\"Li Lei\",\"empNo\":\"E100\",\"deptName\":\"North\",\"roles\":" + ALL_ROLES + "},"
                + "{\"empId\":101,\"name\":\"Han Mei\",\"empNo\":\"E101\",\"deptName\":\"South\",\"roles\":" + ALL_ROLES + "}]}"));
    }

    /** The row of the list that shows the text. */
    private static View row(Activity screen, String text) throws Exception {
        // Waits for the text first, so the row exists before it is looked up.
        awaitText(screen, text);
        return rowShowing(screen, text);
    }

    /** Taps the view and opens the screen the tap started. */
    private static <T extends Activity> T tapOpens(Activity from, View view, Class<T> screen) throws Exception {
        view.performClick();
        return opened(from, screen);
    }

    private static EmpManageListActivity list() {
        return Robolectric.buildActivity(EmpManageListActivity.class).setup().get();
    }

    /**
     * Fails the test if the latest dialog is not showing, then presses its positive button.
     */
    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(Id.positive_button).performClick();
    }

    /** The employee's detail, opened from the list row. */
    private EmpDetailActivity detail() throws Exception {
        // Both record-list buttons are turned on in the detail answer, so each record screen can
        // be reached from the detail.
        backend.answer("resource/carbosapi/employee/detail/v1", ok("{\"name\":\"Li Lei\",\"empNo\":\"E100\","
                + "\"authorizationListBtn\":true,\"secondmentListBtn\":true}"));
        EmpManageListActivity list = list();
        EmpDetailActivity detail = tapOpens(list, row(list, "Li Lei"), EmpDetailActivity.class);
        awaitText(detail, "E100");
        return detail;
    }

    @Test
    public void theListsRowsDoNotCoverEachOther() throws Exception {
        EmpManageListActivity list = list();
        // `assertApart` is given the two rows of the list, so it checks the two employees' rows
        // against each other.
        assertApart(list, row(list, "Li Lei"), row(list, "Han Mei"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachRowsCallButtonShowsItsImage() throws Exception {
        EmpManageListActivity list = list();
        assertDrawn(list, row(list, "Li Lei").findViewById(R.id.btn_telephone));
    }

    @Test
    public void grantingPermissionsSendsTheCheckedOnesAndCloses() throws Exception {
        // Two permissions, P1 "Orders" and P2 "Cars", with dayLimit 7.
        backend.answer("resource/carbosapi/employee/authorization/detail/v1", ok("{\"dayLimit\":7,\"authorityList\":["
                + "{\"authorityCode\":\"P1\",\"authorityName\":\"Orders\"},{\"authorityCode\":\"P2\",\"authorityName\":\"Cars\"}]}"));
        backend.answer("action/carbosapi/employee/authorization/save/v1", ok(null));
        EmpManageListActivity list = list();
        EmpAuthActivity auth = tapOpens(list, row(list, "Han Mei").findViewById(R.id.btn_auth), EmpAuthActivity.class);
        awaitText(auth, "Cars");

        ((CheckBox) findText(auth.getWindow().getDecorView(), "Cars")).performClick();
        // The grant runs from today to 6 days on (dayLimit 7): start turned to tomorrow, end a day back.
        // The start picker opens on today, its first day, over the form: the day after tomorrow shows below it.
        pickDay(auth, R.id.tv_start_time, 1, 2);
        pickDay(auth, R.id.tv_end_time, -1);
        // Confirm opens a dialog, and the save only goes out once it is accepted.
        auth.findViewById(R.id.confirm).performClick();
        confirmDialog();

        await(auth::isFinishing);
        assertEquals(101L, lastQuery("action/carbosapi/employee/authorization/save/v1").getLongValue("empId"));
        assertEquals("[\"P2\"]", lastQuery("action/carbosapi/employee/authorization/save/v1").getString("permissionList"));
        // Worked example: the start is today plus 1, and adding 4 more gives today plus 5, which
        // is the default end of today plus 6 moved back one day.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        assertEquals(DateTimeUtils.formatDate(day.getTimeInMillis()), lastQuery("action/carbosapi/employee/authorization/save/v1").getString("startDate"));
        day.add(Calendar.DATE, 4);
        assertEquals(DateTimeUtils.formatDate(day.getTimeInMillis()), lastQuery("action/carbosapi/employee/authorization/save/v1").getString("endDate"));
    }

    @Test
    public void stoppingAGrantFromTheRecordsSendsItsId() throws Exception {
        // Two records, ids 5 (May) and 6 (June); stopping the June row should send 6.
        backend.answer("resource/carbosapi/employee/authorization/list/v1", ok("{\"dataList\":["
                + "{\"authorizationId\":5,\"authorizationSet\":\"Orders\",\"authorizationPeriod\":\"May\",\"roles\":" + ALL_ROLES + "},"
                + "{\"authorizationId\":6,\"authorizationSet\":\"Cars\",\"authorizationPeriod\":\"June\",\"roles\":" + ALL_ROLES + "}]}"));
        backend.answer("action/carbosapi/employee/authorization/termination/v1", ok(null));
        EmpDetailActivity detail = detail();
        EmpAuthRecordListActivity records = tapOpens(detail, detail.findViewById(R.id.btn_auth_record),
                EmpAuthRecordListActivity.class);

        findText(row(records, "June"), records.getString(R.string.wb_stop)).performClick();
        confirmDialog();

        awaitRequest("action/carbosapi/employee/authorization/termination/v1");
        assertEquals(6L, lastQuery("action/carbosapi/employee/authorization/termination/v1").getLongValue("authorizationId"));
    }

    @Test
    public void dispatchingAnEmployeeIsCheckedThenSavedWithTheDetailsDept() throws Exception {
        // The check is answered with no data, the same as the save, so both steps of the dispatch
        // can go through.
        backend.answer("resource/carbosapi/secondment/verify/v1", ok(null));
        backend.answer("resource/carbosapi/employee/secondment/detail/v1", ok("{\"acceptDeptId\":30,"
                + "\"acceptDeptName\":\"East store\",\"dayLimit\":-30,\"startDate\":\"2024-05-01\",\"endDate\":\"2024-05-03\"}"));
        backend.answer("action/carbosapi/employee/secondment/save/v1", ok(null));
        EmpManageListActivity list = list();
        EmpWorkSendActivity send = tapOpens(list, row(list, "Li Lei").findViewById(R.id.btn_worker_send),
                EmpWorkSendActivity.class);
        awaitText(send, "East store");

        send.findViewById(R.id.confirm).performClick();
        confirmDialog();

        await(send::isFinishing);
        assertEquals(100L, lastQuery("action/carbosapi/employee/secondment/save/v1").getLongValue("empId"));
        // The empId comes from the tapped list row (Li Lei, 100), and acceptDeptId comes from the
        // dispatch detail answer (30).
        assertEquals(30L, lastQuery("action/carbosapi/employee/secondment/save/v1").getLongValue("acceptDeptId"));
    }

    @Test
    public void stoppingADispatchFromTheRecordsSendsItsId() throws Exception {
        backend.answer("resource/carbosapi/employee/secondment/list/v1", ok("{\"dataList\":["
                + "{\"secondmentId\":8,\"acceptDept\":\"East store\",\"secondmentPeriod\":\"May\",\"roles\":" + ALL_ROLES + "},"
                + "{\"secondmentId\":9,\"acceptDept\":\"West store\",\"secondmentPeriod\":\"June\",\"roles\":" + ALL_ROLES + "}]}"));
        backend.answer("action/carbosapi/employee/secondment/termination/v1", ok(null));
        EmpDetailActivity detail = detail();
        // From the detail, the dispatch button opens the dispatch records, while the same id on a
        // list row opens the dispatch form.
        EmpWorkSendRecordListActivity records = tapOpens(detail, detail.findViewById(R.id.btn_worker_send),
                EmpWorkSendRecordListActivity.class);

        findText(row(records, "West store"), records.getString(R.string.wb_stop)).performClick();
        confirmDialog();

        awaitRequest("action/carbosapi/employee/secondment/termination/v1");
        // West store is record 9.
        assertEquals(9L, lastQuery("action/carbosapi/employee/secondment/termination/v1").getLongValue("secondmentId"));
    }
}
