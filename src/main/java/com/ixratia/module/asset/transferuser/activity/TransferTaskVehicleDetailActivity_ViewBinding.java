/*
 * Connects the vehicle detail activity to its layout. The constructor looks up each view by id
 * inside the given root view and stores it in the matching field of the activity, and unbind
 * clears those fields again. This id-to-field pairing decides which response value lands in which
 * row, because showVehicleInfo only writes to the fields. Binding must happen before
 * showVehicleInfo runs, and unbind works only once.
 */
package com.ixratia.module.asset.transferuser.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbeto.component.R;

public class TransferTaskVehicleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null marks the bindings as already cleared.
   */
  private TransferTaskVehicleDetailActivity target;

  @UiThread
  public TransferTaskVehicleDetailActivity_ViewBinding(TransferTaskVehicleDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type; the quoted field name appears in that error message.
    target.carUrl = Utils.findRequiredViewAsType(source, R.id.car_url, "field 'carUrl'", ImageView.class);
    target.carStatusText = Utils.findRequiredViewAsType(source, R.id.car_status_text, "field 'carStatusText'", TextView.class);
    target.carNumberTv = Utils.findRequiredViewAsType(source, R.id.car_number_tv, "field 'carNumberTv'", TextView.class);
    // Field and id names differ here (carModelTv is bound to car_model_text), so a layout change
    // must be matched by id, not by field name.
    target.carModelTv = Utils.findRequiredViewAsType(source, R.id.car_model_text, "field 'carModelTv'", TextView.class);
    target.carLocationText = Utils.findRequiredViewAsType(source, R.id.car_location_text, "field 'carLocationText'", TextView.class);

    target.carFrameNoTv = Utils.findRequiredViewAsType(source, R.id.transfer_vehicle_frame_tv, "field 'carFrameNoTv'", TextView.class);
    target.carSeats = Utils.findRequiredViewAsType(source, R.id.transfer_seats, "field 'carSeats'", TextView.class);
    target.carOperateTv = Utils.findRequiredViewAsType(source, R.id.transfer_vehicle_operate_type_tv, "field 'carOperateTv'", TextView.class);
    target.carBelongToCityTv = Utils.findRequiredViewAsType(source, R.id.transfer_vehicle_city_under_tv, "field 'carBelongToCityTv'", TextView.class);
    target.carUseTypeTv = Utils.findRequiredViewAsType(source, R.id.transfer_vehicle_use_type_tv, "field 'carUseTypeTv'", TextView.class);
    target.carUseTv = Utils.findRequiredViewAsType(source, R.id.transfer_vehicle_use_tv, "field 'carUseTv'", TextView.class);
    target.carCurrentCityTv = Utils.findRequiredViewAsType(source, R.id.transfer_vehicle_current_city_tv, "field 'carCurrentCityTv'", TextView.class);
    target.carCurrentStoreTv = Utils.findRequiredViewAsType(source, R.id.transfer_vehicle_current_store_tv, "field 'carCurrentStoreTv'", TextView.class);
    target.carStopCityTv = Utils.findRequiredViewAsType(source, R.id.transfer_vehicle_stop_tv, "field 'carStopCityTv'", TextView.class);
    target.carOwnerNameTv = Utils.findRequiredViewAsType(source, R.id.transfer_vehicle_owner_name_tv, "field 'carOwnerNameTv'", TextView.class);
    target.carRegistrationTv = Utils.findRequiredViewAsType(source, R.id.transfer_vehicle_registration_tv, "field 'carRegistrationTv'", TextView.class);
    target.carInsuranceDateTv = Utils.findRequiredViewAsType(source, R.id.transfer_insurance_deadline_tv, "field 'carInsuranceDateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferTaskVehicleDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer refers to its views; a later showVehicleInfo
    // call would then fail on a null view.
    target.carUrl = null;
    target.carStatusText = null;
    target.carNumberTv = null;
    target.carModelTv = null;
    target.carLocationText = null;

    target.carFrameNoTv = null;
    target.carSeats = null;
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
  }
}
