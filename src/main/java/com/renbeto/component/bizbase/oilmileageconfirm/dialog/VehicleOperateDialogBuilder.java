/*
 * Configures a bottom dialog with a fixed content layout, title, dimmed background,
 * cancel-on-outside behaviour and a listener that hands the stored vehicle id to the
 * VehicleOperationLayout inside the dialog's view. Callers chain setVehicleId and then build.
 */
package com.renbeto.component.bizbase.oilmileageconfirm.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.dialog.BottomDialogBuilder;
import com.renbeto.component.R;

import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.renbeto.component.bizbase.oilmileageconfirm.widget.VehicleOperationLayout;

/**
 * 车辆业务操作Dialog构建器
 */
public class VehicleOperateDialogBuilder {

    private final BottomDialog.Builder builder;
    /**
     * Stays 0 if setVehicleId is never called, and the listener then passes 0 on.
     */
    private long vehicleId;

    public VehicleOperateDialogBuilder(Context context, FragmentManager fragmentManager) {
        BottomDialogBuilder dialogBuilder = new BottomDialogBuilder(context, fragmentManager);
        dialogBuilder.setContentLayoutRes(R.layout.biz_layout_vehicle_operate_bottom_dialog);
        dialogBuilder.setTitle(context.getString(R.string.biz_vehicle_operation_label));
        dialogBuilder.setSubmitButton(null, null);
        // The listener reads vehicleId when it runs, not when it is registered, so call
        // setVehicleId before build().
        dialogBuilder.setListener((dialog, v) -> {
            VehicleOperationLayout operateLayout = v.findViewById(R.id.vehicle_operate);
            operateLayout.setVehicleId(vehicleId);
        });
        dialogBuilder.setDimEnabled(true);
        dialogBuilder.setCancelable(true);
        builder = dialogBuilder;
    }

    public VehicleOperateDialogBuilder setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
        return this;
    }

    /**
     * Returns whatever show() on the configured builder returns, so no separate build step
     * happens.
     */
    public BottomDialog build() {
        return builder.show();
    }
}
