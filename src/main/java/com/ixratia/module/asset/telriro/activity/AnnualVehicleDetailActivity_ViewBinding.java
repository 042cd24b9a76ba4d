/*
 * Looks up the seventeen vehicle detail views, one ImageView and sixteen TextViews, in a root view
 * and stores them in AnnualVehicleDetailActivity's fields, and clears them on unbind. Several
 * fields are bound to ids named after the transfer vehicle screen, so the layout must contain
 * those ids. unbind() may run only once.
 */
package com.ixratia.module.asset.telriro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnnualVehicleDetailActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind(), which uses the null value to refuse a second
     * call.
     */
    private AnnualVehicleDetailActivity target;

    @UiThread
    public AnnualVehicleDetailActivity_ViewBinding(AnnualVehicleDetailActivity annualVehicleDetailActivity, View view) {
        this.target = annualVehicleDetailActivity;
        // Each findRequiredViewAsType throws if its id is missing or the view is not of the given
        // class, so a layout without one of these ids fails at bind time rather than in
        // showVehicleInfo.
        annualVehicleDetailActivity.carUrl = Utils.findRequiredViewAsType(view, ViewIds.car_url, "field 'carUrl'", ImageView.class);
        annualVehicleDetailActivity.carStatusText = Utils.findRequiredViewAsType(view, ViewIds.car_status_text, "field 'carStatusText'", TextView.class);
        annualVehicleDetailActivity.carNumberTv = Utils.findRequiredViewAsType(view, ViewIds.car_number_tv, "field 'carNumberTv'", TextView.class);
        // The field carModelTv is bound to the id car_model_text. The field name and the id
        // differ, and changing either one requires changing this line.
        annualVehicleDetailActivity.carModelTv = Utils.findRequiredViewAsType(view, ViewIds.car_model_text, "field 'carModelTv'", TextView.class);
        annualVehicleDetailActivity.carLocationText = Utils.findRequiredViewAsType(view, ViewIds.car_location_text, "field 'carLocationText'", TextView.class);
        // From here on the fields are bound to transfer_ ids from the shared layout. The field
        // names do not always repeat the id names, for example carBelongToCityTv uses
        // transfer_vehicle_city_under_tv.
        annualVehicleDetailActivity.carFrameNoTv = Utils.findRequiredViewAsType(view, ViewIds.transfer_vehicle_frame_tv, "field 'carFrameNoTv'", TextView.class);
        annualVehicleDetailActivity.carOperateTv = Utils.findRequiredViewAsType(view, ViewIds.transfer_vehicle_operate_type_tv, "field 'carOperateTv'", TextView.class);
        annualVehicleDetailActivity.carBelongToCityTv = Utils.findRequiredViewAsType(view, ViewIds.transfer_vehicle_city_under_tv, "field 'carBelongToCityTv'", TextView.class);
        annualVehicleDetailActivity.carUseTypeTv = Utils.findRequiredViewAsType(view, ViewIds.transfer_vehicle_use_type_tv, "field 'carUseTypeTv'", TextView.class);
        annualVehicleDetailActivity.carUseTv = Utils.findRequiredViewAsType(view, ViewIds.transfer_vehicle_use_tv, "field 'carUseTv'", TextView.class);
        annualVehicleDetailActivity.carCurrentCityTv = Utils.findRequiredViewAsType(view, ViewIds.transfer_vehicle_current_city_tv, "field 'carCurrentCityTv'", TextView.class);
        annualVehicleDetailActivity.carCurrentStoreTv = Utils.findRequiredViewAsType(view, ViewIds.transfer_vehicle_current_store_tv, "field 'carCurrentStoreTv'", TextView.class);
        // carStopCityTv is bound to transfer_vehicle_stop_tv, a different view from
        // carLocationText, even though showVehicleInfo fills both with the same value.
        annualVehicleDetailActivity.carStopCityTv = Utils.findRequiredViewAsType(view, ViewIds.transfer_vehicle_stop_tv, "field 'carStopCityTv'", TextView.class);
        annualVehicleDetailActivity.carOwnerNameTv = Utils.findRequiredViewAsType(view, ViewIds.transfer_vehicle_owner_name_tv, "field 'carOwnerNameTv'", TextView.class);
        annualVehicleDetailActivity.carRegistrationTv = Utils.findRequiredViewAsType(view, ViewIds.transfer_vehicle_registration_tv, "field 'carRegistrationTv'", TextView.class);
        annualVehicleDetailActivity.carInsuranceDateTv = Utils.findRequiredViewAsType(view, ViewIds.transfer_insurance_deadline_tv, "field 'carInsuranceDateTv'", TextView.class);
        // carSeatsTv is bound last here, but showVehicleInfo sets it first, so the binding order
        // does not affect display.
        annualVehicleDetailActivity.carSeatsTv = Utils.findRequiredViewAsType(view, ViewIds.transfer_seats, "field 'carSeatsTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnnualVehicleDetailActivity annualVehicleDetailActivity = this.target;
        // A second unbind() throws IllegalStateException instead of silently nulling already
        // cleared fields.
        if (annualVehicleDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the views, so a repeated call fails at the guard above.
        this.target = null;
        // Each field set in the constructor is nulled here, so the activity keeps no view
        // references after unbinding. A field added to the constructor needs a matching line here.
        annualVehicleDetailActivity.carUrl = null;
        annualVehicleDetailActivity.carStatusText = null;
        annualVehicleDetailActivity.carNumberTv = null;
        annualVehicleDetailActivity.carModelTv = null;
        annualVehicleDetailActivity.carLocationText = null;
        annualVehicleDetailActivity.carFrameNoTv = null;
        annualVehicleDetailActivity.carOperateTv = null;
        annualVehicleDetailActivity.carBelongToCityTv = null;
        annualVehicleDetailActivity.carUseTypeTv = null;
        annualVehicleDetailActivity.carUseTv = null;
        annualVehicleDetailActivity.carCurrentCityTv = null;
        annualVehicleDetailActivity.carCurrentStoreTv = null;
        annualVehicleDetailActivity.carStopCityTv = null;
        annualVehicleDetailActivity.carOwnerNameTv = null;
        annualVehicleDetailActivity.carRegistrationTv = null;
        annualVehicleDetailActivity.carInsuranceDateTv = null;
        annualVehicleDetailActivity.carSeatsTv = null;
    }
}
