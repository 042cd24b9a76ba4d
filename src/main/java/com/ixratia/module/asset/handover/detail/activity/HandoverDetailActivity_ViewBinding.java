/*
 * Puts the views of the handover detail screen into the fields of a HandoverDetailActivity and
 * connects two containers' clicks to its methods, then undoes both in unbind. The constructor
 * looks up every view by id in the source hierarchy and casts it, so a missing id or a view of
 * another type fails at construction, not later in the activity. The two clickable containers are
 * kept only in this object so that unbind can detach their listeners. unbind may run once after
 * construction; it clears the target first, so a second call throws.
 */
package com.ixratia.module.asset.handover.detail.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.StateView;
import com.ixratia.module.asset.handover.detail.view.HandoverCardView;
import com.ixratia.module.asset.handover.detail.view.HandoverHandResultCardView;
import com.ixratia.module.asset.handover.detail.view.HandoverHandlerView;
import com.ixratia.module.asset.handover.detail.view.HandoverPicCardView;
import com.ixratia.module.asset.handover.detail.view.HandoverRemarkCardView;
import com.ixratia.module.asset.handover.detail.view.HandoverSignCardView;
import com.ixratia.module.asset.handover.detail.view.HandoverSpecialCardView;

public class HandoverDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the binding as already cleared.
     */
    private HandoverDetailActivity target;

    /**
     * The activity has no field for the car info container, so it is kept here only to remove its
     * click listener in unbind.
     */
    private View viewCarInfoContainer;

    private View viewTaskStatusContainer;

    /**
     * Must run on the UI thread. In each lookup the quoted string names the field or method, and
     * it is used in the exception message when the view is missing or has the wrong type.
     */
    @UiThread
    public HandoverDetailActivity_ViewBinding(HandoverDetailActivity target, View source) {
        this.target = target;

        // Reused for the two lookups that only need a click listener, not a typed field.
        View view;
        target.statusLayout = Utils.findRequiredViewAsType(source, ViewIds.status_layout, "field 'statusLayout'", LinearLayout.class);
        target.carPlateText = Utils.findRequiredViewAsType(source, ViewIds.car_plate_text, "field 'carPlateText'", TextView.class);
        target.carModelText = Utils.findRequiredViewAsType(source, ViewIds.car_model_text, "field 'carModelText'", TextView.class);
        target.carUrl = Utils.findRequiredViewAsType(source, ViewIds.car_url, "field 'carUrl'", ImageView.class);
        target.handoverCardView = Utils.findRequiredViewAsType(source, ViewIds.handover_info_layout, "field 'handoverCardView'", HandoverCardView.class);
        target.handlerCardView = Utils.findRequiredViewAsType(source, ViewIds.handler_info_layout, "field 'handlerCardView'", HandoverHandlerView.class);
        target.validateCardView = Utils.findRequiredViewAsType(source, ViewIds.validate_info_layout, "field 'validateCardView'", HandoverCardView.class);
        target.sourceOrderCardView = Utils.findRequiredViewAsType(source, ViewIds.source_order_info_layout, "field 'sourceOrderCardView'", HandoverCardView.class);
        target.basicInfoCardView = Utils.findRequiredViewAsType(source, ViewIds.baseInfo_info_layout, "field 'basicInfoCardView'", HandoverCardView.class);
        target.otherInfoCardView = Utils.findRequiredViewAsType(source, ViewIds.other_info_layout, "field 'otherInfoCardView'", HandoverCardView.class);
        target.handoverPicCardView = Utils.findRequiredViewAsType(source, ViewIds.handover_pic_cardView, "field 'handoverPicCardView'", HandoverPicCardView.class);
        target.handoverRemarkCardView = Utils.findRequiredViewAsType(source, ViewIds.handover_remark_cardView, "field 'handoverRemarkCardView'", HandoverRemarkCardView.class);
        target.handoverSpecialCardView = Utils.findRequiredViewAsType(source, ViewIds.handover_special_cardView, "field 'handoverSpecialCardView'", HandoverSpecialCardView.class);
        target.handoverHandResultCardView = Utils.findRequiredViewAsType(source, ViewIds.handover_hand_result_cardView, "field 'handoverHandResultCardView'", HandoverHandResultCardView.class);
        target.handoverSignCardView = Utils.findRequiredViewAsType(source, ViewIds.handover_sign_cardView, "field 'handoverSignCardView'", HandoverSignCardView.class);
        target.bottomView = Utils.findRequiredViewAsType(source, ViewIds.bottom_view, "field 'bottomView'", LinearLayout.class);
        target.bottomBtnView = Utils.findRequiredViewAsType(source, ViewIds.bottom_btn_view, "field 'bottomBtnView'", FrameLayout.class);
        target.carStationLayout = Utils.findRequiredViewAsType(source, ViewIds.carstation_layout, "field 'carStationLayout'", RelativeLayout.class);
        target.stateView = Utils.findRequiredViewAsType(source, ViewIds.empty_view, "field 'stateView'", StateView.class);
        // An untyped lookup is enough here because only setOnClickListener is called on this view.
        view = Utils.findRequiredView(source, ViewIds.car_info_container, "method 'showCarInfo'");
        viewCarInfoContainer = view;
        // The debouncing listener ignores rapid repeated clicks, so a double tap opens the car
        // info once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showCarInfo();
            }
        });
        // The task status container has no field either; a tap on it opens the operation record
        // through the activity.
        view = Utils.findRequiredView(source, ViewIds.task_status_container, "method 'showOperationRecord'");
        viewTaskStatusContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showOperationRecord();
            }
        });
    }

    /**
     * Call this when the activity's views go away, so the activity object no longer points at
     * them.
     */
    @Override
    @CallSuper
    public void unbind() {
        HandoverDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so any later call hits the check
        // above and throws.
        this.target = null;

        // Nulling each bound field drops the activity's references to views of a released layout.
        target.statusLayout = null;
        target.carPlateText = null;
        target.carModelText = null;
        target.carUrl = null;
        target.handoverCardView = null;
        target.handlerCardView = null;
        target.validateCardView = null;
        target.sourceOrderCardView = null;
        target.basicInfoCardView = null;
        target.otherInfoCardView = null;
        target.handoverPicCardView = null;
        target.handoverRemarkCardView = null;
        target.handoverSpecialCardView = null;
        target.handoverHandResultCardView = null;
        target.handoverSignCardView = null;
        target.bottomView = null;
        target.bottomBtnView = null;
        target.carStationLayout = null;
        target.stateView = null;

        // Removing the listener also drops the anonymous class's captured reference to the
        // activity.
        viewCarInfoContainer.setOnClickListener(null);
        viewCarInfoContainer = null;
        viewTaskStatusContainer.setOnClickListener(null);
        viewTaskStatusContainer = null;
    }
}
