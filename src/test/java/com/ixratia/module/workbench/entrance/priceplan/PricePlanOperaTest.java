/*
 * Fills the price-plan form in PricePlanOperaActivity and checks what it sends for a create and
 * for an update. The create test opens the form from the home's new button, names the plan, picks
 * a start and an end a day apart, turns on the switch and saves. That query must carry tomorrow's
 * and the next day's dates with seconds at 00, and the form then finishes and opens the plan
 * detail. The update test opens the form from a loaded plan detail, so the name and the server's
 * separate date and time fields come prefilled. It expects them sent back as single date-times
 * together with the plan id and operType 1.
 */
package com.ixratia.module.workbench.entrance.priceplan;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.renbeto.component.R;
import com.renbeto.component.base.utils.DateTimeUtils;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Price plan form: a new plan from the price-plan home, and an update from the plan's detail. */
@RunWith(RobolectricTestRunner.class)
public class PricePlanOperaTest extends HttpTestSupport {

    /**
     * CREATE takes the new plan and OPER takes the update in the second test.
     */
    private static final String CREATE = "action/bos/allianceBusiness/addPricePlan/v1";
    private static final String OPER = "action/bos/allianceBusiness/operPricePlan/v1";

    @Test
    public void newPlanIsSentWithItsTimesAndItsDetailOpens() throws Exception {
        logIn();
        backend.answer("resource/bos/allianceBusiness/cityDeptList/v1", ok("[]"));
        backend.answer("resource/bos/chain/pricePlanList/v1", ok("[{\"id\":3,\"name\":\"Summer plan\",\"status\":1},"
                + "{\"id\":4,\"name\":\"Winter plan\",\"status\":1}]"));
        // The create answer, 11, is the new plan's id, and after saving the form goes on to open a
        // plan detail.
        backend.answer(CREATE, ok("11"));
        PricePlanHomeActivity home = Robolectric.buildActivity(PricePlanHomeActivity.class).setup().get();
        // Waiting for the second plan makes sure the home list has loaded before New is tapped.
        awaitText(home, "Winter plan");
        home.findViewById(R.id.btn_new).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        PricePlanOperaActivity form = Robolectric.buildActivity(PricePlanOperaActivity.class, open).setup().get();

        ((EditText) form.findViewById(R.id.et_plan_name)).setText("Autumn plan");
        // Start: today turned to tomorrow; the end opens at the start plus a minute and is turned a day on.
        pickDay(form, R.id.tv_plan_start_time, 1);
        // The end picker opens on its earliest time (each wheel's first row), and that row shows.
        pickDay(form, R.id.tv_plan_end_time, 1, 1);
        // Turning the switch on is what makes the request carry status 1.
        form.findViewById(R.id.switch_enable).performClick();
        // Checking that save is enabled first makes an incomplete form fail here, rather than
        // later as a missing request.
        assertTrue(form.findViewById(R.id.btn_save).isEnabled());
        form.findViewById(R.id.btn_save).performClick();

        awaitRequest(CREATE);
        JSONObject q = lastQuery(CREATE);
        assertEquals("Autumn plan", q.getString("pricePlanName"));
        // The expected dates are rebuilt from today's calendar: the start is today plus one day
        // and the end is today plus two days.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        // Only the hours and minutes are left free and the seconds must be 00; the message
        // argument prints the actual string if the pattern fails.
        assertTrue(q.getString("startTime"), q.getString("startTime").matches(DateTimeUtils.formatDate(day.getTimeInMillis()) + " \\d\\d:\\d\\d:00"));
        day.add(Calendar.DATE, 1);
        assertTrue(q.getString("endTime"), q.getString("endTime").matches(DateTimeUtils.formatDate(day.getTimeInMillis()) + " \\d\\d:\\d\\d:00"));
        assertEquals(1, q.getIntValue("status"));
        // The started activity is checked only once the form is finishing after the create.
        await(form::isFinishing);
        Intent detail = shadowOf(form).getNextStartedActivity();
        assertEquals(PricePlanDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void updateSendsTheServersDatesBackAsDateTimes() throws Exception {
        logIn();
        // Plan 3 has status 0, with its dates and times in separate fields, two normal scopes and
        // no special ones.
        backend.answer("resource/bos/allianceBusiness/scopeInfo/v1", ok("{\"pricePlanVo\":{\"id\":3,\"name\":\"Summer plan\","
                + "\"status\":0,\"startDate\":\"2025\u5e7406\u670801\u65e5\",\"startTime\":\"08:00\","
                + "\"endDate\":\"2025\u5e7408\u670831\u65e5\",\"endTime\":\"20:00\"},"
                + "\"normalScopeList\":[{\"scopeId\":7,\"scopeType\":1},{\"scopeId\":8,\"scopeType\":1}],\"specialScopeList\":[]}"));
        // A null body is enough, because only the request's query is checked.
        backend.answer(OPER, ok("null"));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PricePlanDetailActivity.class).putExtra("id", 3L);
        PricePlanDetailActivity detail = Robolectric.buildActivity(PricePlanDetailActivity.class, intent).setup().get();
        // Seeing the start time confirms the detail has filled in before Update is tapped.
        awaitText(detail, "08:00");
        detail.findViewById(R.id.btn_update).performClick();
        // The form is built from the intent the detail started, so what the detail passes is what
        // prefills the form.
        PricePlanOperaActivity form = Robolectric.buildActivity(PricePlanOperaActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        EditText name = form.findViewById(R.id.et_plan_name);
        assertEquals("Summer plan", name.getText().toString());
        name.setText("Summer plan B");
        form.findViewById(R.id.btn_save).performClick();

        awaitRequest(OPER);
        JSONObject q = lastQuery(OPER);
        assertEquals(3L, q.getLongValue("pricePlanId"));
        // The plan id 3 comes from the detail, and this update is sent with operType 1.
        assertEquals(1, q.getIntValue("operType"));
        // The server's startDate and startTime go back joined into one date-time with seconds 00,
        // and the end is handled the same way.
        assertEquals("2025-06-01 08:00:00", q.getString("startTime"));
        assertEquals("2025-08-31 20:00:00", q.getString("endTime"));
        await(form::isFinishing);
    }
}
