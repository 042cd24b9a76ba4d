/*
 * Binds the views of ConfirmHandleGasActivity's layout to its fields by id, and clears them again.
 * The constructor looks up each view from the given root and assigns it directly into the
 * activity's package-visible fields, so those fields are null until it runs and again after
 * unbind. The constructor and unbind cover the same nine fields.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.gas.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.uploadimage.UploadImageView;
import com.renbeto.component.bizbase.oilmileageconfirm.widget.VehicleOperationLayout;

public class ConfirmHandleGasActivity_ViewBinding implements Unbinder {
    /**
     * Held only so that unbind knows which activity to clear; null marks the binding as already
     * released.
     */
    private ConfirmHandleGasActivity activity;

    @UiThread
    public ConfirmHandleGasActivity_ViewBinding(ConfirmHandleGasActivity activity, View rootView) {
        this.activity = activity;
        // Each lookup is required: the quoted description names the field in the error raised when
        // the id is missing or the view is of another type.
        activity.mVehicleOperateLayout = Utils.findRequiredViewAsType(rootView,
                ViewIdResources.cl_vehicle_operate, "field 'mVehicleOperateLayout'",
                ConstraintLayout.class);
        activity.mVehicleOperation = Utils.findRequiredViewAsType(rootView,
                ViewIdResources.vehicle_operation, "field 'mVehicleOperation'",
                VehicleOperationLayout.class);

        activity.mEtGasNum = Utils.findRequiredViewAsType(rootView, ViewIdResources.et_gas_num, "field 'mEtGasNum'", EditText.class);
        activity.mEtGasMoney = Utils.findRequiredViewAsType(rootView, ViewIdResources.et_gas_money, "field 'mEtGasMoney'", EditText.class);
        activity.mTvGasMoneyUnit = Utils.findRequiredViewAsType(rootView, ViewIdResources.tv_money_unit, "field 'mTvGasMoneyUnit'", TextView.class);
        activity.mTvGasNumUnit = Utils.findRequiredViewAsType(rootView, ViewIdResources.tv_gas_unit, "field 'mTvGasNumUnit'", TextView.class);

        activity.mRgPayType = Utils.findRequiredViewAsType(rootView, ViewIdResources.rg_payment_type, "field 'mRgPayType'", RadioGroup.class);
        activity.mUploadImageView = Utils.findRequiredViewAsType(rootView, ViewIdResources.gas_info_upload_image, "field 'mUploadImageView'", UploadImageView.class);
        activity.mTvSubmit = Utils.findRequiredViewAsType(rootView, ViewIdResources.tv_submit, "field 'mTvSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the reference to a local and nulling the field first makes a second unbind throw
        // instead of clearing twice.
        ConfirmHandleGasActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.mVehicleOperateLayout = null;
            target.mVehicleOperation = null;
            target.mEtGasNum = null;
            target.mEtGasMoney = null;
            target.mTvGasMoneyUnit = null;
            target.mTvGasNumUnit = null;

            target.mRgPayType = null;
            target.mUploadImageView = null;
            target.mTvSubmit = null;
        }
    }
}
