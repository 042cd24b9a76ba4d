/*
 * Binds the views of AnnualTaskDetailTopFragment and releases them again. The constructor looks up
 * each view in the inflated layout by id, casts it to the expected type and assigns it to the
 * fragment's package-private field. Two of those views also get debouncing click listeners that
 * call the fragment's enterOperationRecord and enterCarInfo. The constructor must run on the UI
 * thread before the fragment reads its fields, and unbind, which may be called only once, nulls
 * every field and detaches both listeners.
 */
package com.ixratia.module.asset.telriro.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.module.asset.telriro.widget.AnnualTaskDetailStatusView;

public class AnnualTaskDetailTopFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses this to detect a second call.
     */
    private AnnualTaskDetailTopFragment target;

    /**
     * Kept only so unbind can remove the listener set on it.
     */
    private View operationRecordClickListenerView;

    private View carInfoClickListenerView;

    @UiThread
    public AnnualTaskDetailTopFragment_ViewBinding(final AnnualTaskDetailTopFragment fragment, View source) {
        this.target = fragment;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type; the quoted text names the field in that error.
        fragment.orderTypeName = Utils.findRequiredViewAsType(source, ViewIds.order_type_name, "field 'orderTypeName'", TextView.class);
        View operationRecord = Utils.findRequiredView(source, ViewIds.entrance_oper_record, "field 'entranceOperRecord' and method 'enterOperationRecord'");
        fragment.entranceOperRecord = Utils.castView(operationRecord, ViewIds.entrance_oper_record, "field 'entranceOperRecord'", TextView.class);
        // Both field and click method hang on this one view, so it is looked up once, then cast
        // and remembered for unbind.
        this.operationRecordClickListenerView = operationRecord;
        // The debouncing listener drops a tap that follows another too quickly, so a double tap
        // does not open the record screen twice.
        operationRecord.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.enterOperationRecord();
            }
        });
        fragment.taskStatusContainer = Utils.findRequiredViewAsType(source, ViewIds.task_status_container, "field 'taskStatusContainer'", LinearLayout.class);
        fragment.statusCard = Utils.findRequiredViewAsType(source, ViewIds.status_card, "field 'statusCard'", AnnualTaskDetailStatusView.class);
        fragment.carUrl = Utils.findRequiredViewAsType(source, ViewIds.car_url, "field 'carUrl'", ImageView.class);
        fragment.carPlateText = Utils.findRequiredViewAsType(source, ViewIds.car_plate_text, "field 'carPlateText'", TextView.class);
        fragment.carModelText = Utils.findRequiredViewAsType(source, ViewIds.car_model_text, "field 'carModelText'", TextView.class);
        fragment.carDeviceLabel = Utils.findRequiredViewAsType(source, ViewIds.car_device_label, "field 'carDeviceLabel'", TextView.class);
        fragment.carStationIcon = Utils.findRequiredViewAsType(source, ViewIds.carstation_icon, "field 'carStationIcon'", ImageView.class);
        View carInfo = Utils.findRequiredView(source, ViewIds.car_info_container, "field 'carInfoContainer' and method 'enterCarInfo'");
        fragment.carInfoContainer = Utils.castView(carInfo, ViewIds.car_info_container, "field 'carInfoContainer'", LinearLayout.class);
        this.carInfoClickListenerView = carInfo;
        // Same debouncing as the operation record entry, preventing duplicate vehicle detail
        // screens from a quick double tap.
        carInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.enterCarInfo();
            }
        });
        fragment.carStationText = Utils.findRequiredViewAsType(source, ViewIds.carstation_text, "field 'carStationText'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AnnualTaskDetailTopFragment dest = this.target;
        if (dest == null) {
        // Calling unbind twice is an error rather than a silent no-op.
        throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first so that the null check above catches any later call.
        this.target = null;
        dest.orderTypeName = null;
        dest.entranceOperRecord = null;
        dest.taskStatusContainer = null;
        dest.statusCard = null;
        dest.carUrl = null;
        dest.carPlateText = null;
        dest.carModelText = null;
        dest.carDeviceLabel = null;
        dest.carStationIcon = null;
        dest.carInfoContainer = null;
        dest.carStationText = null;

        // The anonymous listeners capture the fragment, so removing them keeps the views from
        // holding the fragment after unbinding.
        this.operationRecordClickListenerView.setOnClickListener(null);
        this.operationRecordClickListenerView = null;
        this.carInfoClickListenerView.setOnClickListener(null);
        this.carInfoClickListenerView = null;

    }
}
