/*
 * Runs the car-lock operators in NET mode against a local backend that is started for each test,
 * with CarOperateManager pointed at it. setUp registers answers for the message id, lock, fuel,
 * status polling and vehicle state. Status replies take values from optStatuses, and state replies
 * return whatever the state field holds when the request arrives. Each test therefore shapes the
 * flow by filling those two fields before starting an operator. reply() wraps every answer in the
 * server envelope, encrypted with the SDK's current dynamic key, and decryptedQ opens a request's
 * q field with KEY. listener() stores callbacks in result and operationResult, and waitFor drives
 * the main looper until they are set.
 */
package com.sz.ucar.carlocklib;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvalix.common.CRListener;
import com.lorvalix.common.UShareCarManager;
import com.lorvalix.common.bean.DeviceRequestInfo;
import com.lorvalix.common.bean.ResponseCarState;
import com.lorvalix.v1.sharecar.security.SignUtils;
import com.lorvalix.v1.sharecar.utils.AESCryptor;
import com.lorvalix.v2.sharecar.UShareCar;
import com.sz.ucar.carlocklib.listener.OperateListener;
import com.sz.ucar.carlocklib.operate.CloseFuelElecOperator;
import com.sz.ucar.carlocklib.operate.LockCarOperator;
import com.sz.ucar.carlocklib.operate.OpenLockOperator;
import com.sz.ucar.carlocklib.operate.UpdatePasswordOperator;
import com.sz.ucar.commonsdk.http.core.HttpConfig;
import com.sz.ucar.framework.http.retrofit.RetrofitHttpService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import stub.backend.BackendRequest;
import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The car-operation jobs in NET mode (17, what the app's tasks pass), through CarOperateManager,
 * the carlocklib operators and the SDK 2.0 NetCommitRequest, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CarOperateNetTest {
    /**
     * The initial dynamic key given to init; decryptedQ always decrypts with it.
     */
    private static final String KEY = "abcd1234ef56";
    private static final String MSG_PATH = "resource/vcsapi/v1/getMsgId";
    private static final String LOCK_PATH = "action/vcsapi/v1/openOrCloseLock";
    private static final String FUEL_PATH = "action/vcsapi/v1/ignitionCoilPrc";
    private static final String STATUS_PATH = "resource/vcsapi/v1/obtCmdPrcCond";
    private static final String STATE_PATH = "resource/vcsapi/v1/getVehicleDeviceInfo";

    private BackendStandIn backend;
    /**
     * Each status reply removes the head while more than one value remains, then keeps repeating
     * the last one. For [2, 5], the first poll gets 2 and every later poll gets 5. An empty queue
     * gives a null status, written into the reply as optStatus null.
     */
    private final Deque<Integer> optStatuses = new ArrayDeque<>();
    /**
     * Raw JSON of the state reply, read when the request arrives, so a test may change it between
     * two operations.
     */
    private String state;
    /**
     * The last onResult arguments: code, message, payload and event id. null means nothing was
     * reported yet, which waitResult relies on, so tests set it back to null before a second
     * operation.
     */
    private Object[] result;
    /**
     * The last result code given to onOperationTypeAndResult; the password-update tests read it.
     */
    private Integer operationResult;

    @Before
    public void setUp() throws Exception {
        backend = BackendStandIn.start();
        // Must follow start, because init takes the backend's base URL.
        initManager(true);
        answer(MSG_PATH, "{\"msgId\":\"m-1\",\"commandSendTime\":\"20240101120000\"}");
        answer(LOCK_PATH, "{}");
        answer(FUEL_PATH, "{}");
        backend.answer(STATUS_PATH, request -> {
            Integer status = optStatuses.size() > 1 ? optStatuses.poll() : optStatuses.peek();
            // optCode "05" and the optMsg text are echoed on every poll. Only the failure test
            // reads them, expecting them mapped to a result code and message.
            return reply("{\"msgId\":\"m-1\",\"optStatus\":" + status + ",\"optCode\":\"05\",\"optMsg\":\"车门打开\"}");
        });
        backend.answer(STATE_PATH, request -> reply(state));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void unlockSendsCommandPollsUntilDoneAndReturnsState() {
        // Two queued values give two status polls (2, then 5), which the STATUS request count
        // below confirms.
        optStatuses.add(2);
        optStatuses.add(5);
        state = "{\"doorLockStatus\":3,\"ignitionStatus\":1,\"trunkStatus\":0,\"ACCStatus\":0}";
        OpenLockOperator operator = new OpenLockOperator();
        operator.setListener(listener());
        operator.openLock(CarOperateManager.MODE_NET, requestInfo("BT"));
        waitResult();

        assertEquals(0, result[0]);
        ResponseCarState carState = (ResponseCarState) result[2];
        // doorLockStatus 3 is expected to read as unlocked with doors closed.
        assertFalse(carState.lockClose);
        assertTrue(carState.doorClose);
        // The first lock request's q, decrypted with KEY, carries optType 101 for unlock, the
        // msgId from getMsgId, and the password from requestInfo.
        JSONObject lock = decryptedQ(backend.requests(LOCK_PATH).get(0));
        assertEquals(101, lock.getIntValue("optType"));
        assertEquals("m-1", lock.getString("msgId"));
        assertEquals("pwd-1", lock.getString("password"));
        assertEquals(2, backend.requests(STATUS_PATH).size());
        assertEquals("m-1", decryptedQ(backend.requests(STATUS_PATH).get(1)).getString("msgId"));
        // Exactly one state fetch follows a completed command.
        assertEquals(1, backend.requests(STATE_PATH).size());
    }

    @Test
    public void lockSucceedsOnlyWhenStateShowsLocked() {
        optStatuses.add(4);
        // doorLockStatus 1 with ACCStatus 0 is the state that lets the lock report success.
        state = "{\"doorLockStatus\":1,\"ignitionStatus\":0,\"trunkStatus\":0,\"ACCStatus\":0}";
        LockCarOperator operator = new LockCarOperator();
        operator.setListener(listener());
        operator.lockCar(CarOperateManager.MODE_NET, requestInfo("BT"));
        waitResult();
        assertEquals(0, result[0]);
        assertEquals(102, decryptedQ(backend.requests(LOCK_PATH).get(0)).getIntValue("optType"));

        // ACC still on: the lock is reported as failed with 2032
        result = null;
        state = "{\"doorLockStatus\":1,\"ignitionStatus\":0,\"trunkStatus\":0,\"ACCStatus\":1}";
        // optStatuses still holds its single 4, because a value is never removed while it is the
        // only one left. This second lock's poll therefore also gets 4.
        operator.lockCar(CarOperateManager.MODE_NET, requestInfo("BT"));
        waitResult();
        assertEquals(2032, result[0]);
    }

    @Test
    public void fuelCutSendsIgnitionCommandAndReturnsOilState() {
        optStatuses.add(5);
        state = "{\"doorLockStatus\":1,\"ignitionStatus\":0,\"trunkStatus\":0,\"ACCStatus\":0}";
        CloseFuelElecOperator operator = new CloseFuelElecOperator();
        operator.setListener(listener());
        operator.closeFuelElec(requestInfo("BT"));
        waitResult();
        assertEquals(0, result[0]);
        // With status 5, the fuel cut's state is expected to report oilClose.
        assertTrue(((ResponseCarState) result[2]).oilClose);
        // Fuel cut goes to the ignition path with optType 112.
        assertEquals(112, decryptedQ(backend.requests(FUEL_PATH).get(0)).getIntValue("optType"));
    }

    @Test
    public void passwordUpdateDoneReportsSuccessCodeToBothCallbacks() {
        answer("action/vcsapi/v1/vcsUpdatePwd", "{}");
        // The update path is answered, and status 4 is queued for its poll.
        optStatuses.add(4);
        assertPasswordUpdateReportsSuccessToBothCallbacks();
    }

    @Test
    public void sdk1PasswordUpdateDoneReportsSuccessCodeToBothCallbacks() {
        // Re-initialises the manager for the first SDK, which uses the scar/vcs paths. Its status
        // path gets a fixed optStatus 5 instead of the optStatuses queue.
        initManager(false);
        answer("action/scar/vcs/v1/vcsUpdatePwd", "{}");
        answer("action/scar/vcs/v1/obtCmdPrcCond", "{\"msgId\":\"m-1\",\"optStatus\":5}");
        assertPasswordUpdateReportsSuccessToBothCallbacks();
    }

    /**
     * Shared by both SDK variants: expects code 0 from onResult and 0 from
     * onOperationTypeAndResult.
     */
    private void assertPasswordUpdateReportsSuccessToBothCallbacks() {
        UpdatePasswordOperator operator = new UpdatePasswordOperator();
        operator.setListener(listener());
        operator.updatePassword(requestInfo("BT"));
        waitResult();
        assertEquals(0, result[0]);
        assertEquals(Integer.valueOf(0), operationResult);
    }

    /**
     * Points the car-lock manager at the stand-in, on the current SDK (true) or the first one (false).
     */
    private void initManager(boolean currentVersion) {
        Application app = RuntimeEnvironment.getApplication();
        HttpConfig config = new HttpConfig(app);
        config.setBaseUrl(backend.getBaseUrl());
        // Arguments as used by the tests: the backend URL, a false flag, the client id "cid-a"
        // seen on signed requests, "cid-b" seen on key refreshes, uid "uid-1", KEY, the SDK
        // choice, and an HTTP service on the same base URL.
        CarOperateManager.newInstance().init(app, backend.getBaseUrl(), false, "cid-a", "cid-b", "uid-1", KEY,
                currentVersion, new RetrofitHttpService(config));
    }

    @Test
    public void failedCommandMapsUnitOptCodeToCrCode() {
        // Status 3 marks the command as failed, so the poll's optCode and optMsg become the
        // result.
        optStatuses.add(3);
        OpenLockOperator operator = new OpenLockOperator();
        operator.setListener(listener());
        operator.openLock(CarOperateManager.MODE_NET, requestInfo("BT"));
        waitResult();
        // BT opt code 05 = lock refused with a door open
        assertEquals(com.lorvalix.common.CRListener.RESULT_ERR_BSJ_LOCK_DOOR_OPEN, result[0]);
        assertEquals("车门打开", result[1]);
        // No state fetch follows a failed command.
        assertTrue(backend.requests(STATE_PATH).isEmpty());
    }

    @Test
    public void requestsAreSignedWithTheDynamicKey() {
        optStatuses.add(5);
        state = "{\"doorLockStatus\":3,\"ignitionStatus\":1}";
        OpenLockOperator operator = new OpenLockOperator();
        operator.setListener(listener());
        operator.openLock(CarOperateManager.MODE_NET, requestInfo("BT"));
        waitResult();
        BackendRequest request = backend.requests(MSG_PATH).get(0);
        assertEquals("cid-a", request.getField("cid"));
        assertEquals("uid-1", request.getField("uid"));
        // Worked example: for q "Q", the MD5 input is "cid=cid-a;q=Q;uid=uid-1" with KEY appended
        // directly, no separator.
        String signed = "cid=cid-a;q=" + request.getField("q") + ";uid=uid-1" + KEY;
        assertEquals(SignUtils.doMD5Sign(signed), request.getField("sign"));
        assertEquals("D-1", decryptedQ(request).getString("deviceNo"));
    }

    @Test
    public void expiredKeyIsClearedAndANewKeyRegistered() {
        // Only the first getMsgId gets code 13 "uid error"; later ones fall back to setUp's
        // answer, so the retry below succeeds.
        backend.answerOnce(MSG_PATH, BackendStandIn.envelope(13, "uid error", null));
        // The refresh reply encrypts "true" with the key the SDK holds when the refresh arrives,
        // which is the new key it is registering.
        backend.answer(BackendStandIn.REFRESH_KEY_PATH, request -> {
            String newKey = UShareCar.getInstance().getDynamicKey();
            return BackendStandIn.envelope(1, "ok", "\"" + AESCryptor.getInstance().encrypt("true", newKey) + "\"");
        });
        OpenLockOperator operator = new OpenLockOperator();
        operator.setListener(listener());
        operator.openLock(CarOperateManager.MODE_NET, requestInfo("BT"));
        waitResult();
        // The command that met the expired key reports 3031 with the server's message.
        assertEquals(3031, result[0]);
        assertEquals("uid error", result[1]);

        // The refresh can come after the result, so it is polled for.
        waitFor(() -> !backend.requests(BackendStandIn.REFRESH_KEY_PATH).isEmpty());
        BackendRequest refresh = backend.requests(BackendStandIn.REFRESH_KEY_PATH).get(0);
        String newKey = UShareCar.getInstance().getDynamicKey();
        assertNotNull(newKey);
        assertNotEquals(KEY, newKey);
        assertEquals("cid-b", refresh.getField("cid"));
        assertNotNull(refresh.getField("secretKey"));
        assertNotNull(refresh.getField("deviceId"));

        // the next command goes out under the new key
        result = null;
        optStatuses.add(5);
        state = "{\"doorLockStatus\":3,\"ignitionStatus\":1}";
        operator.openLock(CarOperateManager.MODE_NET, requestInfo("BT"));
        waitResult();
        assertEquals(0, result[0]);
        BackendRequest again = backend.requests(MSG_PATH).get(1);
        // The retry, index 1, is decrypted with the new key, not KEY, which shows the new key is
        // in use.
        assertEquals("D-1", JSON.parseObject(AESCryptor.getInstance().decrypt(again.getField("q"), newKey)).getString("deviceNo"));
    }

    @Test
    public void transportErrorReports3030() {
        // With the backend stopped, the first request fails at transport, which is expected to
        // report 3030.
        backend.stop();
        OpenLockOperator operator = new OpenLockOperator();
        operator.setListener(listener());
        operator.openLock(CarOperateManager.MODE_NET, requestInfo("BT"));
        waitResult();
        assertEquals(3030, result[0]);
        // tearDown stops the backend, so a running one is started again for it.
        backend = startAgainForTearDown();
    }

    private BackendStandIn startAgainForTearDown() {
        try {
            return BackendStandIn.start();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fixed car data; the tests check "D-1" and "pwd-1" against what was sent, and unitType
     * selects the unit's rules.
     */
    private DeviceRequestInfo requestInfo(String unitType) {
        DeviceRequestInfo info = new DeviceRequestInfo();
        info.setDeviceNo("D-1");
        info.setMac("AA:BB:CC:DD:EE:FF");
        info.setUnitType(unitType);
        info.setPassword("pwd-1");
        info.setMemberId(7L);
        info.setVehicleId(70L);
        return info;
    }

    private OperateListener listener() {
        return new OperateListener() {
            @Override
            public void onResult(int what, String msg, Object obj, String eventId) {
                result = new Object[]{what, msg, obj, eventId};
            }

            @Override
            public void onOperationTypeAndResult(int operationType, int result) {
                operationResult = result;
            }
        };
    }

    private void answer(String path, final String re) {
        backend.answer(path, request -> reply(re));
    }

    /**
     * The server's envelope: code 1 and the content {status 0, re} encrypted with the key in use.
     */
    private static String reply(String re) {
        String content = "{\"status\":0,\"msg\":\"ok\",\"re\":" + re + "}";
        // The key is fetched for each reply, so once a key refresh completes, replies are
        // encrypted with the new key.
        return BackendStandIn.envelope(1, "ok",
                "\"" + AESCryptor.getInstance().encrypt(content, UShareCarManager.getUShareCar().getDynamicKey()) + "\"");
    }

    private static JSONObject decryptedQ(BackendRequest request) {
        return JSON.parseObject(AESCryptor.getInstance().decrypt(request.getField("q"), KEY));
    }

    private interface Condition {
        boolean met();
    }

    private void waitResult() {
        waitFor(() -> result != null);
    }

    private static void waitFor(Condition condition) {
        // A 20-second real-time limit. Each round advances the main looper 500 ms of clock time
        // and sleeps 20 ms so network threads can progress.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.met()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
