/*
 * Tests the department-picking presenter against a fake page that records each call it receives.
 * setUp builds the presenter and reads the three request paths from the request classes
 * themselves, so primed answers always match the paths the presenter posts to. Each test primes
 * one path, calls one presenter method and waits on the field that method's view callback sets. A
 * refused list is expected to end only in hideLoading.
 */
package app.dept;

import app.ListFakes;
import com.renbeto.component.bizbase.citylist.mapi.UserCityRequest;
import com.renbeto.component.bizbase.citylist.model.RCarCityInfo;
import com.renbeto.component.bizbase.deptlist.mapi.DeptListRequest;
import com.renbeto.component.bizbase.deptlist.mapi.FranchiseeDeptListRequest;
import com.renbeto.component.bizbase.deptlist.model.DeptInfo;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.dept.list.DeptListPresenter;
import app.dept.list.DeptListView;
import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Picking a department, the rules under the screen: an unknown or missing city, a city without
 * departments, a franchisee's departments and a refused list, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeptSelectJobsTest extends HttpTestSupport {

    private final FakePage page = new FakePage();
    private DeptListPresenter presenter;
    private String cities;
    private String depts;
    private String franchisee;

    /**
     * states keeps the order of showNoDepts and showContent calls, and shown stays null until
     * showDepts. hasMore is a Boolean so it stays null until showCity runs, which lets a test wait
     * for showCity even when the city it passes is null.
     */
    static class FakePage extends ListFakes.QuietHost implements DeptListView {
        final List<String> states = new ArrayList<>();
        ArrayList<DeptInfo> shown;
        RCarCityInfo city;
        Boolean hasMore;
        int loadingHidden;

        @Override
        public void showDepts(ArrayList<DeptInfo> deptList) {
            shown = deptList;
        }

        @Override
        public void showCity(RCarCityInfo cityInfo, boolean more) {
            city = cityInfo;
            hasMore = more;
        }

        @Override
        public void showNoDepts() {
            states.add("empty");
        }

        @Override
        public void showMessage(String s) {
        }

        @Override
        public void hideLoading() {
            loadingHidden++;
        }

        @Override
        public void showContent() {
            states.add("content");
        }
    }

    @Before
    public void setUp() throws Exception {
        presenter = new DeptListPresenter(RuntimeEnvironment.getApplication(), page);
        // The request objects are built only to read their URL paths; the page serves as their
        // host.
        cities = new UserCityRequest(page).getUrlAction();
        depts = new DeptListRequest(page).getUrlAction();
        franchisee = new FranchiseeDeptListRequest(page).getUrlAction();
    }

    @Test
    public void anUnknownCityFallsBackToTheOnlyOne() throws Exception {
        // The list holds one city, with id 1.
        backend.answer(cities, ok("{\"cityList\":[{\"cityId\":1,\"cityName\":\"Beijing\"}]}"));

        // 99 matches no listed city, so the only city, id 1, is shown, with hasMore false.
        presenter.loadUserCity(99);
        HttpTestSupport.await(() -> page.city != null);

        assertEquals(1, page.city.getCityId());
        assertFalse(page.hasMore);
    }

    @Test
    public void noCitiesGiveNoCity() throws Exception {
        backend.answer(cities, ok("{\"cityList\":[]}"));

        // The wait is on hasMore because with an empty list showCity is expected to pass a null
        // city.
        presenter.loadUserCity(-1);
        HttpTestSupport.await(() -> page.hasMore != null);

        assertNull(page.city);
    }

    @Test
    public void aCityWithoutDepartmentsShowsTheEmptyPage() throws Exception {
        backend.answer(depts, ok("{\"deptList\":[]}"));

        // An empty deptList leads to showNoDepts ("empty"), and showDepts is never called.
        presenter.loadDeptList(3);
        HttpTestSupport.await(() -> page.states.contains("empty"));

        assertNull(page.shown);
    }

    @Test
    public void aFranchiseeSeesTheirDepartments() throws Exception {
        // The franchisee answer is a bare JSON array, and the departments are shown in the array's
        // order.
        backend.answer(franchisee, ok("[{\"deptId\":\"f1\",\"deptName\":\"West\"},{\"deptId\":\"f2\",\"deptName\":\"North\"}]"));

        presenter.loadFranchiseeDeptList();
        HttpTestSupport.await(() -> page.shown != null);

        assertEquals(2, page.shown.size());
        assertEquals("f2", page.shown.get(1).getDeptId());
    }

    @Test
    public void aRefusedListOnlyEndsTheLoading() throws Exception {
        // With code 0 the page only counts hideLoading. No state and no list reach it.
        backend.answer(depts, BackendStandIn.envelope(0, "busy", null));

        presenter.loadDeptList(3);
        HttpTestSupport.await(() -> page.loadingHidden > 0);

        assertNull(page.shown);
        assertTrue(page.states.isEmpty());
    }
}
