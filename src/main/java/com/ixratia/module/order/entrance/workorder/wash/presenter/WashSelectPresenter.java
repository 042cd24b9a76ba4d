/*
 * Holds a WashTaskView view for wash selection and receives selection events for order id, clean
 * type, vehicle, distributor, department and address. Each handler body is empty, so these calls
 * change no state and send no request.
 */
package com.ixratia.module.order.entrance.workorder.wash.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.ixratia.module.order.entrance.workorder.callback.WashTaskView;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.VehicleVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.model.Distributor;

public class WashSelectPresenter extends BasePresenter<WashTaskView> {

    public WashSelectPresenter(Context context, WashTaskView view) {
        super(context, view);
    }

    public void setOrderId(String orderId) {

    }

    public void onCleanTypeSelected(int cleanType) {

    }

    public void onVehicleSelected(VehicleVo vehicle) {

    }

    public void onDistributorSelected(Distributor distributor) {

    }

    public void onDeptSelected(String deptId) {

    }

    public void onAddressSelected(String address) {

    }
}
