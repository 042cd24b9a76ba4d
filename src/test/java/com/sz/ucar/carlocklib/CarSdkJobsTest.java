/*
 * Runs the car-lock SDK's server jobs the way the app does, after logging in and setting user id
 * 7, the dynamic key and the stored uuid before OperateConnection.initCarOperate. setUp answers
 * getMsgId, status polling (always optStatus 5) and vehicle state, all encrypted with KEY. Each
 * test registers its job's own path, starts a task or operator, and waits until its callback fills
 * result. sent() then reads the decrypted q of the first request to a path. The bluetooth tests
 * run on Robolectric's adapter. The debug-screen test turns on mocked results and turns them off
 * again in finally.
 */
package com.sz.ucar.carlocklib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvalix.common.CRListener;
import com.lorvalix.common.MockManager;
import com.lorvalix.common.commit.CommitManager;
import com.lorvalix.common.bean.CarConnectionInfo;
import com.lorvalix.common.bean.DeviceRequestInfo;
import com.lorvalix.common.bean.OilMileageInfo;
import com.lorvalix.common.bean.ResponseCarState;
import com.lorvalix.v1.sharecar.utils.AESCryptor;
import com.sz.ucar.carlocklib.listener.OperateListener;
import com.renbeto.component.R;
import com.renbeto.component.bizbase.debug.vehicle.VehicleDebugActivity;
import com.renbeto.component.bizbase.debug.vehicle.mode.OperateModeManager;
import com.sz.ucar.carlocklib.operate.BindDeviceOperator;
import com.sz.ucar.carlocklib.operate.FlashOperator;
import com.sz.ucar.carlocklib.operate.LockCarOperator;
import com.sz.ucar.carlocklib.operate.OpenLockOperator;
import com.sz.ucar.carlocklib.operate.QueryCarLocationOperator;
import com.sz.ucar.carlocklib.operate.QueryDevicesInfoOperator;
import com.sz.ucar.carlocklib.operate.QueryOilMileageOperator;
import com.sz.ucar.carlocklib.operate.QueryStateOperator;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;
import com.sz.ucar.commonsdk.http.key.DynamicKeyManager;
import com.renbeto.component.bizbase.user.UserInfoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.operate.task.FlashTask;
import app.operate.task.OperateConnection;
import app.operate.task.UpdatePasswordTask;
import app.prefs.PreferenceUtil;
import stub.backend.BackendRequest;

/**
 * The car-lock SDK's server jobs as the app runs them (the SDK set up by
 * OperateConnection.initCarOperate under the manifest's Application, NET mode), against the
 * backend stand-in: the car's connection info before a command, the transport a mode picks
 * (CommitManager), password change, state sync,
 * position, oil and mileage, device binding; and the debug screen's switch to mocked results.
 */
@RunWith(RobolectricTestRunner.class)
public class CarSdkJobsTest extends HttpTestSupport {

    /**
     * Given to DynamicKeyManager in setUp, and used here both to encrypt replies and to decrypt
     * requests.
     */
    private static final String KEY = "abcd1234ef56";
    private static final String STATUS = "resource/vcsapi/v1/obtCmdPrcCond";
    private static final String STATE = "resource/vcsapi/v1/getVehicleDeviceInfo";

    /**
     * The last onResult or task callback arguments; null until reported, which awaitResult waits
     * on.
     */
    private Object[] result;

    @Before
    public void setUp() throws Exception {
        // Login, user id, key and uuid are all in place before initCarOperate runs.
        HttpTestSupport.logIn();
        UserInfoManager.setUserId("7");
        DynamicKeyManager.setDynamicKey(KEY);
        PreferenceUtil.putString("key_uuid", "uid-1");
        OperateConnection.initCarOperate(RuntimeEnvironment.getApplication());
        answer("resource/vcsapi/v1/getMsgId", "{\"msgId\":\"m-1\",\"commandSendTime\":\"20240101120000\"}");
        answer(STATUS, "{\"msgId\":\"m-1\",\"optStatus\":5}");
        // doorLockStatus 1 is the state the sync and lock tests expect to read as locked.
        answer(STATE, "{\"doorLockStatus\":1,\"ignitionStatus\":1,\"trunkStatus\":0,\"ACCStatus\":0}");
    }

    /** The SDK's envelope: code 1, content {status 0, re} encrypted with the key in use. */
    private void answer(String path, String re) {
        // The content is encrypted with KEY and quoted as a JSON string; ok() supplies the outer
        // success envelope.
        String content = AESCryptor.getInstance().encrypt("{\"status\":0,\"msg\":\"ok\",\"re\":" + re + "}", KEY);
        backend.answer(path, ok("\"" + content + "\""));
    }

    private static JSONObject q(BackendRequest request) {
        return JSON.parseObject(AESCryptor.getInstance().decrypt(request.getField("q"), KEY));
    }

    /**
     * Waits until the path has been requested, then decrypts only its first request.
     */
    private JSONObject sent(String path) throws Exception {
        HttpTestSupport.awaitRequest(path);
        return q(backend.requests(path).get(0));
    }

    private OperateListener listener() {
        return new OperateListener() {
            @Override
            public void onResult(int what, String msg, Object obj, String eventId) {
                result = new Object[]{what, msg, obj, eventId};
            }

            @Override
            public void onOperationTypeAndResult(int operationType, int code) {
            }
        };
    }

    private void awaitResult() throws Exception {
        HttpTestSupport.await(() -> result != null);
    }

    private static DeviceRequestInfo car() {
        DeviceRequestInfo info = new DeviceRequestInfo();
        info.setDeviceNo("D-1");
        info.setMac("AA:BB:CC:DD:EE:FF");
        info.setUnitType("BT");
        info.setPassword("pwd-1");
        info.setMemberId(7L);
        info.setVehicleId(70L);
        return info;
    }

    @Test
    public void aCommandFetchesTheCarsConnectionInfoFirst() throws Exception {
        answer("action/vcsapi/v1/getPassword", "{\"plateNum\":\"A12345\",\"mac\":\"AA:BB:CC:DD:EE:FF\",\"equType\":\"BT\","
                + "\"secretKey\":\"pwd-9\",\"equNumber\":\"D-9\",\"vehicleId\":\"70\"}");
        answer("action/vcsapi/v1/findCar", "{}");
        // The connection starts with only vehicle id 70; its device data comes from getPassword.
        OperateConnection connection = new OperateConnection(RuntimeEnvironment.getApplication(), 70L);
        FlashTask flash = new FlashTask(connection);
        flash.setResultCallback((code, msg, data, log) -> result = new Object[]{code, msg, data});
        flash.start();
        awaitResult();

        assertEquals(0, result[0]);
        JSONObject asked = sent("action/vcsapi/v1/getPassword");
        assertEquals(70L, asked.getLongValue("vehicleId"));
        assertEquals(7L, asked.getLongValue("memberId"));
        assertEquals("D-9", connection.getRequestInfo().getDeviceNo());
        assertEquals("pwd-9", connection.getRequestInfo().getPassword());
        assertEquals("D-9", sent("action/vcsapi/v1/findCar").getString("deviceNo"));
    }

    @Test
    public void thePasswordChangeIsSentAndPolledToItsEnd() throws Exception {
        answer("action/vcsapi/v1/vcsUpdatePwd", "{}");
        OperateConnection connection = new OperateConnection(RuntimeEnvironment.getApplication(), 70L);
        answer("action/vcsapi/v1/getPassword", "{\"mac\":\"AA:BB:CC:DD:EE:FF\",\"equType\":\"BT\",\"secretKey\":\"pwd-1\",\"equNumber\":\"D-1\"}");
        UpdatePasswordTask task = new UpdatePasswordTask(connection);
        task.setResultCallback((code, msg, data, log) -> result = new Object[]{code, msg, data});
        task.start();
        awaitResult();

        assertEquals(0, result[0]);
        assertEquals("m-1", sent("action/vcsapi/v1/vcsUpdatePwd").getString("msgId"));
        assertEquals("m-1", sent(STATUS).getString("msgId"));
        // A password change ends with the status poll; the test expects no state fetch afterwards.
        assertTrue("no state fetch after a password change", backend.requests(STATE).isEmpty());
    }

    @Test
    public void aStateSyncReturnsTheCarsState() throws Exception {
        answer("action/vcsapi/v1/queryDeviceStatus", "{}");
        QueryStateOperator operator = new QueryStateOperator();
        operator.setListener(listener());
        operator.syncState(car());
        awaitResult();

        assertEquals(0, result[0]);
        // lockClose comes from setUp's state answer, doorLockStatus 1.
        assertTrue(((ResponseCarState) result[2]).lockClose);
        assertEquals("D-1", sent("action/vcsapi/v1/queryDeviceStatus").getString("deviceNo"));
    }

    @Test
    public void theCarsPositionIsAsked() throws Exception {
        answer("action/v1/takecar/getVehiclePosition", "{\"lat\":31.2,\"lng\":121.5}");
        QueryCarLocationOperator operator = new QueryCarLocationOperator();
        operator.setListener(listener());
        operator.query(car());
        awaitResult();

        assertEquals(0, result[0]);
        assertNotNull(result[2]);
        assertEquals("D-1", sent("action/v1/takecar/getVehiclePosition").getString("deviceNo"));
    }

    @Test
    public void theCarsOilAndMileageAreReturned() throws Exception {
        // Values come as strings except fuelTank; vehicleMil is read back as the string "12345".
        answer("action/scar/vcs/v1/getVehicleOilMil", "{\"vehicleOil\":\"30\",\"vehicleMil\":\"12345\",\"fuelTank\":60}");
        QueryOilMileageOperator operator = new QueryOilMileageOperator();
        operator.setListener(listener());
        operator.query(car());
        awaitResult();

        assertEquals(0, result[0]);
        assertEquals("12345", ((OilMileageInfo) result[2]).getVehicleMil());
        assertEquals("D-1", sent("action/scar/vcs/v1/getVehicleOilMil").getString("deviceNo"));
    }

    @Test
    public void aDeviceIsLookedUpThenBound() throws Exception {
        answer("resource/repair/v2/queryDeviceInfor", "{\"equNumber\":\"D-1\",\"mac\":\"AA:BB:CC:DD:EE:FF\"}");
        answer("action/repair/v2/bindIntelligentDevice", "{}");
        QueryDevicesInfoOperator query = new QueryDevicesInfoOperator();
        query.setListener(listener());
        // in the order the SDK takes them: plate, mac, device number
        query.query("A12345", "AA:BB:CC:DD:EE:FF", "D-1", QueryDevicesInfoOperator.TYPE_REPAIR, 7L, "dept-1");
        awaitResult();
        assertEquals(0, result[0]);
        assertTrue(result[2] instanceof CarConnectionInfo);
        assertEquals("D-1", sent("resource/repair/v2/queryDeviceInfor").getString("deviceNo"));

        // Cleared so awaitResult waits for the bind's own result, not the query's.
        result = null;
        BindDeviceOperator bind = new BindDeviceOperator();
        bind.setListener(listener());
        // in the order the SDK takes them: device number, VIN
        bind.bindDevice("D-1", "VIN-1", 7L, "dept-1");
        awaitResult();
        assertEquals(0, result[0]);
        JSONObject bound = sent("action/repair/v2/bindIntelligentDevice");
        assertEquals("D-1", bound.getString("deviceNo"));
        assertEquals("VIN-1", bound.getString("vin"));
    }

    @Test
    public void theBluetoothFirstModeLocksOverTheNetWithoutThePhoneWhitelist() throws Exception {
        answer("action/vcsapi/v1/openOrCloseLock", "{}");
        LockCarOperator lock = new LockCarOperator();
        lock.setListener(listener());
        // In the bluetooth-first mode, the lock is expected to reach the server with optType 102.
        lock.lockCar(CommitManager.COMMAND_MODE_BLE_NET, car());
        awaitResult();

        assertEquals(0, result[0]);
        assertEquals(102, sent("action/vcsapi/v1/openOrCloseLock").getIntValue("optType"));
    }

    @Test
    public void aBluetoothLockLeavesTheCarsPasswordOutOfItsLog() throws Exception {
        DeviceRequestInfo car = car();
        // A long password with a distinct tail, so the log can be checked for both its prefix and
        // its last digits.
        car.setPassword("pwd-123456789");
        LockCarOperator lock = new LockCarOperator();
        lock.setListener(listener());
        lock.lockCar(CommitManager.COMMAND_MODE_BLE, car);
        awaitResult();

        // the log goes with the result to the app, which reports it
        String log = (String) result[3];
        // result[3] is the eventId slot of onResult; for this lock it holds the log, with the
        // password masked.
        assertTrue(log, log.contains("password=***"));
        assertFalse(log, log.contains("pwd") || log.contains("6789"));
    }

    @Test
    public void aBluetoothFindCarSearchesOnceItHasSwitchedTheAdapterOn() throws Exception {
        // a phone with BLE whose adapter is off; a WS unit's find-car switches it on, then searches
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        DeviceRequestInfo car = car();
        car.setUnitType("WS");
        // A WS unit with a hex-style password, used by the BLE find-car path.
        car.setPassword("00112233445566778899AABB");
        FlashOperator flash = new FlashOperator();
        flash.setListener(listener());
        flash.flashCar(CommitManager.COMMAND_MODE_BLE, car);
        awaitResult();

        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        // Once the adapter is on, the search finds no device, so the no-device code is expected.
        assertEquals(CRListener.RESULT_ERR_BLE_CONNECT_NO_DEVICE, result[0]);
    }

    @Test
    public void theDebugScreensSwitchMocksCarResultsWithoutTheServer() throws Exception {
        VehicleDebugActivity debug = Robolectric.buildActivity(VehicleDebugActivity.class).setup().get();
        try {
            ((CheckBox) debug.findViewById(R.id.check_box)).performClick();
            debug.findViewById(R.id.network).performClick();
            assertEquals(1, OperateModeManager.getMode());

            OpenLockOperator unlock = new OpenLockOperator();
            unlock.setListener(listener());
            unlock.openLock(CarOperateManager.MODE_NET, car());
            awaitResult();
            assertEquals(0, result[0]);
            // The mocked result has code 0 and message "mock_error", and no getMsgId request
            // reaches the server.
            assertEquals("mock_error", result[1]);
            assertTrue(backend.requests("resource/vcsapi/v1/getMsgId").isEmpty());
        } finally {
            // The MockManager instance outlives this test, so mocking is switched off even when an
            // assertion fails.
            MockManager.getInstance().setModel(false);
        }
    }
}
