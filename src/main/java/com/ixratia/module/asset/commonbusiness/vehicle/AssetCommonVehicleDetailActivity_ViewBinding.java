/*
 * Connects AssetCommonVehicleDetailActivity to its layout through butterknife's Unbinder. The
 * constructor finds the picture, the status, number, model and location texts, the detail texts
 * and the map container by id in the source view, storing each in the matching package-private
 * field. unbind nulls the same fields, so the activity no longer holds the views. Ids and field
 * names must stay in step with the activity's layout and fields, since each lookup uses a fixed
 * id.
 */
package com.ixratia.module.asset.commonbusiness.vehicle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AssetCommonVehicleDetailActivity_ViewBinding implements Unbinder {
    private AssetCommonVehicleDetailActivity target;

    @UiThread
    public AssetCommonVehicleDetailActivity_ViewBinding(AssetCommonVehicleDetailActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws, naming the field, when the id is absent or not of
        // the requested class. A layout missing any of these views therefore fails here rather
        // than later in showVehicleInfo.
        target.carUrl = Utils.findRequiredViewAsType(source, ViewIds.car_url, "field 'carUrl'", ImageView.class);
        target.carStatusText = Utils.findRequiredViewAsType(source, ViewIds.car_status_text, "field 'carStatusText'", TextView.class);
        target.carNumberTv = Utils.findRequiredViewAsType(source, ViewIds.car_number_tv, "field 'carNumberTv'", TextView.class);
        // carModelTv is bound to car_model_text, unlike the _tv ids around it; renaming either
        // side must keep this pair matched.
        target.carModelTv = Utils.findRequiredViewAsType(source, ViewIds.car_model_text, "field 'carModelTv'", TextView.class);
        target.carLocationText = Utils.findRequiredViewAsType(source, ViewIds.car_location_text, "field 'carLocationText'", TextView.class);
        target.carFrameNoTv = Utils.findRequiredViewAsType(source, ViewIds.transfer_vehicle_frame_tv, "field 'carFrameNoTv'", TextView.class);
        target.carOperateTv = Utils.findRequiredViewAsType(source, ViewIds.transfer_vehicle_operate_type_tv, "field 'carOperateTv'", TextView.class);
        target.carBelongToCityTv = Utils.findRequiredViewAsType(source, ViewIds.transfer_vehicle_city_under_tv, "field 'carBelongToCityTv'", TextView.class);
        target.carUseTypeTv = Utils.findRequiredViewAsType(source, ViewIds.transfer_vehicle_use_type_tv, "field 'carUseTypeTv'", TextView.class);
        target.carUseTv = Utils.findRequiredViewAsType(source, ViewIds.transfer_vehicle_use_tv, "field 'carUseTv'", TextView.class);
        target.carCurrentCityTv = Utils.findRequiredViewAsType(source, ViewIds.transfer_vehicle_current_city_tv, "field 'carCurrentCityTv'", TextView.class);
        target.carCurrentStoreTv = Utils.findRequiredViewAsType(source, ViewIds.transfer_vehicle_current_store_tv, "field 'carCurrentStoreTv'", TextView.class);
        target.carStopCityTv = Utils.findRequiredViewAsType(source, ViewIds.transfer_vehicle_stop_tv, "field 'carStopCityTv'", TextView.class);
        target.carOwnerNameTv = Utils.findRequiredViewAsType(source, ViewIds.transfer_vehicle_owner_name_tv, "field 'carOwnerNameTv'", TextView.class);
        target.carRegistrationTv = Utils.findRequiredViewAsType(source, ViewIds.transfer_vehicle_registration_tv, "field 'carRegistrationTv'", TextView.class);
        target.carInsuranceDateTv = Utils.findRequiredViewAsType(source, ViewIds.transfer_insurance_deadline_tv, "field 'carInsuranceDateTv'", TextView.class);
        target.carSeatsTv = Utils.findRequiredViewAsType(source, ViewIds.transfer_seats, "field 'carSeatsTv'", TextView.class);
        target.carColor = Utils.findRequiredViewAsType(source, ViewIds.transfer_car_color, "field 'carColor'", TextView.class);
        target.threeHundredModel = Utils.findRequiredViewAsType(source,ViewIds.transfer_three_hundred_model,"field 'threeHundredModel'",TextView.class);
        target.busiLine = Utils.findRequiredViewAsType(source,ViewIds.transfer_busiLine,"field 'busiLine'",TextView.class);
        // The FrameLayout that showVehicleInfo either fills with the map view or hides.
        target.mapContainer = Utils.findRequiredViewAsType(source, ViewIds.map_container, "field 'mapContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and clearing the field before nulling the views makes any
        // second unbind reach the null check and throw.
        AssetCommonVehicleDetailActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, including mapContainer; a field
        // added to one list must be added to the other.
        target.carUrl = null;
        target.carStatusText = null;
        target.carNumberTv = null;
        target.carModelTv = null;
        target.carLocationText = null;

        target.carFrameNoTv = null;
        target.carOperateTv = null;
        target.carBelongToCityTv = null;
        target.carUseTypeTv = null;
        target.carUseTv = null;
        target.carCurrentCityTv = null;
        target.carCurrentStoreTv = null;
        target.carStopCityTv = null;
        target.carOwnerNameTv = null;
        target.carRegistrationTv = null;
        target.carInsuranceDateTv = null;
        target.carSeatsTv = null;
        target.carColor = null;
        target.threeHundredModel = null;
        target.busiLine = null;

        target.mapContainer = null;
    }
}
