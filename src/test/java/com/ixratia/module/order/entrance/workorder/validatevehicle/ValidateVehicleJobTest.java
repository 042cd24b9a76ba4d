/*
 * Exercises the inspection screens of an inspection task. openFromTheTask registers a detail
 * answer with one action of a chosen type and name, plus the inspection data. It then follows the
 * route to TaskDetailActivity, clicks the action and builds whichever screen that click starts.
 * openInspection and openAppearanceDetail build on it. The tests check the filled inspection and
 * its red issue areas, the car control commands, read-only versus deletable appearance issues, and
 * the modified flag after adding an issue.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.module.order.entrance.carorder.CarOrderJobsTest;
import com.ixratia.module.order.entrance.workorder.taskdetail.activity.TaskDetailActivity;
import com.ixratia.module.order.entrance.workorder.validatevehicle.activity.UserReportOrHasValidatedVehicleDetailActivity;
import com.ixratia.module.order.entrance.workorder.validatevehicle.activity.ValidateVehicleDataActivity;
import com.ixratia.module.order.entrance.workorder.validatevehicle.activity.VehicleAppearanceDetailActivity;
import com.ixratia.module.order.entrance.workorder.validatevehicle.activity.VehicleAppearanceDetailEditOrAddActivity;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.Issue;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.ValidateIssue;
import com.renbeto.component.R;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;
import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;


import java.util.ArrayList;
import java.util.Collections;

import app.privacy.PrivacyStorage;
import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Vehicle inspection of an inspection task: from the task detail's action to the inspection
 * screen filled from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ValidateVehicleJobTest extends HttpTestSupport {

    /**
     * The first two paths are task and inspection calls. The rest are car device calls, answered
     * through answerCar and read back through carQuery.
     */
    private static final String DETAIL = "resource/carbosapi/task/common/getTaskDetail/v1";
    private static final String VALIDATE_DATA = "resource/bos/task/common/queryValidVehicleLatestInfo";
    private static final String PASSWORD = "action/vcsapi/v1/getPassword";
    private static final String MSG = "resource/vcsapi/v1/getMsgId";
    private static final String FIND = "action/vcsapi/v1/findCar";
    private static final String LOCK = "action/vcsapi/v1/openOrCloseLock";
    private static final String STATUS = "resource/vcsapi/v1/obtCmdPrcCond";
    private static final String STATE = "resource/vcsapi/v1/getVehicleDeviceInfo";

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTasksInspectActionOpensTheInspectionWithTheServersVehicle() throws Exception {
        PrivacyStorage.setPrivacyAgreed(true);
        UserInfoManager.setLogin(true);
        ValidateVehicleDataActivity inspection = openInspection();
        // Model and colour are shown joined by a bar as "Sedan|White", while the interior item and
        // issue position names come from the inspection answer.
        awaitText(inspection, "Sedan|White");
        awaitText(inspection, "Seats");
        awaitText(inspection, "Front bumper");
        // The inspection query carries the task id K3 from the detail answer.
        assertEquals("K3", lastQuery(VALIDATE_DATA).getString("taskId"));
        View figure = inspection.findViewById(R.id.hot_appearance_view);
        // GraphicsMode NATIVE makes this draw produce real pixels; without it the bitmap would not
        // hold the figure's colours.
        Bitmap drawn = Bitmap.createBitmap(figure.getWidth(), figure.getHeight(), Bitmap.Config.ARGB_8888);
        figure.draw(new Canvas(drawn));
        // The car figure's areas of the two issues (positions 1 and 6 in car_figure_data.xml) are marked red.
        int front = drawn.getPixel(55 * drawn.getWidth() / 600, 150 * drawn.getHeight() / 300);
        int door = drawn.getPixel(250 * drawn.getWidth() / 600, 230 * drawn.getHeight() / 300);
        // A pixel counts as marked when its red channel exceeds its blue by more than 50, which
        // allows for shading but rejects a neutral colour.
        assertTrue(Color.red(front) > Color.blue(front) + 50 && Color.red(door) > Color.blue(door) + 50);
    }

    @Test
    public void carControlsFlashAndUnlockSendTheNetCommandsForTheTasksCar() throws Exception {
        logIn();
        agreePrivacy();
        // Flash and Unlock are the only operation buttons granted, by replacing the list in the
        // stored permission model. The cache is then cleared so that the stored list is what the
        // controls read.
        UserPermissionModel permission = UserInfoManager.getPermission();
        permission.setVehicleOperBtnList(JSON.parseArray("[{\"btnCode\":\"070001001003001003\",\"btnName\":\"Flash\"},"
                + "{\"btnCode\":\"070001001003001001\",\"btnName\":\"Unlock\"}]", UserPermissionModel.VehicleOperBtnListItem.class));
        UserInfoManager.setPermission(permission);
        UserInfoManager.clearPermissionCache();
        // The device answer supplies the device number, password and vehicle id that the find,
        // lock and password requests are checked against.
        answerCar(PASSWORD, "{\"equNumber\":\"D-1\",\"mac\":\"AA:BB\",\"equType\":\"BT\",\"secretKey\":\"pwd-1\",\"vehicleId\":\"55\"}");
        answerCar(MSG, "{\"msgId\":\"m-1\",\"commandSendTime\":\"20240101120000\"}");
        answerCar(FIND, "{}");
        answerCar(LOCK, "{}");
        // The status answer repeats msgId m-1 from the message-id answer.
        answerCar(STATUS, "{\"msgId\":\"m-1\",\"optStatus\":5}");
        answerCar(STATE, "{\"doorLockStatus\":3,\"ignitionStatus\":1}");
        ValidateVehicleDataActivity inspection = openInspection();

        findText(inspection.getWindow().getDecorView(), "Car controls").performClick();
        // The controls open in a BottomDialog, and its content view is searched for the buttons.
        View controls = CarOrderJobsTest.shown(inspection, BottomDialog.class).getView();
        findText(controls, "Flash").performClick();
        String flashing = inspection.getString(R.string.biz_vehicle_operation_check_flashing_car);
        // The flashing toast marks the end of the flash command, so it is awaited before the find
        // request is read.
        await(() -> flashing.equals(latestToastText()));
        JSONObject find = carQuery(FIND);
        assertEquals("D-1", find.getString("deviceNo"));
        assertEquals("m-1", find.getString("msgId"));
        // The password lookup carries the task's car 55 as a number, as the detail answer gives
        // vehicleId.
        assertEquals(55L, carQuery(PASSWORD).getLongValue("vehicleId"));

        userPauses();
        // Unlock asks for confirmation in a dialog, so its OK is clicked before the lock request
        // goes out.
        findText(controls, "Unlock").performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        String opened = inspection.getString(R.string.biz_vehicle_operation_car_door_opened);
        await(() -> opened.equals(latestToastText()));
        // The lock request carries the unlock's optType and the password taken from the device
        // answer.
        assertEquals(101, carQuery(LOCK).getIntValue("optType"));
        assertEquals("pwd-1", carQuery(LOCK).getString("password"));
    }

    @Test
    public void theViewedInspectionsAppearanceDetailOffersNoSelectAllOrDelete() throws Exception {
        PrivacyStorage.setPrivacyAgreed(true);
        UserInfoManager.setLogin(true);
        // Reached through a different action type and screen, the appearance detail is expected to
        // be read-only.
        VehicleAppearanceDetailActivity appearance = openAppearanceDetail(
                openFromTheTask(13, "View inspection", UserReportOrHasValidatedVehicleDetailActivity.class));
        assertOnScreen(appearance, "Scratch");
        assertFalse(appearance.findViewById(R.id.tv_all_select).isShown());
        assertFalse(appearance.findViewById(R.id.tv_delete).isShown());
    }

    @Test
    public void theInspectionsAppearanceDetailDeletesTheTickedIssue() throws Exception {
        PrivacyStorage.setPrivacyAgreed(true);
        UserInfoManager.setLogin(true);
        VehicleAppearanceDetailActivity appearance = openAppearanceDetail(openInspection());
        // Delete starts out hidden on the editable detail, so a selection mode has to be entered
        // before it appears.
        assertFalse(appearance.findViewById(R.id.tv_delete).isShown());

        // Delete in the header switches the list into selection mode, in which select-all and a
        // selected count of 0 appear.
        findText(appearance.header, appearance.getString(R.string.base_btn_delete)).performClick();
        assertOnScreen(appearance, appearance.getString(R.string.wo_all_select_desc));
        assertOnScreen(appearance, appearance.getString(R.string.wo_vehicle_appearance_issue_select, "0"));
        // The view found for Scratch sits inside an item row. The walk climbs parents up to the
        // view with id ll_item, whose click ticks the issue.
        View scratch = findText(appearance.getWindow().getDecorView(), "Scratch");
        while (scratch.getId() != R.id.ll_item) {
            scratch = (View) scratch.getParent();
        }
        scratch.performClick();
        userPauses();
        appearance.findViewById(R.id.tv_delete).performClick();
        // Confirming the dialog removes only the ticked issue, so Dent, at the other position,
        // stays.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), appearance.getString(R.string.confirm)).performClick();
        assertOnScreen(appearance, "Dent");
        assertNull(findText(appearance.getWindow().getDecorView(), "Scratch"));
    }

    /** An issue added at a position the inspection already lists marks the inspection as modified. */
    @Test
    public void anIssueAddedAtAListedPositionMarksTheInspectionModified() throws Exception {
        PrivacyStorage.setPrivacyAgreed(true);
        UserInfoManager.setLogin(true);
        // This one-time inspection answer lists a single issue at position 1, and it is registered
        // before openFromTheTask adds its own answer for the same path.
        backend.answerOnce(VALIDATE_DATA, ok("{\"taskType\":3,\"validationId\":\"V9\",\"remark\":\"Clean\","
                + "\"vehicleVo\":{\"vehicleNo\":\"B67890\",\"modelName\":\"Sedan\",\"color\":\"White\"},"
                + "\"validateIssueList\":[{\"position\":\"1\",\"positionName\":\"Front bumper\",\"issueList\":[{\"issueName\":\"Scratch\"}]}]}"));
        ValidateVehicleDataActivity inspection = openInspection();
        awaitText(inspection, "Front bumper");
        // Freshly loaded data starts unmodified, so the later true value comes only from the added
        // result.
        assertFalse(inspection.getValidateVehicleData().getModifiedFlag());

        userPauses();
        inspection.findViewById(R.id.tv_add_problem).performClick();
        Intent add = shadowOf(inspection).getNextStartedActivity();
        assertEquals(VehicleAppearanceDetailEditOrAddActivity.class.getName(), add.getComponent().getClassName());
        // The result mimics the add screen: an issue at the already listed position 1 with a new
        // issue name, passed under the "ValidateIssue" extra.
        ValidateIssue added = new ValidateIssue();
        added.setPosition("1");
        added.setPositionName("Front bumper");
        Issue crack = new Issue();
        crack.setIssueName("Crack");
        added.setIssueList(new ArrayList<>(Collections.singletonList(crack)));
        // The result is delivered for the Intent the add button started, as it would come back
        // from the add screen.
        shadowOf(inspection).receiveResult(add, Activity.RESULT_OK, new Intent().putExtra("ValidateIssue", added));
        assertTrue(inspection.getValidateVehicleData().getModifiedFlag());
    }

    /** The inspection's View detail link opens the appearance issues, in the inspection's mode. */
    private static VehicleAppearanceDetailActivity openAppearanceDetail(Activity inspection) throws Exception {
        // An issue position name is awaited so that the inspection data has loaded before the
        // detail link is used.
        awaitText(inspection, "Front bumper");
        userPauses();
        inspection.findViewById(R.id.tv_view_detail).performClick();
        Intent open = shadowOf(inspection).getNextStartedActivity();
        assertEquals(VehicleAppearanceDetailActivity.class.getName(), open.getComponent().getClassName());
        VehicleAppearanceDetailActivity appearance = Robolectric.buildActivity(VehicleAppearanceDetailActivity.class, open).setup().get();
        // Dent is the second position's issue, so awaiting it shows that the detail has listed
        // both issues.
        awaitText(appearance, "Dent");
        return appearance;
    }

    /** The task detail's Inspect action, as a user opens the inspection of task K3 (car 55). */
    private ValidateVehicleDataActivity openInspection() throws Exception {
        return openFromTheTask(3, "Inspect", ValidateVehicleDataActivity.class);
    }

    /** The task detail's action of the given type, as a user opens task K3's inspection (car 55) from it. */
    private <T extends Activity> T openFromTheTask(int optType, String optName, Class<T> screen) throws Exception {
        // The detail offers one enabled action whose name and type the caller chooses, and the
        // name is also the text clicked.
        backend.answer(DETAIL, ok("{\"taskVo\":{\"taskId\":\"K3\",\"taskNo\":\"WO-0003\",\"taskType\":3,"
                + "\"taskStatus\":40,\"taskStatusName\":\"Dealing\"},\"vehicleVo\":{\"vehicleId\":55,\"vehicleNo\":\"B67890\"},"
                + "\"taskOptList\":[{\"canOptFlag\":true,\"optName\":\"" + optName + "\",\"optType\":" + optType + "}]}"));
        // The inspection answer has issues at positions 1 and 6, the areas the figure test
        // samples, and sets deviceFlag on the vehicle.
        backend.answer(VALIDATE_DATA, ok("{\"taskType\":3,\"validationId\":\"V9\","
                + "\"vehicleVo\":{\"vehicleNo\":\"B67890\",\"modelName\":\"Sedan\",\"color\":\"White\",\"deviceFlag\":true},"
                + "\"interiorList\":[{\"name\":\"Seats\",\"code\":\"i1\",\"type\":1,\"val\":-1}],"
                + "\"thingsList\":[{\"name\":\"Spare key\",\"code\":\"t1\",\"type\":1,\"val\":-1}],"
                + "\"validateIssueList\":[{\"position\":\"1\",\"positionName\":\"Front bumper\",\"issueList\":[{\"issueName\":\"Scratch\"}]},"
                + "{\"position\":\"6\",\"positionName\":\"Left front door\",\"issueList\":[{\"issueName\":\"Dent\"}]}]}"));

        ARouter.getInstance().build("/order/taskdetail").withString("taskId", "K3").withInt("taskType", 3).navigation();
        Intent detailIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Every test here goes through this route, so it is checked once here to resolve to
        // TaskDetailActivity.
        assertEquals(TaskDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(TaskDetailActivity.class, detailIntent).setup().get();
        awaitText(detail, optName);
        findText(detail.getWindow().getDecorView(), optName).performClick();

        Intent open = shadowOf(detail).getNextStartedActivity();
        // A missing Intent means the action started nothing, which would otherwise fail later as a
        // null pointer.
        assertNotNull(open);
        assertEquals(screen.getName(), open.getComponent().getClassName());
        T inspection = Robolectric.buildActivity(screen, open).setup().get();
        // Plate B67890 is in both answers; awaiting it on the new screen shows that screen has
        // applied its data before it is returned.
        awaitText(inspection, "B67890");
        return inspection;
    }
}
