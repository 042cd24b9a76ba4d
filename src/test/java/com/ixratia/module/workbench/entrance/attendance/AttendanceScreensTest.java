package com.ixratia.module.workbench.entrance.attendance;

import android.app.Activity;

import com.ixratia.module.workbench.entrance.attendance.activity.AttendanceRuleActivity;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static com.sz.ucar.commonsdk.http.core.HttpTestSupport.awaitRequest;
import static com.sz.ucar.commonsdk.http.core.HttpTestSupport.awaitText;
import static com.sz.ucar.commonsdk.http.core.HttpTestSupport.ok;

/**
 * Attendance rules screen against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceScreensTest extends HttpTestSupport {

    private static final String RULES = "resource/bos/attendance/getRuleInfo";

    @Test
    public void rulesScreenShowsTheRuleTimes() throws Exception {
        backend.answer(RULES, ok("{\"attendanceType\":0,\"attendanceTimes\":[\"09:00-18:00\"],\"exceptionRules\":[],\"humanizationRules\":[],\"addressList\":[]}"));
        Activity activity = Robolectric.buildActivity(AttendanceRuleActivity.class).setup().get();
        awaitRequest(RULES);
        awaitText(activity, "09:00-18:00");
    }
}
