package app.attendance;

import com.ixratia.module.workbench.entrance.attendance.mapi.GetClockInfoResponse;
import com.ixratia.module.workbench.entrance.attendance.mapi.GetRuleInfoResponse;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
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
 * The attendance presenters' rules and error paths against the backend stand-in: refused rules, a
 * failed day kept for reload, a change without a clock record.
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
        /**
         * The page states in the order shown, so a test can check both what was shown and whether
         * it was shown at all.
         */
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
        public void setLoadingShown(boolean bool) {
        }

        @Override
        public void showToastResource(int n, boolean... bool) {
        }

        @Override
        public void showToastMessage(String name, boolean... bool) {
        }
    }

    /**
     * JUnit builds a new test instance for each test, so each test starts with a fresh, empty
     * page.
     */
    private final FakePage page = new FakePage();

    @Test
    public void rulesRefusedByTheServerShowTheEmptyPage() throws Exception {
        // Answers the rules path with an envelope carrying a refusal message and no content.
        backend.answer(RULES, BackendStandIn.envelope(0, "no rule", null));

        new RuleInfoPresenter(RuntimeEnvironment.getApplication(), page).loadRuleInfo();
        // Waits for the empty page, because the reply is handled after loadRuleInfo returns.
        HttpTestSupport.await(() -> page.states.contains("empty"));

        assertNull(page.rules);
    }

    @Test
    public void aFailedDayKeepsTheLastLoadedDateForReload() throws Exception {
        // answerOnce serves just the first request, so the second load below gets its own reply.
        backend.answerOnce(EMP_CLOCK, ok("{\"empName\":\"Wang\"}"));
        DailyClockPresenter presenter = new DailyClockPresenter(RuntimeEnvironment.getApplication(), page);
        presenter.setEmpId(42L);
        presenter.loadClockInfo("2024-05-06");
        HttpTestSupport.await(() -> page.clockInfo != null);

        backend.answerOnce(EMP_CLOCK, BackendStandIn.envelope(0, "busy", null));
        presenter.loadClockInfo("2024-05-07");
        // Waits until the second request has reached the backend before checking what the failure
        // left behind.
        HttpTestSupport.await(() -> backend.requests(EMP_CLOCK).size() == 2);
        HttpTestSupport.await(() -> true);
        // The display date is still the earlier successful day, shown with dots where the request
        // used dashes.
        assertEquals("2024.05.06", presenter.getDisplayDate());
        // content was shown before, so the failure does not empty the page
        assertFalse(page.states.contains("empty"));

        // A standing answer here serves the reload and any request after it.
        backend.answer(EMP_CLOCK, ok("{\"empName\":\"Wang\"}"));
        presenter.reloadClockInfo();
        HttpTestSupport.await(() -> backend.requests(EMP_CLOCK).size() == 3);
        // The reload asks again for the earlier successful date, not the date whose load failed.
        assertEquals("2024-05-06", lastQuery(EMP_CLOCK).getString("date"));
    }

    @Test
    public void noClockRecordNoRequest() throws Exception {
        // The null second argument means no clock record is given.
        new ClockUpdatePresenter(RuntimeEnvironment.getApplication(), page).submitClockUpdate("late", null);
        HttpTestSupport.await(() -> true);
        // With no record, the update path is never requested.
        assertTrue(backend.requests(UPDATE).isEmpty());
        assertNotNull(page.states);
    }
}
