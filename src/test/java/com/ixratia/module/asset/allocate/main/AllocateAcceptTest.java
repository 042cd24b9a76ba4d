/*
 * Sets a workbench permission that holds the allocate app, then opens the allocate list. It
 * accepts a task through its row button and the confirmation dialog. It then checks that the
 * accept request names the task and that the list is requested again afterwards.
 */
package com.ixratia.module.asset.allocate.main;

import com.ixratia.module.asset.AssetWorkbenchSupport;
import com.renbeto.component.R;

import com.google.gson.Gson;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.user.config.UserConfigResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;

/**
 * The allocate list's row buttons (AbstractAllocateButtonPresenter) from the workbench's allocate
 * app: "accept" asks to confirm, takes the task and reloads the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AllocateAcceptTest extends AssetWorkbenchSupport {

    private static final String LIST = "action/bos/ams/vits/task/list";
    private static final String ACCEPT = "action/bos/ams/vits/against";

    /** The user's workbench holds the allocate app. */
    @Before
    public void allowAllocate() {
        // The permission nests the allocate menu code under an application group, under the
        // workbench. It is the same code that openFromWorkbench receives below. Clearing the cache
        // after setting it makes the new permission the one that is read.
        UserInfoManager.setPermission(new Gson().fromJson("{\"permission\":{\"workbench\":{\"menuCode\":\"070001000000000000\","
                + "\"allApplicationMenus\":[{\"menuCode\":\"070001003000000000\",\"applicationMenus\":["
                + "{\"menuCode\":\"070001003003000000\",\"menuName\":\"Allocate\"}]}]}}}", UserConfigResponse.class).getPermission());
        UserInfoManager.clearPermissionCache();
    }

    @Test
    public void acceptingATaskConfirmsTakesItAndReloads() throws Exception {
        // Only row T2 carries the accept button role, so the single "Accept" on screen belongs to
        // it. The counts give status 2 the value "5", which is checked below.
        backend.answer(LIST, ok("{\"dataList\":[{\"taskId\":\"T1\",\"vehicleNo\":\"AL-0001\",\"status\":1},"
                + "{\"taskId\":\"T2\",\"vehicleNo\":\"AL-0002\",\"status\":1,"
                + "\"buttonRoles\":[{\"code\":\"070001003003005001\",\"name\":\"Accept\"}]}],\"countList\":["
                + "{\"status\":1,\"countStr\":\"2\"},{\"status\":2,\"countStr\":\"5\"},{\"status\":3,\"countStr\":\"7\"}]}"));
        backend.answer(ACCEPT, ok(null));

        AllocateMainActivity list = openFromWorkbench("070001003003000000", AllocateMainActivity.class);
        awaitText(list, "AL-0002");
        awaitText(list, "Accept");
        assertOnScreen(list, "5");
        // Counts the list loads before the tap. The final wait needs a count above this number,
        // and only a reload after the accept can give one.
        int loads = backend.requests(LIST).size();
        findText(list.getWindow().getDecorView(), "Accept").performClick();

        // Accept asks first; the request is sent only after the dialog's positive button is
        // pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        awaitRequest(ACCEPT);
        assertEquals("T2", lastQuery(ACCEPT).getString("taskId"));
        await(() -> backend.requests(LIST).size() > loads);
    }
}
