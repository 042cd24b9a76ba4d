/*
 * Opens the maintenance detail screen with a long "id" extra of 5 and an answered detail path. It
 * waits for the detail request and then for the answered plate, so the plate can only come from
 * that answer.
 */
package com.ixratia.module.asset.maintenance.main;

import android.app.Activity;

import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import com.ixratia.module.asset.maintenance.detail.MaintenanceDetailActivity;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * Maintenance sheet detail: the sheet's vehicle as the server gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceJobsTest extends HttpTestSupport {

    @Test
    public void detailOfASheetShowsItsVehicle() throws Exception {
        String detail = "action/bos/maintenance/detail";
        backend.answer(detail, HttpTestSupport.ok("{\"vehicleNo\":\"京E55555\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaintenanceDetailActivity.class);
        intent.putExtra("id", 5L);
        Activity activity = Robolectric.buildActivity(MaintenanceDetailActivity.class, intent).setup().get();
        // Awaiting the request before the text separates the two failures: no request at all, or a
        // request whose answer never shows.
        HttpTestSupport.awaitRequest(detail);
        HttpTestSupport.awaitText(activity, "京E55555");
    }
}
