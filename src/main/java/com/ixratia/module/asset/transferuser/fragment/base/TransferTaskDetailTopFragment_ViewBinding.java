/*
 * Binds the fragment's layout views into its fields and wires two click targets, then releases
 * them in unbind. The constructor looks up each view by resource id, and a missing view or a view
 * of the wrong type fails at bind time with a message naming the field. It keeps its own
 * references to the two clickable views so that unbind can detach their listeners. unbind may run
 * once: it nulls the fragment's view fields, and a second call throws.
 */
package com.ixratia.module.asset.transferuser.fragment.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.renbeto.component.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.module.asset.transferuser.widget.TransferTaskDetailStatusView;

public class TransferTaskDetailTopFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and checked there first, so it also records whether the bindings have
     * already been cleared.
     */
    private TransferTaskDetailTopFragment target;
    /**
     * Kept only so unbind can remove the click listener; the fragment's own field holds the same
     * view, cast to TextView.
     */
    private View entranceOperRecordView;
    private View carInfoContainerView;

    @UiThread
    public TransferTaskDetailTopFragment_ViewBinding(final TransferTaskDetailTopFragment transferTaskDetailTopFragment, View view) {
        this.target = transferTaskDetailTopFragment;
        transferTaskDetailTopFragment.orderTypeName = Utils.findRequiredViewAsType(view, R.id.order_type_name, "field 'orderTypeName'", TextView.class);
        // Looked up untyped and cast afterwards because this one view is both a field and a click
        // target; the description names the field and the method so a lookup failure mentions
        // both.
        View entranceView = Utils.findRequiredView(view, R.id.entrance_oper_record, "field 'entranceOperRecord' and method 'enterOperationRecord'");
        transferTaskDetailTopFragment.entranceOperRecord = Utils.castView(entranceView, R.id.entrance_oper_record, "field 'entranceOperRecord'", TextView.class);
        this.entranceOperRecordView = entranceView;
        // A debouncing listener ignores further debounced clicks until the first has been
        // dispatched, so a quick double tap does not call enterOperationRecord twice.
        this.entranceOperRecordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Calls through the captured constructor argument, not this.target, so it works
                // until unbind removes the listener.
                transferTaskDetailTopFragment.enterOperationRecord();
            }
        });
        transferTaskDetailTopFragment.taskStatusContainer = Utils.findRequiredViewAsType(view, R.id.task_status_container, "field 'taskStatusContainer'", LinearLayout.class);
        transferTaskDetailTopFragment.statusCard = Utils.findRequiredViewAsType(view, R.id.status_card, "field 'statusCard'", TransferTaskDetailStatusView.class);
        transferTaskDetailTopFragment.carUrl = Utils.findRequiredViewAsType(view, R.id.car_url, "field 'carUrl'", ImageView.class);
        transferTaskDetailTopFragment.carPlateText = Utils.findRequiredViewAsType(view, R.id.car_plate_text, "field 'carPlateText'", TextView.class);
        transferTaskDetailTopFragment.carModelText = Utils.findRequiredViewAsType(view, R.id.car_model_text, "field 'carModelText'", TextView.class);
        transferTaskDetailTopFragment.carVinText = Utils.findRequiredViewAsType(view, R.id.car_vin_text, "field 'carVinText'", TextView.class);
        transferTaskDetailTopFragment.carDeviceLabel = Utils.findRequiredViewAsType(view, R.id.car_device_label, "field 'carDeviceLabel'", TextView.class);
        transferTaskDetailTopFragment.carStationIcon = Utils.findRequiredViewAsType(view, R.id.carstation_icon, "field 'carStationIcon'", ImageView.class);
        // Same pattern as the operation-record entry: one lookup serves both the carInfoContainer
        // field and the enterCarInfo click handler.
        View carInfoView = Utils.findRequiredView(view, R.id.car_info_container, "field 'carInfoContainer' and method 'enterCarInfo'");
        transferTaskDetailTopFragment.carInfoContainer = Utils.castView(carInfoView, R.id.car_info_container, "field 'carInfoContainer'", LinearLayout.class);
        this.carInfoContainerView = carInfoView;
        this.carInfoContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                transferTaskDetailTopFragment.enterCarInfo();
            }
        });
        transferTaskDetailTopFragment.carStationText = Utils.findRequiredViewAsType(view, R.id.carstation_text, "field 'carStationText'", TextView.class);
    }

    /**
     * Clears target before touching the fields, so any later call fails at the null check instead
     * of clearing again. The fragment's view fields are nulled and both listeners detached, so the
     * fragment no longer holds the views and the views no longer call into the fragment.
     */
    @Override
    @CallSuper
    public void unbind() {
        TransferTaskDetailTopFragment transferTaskDetailTopFragment = this.target;
        // Calling unbind a second time lands here, because the first call set target to null.
        if (transferTaskDetailTopFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        transferTaskDetailTopFragment.orderTypeName = null;
        transferTaskDetailTopFragment.entranceOperRecord = null;
        transferTaskDetailTopFragment.taskStatusContainer = null;
        transferTaskDetailTopFragment.statusCard = null;
        transferTaskDetailTopFragment.carUrl = null;
        transferTaskDetailTopFragment.carPlateText = null;
        transferTaskDetailTopFragment.carModelText = null;
        transferTaskDetailTopFragment.carVinText = null;
        transferTaskDetailTopFragment.carDeviceLabel = null;
        transferTaskDetailTopFragment.carStationIcon = null;
        transferTaskDetailTopFragment.carInfoContainer = null;
        transferTaskDetailTopFragment.carStationText = null;
        // Listeners are removed only after the fields are cleared; this relies on the constructor
        // having set both stored views, which it always does before returning.
        this.entranceOperRecordView.setOnClickListener(null);
        this.entranceOperRecordView = null;
        this.carInfoContainerView.setOnClickListener(null);
        this.carInfoContainerView = null;
    }
}
