package app.attendance;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.ixratia.module.workbench.entrance.attendance.mapi.GetClockInfoResponse;
import com.ixratia.module.workbench.entrance.attendance.mapi.JudgeAddressResultResponse;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.attendance.clock.ClockPresenter;
import app.attendance.view.AddressCheckView;
import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Clocking in for today: the day's records load, the first unclocked one is checked against the
 * device location, and clocking in sends that record with the location and its address.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockInTest extends HttpTestSupport {

    /**
     * The three paths the presenter posts to; each one keys both the primed answer and the
     * recorded requests that lastQuery and backend.requests read back.
     */
    private static final String CLOCK_INFO = "resource/bos/attendance/getClockInfo";
    private static final String JUDGE = "resource/bos/attendance/getAttendanceAddressResult";
    private static final String SAVE = "resource/bos/attendance/saveClock";

    /**
     * The first record is already clocked and the second is open. The open record is therefore
     * clockId 2 with timePlanId 12 and clockType 2, and those are the values the check and save
     * queries are expected to carry.
     */
    private static final String DAY = "{\"empName\":\"Wang\",\"clockInfos\":["
            + "{\"clockId\":1,\"clockType\":1,\"timePlanId\":11,\"clocked\":true},"
            + "{\"clockId\":2,\"clockType\":2,\"timePlanId\":12,\"clocked\":false}]}";

    /**
     * The clock-in screen: an activity (the presenter asks for permissions through it).
     */
    public static class ClockPage extends Activity implements AddressCheckView {
        /**
         * days and checks grow together, one entry per showClockInfoWithAddress call. An entry in
         * checks can be null when the presenter shows a day without running a location check, as
         * in the fully clocked test.
         */
        final List<GetClockInfoResponse> days = new ArrayList<>();
        final List<JudgeAddressResultResponse> checks = new ArrayList<>();
        /**
         * Set by showEmpty. Tests wait on it for a failed load and assert it stays false when only
         * the location check is refused.
         */
        boolean empty;

        @Override
        public void showClockInfoWithAddress(GetClockInfoResponse clockInfo, JudgeAddressResultResponse addressResult) {
            days.add(clockInfo);
            checks.add(addressResult);
        }

        @Override
        public void showContent() {
        }

        @Override
        public void showEmpty() {
            empty = true;
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void showError() {
        }

        @Override
        public void setLoadingShown(boolean bool) {
        }

        @Override
        public void showToastResource(int n, boolean... bool) {
        }

        @Override
        public void showToastMessage(String name, boolean... bool) {
        }
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        agreePrivacy();
        // All three location permissions are granted here. The foreground-only test then withdraws
        // the background one, which shows the check does not depend on it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The fix carries latitude 31.23 and longitude 121.47. Because the two differ, a swapped
        // pair in a query fails the lat/lon assertions, and the address is expected back verbatim
        // in the save query.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setAddress("No. 1 Century Avenue");
        AMapLocationClient.setTestLocation(fix);
    }

    @After
    public void tearDown() {
        // The test location is static on AMapLocationClient, so it is cleared to keep this fix out
        // of later tests.
        AMapLocationClient.setTestLocation(null);
    }

    @Test
    public void clockingInSendsTheOpenRecordWithTheLocation() throws Exception {
        backend.answer(CLOCK_INFO, ok(DAY));
        backend.answer(JUDGE, ok("{\"result\":true,\"place\":\"Store A\"}"));
        backend.answer(SAVE, ok("{\"clockMsg\":\"Clocked in\"}"));
        // setup() takes the activity through create, start and resume. The page is passed twice
        // because it serves as both the view and the activity that permission requests go through.
        ClockPage page = Robolectric.buildActivity(ClockPage.class).setup().get();
        ClockPresenter presenter = new ClockPresenter(page, page);

        presenter.loadClockInfo("2024-05-06");
        // showClockInfoWithAddress adds to both lists in one call, so a non-empty checks list
        // means the day and its check result have both reached the page.
        HttpTestSupport.await(() -> !page.checks.isEmpty());

        // the open record is the second one; the location goes out as lat/lon, not swapped
        assertEquals(2, presenter.getClockInfo().getClockId());
        // Parses the newest request recorded on the check path. It must show the open record's
        // plan id 12 and the location from setUp.
        JSONObject judge = lastQuery(JUDGE);
        assertEquals(31.23, judge.getDoubleValue("lat"), 1e-9);
        assertEquals(121.47, judge.getDoubleValue("lon"), 1e-9);
        assertEquals(12L, judge.getLongValue("timePlanId"));
        assertTrue(page.checks.get(0).isResult());
        assertEquals("Store A", page.checks.get(0).getPlace());

        // clockIn reads the record and location captured during the load above; calling it earlier
        // would leave nothing selected.
        presenter.clockIn();
        HttpTestSupport.await(() -> !backend.requests(SAVE).isEmpty());
        JSONObject save = lastQuery(SAVE);
        assertEquals(12L, save.getLongValue("timePlanId"));
        assertEquals(2, save.getIntValue("clockType"));
        assertEquals(31.23, save.getDoubleValue("lat"), 1e-9);
        assertEquals(121.47, save.getDoubleValue("lon"), 1e-9);
        assertEquals("No. 1 Century Avenue", save.getString("address"));

        // a saved clock reloads the same day
        HttpTestSupport.await(() -> backend.requests(CLOCK_INFO).size() == 2);
        assertEquals("2024-05-06", lastQuery(CLOCK_INFO).getString("date"));
    }

    @Test
    public void theLocationCheckRunsWithForegroundLocationAlone() throws Exception {
        // the user allowed location only while the app is in use
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        backend.answer(CLOCK_INFO, ok(DAY));
        backend.answer(JUDGE, ok("{\"result\":true,\"place\":\"Store A\"}"));
        ClockPage page = Robolectric.buildActivity(ClockPage.class).setup().get();

        new ClockPresenter(page, page).loadClockInfo("2024-05-06");
        HttpTestSupport.await(() -> !page.checks.isEmpty());

        assertEquals(12L, lastQuery(JUDGE).getLongValue("timePlanId"));
        assertTrue(page.checks.get(0).isResult());
    }

    @Test
    public void aFullyClockedDayIsShownWithoutALocationCheck() throws Exception {
        // The only record is already clocked, so no open record exists to check or save.
        backend.answer(CLOCK_INFO, ok("{\"clockInfos\":[{\"clockId\":1,\"timePlanId\":11,\"clocked\":true}]}"));
        ClockPage page = Robolectric.buildActivity(ClockPage.class).setup().get();
        ClockPresenter presenter = new ClockPresenter(page, page);

        presenter.loadClockInfo("2024-05-06");
        HttpTestSupport.await(() -> !page.days.isEmpty());

        // The day is shown with a null check result, getClockInfo stays null, and no request
        // reaches the check path.
        assertNull(page.checks.get(0));
        assertNull(presenter.getClockInfo());
        assertTrue(backend.requests(JUDGE).isEmpty());
        // nothing open, so clocking in sends nothing
        presenter.clockIn();
        assertTrue(backend.requests(SAVE).isEmpty());
    }

    @Test
    public void aRefusedLocationCheckCountsAsOutsideTheScope() throws Exception {
        backend.answer(CLOCK_INFO, ok(DAY));
        // An envelope with code 0 is a refused answer. The page still receives a check whose
        // result is false, and the empty page is not shown.
        backend.answer(JUDGE, BackendStandIn.envelope(0, "no fence", null));
        ClockPage page = Robolectric.buildActivity(ClockPage.class).setup().get();

        new ClockPresenter(page, page).loadClockInfo("2024-05-06");
        HttpTestSupport.await(() -> !page.checks.isEmpty());

        assertFalse(page.checks.get(0).isResult());
        assertFalse(page.empty);
    }

    @Test
    public void aDayThatFailsToLoadShowsTheEmptyPage() throws Exception {
        // A refused day load ends in showEmpty and never reaches showClockInfoWithAddress, so days
        // stays empty.
        backend.answer(CLOCK_INFO, BackendStandIn.envelope(0, "busy", null));
        ClockPage page = Robolectric.buildActivity(ClockPage.class).setup().get();

        new ClockPresenter(page, page).loadClockInfo("2024-05-06");
        HttpTestSupport.await(() -> page.empty);

        assertTrue(page.days.isEmpty());
    }
}
