/*
 * Adds task type 3 to a new order request and can show a last validity time inside a group of
 * views. No layout is inflated here, and bindCar and setBaseContext ignore their input.
 */
package com.ixratia.module.order.entrance.workorder.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.workorder.car.mapi.CarBean;
import com.ixratia.module.order.entrance.workorder.contract.NewOrderView;
import com.ixratia.module.order.entrance.workorder.mapi.CreateNewOrderRequest;

public class ValidateView extends ConstraintLayout implements NewOrderView {

    private TextView validateTimeView;
    private Group validateGroup;

    public ValidateView(Context context) {
        this(context, null);
    }

    public ValidateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ValidateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LongSparseArray<String> oilMap = new LongSparseArray<>();
    }

    @Override
    public View getView() {
        return this;
    }

    public void setBaseContext(ActivityFlagSettable context) {

    }

    /**
     * Keeps no car, so nothing in this section changes when the form's car changes.
     */
    @Override
    public void bindCar(CarBean car) {

    }

    /**
     * Returns the same request with task type 3 and never returns null, so this section cannot
     * block order creation.
     */
    @Override
    public CreateNewOrderRequest applyRequest(CreateNewOrderRequest request) {
        request.setTaskType(3);
        return request;
    }

    /**
     * Does nothing while the group and time views are null, as no layout sets them. Otherwise a
     * null or empty time hides the whole validate group, and any other text shows the group with
     * that text.
     */
    public void setLastValidateTime(String lastValidateTime) {
        if (validateGroup == null || validateTimeView == null) {
            return;
        }
        if (TextUtils.isEmpty(lastValidateTime)) {
            validateGroup.setVisibility(GONE);
        } else {
            validateGroup.setVisibility(VISIBLE);
            // The text is set only on the visible path, so hiding the group keeps the old text in
            // the view until the next non-empty time.
            validateTimeView.setText(lastValidateTime);
        }
    }
}
