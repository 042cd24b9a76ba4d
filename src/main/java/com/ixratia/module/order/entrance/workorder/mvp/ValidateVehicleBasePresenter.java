/*
 * Generic presenter base for the vehicle-validation screens, bound to a view type extending
 * ValidateVehicleView and exposed through requireView.
 */
package com.ixratia.module.order.entrance.workorder.mvp;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ui.state.BasePresenter;

public class ValidateVehicleBasePresenter<V extends ValidateVehicleView> extends BasePresenter<V> {

    public ValidateVehicleBasePresenter(Context context, V view) {
        super(context, view);
    }

    @NonNull
    public V requireView() {
        return super.getView();
    }
}
