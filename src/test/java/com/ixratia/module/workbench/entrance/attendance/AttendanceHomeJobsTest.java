/*
 * Exercises attendance from its home screen with location and replies prepared in logInAndLocate:
 * consent and log-in are set, location permissions granted, GPS enabled, a fixed location handed
 * to the location client, and day and place check replies registered. home builds the screen and
 * waits for the day and an enabled clock button; tests go on from there through clocking, the
 * rules with their map and schedule, a manager changing an employee's clock result, and an
 * employee's day rebuilt after its process ended. noFix clears the fixed location after each test.
 */
package com.ixratia.module.workbench.entrance.attendance;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;


import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.ixratia.module.workbench.entrance.attendance.activity.AttendanceChangeResultActivity;
import com.ixratia.module.workbench.entrance.attendance.activity.AttendanceEmpActivity;
import com.ixratia.module.workbench.entrance.attendance.activity.AttendanceHomeActivity;
import com.ixratia.module.workbench.entrance.attendance.activity.AttendanceMapActivity;
import com.ixratia.module.workbench.entrance.attendance.activity.AttendanceRuleActivity;
import com.ixratia.module.workbench.entrance.attendance.activity.AttendanceSchedulePlanActivity;
import com.ixratia.module.workbench.entrance.employee.EmpListActivity;
import com.renbeto.component.R;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import app.context.ContextHolder;
import app.privacy.PrivacyStorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Attendance from its home screen (the workbench's attendance menu): clocking, the
 * rules with their schedule and map, and a manager's view of an employee's day.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceHomeJobsTest extends HttpTestSupport {

    private static final String CLOCK_INFO = "resource/bos/attendance/getClockInfo";
    private static final String JUDGE = "resource/bos/attendance/getAttendanceAddressResult";
    private static final String SAVE = "resource/bos/attendance/saveClock";
    private static final String EMP_DAY = "resource/bos/attendance/getEmployeeClockInfo";
    /**
     * Role list set on the day and on its first record; with it the home screen is expected to
     * offer the change action.
     */
    private static final String MANAGER = "[{\"code\":\"060003006002000003\"}]";
    /**
     * Two records: clockId 1 for plan 11, clocked at 09:00, and clockId 2 for plan 12, still open;
     * the same reply serves the home screen and the employee's day.
     */
    private static final String DAY = "{\"empName\":\"Wang\",\"scheduleType\":2,\"groupName\":\"Store team\","
            + "\"roles\":" + MANAGER + ",\"clockInfos\":["
            + "{\"clockId\":1,\"clockType\":0,\"timePlanId\":11,\"clocked\":true,\"clockTime\":\"09:00\",\"roles\":" + MANAGER + "},"
            + "{\"clockId\":2,\"clockType\":1,\"timePlanId\":12,\"clocked\":false,\"roles\":[]}]}";

    @Before
    public void logInAndLocate() {
        PrivacyStorage.setPrivacyAgreed(true);
        UserInfoManager.setLogin(true);
        UserInfoManager.setUserId("e7");
        Application app = RuntimeEnvironment.getApplication();
        // The app's services take their context after consent; here consent comes after start.
        ContextHolder.setContext(app);
        // All three location permissions are granted and GPS enabled so locating needs no prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The fixed location's address is what the save request must carry.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setAddress("No. 1 Century Avenue");
        AMapLocationClient.setTestLocation(fix);
        backend.answer(CLOCK_INFO, ok(DAY));
        backend.answer(EMP_DAY, ok(DAY));
        // The place check reply reports the location as inside the scope.
        backend.answer(JUDGE, ok("{\"result\":true,\"place\":\"Store A\"}"));
    }

    @After
    public void noFix() {
        // The test location is static, so clearing it keeps it from carrying into later tests.
        AMapLocationClient.setTestLocation(null);
    }

    /** Attendance home with the day loaded and the place checked. */
    private AttendanceHomeActivity home() throws Exception {
        AttendanceHomeActivity home = Robolectric.buildActivity(AttendanceHomeActivity.class).setup().get();
        awaitText(home, "Wang");
        // Waiting for the enabled clock button after the day text keeps taps from landing before
        // loading ends.
        await(() -> home.findViewById(R.id.btn_clock).isEnabled());
        return home;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void clockingOffInsideTheScopeSendsTheOpenRecord() throws Exception {
        // Inserts clockResult 1 after the first record's "clocked":true only, so that record's tag
        // shows state 1.
        backend.answer(CLOCK_INFO, ok(DAY.replace("\"clocked\":true,", "\"clocked\":true,\"clockResult\":1,")));
        backend.answer(SAVE, ok("{\"clockMsg\":\"Clocked\"}"));
        AttendanceHomeActivity home = home();
        // The morning's record was late: its state reads on its tag.
        assertReadable(home, findText(home.getWindow().getDecorView(), home.getString(R.string.wb_attendance_state_1)));

        // With the morning clocked, this tap clocks off the open record.
        home.findViewById(R.id.btn_clock).performClick();

        awaitRequest(SAVE);
        // Save must point at the open record's plan 12, not 11, and carry the fixed address.
        assertEquals(12L, lastQuery(SAVE).getLongValue("timePlanId"));
        assertEquals("No. 1 Century Avenue", lastQuery(SAVE).getString("address"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRulesShowTheScheduleAndTheAddressMap() throws Exception {
        // One address with one point, then two schedule days, the second labelled Late.
        backend.answer("resource/bos/attendance/getRuleInfo", ok("{\"attendanceType\":1,\"attendanceTimes\":[\"09:00-18:00\"],"
                + "\"addressList\":[{\"deptName\":\"Store A\",\"pointList\":[{\"lat\":31.2,\"lon\":121.4}]}]}"));
        backend.answer("resource/bos/attendance/getSchedulePlan", ok("{\"planInfos\":["
                + "{\"dateInfo\":\"05-06\",\"scheduleInfo\":\"Early\"},{\"dateInfo\":\"05-07\",\"scheduleInfo\":\"Late\"}]}"));
        AttendanceHomeActivity home = home();
        findText(home.getWindow().getDecorView(), home.getString(R.string.wb_attendance_view_plan)).performClick();
        AttendanceRuleActivity rules = opened(home, AttendanceRuleActivity.class);
        awaitText(rules, "Store A");
        // The address section starts closed: a user opens it to reach its rows.
        rules.findViewById(R.id.tv_rule_map_arrow).performClick();
        // A height above zero shows the section opened and laid out its row, so the click lands on
        // a visible view.
        await(() -> findText(rules.getWindow().getDecorView(), "Store A").getHeight() > 0);

        findText(rules.getWindow().getDecorView(), "Store A").performClick();
        AttendanceMapActivity map = opened(rules, AttendanceMapActivity.class);
        // The map receives the address's point list under "data", one point here.
        assertEquals(1, map.getIntent().getParcelableArrayListExtra("data").size());

        // The schedule link lives on the rules screen, which stays open under the map.
        findText(rules.getWindow().getDecorView(), rules.getString(R.string.wb_attendance_view_schedule)).performClick();
        AttendanceSchedulePlanActivity plans = opened(rules, AttendanceSchedulePlanActivity.class);
        awaitText(plans, "Late");
        // A day with no result yet says so on its tag.
        assertReadable(plans, findText(plans.getWindow().getDecorView(), plans.getString(R.string.wb_attendance_schedule_plan_none)));
    }

    @Test
    public void aManagerCorrectsAnEmployeesClockResult() throws Exception {
        // Two employees are listed; the second, empId 101, is the one tapped.
        backend.answer("resource/bos/employee/getManageEmployee", ok("{\"dataList\":["
                + "{\"empId\":100,\"name\":\"Li Lei\"},{\"empId\":101,\"name\":\"Han Mei\"}]}"));
        backend.answer("resource/bos/attendance/updateEmployeeClock", ok(null));
        AttendanceHomeActivity home = home();
        View change = findText(home.getWindow().getDecorView(), home.getString(app.resources3.StringIds.wb_attendance_change));
        assertNotNull("change action expected for the manager", change);
        change.performClick();
        EmpListActivity employees = opened(home, EmpListActivity.class);
        awaitText(employees, "Han Mei");
        // The click goes to the list row holding the name rather than to its text view.
        View row = rowShowing(employees, "Han Mei");
        row.performClick();

        AttendanceEmpActivity day = opened(employees, AttendanceEmpActivity.class);
        awaitRequest(EMP_DAY);
        // The day request must carry the id of the row tapped.
        assertEquals(101L, lastQuery(EMP_DAY).getLongValue("empId"));
        // The record is bound (and its change action with it) once the answer has arrived.
        await(() -> day.findViewById(R.id.btn_start_change).getVisibility() == View.VISIBLE
                && day.findViewById(R.id.btn_start_change).hasOnClickListeners());
        findText(day.findViewById(R.id.clock_info_view), day.getString(R.string.wb_attendance_change)).performClick();
        AttendanceChangeResultActivity result = opened(day, AttendanceChangeResultActivity.class);
        findText(result.getWindow().getDecorView(), result.getString(R.string.wb_attendance_state_0)).performClick();
        result.findViewById(R.id.btn_commit).performClick();

        awaitRequest("resource/bos/attendance/updateEmployeeClock");
        // State 0's label is sent as newClockResult 6, for record 1 of employee 101.
        assertEquals(6, lastQuery("resource/bos/attendance/updateEmployeeClock").getIntValue("newClockResult"));
        assertEquals(1L, lastQuery("resource/bos/attendance/updateEmployeeClock").getLongValue("clockId"));
        assertEquals(101L, lastQuery("resource/bos/attendance/updateEmployeeClock").getLongValue("empId"));
    }

    @Test
    public void anEmployeesDayComesBackAfterTheProcessDiedWithItsDatePickerOpen() throws Exception {
        // Launches the day directly with the id and name extras, without the home or list screens.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), AttendanceEmpActivity.class)
                .putExtra("id", 101L).putExtra("name", "Han Mei");
        ActivityController<AttendanceEmpActivity> shown = Robolectric.buildActivity(AttendanceEmpActivity.class, launch).setup();
        AttendanceEmpActivity day = shown.get();
        await(() -> day.findViewById(R.id.tv_date).getVisibility() == View.VISIBLE);
        day.findViewById(R.id.tv_date).performClick();
        // The picker's wheel container exists only while the picker is open.
        await(() -> day.findViewById(R.id.wheelContainer) != null);
        // The user leaves the app with the picker open, and the system ends the process.
        Bundle saved = new Bundle();
        // Pausing, saving and stopping mirrors leaving the app; the saved bundle is all the
        // rebuilt screen gets.
        shown.pause().saveInstanceState(saved).stop();

        // Back in the app the screen is rebuilt from what the system kept.
        AttendanceEmpActivity back = Robolectric.buildActivity(AttendanceEmpActivity.class, launch).setup(saved).get();
        await(() -> back.findViewById(R.id.tv_date).getVisibility() == View.VISIBLE);
        // The rebuilt screen shows no picker, yet a fresh tap must still open one.
        assertNull(back.findViewById(R.id.wheelContainer));
        // The pause keeps this tap apart from earlier input on the screen.
        userPauses();
        back.findViewById(R.id.tv_date).performClick();
        await(() -> back.findViewById(R.id.wheelContainer) != null);
    }
}
