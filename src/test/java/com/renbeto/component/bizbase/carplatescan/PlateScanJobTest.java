package com.renbeto.component.bizbase.carplatescan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import dalravex.lpr.CardRecoActivity;

/**
 * Scanning a licence plate (PlateScanHelper.requestScan, as the search screens call it) up to the
 * scan screen: with the camera allowed, the plate-OCR scan screen opens with the scan overlay. The
 * recognition itself needs the camera and the native engine.
 */
@RunWith(RobolectricTestRunner.class)
public class PlateScanJobTest extends HttpTestSupport {

    @Test
    public void withTheCameraAllowedTheScanScreenOpensWithItsOverlay() throws Exception {
        HttpTestSupport.logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> plates = new ArrayList<>();
        PlateScanHelper.requestScan(host).subscribe(plates::add, e -> { });

        HttpTestSupport.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CardRecoActivity.class.getName(), started.getComponent().getClassName());
        CardRecoActivity scan = Robolectric.buildActivity(CardRecoActivity.class, started).setup().get();
        assertTrue(((android.view.ViewGroup) scan.findViewById(android.R.id.content)).getChildAt(0) instanceof PlateScanLayout);
        assertTrue(plates.isEmpty());
    }
}
