/*
 * Tests the presenters behind changing the outgoing call number, with one Screen fake acting as
 * their host and as every view they report to. setUp reads the department and search paths from
 * the request classes. deptList wires a presenter with the screen as its phone presenter and
 * attaches a list fake and a state-page fake. Each test primes one path, acts, then waits on the
 * list or page fake before asserting on them and on the screen's fields.
 */
package app.dial;

import app.ListFakes;
import app.ListFakes.FakeList;
import app.ListFakes.FakePage;

import com.renbeto.component.bizbase.dial.mapi.ConfirmModifyPhoneResponse;
import com.renbeto.component.bizbase.dial.mapi.DeptListItem;
import com.renbeto.component.bizbase.dial.mapi.DeptPhoneListRequest;
import com.renbeto.component.bizbase.dial.mapi.EmployeeInfo;
import com.renbeto.component.bizbase.dial.mapi.SearchDeptPhoneRequest;
import com.renbeto.component.bizbase.dial.mapi.SearchStoreResponse;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dial.modify.ModifyPhoneView;
import app.dial.ui.DeptListPresenter;
import app.dial.ui.SearchStorePresenter;
import app.dial.view.DialView;
import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Changing the number the employee calls out with, the rules under the screen: the employee's own
 * number as the choice, an empty search keyword, a refused list.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyNumberJobsTest extends HttpTestSupport {

    private final Screen screen = new Screen();
    private String deptPath;
    private String searchPath;

    @Before
    public void setUp() throws Exception {
        deptPath = new DeptPhoneListRequest(screen).getUrlAction();
        searchPath = new SearchDeptPhoneRequest(screen).getUrlAction();
    }

    /**
     * The screen is both the presenter's host and its phone presenter, so showEmployee and
     * showPhoneNumbers land in the screen's fields. The list and the state page are attached as
     * separate views.
     */
    private DeptListPresenter deptList(FakeList<DeptListItem> list, FakePage page) {
        DeptListPresenter presenter = new DeptListPresenter(screen);
        presenter.setPhonePresenter(screen);
        presenter.attachView(list);
        presenter.attachView(page);
        return presenter;
    }

    @Test
    public void theEmployeesOwnNumberIsTheChoiceWhenNoDepartmentIs() throws Exception {
        // The employee entry is marked selected while one department is listed. The chosen number
        // must be the employee's, with a null deptId.
        backend.answer(deptPath, ok("{\"employeeInfo\":{\"name\":\"Li\",\"phone\":\"13900000000\",\"selected\":true},"
                + "\"deptList\":[{\"id\":\"d1\",\"deptNames\":\"East\",\"deptPhone\":\"0211\"}]}"));
        FakeList<DeptListItem> list = new FakeList<>();
        DeptListPresenter presenter = deptList(list, new FakePage());

        presenter.loadDeptList();
        // The wait is on the list's data, after which the screen's fields are read.
        HttpTestSupport.await(() -> list.data != null);

        assertEquals("Li", screen.employee.getName());
        assertEquals("13900000000", screen.phone);
        assertNull(screen.deptId);
    }

    @Test
    public void searchingStoresListsTheMatchesAndAnEmptyKeywordSendsNothing() throws Exception {
        backend.answer(searchPath, ok("[{\"id\":\"s1\",\"deptNames\":\"Airport T1\",\"deptPhone\":\"0210\"}]"));
        FakeList<SearchStoreResponse> list = new FakeList<>();
        FakePage page = new FakePage();
        SearchStorePresenter presenter = new SearchStorePresenter(screen);
        presenter.attachView(list);
        presenter.attachView(page);

        // An empty keyword is checked without waiting; no request may be recorded on the search
        // path.
        presenter.search("");
        assertTrue(backend.requests(searchPath).isEmpty());

        // The search answer is a bare array of stores, and the typed keyword is sent unchanged as
        // "keyword".
        presenter.search("Airport");
        HttpTestSupport.await(() -> list.data != null);
        assertEquals("Airport", lastQuery(searchPath).getString("keyword"));
        assertEquals("0210", list.data.get(0).getDeptPhone());
        // After a successful search the state page shows content.
        assertEquals("content", page.last);
    }

    @Test
    public void aRefusedListShowsTheErrorPage() throws Exception {
        // A refused department list puts the state page on "error" and leaves the presenter
        // without a stored response.
        backend.answer(deptPath, BackendStandIn.envelope(0, "busy", null));
        FakeList<DeptListItem> list = new FakeList<>();
        FakePage page = new FakePage();
        DeptListPresenter presenter = deptList(list, page);

        presenter.loadDeptList();
        HttpTestSupport.await(() -> page.last != null);

        assertEquals("error", page.last);
        assertNull(presenter.getDeptListResponse());
    }

    /**
     * The modify-number screen as its presenters see it.
     */
    static class Screen extends ListFakes.QuietHost implements DialView, ModifyPhoneView, app.dial.modify.ModifyPhoneBaseView {
        /**
         * Set by showPhoneNumbers: the number now chosen for calling out, and the department it
         * belongs to, which is null when the employee's own number is chosen.
         */
        String phone;
        String deptId;
        EmployeeInfo employee;
        /**
         * Set by showModifyResult.
         */
        ConfirmModifyPhoneResponse result;

        @Override
        public void showEmployee(EmployeeInfo data) {
            employee = data;
        }

        @Override
        public void showPhoneNumbers(String dialPhone, String deptId) {
            this.phone = dialPhone;
            this.deptId = deptId;
        }

        @Override
        public void showModifyResult(ConfirmModifyPhoneResponse data) {
            result = data;
        }
    }
}
