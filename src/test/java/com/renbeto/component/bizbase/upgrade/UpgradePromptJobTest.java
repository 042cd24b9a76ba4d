/*
 * Logs in and makes the backend answer the upgrade check with a non-forced version 2.0 whose
 * package URL points back at the same backend. It then taps the settings screen's version-check
 * row. The test waits for the prompt dialog and checks its title, description and Cancel button.
 * It taps the positive button and expects the dialog to close and a request for the package path
 * to reach the backend.
 */
package com.renbeto.component.bizbase.upgrade;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.ixratia.module.personalcenter.entrance.personal.SettingActivity;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendStandIn;

import app.res.strings.ViewIds;
import app.res2.Id;

/**
 * The upgrade prompt (UpgradeFragment), shown when the settings screen's version check finds a new
 * version, and its download, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradePromptJobTest extends HttpTestSupport {

    @Test
    public void aNewVersionIsOfferedAndItsPackageDownloaded() throws Exception {
        HttpTestSupport.logIn();
        // fullPkgUrl is built from the backend's own base URL, so the download after confirming
        // arrives at "pkg/app.apk", which is answered just below. With isForce false, the prompt
        // is expected to offer Cancel.
        backend.answer("app/appUpgrade", BackendStandIn.envelope(0, "", "{\"isUpgrade\":true,\"isForce\":false,\"versionName\":\"2.0\","
                + "\"upgradeDesc\":\"Faster lists\",\"fullPkgUrl\":\"" + backend.getBaseUrl() + "pkg/app.apk\"}"));
        // The body is not a real package; only the arrival of the request is checked.
        backend.answer("pkg/app.apk", "PK-not-a-real-package");

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(ViewIds.check_vision).performClick();
        // The check answers asynchronously, so the dialog is polled for instead of being read
        // right after the click.
        HttpTestSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        View shown = prompt.getWindow().getDecorView();
        assertNotNull(HttpTestSupport.findText(shown, "New version 2.0"));
        assertNotNull(HttpTestSupport.findText(shown, "Faster lists"));
        assertNotNull(HttpTestSupport.findText(shown, "Cancel"));

        prompt.findViewById(Id.positive_button).performClick();
        assertTrue(!prompt.isShowing());
        // The download request reaching the backend shows that the positive button started it.
        HttpTestSupport.awaitRequest("pkg/app.apk");
    }
}
