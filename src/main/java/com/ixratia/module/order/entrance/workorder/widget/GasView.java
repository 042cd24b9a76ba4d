/*
 * Adds task type 2 to a new order request and otherwise holds no state, because no layout is
 * inflated and nothing assigns oilNumView.
 */
package com.ixratia.module.order.entrance.workorder.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.workorder.car.mapi.CarBean;
import com.ixratia.module.order.entrance.workorder.contract.NewOrderView;
import com.ixratia.module.order.entrance.workorder.mapi.CreateNewOrderRequest;

public class GasView extends ConstraintLayout implements NewOrderView {

    private TextView oilNumView;

    public GasView(Context context) {
        this(context, null);
    }

    public GasView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LongSparseArray<String> oilMap = new LongSparseArray<>();
    }


    @Override
    public View getView() {
        return this;
    }

    /**
     * Ignores the context here, and the car in bindCar below, since this section sends nothing
     * that depends on them.
     */
    public void setBaseContext(ActivityFlagSettable context) {

    }

    @Override
    public void bindCar(CarBean car) {

    }

    /**
     * Never returns null, unlike the dispatch section, so this section cannot block order
     * creation.
     */
    @Override
    public CreateNewOrderRequest applyRequest(CreateNewOrderRequest request) {
        request.setTaskType(2);
        return request;
    }

    /**
     * Does nothing while oilNumView is null, and nothing in this class assigns it.
     */
    public void setCurrentOilNum(String oilNum) {
        if (oilNumView != null) {
            oilNumView.setText(oilNum);
        }
    }
}
