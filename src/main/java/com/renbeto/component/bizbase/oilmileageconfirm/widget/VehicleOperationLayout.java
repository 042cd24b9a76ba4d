/*
 * Shows up to six vehicle command buttons taken from the current user's permission list, and sends
 * the matching command for one vehicle when a button is tapped. When the view is built, it
 * inflates its layout, reads the permitted entries from UserInfoManager and gives each an icon by
 * its code. The first six entries then fill the label/icon pairs, and each view's tag holds the
 * entry's code. One OperateConnection is shared by six task objects, and each task has its own
 * ResultCallback that hides the loading dialog and shows the result as a toast. setVehicleId must
 * be called before taps do anything, and most commands ask for confirmation first.
 */
package com.renbeto.component.bizbase.oilmileageconfirm.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import app.callback2.ResultCallback;
import app.dialog.ThemedDialogBuilder;
import app.operate.task.CloseFuelElecTask;
import app.operate.task.FlashTask;
import app.operate.task.LockTask;
import app.operate.task.OpenFuelElecTask;
import app.operate.task.OpenLockTask;
import app.operate.task.OperateConnection;
import app.operate.task.UpdatePasswordTask;
import app.res.drawable.DrawableIds;
import app.res.anim.Layout;
import app.res.drawable.StringResources;
import app.res.drawable.ViewIds;
import app.toast.impl.ToastDisplay;
import app.toast.impl.ToastProvider;
import app.common.network.NetworkChecker;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.commonsdk.commonlib.dialog.LoadingDialog;
import com.renbeto.component.bizbase.oilmileageconfirm.model.VehicleOperBtnListItem;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆操作布局
 */

public class VehicleOperationLayout extends ConstraintLayout implements View.OnClickListener {
    /**
     * Six label/icon pairs, where pair N shows entry N-1 of the permission list; both views of a
     * pair carry the same tag, so tapping the text or the image has the same effect.
     */
    private TextView label1;
    private TextView label2;
    private TextView label3;
    private TextView label4;
    private TextView label5;
    private TextView label6;
    private ImageView icon1;
    private ImageView icon2;
    private ImageView icon3;
    private ImageView icon4;
    private ImageView icon5;
    private ImageView icon6;

    /**
     * Created on first use by showLoadingDialog and then reused, so repeated commands never stack
     * dialogs.
     */
    private LoadingDialog loadingDialog;
    /**
     * Holds the confirm dialog currently shown; showConfirmDialog dismisses it before building a
     * new one, so only one is referenced at a time.
     */
    private SZDialog confirmDialog;
    /**
     * Each task sends its command through commandClient and reports to the callback set in
     * initControllers.
     */
    private FlashTask flashController;
    private UpdatePasswordTask keyRefreshController;
    private OpenFuelElecTask fuelElecOpenController;
    private CloseFuelElecTask fuelElecCloseController;
    private OpenLockTask unlockController;
    private LockTask lockController;
    /**
     * Shared by every task, so one setVehicleId call on it retargets all six commands.
     */
    private OperateConnection commandClient;
    /**
     * Stays null until setVehicleId; onClick refuses to act while it is null or zero.
     */
    private Long vehicleId;

    /**
     * Every constructor ends in initControllers, so the button set is read and bound exactly once,
     * when the view is built.
     */
    public VehicleOperationLayout(Context context) {
        super(context);
        initControllers();
    }

    /**
     * Runs after the field initializers, so the callback lambdas below are already assigned when
     * they are passed to the tasks.
     */
    private void initControllers() {
        initViews();
        // vehicleId is still null here because no constructor sets it; setVehicleId later passes
        // the real id to this connection.
        commandClient = new OperateConnection(getContext(), vehicleId);
        flashController = new FlashTask(commandClient);
        keyRefreshController = new UpdatePasswordTask(commandClient);
        unlockController = new OpenLockTask(commandClient);
        lockController = new LockTask(commandClient);
        fuelElecCloseController = new CloseFuelElecTask(commandClient);
        fuelElecOpenController = new OpenFuelElecTask(commandClient);
        flashController.setResultCallback(flashCallback);
        keyRefreshController.setResultCallback(keyRefreshCallback);
        fuelElecOpenController.setResultCallback(fuelElecOpenCallback);
        fuelElecCloseController.setResultCallback(fuelElecCloseCallback);
        lockController.setResultCallback(lockCallback);
        unlockController.setResultCallback(doorCallback);
    }

    /**
     * Inflates into this view (attachToRoot true), looks up the twelve child views, routes all
     * their clicks to onClick, then sizes and fills the pairs from the permission list.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(Layout.biz_layout_vehicle_operation, this, true);

        label1 = findViewById(ViewIds.text_1);
        label2 = findViewById(ViewIds.text_2);
        label3 = findViewById(ViewIds.text_3);
        label4 = findViewById(ViewIds.text_4);
        label5 = findViewById(ViewIds.text_5);
        label6 = findViewById(ViewIds.text_6);
        icon1 = findViewById(ViewIds.image_1);
        icon2 = findViewById(ViewIds.image_2);
        icon3 = findViewById(ViewIds.image_3);
        icon4 = findViewById(ViewIds.image_4);
        icon5 = findViewById(ViewIds.image_5);
        icon6 = findViewById(ViewIds.image_6);

        label1.setOnClickListener(this);
        label2.setOnClickListener(this);
        label3.setOnClickListener(this);
        label4.setOnClickListener(this);
        label5.setOnClickListener(this);
        label6.setOnClickListener(this);
        icon1.setOnClickListener(this);
        icon2.setOnClickListener(this);
        icon3.setOnClickListener(this);
        icon4.setOnClickListener(this);
        icon5.setOnClickListener(this);
        icon6.setOnClickListener(this);
        // The count decides how many pairs are shown, and the same list then supplies their text,
        // icon and tag; for example, three entries show pairs 1 to 3 and hide pairs 4 to 6.
        List<VehicleOperBtnListItem> vehicleOperBtnListItems = getVehicleOperBtnListData();
        setVisibleItem(vehicleOperBtnListItems.size());
        bindButtons(vehicleOperBtnListItems);
    }


    /**
     * Every callback dismisses the loading dialog first, because the command that showed it has
     * now finished, whatever the result.
     */
    private ResultCallback flashCallback = (code, msg, o, log) -> {
        dismissLoadingDialog();
        if (code == 0) {
            showMessage(StringResources.biz_vehicle_operation_check_flashing_car);
        } else if (code == 2000) {
            showMessage(StringResources.biz_vehicle_operation_net_err_await);
        } else {
            // msg is passed to String.format as the argument for the failure string's format
            // specifier.
            showToast(String.format(getResources().getString(StringResources.biz_vehicle_operation_operate_fail), msg));
        }
    };

    /**
     * Reports the result of unlockController; on failure the message from the task is formatted
     * into the door-open failure string.
     */
    private ResultCallback doorCallback = (code, msg, o, log) -> {
        dismissLoadingDialog();
        if (code == 0) {
            showMessage(StringResources.biz_vehicle_operation_car_door_opened);
        } else {
            showToast(String.format(getResources().getString(StringResources.biz_vehicle_operation_car_door_open_fail), msg));
        }
    };

    /**
     * Code 5027 gets its own fixed message; every other non-zero code falls through to the generic
     * formatted failure toast.
     */
    private ResultCallback lockCallback = (code, msg, o, log) -> {
        dismissLoadingDialog();
        if (code == 0) {
            showMessage(StringResources.biz_vehicle_operation_car_locked);
        } else if (code == 5027) {
            showMessage(StringResources.biz_vehicle_operation_lock_all_car_door);
        } else {
            showToast(String.format(getResources().getString(StringResources.biz_vehicle_operation_operate_fail), msg));
        }
    };

    /**
     * Success or failure of fuelElecOpenController, with msg formatted into the failure string.
     */
    private ResultCallback fuelElecOpenCallback = (code, msg, o, log) -> {
        dismissLoadingDialog();
        if (code == 0) {
            showMessage(StringResources.biz_vehicle_operation_open_fuel_elec_success);
        } else {
            showToast(String.format(getResources().getString(StringResources.biz_vehicle_operation_open_fuel_elec_fail), msg));
        }
    };

    /**
     * Success or failure of fuelElecCloseController, with msg formatted into the failure string.
     */
    private ResultCallback fuelElecCloseCallback = (code, msg, o, log) -> {
        dismissLoadingDialog();
        if (code == 0) {
            showMessage(StringResources.biz_vehicle_operation_close_fuel_elec_success);
        } else {
            showToast(String.format(getResources().getString(StringResources.biz_vehicle_operation_close_fuel_elec_fail), msg));
        }
    };

    private ResultCallback keyRefreshCallback = (code, msg, o, log) -> {
        dismissLoadingDialog();
        if (code == 0) {
            showMessage(StringResources.biz_vehicle_operation_refresh_key_success);
        } else {
            // Unlike the other callbacks, a failure here ignores msg and always shows the same
            // retry text.
            showMessage(StringResources.biz_vehicle_operation_refresh_key_fail_retry);
        }
    };

    /**
     * Shared click handler for all twelve views: it checks that an id is set and the network is
     * up, then dispatches on the view's tag, which holds the button code set in bindButtons.
     */
    @Override
    public void onClick(View v) {
        // The null test comes first, so the comparison with 0 never unboxes a null Long.
        if (vehicleId == null || vehicleId == 0) {
            Log.w("VehicleOperationLayout", "please set mVehicleId after view inflate!");
            return;
        }
        // Stops before any dialog or task starts when there is no connection, so no loading dialog
        // is left waiting for a result.
        if (!NetworkChecker.isNetworkConnected(getContext())) {
            showMessage(StringResources.biz_network_bad_need_retry_tip);
            return;
        }

        // A view that bindButtons never tagged gives null here; TextUtils.equals treats null as
        // matching none of the codes, so nothing happens.
        String btnCode = (String) v.getTag();
        if (TextUtils.equals(btnCode, "070001001003001002")) {
            showRefreshKeyConfirmDialog();
        } else if (TextUtils.equals(btnCode, "070001001003001006")) {
            showOpenFuelElecConfirmDialog();
        } else if (TextUtils.equals(btnCode, "070001001003001004")) {
            // This command and the flash command below run at once; the other four go through a
            // confirm dialog first.
            closeFuelElec();
        } else if (TextUtils.equals(btnCode, "070001001003001001")) {
            showUnlockConfirmDialog();
        } else if (TextUtils.equals(btnCode, "070001001003001005")) {
            showLockConfirmDialog();
        } else if (TextUtils.equals(btnCode, "070001001003001003")) {
            // The loading dialog is shown after start and stays up until flashCallback dismisses
            // it.
            flashController.start();
            showLoadingDialog();
        }
    }

    /**
     * Dismisses both dialogs before calling super, so the attached-to-window checks inside the
     * dismiss helpers still pass.
     */
    @Override
    protected void onDetachedFromWindow() {
        dismissLoadingDialog();
        dismissConfirmDialog();
        super.onDetachedFromWindow();
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    /**
     * Must be called after the view is built, since commandClient is created in the constructor; a
     * null or 0 id leaves onClick inactive.
     */
    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
        commandClient.setVehicleId(vehicleId);
    }

    /**
     * Constructor used when the view is inflated from XML; it wires controllers the same way as
     * the one-argument constructor.
     */
    public VehicleOperationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initControllers();
    }

    /**
     * Same setup as the other constructors, with a default style attribute passed to
     * ConstraintLayout.
     */
    public VehicleOperationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initControllers();
    }

    /**
     * 获取授权的车辆操作按钮
     */
    private List<VehicleOperBtnListItem> getVehicleOperBtnListData() {
        // Maps the permission model's button entries to the widget's own model and adds a drawable
        // picked by the entry's code; a null list gives an empty list, which later hides all six
        // pairs.
        List<UserPermissionModel.VehicleOperBtnListItem> btnListItems = UserInfoManager.getPermission().getVehicleOperBtnList();
        if (btnListItems == null) {
            return new ArrayList<>();
        }
        List<VehicleOperBtnListItem> btnList = new ArrayList<>();
        for (UserPermissionModel.VehicleOperBtnListItem item : btnListItems) {
            VehicleOperBtnListItem operBtnListItem = new VehicleOperBtnListItem();
            // Code and name are copied as given; only the image is derived here.
            operBtnListItem.setBtnCode(item.getBtnCode());
            operBtnListItem.setBtnName(item.getBtnName());
            // A code that matches none of these cases gets no image set, yet is still added to the
            // list and bound to a pair.
            switch (item.getBtnCode()) {
                //换钥匙
                case "070001001003001002":
                    operBtnListItem.setBtnImage(getResources().getDrawable(DrawableIds.vehicle_operate_icon_key));
                    break;
                //闪灯
                case "070001001003001003":
                    operBtnListItem.setBtnImage(getResources().getDrawable(DrawableIds.vehicle_operate_icon_flash));
                    break;
                // 关油电
                case "070001001003001004":
                    operBtnListItem.setBtnImage(getResources().getDrawable(DrawableIds.vehicle_operate_icon_close));
                    break;
                // 开门
                case "070001001003001001":
                    operBtnListItem.setBtnImage(getResources().getDrawable(DrawableIds.vehicle_operate_icon_unlock));
                    break;
                // 开油电
                case "070001001003001006":
                    operBtnListItem.setBtnImage(getResources().getDrawable(DrawableIds.vehicle_operate_icon_open));
                    break;
                // 关门
                case "070001001003001005":
                    operBtnListItem.setBtnImage(getResources().getDrawable(DrawableIds.vehicle_operate_icon_lock));
                    break;
            }
            // Entries keep the permission list's order, and that order decides which pair shows
            // each one.
            btnList.add(operBtnListItem);
        }
        return btnList;
    }

    private void dismissLoadingDialog() {
        // Runs while this view is still attached, also from onDetachedFromWindow when the
        // Activity is destroyed, so the dialog is dismissed before its window goes.
        if (!ViewCompat.isAttachedToWindow(this)) {
            return;
        }
        // The dialog may still be null if no command has run since the view was built.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Skips showing when the view is detached or its Activity is finishing, since the dialog needs
     * a live window from that context.
     */
    private void showLoadingDialog() {
        if (!ViewCompat.isAttachedToWindow(this)) {
            return;
        }
        // Only an Activity context can be checked for finishing; any other context goes straight
        // on.
        if (getContext() != null && getContext() instanceof Activity) {
            if (((Activity) getContext()).isFinishing()) {
                return;
            }
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext(), StringResources.biz_vehicle_operation_loading);
        }

        // Avoids a second show call when a command starts while the dialog is already up.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Clears the field after dismissing, so a later call does nothing and showConfirmDialog can
     * build a new one.
     */
    private void dismissConfirmDialog() {
        if (!ViewCompat.isAttachedToWindow(this)) {
            return;
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }

    /**
     * Looks up a string resource and shows it through the same toast path used for formatted
     * messages.
     */
    private void showMessage(@StringRes int messageId) {
        String message = getResources().getString(messageId);
        showToast(message);
    }

    /**
     * Every message in this view goes through here, with no icon and a display duration of 0
     * passed to the toast.
     */
    private void showToast(String message) {
        ToastDisplay displayer = ToastProvider.create(getContext(), message);
        displayer.setIconVisible(false);
        displayer.setDisplayDuration(0);
        displayer.show();
    }

    /**
     * On confirm, the key update task starts, the loading dialog appears and the confirm dialog
     * closes; keyRefreshCallback later hides the loading dialog.
     */
    private void showRefreshKeyConfirmDialog() {
        showConfirmDialog(StringResources.biz_vehicle_operation_refresh_key_confirm_dialog_title, (dialogInterface, witch) -> {
            keyRefreshController.start();
            showLoadingDialog();
            dialogInterface.dismiss();
        });
    }

    /**
     * On confirm, a token is requested first, and only inside its callback is the connection
     * checked with isBwUnit; when that is true, a tip is shown and no task starts.
     */
    private void showOpenFuelElecConfirmDialog() {
        showConfirmDialog(StringResources.biz_vehicle_operation_open_fuel_elec_confirm_dialog_title, (dialogInterface, witch) -> {
            commandClient.requestToken((deviceRequestInfo, s) -> {
                if (commandClient.isBwUnit()) {
                    showMessage(StringResources.biz_vehicle_operation_bw_no_fuel_elec_tip);
                } else {
                    fuelElecOpenController.start();
                    showLoadingDialog();
                }
            });
            // Runs right after requestToken is called, so the confirm dialog closes without
            // waiting for the token result.
            dialogInterface.dismiss();
        });
    }

    /**
     * Follows the same token-then-isBwUnit path as opening, but without a confirm dialog.
     */
    private void closeFuelElec() {
        commandClient.requestToken((deviceRequestInfo, s) -> {
            if (commandClient.isBwUnit()) {
                showMessage(StringResources.biz_vehicle_operation_bw_no_fuel_elec_tip);
            } else {
                fuelElecCloseController.start();
                showLoadingDialog();
            }
        });
    }

    /**
     * On confirm, starts the unlock task; doorCallback reports the result.
     */
    private void showUnlockConfirmDialog() {
        showConfirmDialog(StringResources.biz_vehicle_operation_unlock_confirm_dialog_title, (dialogInterface, witch) -> {
            unlockController.start();
            showLoadingDialog();
            dialogInterface.dismiss();
        });
    }

    /**
     * On confirm, starts the lock task; lockCallback reports the result, including its special
     * 5027 case.
     */
    private void showLockConfirmDialog() {
        showConfirmDialog(StringResources.biz_vehicle_operation_lock_confirm_dialog_title, (dialogInterface, witch) -> {
            lockController.start();
            showLoadingDialog();
            dialogInterface.dismiss();
        });
    }

    /**
     * Builds a two-button dialog whose title is the given string; Cancel only closes it, and Sure
     * runs the caller's listener, which is itself responsible for dismissing the dialog.
     */
    private void showConfirmDialog(@StringRes int messageId, DialogInterface.OnClickListener positiveBtnListener) {
        if (!ViewCompat.isAttachedToWindow(this)) {
            return;
        }
        if (getContext() != null && getContext() instanceof Activity) {
            if (((Activity) getContext()).isFinishing()) {
                return;
            }
        }
        Resources resources = getResources();
        // Drops any earlier confirm dialog, so two dialogs are never open at once from this view.
        dismissConfirmDialog();
        SZDialog.Builder builder = new ThemedDialogBuilder(getContext());
        builder.setTitle(resources.getString(messageId));
        builder.setNegativeButton(resources.getString(StringResources.action_cancel),
                (dialog, witch) -> dialog.dismiss());
        builder.setPositiveButton(resources.getString(StringResources.action_sure), positiveBtnListener);
        confirmDialog = builder.create();
        // Marked not cancelable, leaving the two buttons as the way to close it.
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }

    /**
     * Shows the first visibleNum pairs and hides the rest with GONE; a count above six matches no
     * case, so visibility stays as the layout was inflated.
     */
    private void setVisibleItem(int visibleNum) {
        switch (visibleNum) {
            case 0:
                label1.setVisibility(GONE);
                label2.setVisibility(GONE);
                label3.setVisibility(GONE);
                label4.setVisibility(GONE);
                label5.setVisibility(GONE);
                label6.setVisibility(GONE);
                icon1.setVisibility(GONE);
                icon2.setVisibility(GONE);
                icon3.setVisibility(GONE);
                icon4.setVisibility(GONE);
                icon5.setVisibility(GONE);
                icon6.setVisibility(GONE);
                break;
            case 1:
                label1.setVisibility(VISIBLE);
                label2.setVisibility(GONE);
                label3.setVisibility(GONE);
                label4.setVisibility(GONE);
                label5.setVisibility(GONE);
                label6.setVisibility(GONE);
                icon1.setVisibility(VISIBLE);
                icon2.setVisibility(GONE);
                icon3.setVisibility(GONE);
                icon4.setVisibility(GONE);
                icon5.setVisibility(GONE);
                icon6.setVisibility(GONE);
                break;
            case 2:
                label1.setVisibility(VISIBLE);
                label2.setVisibility(VISIBLE);
                label3.setVisibility(GONE);
                label4.setVisibility(GONE);
                label5.setVisibility(GONE);
                label6.setVisibility(GONE);
                icon1.setVisibility(VISIBLE);
                icon2.setVisibility(VISIBLE);
                icon3.setVisibility(GONE);
                icon4.setVisibility(GONE);
                icon5.setVisibility(GONE);
                icon6.setVisibility(GONE);
                break;
            case 3:
                label1.setVisibility(VISIBLE);
                label2.setVisibility(VISIBLE);
                label3.setVisibility(VISIBLE);
                label4.setVisibility(GONE);
                label5.setVisibility(GONE);
                label6.setVisibility(GONE);
                icon1.setVisibility(VISIBLE);
                icon2.setVisibility(VISIBLE);
                icon3.setVisibility(VISIBLE);
                icon4.setVisibility(GONE);
                icon5.setVisibility(GONE);
                icon6.setVisibility(GONE);
                break;
            case 4:
                label1.setVisibility(VISIBLE);
                label2.setVisibility(VISIBLE);
                label3.setVisibility(VISIBLE);
                label4.setVisibility(VISIBLE);
                label5.setVisibility(GONE);
                label6.setVisibility(GONE);
                icon1.setVisibility(VISIBLE);
                icon2.setVisibility(VISIBLE);
                icon3.setVisibility(VISIBLE);
                icon4.setVisibility(VISIBLE);
                icon5.setVisibility(GONE);
                icon6.setVisibility(GONE);
                break;
            case 5:
                label1.setVisibility(VISIBLE);
                label2.setVisibility(VISIBLE);
                label3.setVisibility(VISIBLE);
                label4.setVisibility(VISIBLE);
                label5.setVisibility(VISIBLE);
                label6.setVisibility(GONE);
                icon1.setVisibility(VISIBLE);
                icon2.setVisibility(VISIBLE);
                icon3.setVisibility(VISIBLE);
                icon4.setVisibility(VISIBLE);
                icon5.setVisibility(VISIBLE);
                icon6.setVisibility(GONE);
                break;
            case 6:
                label1.setVisibility(VISIBLE);
                label2.setVisibility(VISIBLE);
                label3.setVisibility(VISIBLE);
                label4.setVisibility(VISIBLE);
                label5.setVisibility(VISIBLE);
                label6.setVisibility(VISIBLE);
                icon1.setVisibility(VISIBLE);
                icon2.setVisibility(VISIBLE);
                icon3.setVisibility(VISIBLE);
                icon4.setVisibility(VISIBLE);
                icon5.setVisibility(VISIBLE);
                icon6.setVisibility(VISIBLE);
                break;
        }
    }


    /**
     * Writes entry i into pair i+1: name as text, drawable as image, and the code as the tag of
     * both views, which onClick later reads; for example, entry 2 fills label3 and icon3.
     */
    private void bindButtons(List<VehicleOperBtnListItem> btnList) {
        for (int i = 0; i < btnList.size(); i++) {
            switch (i) {
                case 0:
                    label1.setText(btnList.get(0).getBtnName());
                    label1.setTag(btnList.get(0).getBtnCode());
                    icon1.setImageDrawable(btnList.get(0).getBtnImage());
                    icon1.setTag(btnList.get(0).getBtnCode());
                    break;
                case 1:
                    label2.setText(btnList.get(1).getBtnName());
                    label2.setTag(btnList.get(1).getBtnCode());
                    icon2.setImageDrawable(btnList.get(1).getBtnImage());
                    icon2.setTag(btnList.get(1).getBtnCode());
                    break;
                case 2:
                    label3.setText(btnList.get(2).getBtnName());
                    label3.setTag(btnList.get(2).getBtnCode());
                    icon3.setImageDrawable(btnList.get(2).getBtnImage());
                    icon3.setTag(btnList.get(2).getBtnCode());
                    break;
                case 3:
                    label4.setText(btnList.get(3).getBtnName());
                    label4.setTag(btnList.get(3).getBtnCode());
                    icon4.setImageDrawable(btnList.get(3).getBtnImage());
                    icon4.setTag(btnList.get(3).getBtnCode());
                    break;
                case 4:
                    label5.setText(btnList.get(4).getBtnName());
                    label5.setTag(btnList.get(4).getBtnCode());
                    icon5.setImageDrawable(btnList.get(4).getBtnImage());
                    icon5.setTag(btnList.get(4).getBtnCode());
                    break;
                case 5:
                    label6.setText(btnList.get(5).getBtnName());
                    label6.setTag(btnList.get(5).getBtnCode());
                    icon6.setImageDrawable(btnList.get(5).getBtnImage());
                    icon6.setTag(btnList.get(5).getBtnCode());
                    break;
                // Entries past index 5 have no pair, so they are not shown and cannot be tapped.
                default:
                    break;
            }
        }

    }
}
