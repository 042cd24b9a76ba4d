/*
 * Drives the app's start through Robolectric: the launcher with its privacy dialogs, the login
 * screen against canned backend answers, the home screen that login opens, and the
 * forgotten-password flow. Each test builds one activity, clicks views found by id, and reads the
 * next started intent from that activity's shadow to learn which screen would open. Backend
 * answers are registered by path before the screen sends its request, and captured requests are
 * read back by the same path. Privacy consent lives in PrivacyStorage, so tests that start past
 * the launcher set it first.
 */
package com.ixratia.module.main;

import com.sz.ucar.commonsdk.http.core.HttpTestSupport;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.privacy.PrivacyDialog;
import app.privacy.PrivacyStorage;
import app.res2.Id;
import app.router.ShadowRouteClassUtils;
import home.tab.HomeTabItem;

import com.ixratia.module.main.home.activity.HomeActivity;
import com.ixratia.module.main.login.activity.ForgetPasswordActivity;
import com.ixratia.module.main.login.activity.UserLoginActivity;
import com.ixratia.module.main.splash.SplashActivity;
import com.ixratia.module.personalcenter.entrance.personal.SetNewPwdActivity;
import com.renbeto.component.R;
import com.renbeto.component.bizbase.user.UserInfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start as a user runs it: the launcher, privacy consent, login against the backend
 * stand-in, home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class StartChainTest extends HttpTestSupport {

    /**
     * Backend paths. An answer is registered under a path before the screen asks for it, and
     * backend.requests(path) returns what the screen sent there.
     */
    private static final String LOGIN = "resource/carbosapi/common/login/v1";
    private static final String USER_CONFIG = "resource/carbosapi/common/getUserConfig/v1";

    @Test
    public void launcherAsksForPrivacyConsentThenOpensLogin() {
        // The launcher test needs consent not yet given. If consent were already stored, no
        // privacy dialog would be the latest dialog and the instanceof check would fail.
        assertFalse(PrivacyStorage.isPrivacyAgreed());
        // setup() runs create, start and resume, so any dialog shown during start is already up
        // when the next line reads it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("privacy statement expected", dialog instanceof PrivacyDialog);
        // peekNextStartedActivity leaves the intent queued, while getNextStartedActivity removes
        // it, so nothing is used up before consent.
        assertNull("nothing opens before consent", shadowOf(splash).peekNextStartedActivity());

        dialog.findViewById(Id.positive_button).performClick();
        assertTrue(PrivacyStorage.isPrivacyAgreed());

        // Runs main-thread work scheduled up to 900 ms ahead on the paused looper. Login is only
        // queued after that, so reading the intent before this idle would find nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("login expected after consent", next);
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void decliningThePrivacyStatementAsksAgainBeforeAnythingElse() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog statement = ShadowDialog.getLatestDialog();

        // Declining keeps the user on the launcher and shows a second dialog instead of finishing
        // or moving on.
        statement.findViewById(Id.negative_button).performClick();

        Dialog tip = ShadowDialog.getLatestDialog();
        // Checked by reference: if the first statement were shown again, it would be the same
        // object and the check would fail.
        assertTrue("second, shorter consent dialog expected", tip != statement && tip.isShowing());
        assertFalse(PrivacyStorage.isPrivacyAgreed());
    }

    @Test
    public void loginLandsOnHomeWithTheTabsThePermissionGrants() throws Exception {
        PrivacyStorage.setPrivacyAgreed(true);
        // Code 1 is the answer that succeeds here, while code 2 in the wrong-password test makes
        // the screen show the message. The empId e7 in the data is what getUserId returns after
        // login.
        backend.answer(LOGIN,
                BackendStandIn.envelope(1, "", "{\"accountId\":\"a1\",\"empId\":\"e7\",\"empType\":1}"));
        // After a successful login the app also asks for the user config, so it is answered too.
        // The wrong-password test checks that this request never goes out.
        backend.answer(USER_CONFIG, BackendStandIn.envelope(1, "", HttpTestSupport.userConfig()));

        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(Id.edt_account)).setText("alice");
        ((EditText) login.findViewById(Id.edt_password)).setText("secret");
        // Checked only after both fields hold text, just before the click that depends on it.
        assertTrue(login.findViewById(Id.btn_login).isEnabled());
        login.findViewById(Id.btn_login).performClick();

        // Login finishes asynchronously, so the test waits until a started activity is queued
        // before taking it.
        HttpTestSupport.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserInfoManager.isLogin());
        assertEquals("e7", UserInfoManager.getUserId());
        assertEquals("alice", UserInfoManager.getRenbetoUserName());
        // The login answer has no phone field, so this number must come from the user config
        // answer.
        assertEquals("13800000000", UserInfoManager.getTel());
        // The request's "q" field carries the serialized query, and the typed account must appear
        // in it.
        assertTrue(backend.requests(LOGIN).get(0).getField("q").contains("alice"));

        // Home is built from the intent login produced, so it starts with whatever extras login
        // put in it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        List<String> titles = new ArrayList<>();
        // Titles are read from the presenter's tab items in order, not from views, so the list
        // order is the tab order.
        for (HomeTabItem item : home.getPresenter().getTabItems()) {
            titles.add(item.getTabTitle());
        }
        // The permission holds workbench and mine, no work-order tab.
        assertEquals(Arrays.asList("Workbench", "Mine"), titles);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysOnLogin() throws Exception {
        PrivacyStorage.setPrivacyAgreed(true);
        // A failing answer: code 2, a message, and no data.
        backend.answer(LOGIN, BackendStandIn.envelope(2, "Wrong password", null));

        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(Id.edt_account)).setText("alice");
        ((EditText) login.findViewById(Id.edt_password)).setText("bad");
        login.findViewById(Id.btn_login).performClick();

        // The toast has its own layout, so its text is read from the TextViewInfo view inside it.
        HttpTestSupport.await(() -> ShadowToast.getLatestToast() != null);
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(R.id.TextViewInfo);
        assertEquals("Wrong password", shown.getText().toString());
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(UserInfoManager.isLogin());
        // Without a user config request, the failed login is shown to stop before configuration
        // loads.
        assertTrue(backend.requests(USER_CONFIG).isEmpty());
    }

    @Test
    public void forgotPasswordOfAFranchiseeAccountLeadsToSettingANewPassword() throws Exception {
        PrivacyStorage.setPrivacyAgreed(true);
        // Account type 2 is set before the screen is built, so the forgot-password screen uses the
        // distributor validation path answered below.
        UserInfoManager.setAccountType(2);
        backend.answer("resource/bos/distributor/validateAccount",
                BackendStandIn.envelope(1, "", "{\"accountId\":3,\"securityTelephone\":\"138****0000\"}"));

        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ((EditText) forget.findViewById(Id.edt_account)).setText("shop 01");
        forget.findViewById(Id.btn_commit).performClick();

        // Validation is asynchronous, so the test waits for the next screen to be queued.
        HttpTestSupport.await(() -> shadowOf(forget).peekNextStartedActivity() != null);
        Intent next = shadowOf(forget).getNextStartedActivity();
        assertEquals(SetNewPwdActivity.class.getName(), next.getComponent().getClassName());
        // The masked phone from the answer passes to the next screen unchanged, as the "phone"
        // extra.
        assertEquals("138****0000", next.getStringExtra("phone"));
        // Spaces are taken out of the account before it is sent.
        assertTrue(backend.requests("resource/bos/distributor/validateAccount").get(0).getField("q").contains("shop01"));
    }
}
