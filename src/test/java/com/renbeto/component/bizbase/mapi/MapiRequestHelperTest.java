package com.renbeto.component.bizbase.mapi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.prefs.PreferenceUtil;
import app.sdk.base.core.util.crypto.CryptoUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.module.main.login.mapi.LoginRequest;
import com.ixratia.module.main.login.mapi.LoginResponse;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;
import com.sz.ucar.commonsdk.http.key.DynamicKeyManager;
import com.sz.ucar.commonsdk.http.key.MapiResultCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import stub.backend.BackendRequest;
import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The MAPI chain: MapiRequestHelper.execute -> CommonApiHelper -> RetrofitHttpService -> OkHttp ->
 * the backend stand-in, and back into the response class and the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class MapiRequestHelperTest extends HttpTestSupport {

    private static final String LOGIN = "resource/carbosapi/common/login/v1";

    /**
     * Each setLoadingShown call from the request is appended in order, so a correct request leaves
     * true followed by false.
     */
    private final List<Boolean> flags = new ArrayList<>();
    /**
     * Only the loading toggle is recorded, and toasts are ignored.
     */
    private final ActivityFlagSettable page = new ActivityFlagSettable() {
        @Override
        public void setLoadingShown(boolean bool) {
            flags.add(bool);
        }

        @Override
        public void showToastResource(int n, boolean... bool) {
        }

        @Override
        public void showToastMessage(String name, boolean... bool) {
        }
    };

    /**
     * Records what reaches the callback.
     */
    private static class LoginCallback extends MapiCallback<MapiHttpResponse<LoginResponse>> {
        /**
         * Null until onSuccess runs.
         */
        MapiHttpResponse<LoginResponse> success;
        /**
         * A Boolean rather than a boolean, so that null can mean onFinished never ran, while TRUE
         * and FALSE carry its isException argument.
         */
        Boolean finishedFlag;
        Object finishedData;

        @Override
        public void onSuccess(MapiHttpResponse<LoginResponse> obj) {
            success = obj;
        }

        @Override
        public void onFinished(boolean isException, Object data) {
            finishedFlag = isException;
            finishedData = data;
        }

        /**
         * True once either callback path has fired, which lets one wait cover both success and
         * failure.
         */
        boolean done() {
            return success != null || finishedFlag != null;
        }
    }

    /**
     * Builds a login whose loading changes go to the recording page, so every test can read the
     * flags.
     */
    private LoginRequest loginRequest(String user) {
        LoginRequest request = new LoginRequest(page);
        request.setUsername(user);
        request.setPasswd("secret");
        request.setDeviceType(1);
        return request;
    }

    @Test
    public void loginGoesToStandInAndBackIntoResponseClass() throws Exception {
        // Answers the login with code 1 and a content object, and the assertions below expect this
        // to reach onSuccess with those fields parsed.
        backend.answer(LOGIN, BackendStandIn.envelope(1, "", "{\"accountId\":\"a1\",\"empId\":\"e7\",\"empType\":2}"));

        final LoginCallback callback = new LoginCallback();
        // No key is set beforehand, so the helper performs the key handshake before sending the
        // login.
        MapiRequestHelper.execute(loginRequest("alice"), callback);
        HttpTestSupport.await(callback::done);

        assertNotNull(callback.success);
        LoginResponse content = callback.success.getContent();
        assertEquals("e7", content.getEmpId());
        assertEquals("a1", content.getAccountId());
        assertEquals(2, content.getEmpType());
        assertNull(callback.finishedFlag);
        // loading on, then off
        assertEquals(2, flags.size());
        assertTrue(flags.get(0));
        assertFalse(flags.get(1));

        // the key handshake ran first, then the login with the request's fields as JSON in q
        List<BackendRequest> requests = backend.requests();
        assertEquals(BackendStandIn.REFRESH_KEY_PATH, requests.get(0).getPath());
        BackendRequest login = requests.get(1);
        assertEquals(LOGIN, login.getPath());
        JSONObject q = JSON.parseObject(login.getField("q"));
        assertEquals("alice", q.getString("username"));
        assertEquals("secret", q.getString("passwd"));
        assertEquals(HttpTestSupport.APP_ID, login.getField("cid"));
        // the stand-in answered "use the static key", so the uid it gave is sent and the request
        // is signed with the static key
        assertEquals(BackendStandIn.DEFAULT_UID, login.getField("uid"));
        // Rebuilds the expected signature: the fields other than sign are sorted by key and joined
        // as key=value with ";", and the static key is then appended. For example, cid=A, q={..}
        // and uid=U give "cid=A;q={..};uid=U" followed by the key, and that text is what is
        // digested.
        SortedMap<String, String> signed = new TreeMap<>(login.getFields());
        signed.remove("sign");
        StringBuilder text = new StringBuilder();
        for (String key : signed.keySet()) {
            if (text.length() > 0) {
                text.append(';');
            }
            text.append(key).append('=').append(signed.get(key));
        }
        assertEquals(CryptoUtil.digest(text + HttpTestSupport.STATIC_KEY), login.getField("sign"));
        // The key taken from the handshake is kept for later requests.
        assertEquals(HttpTestSupport.STATIC_KEY, DynamicKeyManager.getDynamicKey());
    }

    @Test
    public void requestsQueuedDuringKeyRefreshFollowIt() throws Exception {
        // The 300 ms delay keeps the handshake pending while the second login is submitted, so
        // that login has to wait behind the handshake.
        backend.answer(BackendStandIn.REFRESH_KEY_PATH, request -> {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return BackendStandIn.envelope(1, "", "false", BackendStandIn.DEFAULT_UID);
        });
        backend.answer(LOGIN, BackendStandIn.envelope(1, "", "{\"empId\":\"e1\"}"));
        try {
            LoginCallback first = new LoginCallback();
            LoginCallback second = new LoginCallback();
            MapiRequestHelper.execute(loginRequest("first"), first);
            MapiRequestHelper.execute(loginRequest("second"), second);
            HttpTestSupport.await(() -> first.done() && second.done());

            assertNotNull(first.success);
            assertNotNull(second.success);
            List<BackendRequest> requests = backend.requests();
            // Three requests means one handshake and two logins, so the second login joined the
            // pending handshake instead of starting its own.
            assertEquals(3, requests.size());
            assertEquals(BackendStandIn.REFRESH_KEY_PATH, requests.get(0).getPath());
            assertEquals(1, backend.requests(BackendStandIn.REFRESH_KEY_PATH).size());
            assertEquals(2, backend.requests(LOGIN).size());
        } finally {
            backend.answer(BackendStandIn.REFRESH_KEY_PATH, BackendStandIn.envelope(1, "", "false", BackendStandIn.DEFAULT_UID));
        }
    }

    /**
     * The key handshake fails and the network is gone when its retry runs: the waiting login stays
     * queued, and once the network is back the next request starts a new handshake that sends
     * both logins.
     */
    @Test
    public void loginQueuedWhileOfflineGoesOutAfterTheNextHandshake() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so that the network can be restored afterwards, including in finally if an
        // assertion fails.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // This answer runs only once: it fails the handshake with code 0 and, while doing so,
        // drops the network, so the handshake's retry finds no connection.
        backend.answerOnce(BackendStandIn.REFRESH_KEY_PATH, request -> {
            shadowOf(connectivity).setActiveNetworkInfo(null);
            return BackendStandIn.envelope(0, "busy", null);
        });
        backend.answer(LOGIN, BackendStandIn.envelope(1, "", "{\"empId\":\"e1\"}"));
        try {
            LoginCallback first = new LoginCallback();
            MapiRequestHelper.execute(loginRequest("first"), first);
            // until the retry has met the dead network: the handshake's key is then no longer
            // both set and pending
            HttpTestSupport.await(() -> DynamicKeyManager.getDynamicKey() == null
                    || DynamicKeyManager.isKeyValid());

            // With the network back, the second login starts a new handshake, which then sends
            // both logins.
            shadowOf(connectivity).setActiveNetworkInfo(online);
            LoginCallback second = new LoginCallback();
            MapiRequestHelper.execute(loginRequest("second"), second);
            HttpTestSupport.await(() -> first.done() && second.done());

            assertNotNull(first.success);
            assertNotNull(second.success);
            // Two handshakes in total: the one that failed, and the one the second login
            // triggered.
            assertEquals(2, backend.requests(BackendStandIn.REFRESH_KEY_PATH).size());
        } finally {
            shadowOf(connectivity).setActiveNetworkInfo(online);
        }
    }

    @Test
    public void notLoginLogsOut() throws Exception {
        // The user is marked as logged in first, so that clearing the login afterwards can be
        // observed.
        UserInfoManager.setLogin(true);
        UserInfoManager.setUserId("u1");
        backend.answer(LOGIN, BackendStandIn.envelope(MapiResultCode.NOT_LOGIN.value(), "please log in", null));

        LoginCallback callback = new LoginCallback();
        MapiRequestHelper.execute(loginRequest("bob"), callback);
        HttpTestSupport.await(callback::done);

        assertNull(callback.success);
        // FALSE means onFinished ran without an exception, and the session is dropped as well.
        assertEquals(Boolean.FALSE, callback.finishedFlag);
        assertFalse(UserInfoManager.isLogin());
    }

    @Test
    public void expiredKeyIsRefreshedAndRequestResent() throws Exception {
        // answerOnce covers only the first login. The resent login falls through to the permanent
        // answer on the next line, so the flow needs no loop.
        backend.answerOnce(LOGIN, BackendStandIn.envelope(MapiResultCode.SECRETKEY_EXPIRED.value(), "key expired", null));
        backend.answer(LOGIN, BackendStandIn.envelope(1, "", "{\"empId\":\"e9\"}"));

        LoginCallback callback = new LoginCallback();
        MapiRequestHelper.execute(loginRequest("carol"), callback);
        HttpTestSupport.await(() -> callback.success != null);

        assertEquals("e9", callback.success.getContent().getEmpId());
        List<String> paths = new ArrayList<>();
        for (BackendRequest request : backend.requests()) {
            paths.add(request.getPath());
        }
        // handshake, expired answer, handshake again, resent login
        assertEquals(4, paths.size());
        assertEquals(BackendStandIn.REFRESH_KEY_PATH, paths.get(0));
        assertEquals(LOGIN, paths.get(1));
        assertEquals(BackendStandIn.REFRESH_KEY_PATH, paths.get(2));
        assertEquals(LOGIN, paths.get(3));
    }

    @Test
    public void networkErrorReachesOnFinished() throws Exception {
        // key first, so only the login meets the dead server
        DynamicKeyManager.setDynamicKey(HttpTestSupport.STATIC_KEY);
        String mapiUrl = System.getProperty("env.mapiUrl");
        BackendStandIn dead = BackendStandIn.start();
        dead.stop();
        try {
            System.setProperty("env.mapiUrl", dead.getBaseUrl());
            // Re-runs the application's onCreate after the property change, and again in finally
            // after the restore, so each run sees the current URL.
            RuntimeEnvironment.getApplication().onCreate();

            LoginCallback callback = new LoginCallback();
            MapiRequestHelper.execute(loginRequest("dave"), callback);
            HttpTestSupport.await(callback::done);

            assertNull(callback.success);
            assertEquals(Boolean.TRUE, callback.finishedFlag);
            // TRUE together with a Throwable is how a transport failure reaches the callback,
            // unlike a failure code in a response.
            assertTrue(callback.finishedData instanceof Throwable);
            // The loading indicator is turned off even when the request fails.
            assertFalse(flags.get(flags.size() - 1));
        } finally {
            System.setProperty("env.mapiUrl", mapiUrl);
            RuntimeEnvironment.getApplication().onCreate();
        }
    }

    @Test
    public void failedCodeGoesToOnFinishedWithResponse() throws Exception {
        PreferenceUtil.putString("key_uuid", "");
        // Code 7 is a plain failure code: onFinished receives FALSE and the response itself, whose
        // message the test reads back.
        backend.answer(LOGIN, BackendStandIn.envelope(7, "wrong password", null));

        LoginCallback callback = new LoginCallback();
        MapiRequestHelper.execute(loginRequest("erin"), callback);
        HttpTestSupport.await(callback::done);

        assertNull(callback.success);
        assertEquals(Boolean.FALSE, callback.finishedFlag);
        assertEquals("wrong password", ((MapiHttpResponse<?>) callback.finishedData).getMsg());
    }
}
