/*
 * Picks a department through DeptSelectActivity started for result from a host activity. The city
 * id passed to start() is sent as cityId in the department query, and that city's name is shown.
 * Groups are listed with their children. The tapped entry comes back in the result intent together
 * with the city, under "extra_result_data_dept" and "extra_result_data_city". A second test covers
 * a group whose JSON has no "children" key at all.
 */
package com.renbeto.component.bizbase.deptlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.renbeto.component.R;
import com.renbeto.component.bizbase.citylist.model.RCarCityInfo;
import com.renbeto.component.bizbase.deptlist.activity.DeptSelectActivity;
import com.renbeto.component.bizbase.deptlist.model.DeptInfo;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Picking a department (DeptSelectActivity, as the employee screens start it) against the backend
 * stand-in: the asked city's departments by group, the tapped one handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class DeptPickJobTest extends HttpTestSupport {

    private static final String CITIES = "resource/carbosapi/user/getUserCityList/v1";
    private static final String DEPTS = "resource/carbosapi/user/getCityDeptList/v1";

    @Test
    public void theDepartmentsOfTheAskedCityAreListedAndTheTappedOneReturned() throws Exception {
        HttpTestSupport.logIn();
        // City 2 is "Shanghai". Seeing that name on screen shows the picker resolved the city
        // passed to start().
        backend.answer(CITIES, ok("{\"cityList\":[{\"cityId\":1,\"cityName\":\"Beijing\"},"
                + "{\"cityId\":2,\"cityName\":\"Shanghai\"}]}"));
        // Group "East" holds departments 5 and 6. Group "West" has an empty children list.
        backend.answer(DEPTS, ok("{\"deptList\":[{\"deptId\":\"g1\",\"deptName\":\"East\",\"children\":["
                + "{\"deptId\":\"5\",\"deptName\":\"Pudong\"},{\"deptId\":\"6\",\"deptName\":\"Jinqiao\"}]},"
                + "{\"deptId\":\"g2\",\"deptName\":\"West\",\"children\":[]}]}"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeptSelectActivity.start(host, 2, 6);
        // The picker is started for result, so the intent is read from the for-result record, not
        // from getNextStartedActivity().
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        DeptSelectActivity page = Robolectric.buildActivity(DeptSelectActivity.class, started).setup().get();
        for (String text : new String[]{"Shanghai", "East", "West", "Pudong", "Jinqiao"}) {
            HttpTestSupport.awaitText(page, text);
        }
        // The first argument of start(), 2, is what the department query carries as cityId.
        assertEquals(2, lastQuery(DEPTS).getLongValue("cityId"));
        ListView depts = page.findViewById(R.id.sticky_list);
        // List position 1 turns out to be Jinqiao: the result below carries deptId "6".
        depts.performItemClick(depts.getChildAt(1), 1, 1);

        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Intent result = shadowOf(page).getResultIntent();
        assertEquals("6", ((DeptInfo) result.getSerializableExtra("extra_result_data_dept")).getDeptId());
        // The city comes back with the department, still id 2.
        assertEquals(2, ((RCarCityInfo) result.getSerializableExtra("extra_result_data_city")).getCityId());
    }

    @Test
    public void aGroupWithoutDepartmentsIsListedWithTheOthers() throws Exception {
        HttpTestSupport.logIn();
        backend.answer(CITIES, ok("{\"cityList\":[{\"cityId\":2,\"cityName\":\"Shanghai\"}]}"));
        // The first group comes with no department list at all.
        backend.answer(DEPTS, ok("{\"deptList\":[{\"deptId\":\"g1\",\"deptName\":\"East\"},"
                + "{\"deptId\":\"g2\",\"deptName\":\"West\",\"children\":[{\"deptId\":\"6\",\"deptName\":\"Jinqiao\"}]}]}"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeptSelectActivity.start(host, 2, 6);
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        DeptSelectActivity page = Robolectric.buildActivity(DeptSelectActivity.class, started).setup().get();
        // The test passes once all three texts are shown. A group lacking children must neither
        // stop the list nor hide West's department.
        for (String text : new String[]{"East", "West", "Jinqiao"}) {
            HttpTestSupport.awaitText(page, text);
        }
    }
}
