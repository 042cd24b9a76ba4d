package com.ixratia.module.workbench.entrance.attendance;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.Button;

import app.resources3.StringIds;
import app.resources3.ViewIds;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.ixratia.module.workbench.entrance.attendance.activity.AttendanceHomeActivity;
import com.ixratia.module.workbench.entrance.attendance.activity.AttendanceScopeActivity;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Clocking in within a time plan's scope (AttendanceScopePresenter): opened from the attendance
 * home's "relocate", it loads the plan's scope, judges the device location and saves the clock.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceScopeJobTest extends HttpTestSupport {

    /**
     * Endpoint paths for `backend.answer` and `lastQuery`; `lastQuery` reads back the parameters
     * of the latest request sent to a path.
     */
    private static final String CLOCK_INFO = "resource/bos/attendance/getClockInfo";
    private static final String SCOPE = "resource/bos/attendance/getAttendanceScopeInfo";
    private static final String JUDGE = "resource/bos/attendance/getAttendanceAddressResult";
    private static final String SAVE = "resource/bos/attendance/saveClock";

    @After
    public void dropFix() {
        AMapLocationClient.setTestLocation(null);
    }

    @Test
    public void viewRangeOpensTheScopeAndAClockInIsSaved() throws Exception {
        logIn();
        Application app = RuntimeEnvironment.getApplication();
        // Permissions and an enabled GPS provider are set before either activity is built, so
        // whatever the screens check when they start already sees location allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        // This address is expected back as the save request's "address" field.
        fix.setAddress("No. 1 Century Avenue");
        AMapLocationClient.setTestLocation(fix);
        // The first of the two unclocked entries has clockType 0 and timePlanId 11, and 11 is the
        // id every later request is asserted to carry.
        backend.answer(CLOCK_INFO, ok("{\"empName\":\"Wang\",\"scheduleType\":2,\"clockInfos\":["
                + "{\"clockId\":1,\"clockType\":0,\"timePlanId\":11,\"clocked\":false},"
                + "{\"clockId\":2,\"clockType\":1,\"timePlanId\":12,\"clocked\":false}]}"));
        // "Store A" is both the judge's place and the scope's deptName, so the wait for it on the
        // scope screen passes once either answer is shown.
        backend.answer(JUDGE, ok("{\"result\":true,\"place\":\"Store A\"}"));
        backend.answer(SCOPE, ok("{\"timePlanId\":11,\"clockType\":0,\"needRemark\":true,\"addressList\":["
                + "{\"deptName\":\"Store A\",\"pointList\":[{\"lat\":31.2,\"lon\":121.4},{\"lat\":31.3,\"lon\":121.5}]}]}"));
        backend.answer(SAVE, ok("{\"clockMsg\":\"Clocked in\"}"));

        AttendanceHomeActivity home = Robolectric.buildActivity(AttendanceHomeActivity.class).setup().get();
        // The relocation label appearing shows the clock info answer has been applied before the
        // tap.
        awaitText(home, home.getString(StringIds.wb_attendance_relocation));
        home.findViewById(ViewIds.tv_clock_relocation).performClick();
        // Robolectric records the started intent without launching it, so the scope activity is
        // built from it below.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AttendanceScopeActivity.class.getName(), next.getComponent().getClassName());

        // Clears what the home screen sent, so the queries asserted next come from the scope
        // screen.
        backend.clearRequests();
        AttendanceScopeActivity scope = Robolectric.buildActivity(AttendanceScopeActivity.class, next).setup().get();
        awaitText(scope, "Store A");
        assertEquals(11L, lastQuery(SCOPE).getLongValue("timePlanId"));
        assertEquals(11L, lastQuery(JUDGE).getLongValue("timePlanId"));
        Button clock = scope.findViewById(ViewIds.btn_clock);
        assertTrue(clock.isEnabled());
        // For clockType 0 the button is expected to read the start label.
        assertEquals(scope.getString(StringIds.wb_attendance_start), clock.getText().toString());

        // The padded remark arrives as "on time", so the save request is expected to carry it
        // trimmed.
        scope.<android.widget.EditText>findViewById(ViewIds.edt_remark).setText(" on time ");
        clock.performClick();
        awaitRequest(SAVE);
        assertEquals("on time", lastQuery(SAVE).getString("remark"));
        assertEquals(11L, lastQuery(SAVE).getLongValue("timePlanId"));
        assertEquals("No. 1 Century Avenue", lastQuery(SAVE).getString("address"));
        // `await` polls until the scope screen finishes itself after the save answer.
        await(scope::isFinishing);
    }
}
