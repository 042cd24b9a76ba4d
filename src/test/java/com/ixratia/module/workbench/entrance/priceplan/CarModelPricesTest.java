package com.ixratia.module.workbench.entrance.priceplan;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renbeto.component.R;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Car-model prices of a time scope: from the scope's detail, pick a model, enter its prices, save. */
@RunWith(RobolectricTestRunner.class)
public class CarModelPricesTest extends HttpTestSupport {

    private static final String SAVE = "action/bos/allianceBusiness/configModelPrice/v1";
    /**
     * Two enabled models, 51 "Compact" and 52 "Estate"; only Estate is picked.
     */
    private static final String MODELS = "[{\"modelId\":51,\"modelName\":\"Compact\",\"status\":true},"
            + "{\"modelId\":52,\"modelName\":\"Estate\",\"status\":true}]";

    @Test
    public void pickedModelsPricesAreSavedForTheScopeAndStore() throws Exception {
        logIn();
        // Two stores in the same city, and the first one (31, Harbour Store) is the one the flow
        // is expected to carry through.
        backend.answer("resource/bos/allianceBusiness/cityDeptList/v1", ok("[{\"cityId\":10,\"cityName\":\"Test City\","
                + "\"deptId\":31,\"deptName\":\"Harbour Store\"},{\"cityId\":10,\"cityName\":\"Test City\",\"deptId\":32,\"deptName\":\"Station Store\"}]"));
        // The plan detail gives scope 7, which the save is expected to send as "scopeId".
        backend.answer("resource/bos/allianceBusiness/pricePlanDetail/v1", ok("{\"pricePlanInfoVO\":{\"id\":3,\"name\":\"Summer plan\"},"
                + "\"scopeInfoVO\":{\"scopeId\":7,\"scopeType\":1,\"scopeDays\":3},\"priceList\":[]}"));
        backend.answer("resource/bos/allianceBusiness/modelList/v1", ok(MODELS));
        backend.answer(SAVE, ok("\"ok\""));
        // As a time scope's row in the plan detail opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeScopeDetailActivity.class).putExtra("id", 7L);
        TimeScopeDetailActivity scope = Robolectric.buildActivity(TimeScopeDetailActivity.class, intent).setup().get();
        awaitText(scope, "Harbour Store");
        // Waiting for the add-price label as well as the store name means the detail answer has
        // been applied before the set-price tap.
        awaitText(scope, scope.getString(R.string.wb_price_plan_action_add_price));
        scope.findViewById(R.id.btn_set_price).performClick();

        PricePlanCarModelListActivity models = Robolectric.buildActivity(PricePlanCarModelListActivity.class,
                shadowOf(scope).getNextStartedActivity()).setup().get();
        // The model list heads itself with the city and store names joined by a space.
        awaitText(models, "Test City Harbour Store");
        awaitText(models, "Estate");
        assertEquals(31L, lastQuery("resource/bos/allianceBusiness/modelList/v1").getLongValue("deptId"));
        ((android.view.View) findText(models.getWindow().getDecorView(), "Estate").getParent()).performClick();
        models.findViewById(R.id.btn_set_price).performClick();

        PricePlanCarModelListSetPriceActivity prices = Robolectric.buildActivity(PricePlanCarModelListSetPriceActivity.class,
                shadowOf(models).getNextStartedActivity()).setup().get();
        awaitText(prices, "Estate");
        RecyclerView rows = prices.findViewById(R.id.rv_car_model);
        ((EditText) rows.findViewById(R.id.et_workday_price)).setText("199");
        ((EditText) rows.findViewById(R.id.et_weekend_price)).setText("259.5");
        prices.findViewById(R.id.btn_confirm).performClick();

        awaitRequest(SAVE);
        JSONObject q = lastQuery(SAVE);
        assertEquals(7L, q.getLongValue("scopeId"));
        assertEquals(31L, q.getLongValue("deptId"));
        JSONArray sent = q.getJSONArray("modelPriceList");
        assertEquals(1, sent.size());
        assertEquals(52L, sent.getJSONObject(0).getLongValue("modelId"));
        // The weekend price is sent as the string typed, "259.5", not as a rounded number.
        assertEquals("259.5", sent.getJSONObject(0).getString("weekendPrice"));
        await(prices::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(prices).getResultCode());
    }
}
