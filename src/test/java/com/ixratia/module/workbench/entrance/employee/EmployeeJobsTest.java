package com.ixratia.module.workbench.entrance.employee;

import android.app.Activity;
import android.content.Intent;

import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static com.sz.ucar.commonsdk.http.core.HttpTestSupport.awaitText;
import static com.sz.ucar.commonsdk.http.core.HttpTestSupport.lastQuery;
import static com.sz.ucar.commonsdk.http.core.HttpTestSupport.ok;
import static org.junit.Assert.assertEquals;

/**
 * Employee management: one employee's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployeeJobsTest extends HttpTestSupport {

    private static final String DETAIL = "resource/carbosapi/employee/detail/v1";

    @Test
    public void detailShowsTheEmployee() throws Exception {
        backend.answer(DETAIL, ok("{\"name\":\"Li Lei\",\"empNo\":\"E100\",\"deptName\":\"North store\",\"phone\":\"13800000000\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmpDetailActivity.class);
        intent.putExtra("id", 100L);
        Activity activity = Robolectric.buildActivity(EmpDetailActivity.class, intent).setup().get();
        awaitText(activity, "Li Lei");
        awaitText(activity, "North store");
        assertEquals(100L, lastQuery(DETAIL).getLongValue("empId"));
    }
}
