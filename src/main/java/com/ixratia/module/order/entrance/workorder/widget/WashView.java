/*
 * Adds task type 1 to a new order request and can put a last wash time into a text view. No layout
 * is inflated, and bindCar and setBaseContext ignore their input.
 */
package com.ixratia.module.order.entrance.workorder.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.workorder.car.mapi.CarBean;
import com.ixratia.module.order.entrance.workorder.contract.NewOrderView;
import com.ixratia.module.order.entrance.workorder.mapi.CreateNewOrderRequest;

import java.util.HashMap;
import java.util.Map;

public class WashView extends ConstraintLayout implements NewOrderView {

    private TextView washTimeView;

    public WashView(Context context) {
        this(context, null);
    }

    public WashView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Map<String, String> oilMap = new HashMap<>();
    }


    @Override
    public View getView() {
        return this;
    }

    public void setBaseContext(ActivityFlagSettable context) {

    }

    @Override
    public void bindCar(CarBean car) {

    }

    /**
     * Returns the given request with task type 1 and never returns null, so this section cannot
     * block order creation.
     */
    @Override
    public CreateNewOrderRequest applyRequest(CreateNewOrderRequest request) {
        request.setTaskType(1);
        return request;
    }

    /**
     * Sets the text as given, null included, but only when washTimeView is non-null, and nothing
     * in this class assigns it.
     */
    public void setLastWashTime(String lastWashTime) {
        if (washTimeView != null) {
            washTimeView.setText(lastWashTime);
        }
    }
}
