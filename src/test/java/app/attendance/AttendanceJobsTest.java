package app.attendance;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.module.workbench.entrance.attendance.mapi.GetClockInfoResponse;
import com.ixratia.module.workbench.entrance.attendance.mapi.GetRuleInfoResponse;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.attendance.clock.ClockUpdatePresenter;
import app.attendance.clock.DailyClockPresenter;
import app.attendance.clock.RuleInfoPresenter;
import app.attendance.view.ClockInfoView;
import app.attendance.view.ClockStatusView;
import app.attendance.view.RuleInfoView;
import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The attendance presenters against the backend stand-in: rules, one employee's day, and changing
 * an employee's clock result.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceJobsTest extends HttpTestSupport {

    private static final String RULES = "resource/bos/attendance/getRuleInfo";
    private static final String EMP_CLOCK = "resource/bos/attendance/getEmployeeClockInfo";
    private static final String UPDATE = "resource/bos/attendance/updateEmployeeClock";

    /**
     * Records what the presenters show.
     */
    static class FakePage implements RuleInfoView, ClockInfoView, ClockStatusView {
        final List<String> states = new ArrayList<>();
        GetRuleInfoResponse rules;
        GetClockInfoResponse clockInfo;

        @Override
        public void showRuleInfo(GetRuleInfoResponse response) {
            rules = response;
        }

        @Override
        public void showClockInfo(GetClockInfoResponse response) {
            clockInfo = response;
        }

        @Override
        public void showContent() {
            states.add("content");
        }

        @Override
        public void showEmpty() {
            states.add("empty");
        }

        @Override
        public void showLoading() {
            states.add("loading");
        }

        @Override
        public void showError() {
            states.add("error");
        }

        @Override
        public void setFlag(boolean bool) {
        }

        @Override
        public void setFlags2(int n, boolean... bool) {
        }

        @Override
        public void setNamedFlags(String name, boolean... bool) {
        }
    }

    private final FakePage page = new FakePage();

    @Test
    public void rulesAreLoadedIntoThePage() throws Exception {
        backend.answer(RULES, ok("{\"attendanceType\":1,\"attendanceTimes\":[\"09:00\",\"18:00\"]}"));

        new RuleInfoPresenter(RuntimeEnvironment.getApplication(), page).loadRuleInfo();
        HttpTestSupport.await(() -> page.rules != null);

        assertEquals(GetRuleInfoResponse.TYPE_SCHEDULING, page.rules.getAttendanceType());
        assertEquals(Arrays.asList("09:00", "18:00"), page.rules.getAttendanceTimes());
        assertFalse(page.states.contains("empty"));
    }

    @Test
    public void rulesRefusedByTheServerShowTheEmptyPage() throws Exception {
        backend.answer(RULES, BackendStandIn.envelope(0, "no rule", null));

        new RuleInfoPresenter(RuntimeEnvironment.getApplication(), page).loadRuleInfo();
        HttpTestSupport.await(() -> page.states.contains("empty"));

        assertNull(page.rules);
    }

    @Test
    public void oneEmployeesDayIsLoadedForTheChosenDate() throws Exception {
        backend.answer(EMP_CLOCK, ok("{\"empName\":\"Wang\",\"clockInfos\":[{\"clockId\":5,\"clockType\":1}]}"));

        DailyClockPresenter presenter = new DailyClockPresenter(RuntimeEnvironment.getApplication(), page);
        presenter.setEmpId(42L);
        presenter.loadClockInfo("2024-05-06");
        HttpTestSupport.await(() -> page.clockInfo != null);

        JSONObject q = lastQuery(EMP_CLOCK);
        assertEquals(42L, q.getLongValue("empId"));
        assertEquals("2024-05-06", q.getString("date"));
        assertEquals(5L, page.clockInfo.getClockInfos().get(0).getClockId());
        assertEquals("2024.05.06", presenter.getDisplayDate());
    }

    @Test
    public void aFailedDayKeepsTheLastLoadedDateForReload() throws Exception {
        backend.answerOnce(EMP_CLOCK, ok("{\"empName\":\"Wang\"}"));
        DailyClockPresenter presenter = new DailyClockPresenter(RuntimeEnvironment.getApplication(), page);
        presenter.setEmpId(42L);
        presenter.loadClockInfo("2024-05-06");
        HttpTestSupport.await(() -> page.clockInfo != null);

        backend.answerOnce(EMP_CLOCK, BackendStandIn.envelope(0, "busy", null));
        presenter.loadClockInfo("2024-05-07");
        HttpTestSupport.await(() -> backend.requests(EMP_CLOCK).size() == 2);
        HttpTestSupport.await(() -> true);
        assertEquals("2024.05.06", presenter.getDisplayDate());
        // content was shown before, so the failure does not empty the page
        assertFalse(page.states.contains("empty"));

        backend.answer(EMP_CLOCK, ok("{\"empName\":\"Wang\"}"));
        presenter.reloadClockInfo();
        HttpTestSupport.await(() -> backend.requests(EMP_CLOCK).size() == 3);
        assertEquals("2024-05-06", lastQuery(EMP_CLOCK).getString("date"));
    }

    @Test
    public void changingAClockResultSendsTheRecordAndClosesThePage() throws Exception {
        backend.answer(UPDATE, ok("{}"));
        GetClockInfoResponse.ClockInfoBean record = new GetClockInfoResponse.ClockInfoBean();
        record.setClockId(77L);
        record.setClockType(2);

        ClockUpdatePresenter presenter = new ClockUpdatePresenter(RuntimeEnvironment.getApplication(), page);
        presenter.setClockInfo(record);
        presenter.setEmpId(42L);
        presenter.submitClockUpdate("", Arrays.asList("http://img/1.jpg"));
        // the screen's showLoading() finishes it once the change is saved
        HttpTestSupport.await(() -> page.states.contains("loading"));

        JSONObject q = lastQuery(UPDATE);
        assertEquals(77L, q.getLongValue("clockId"));
        assertEquals(2, q.getIntValue("clockType"));
        assertEquals(42L, q.getLongValue("empId"));
        // defaults until the screen picks others
        assertEquals(6, q.getIntValue("newClockResult"));
        assertEquals(10, q.getIntValue("minute"));
        assertEquals("http://img/1.jpg", q.getJSONArray("pics").getString(0));
        assertFalse("an empty remark is left off", q.containsKey("remark"));
    }

    @Test
    public void noClockRecordNoRequest() throws Exception {
        new ClockUpdatePresenter(RuntimeEnvironment.getApplication(), page).submitClockUpdate("late", null);
        HttpTestSupport.await(() -> true);
        assertTrue(backend.requests(UPDATE).isEmpty());
        assertNotNull(page.states);
    }
}
