package com.ixratia.module.asset.settle.detail;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settle job "finish a settlement": SettleFinishActivity.start(activity, taskId) (the list/detail
 * "finish" button) loads the server fees from action/bos/ams/settle/complete/form into the form;
 * the iron-plate choice is a tap on Yes or No; See example opens the example, which back closes;
 * leaving a form with input asks first instead of closing.
 */
@RunWith(RobolectricTestRunner.class)
public class SettleFinishTest extends HttpTestSupport {

    private static final String FORM = "action/bos/ams/settle/complete/form";

    @Test
    public void loadsTheFeesAndAsksBeforeLeavingAnEditedForm() throws Exception {
        backend.answer(FORM, BackendStandIn.envelope(1, "", "{\"purchaseTaxFees\":\"1000\",\"vehicleNoFees\":\"200\"}"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SettleFinishActivity.start(caller, "T8");
        Intent intent = shadowOf(caller).getNextStartedActivity();

        SettleFinishActivity activity = Robolectric.buildActivity(SettleFinishActivity.class, intent).setup().get();
        HttpTestSupport.await(() -> "1000".contentEquals(activity.purchaseTaxFeeEt.getText()));
        assertEquals("200", activity.vehicleNoFeeEt.getText().toString());
        assertEquals("T8", JSON.parseObject(backend.requests(FORM).get(0).getField("q")).getString("taskId"));

        android.view.View screen = activity.getWindow().getDecorView();
        ((android.view.View) findText(screen, "Yes").getParent()).performClick();
        assertEquals(Boolean.TRUE, activity.getFormModel().getNeedIron());
        userPauses();
        findText(screen, "See example").performClick();
        assertTrue(activity.exampleLayout.isShown());
        activity.onBackPressed();
        assertFalse(activity.exampleLayout.isShown());

        activity.vehicleNoEt.setText("辽B12345");
        activity.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
