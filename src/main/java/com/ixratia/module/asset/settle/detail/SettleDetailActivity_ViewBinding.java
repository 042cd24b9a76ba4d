/*
 * Connects SettleDetailActivity to its layout: the constructor looks up each view by id and stores
 * it in the matching activity field, failing at once if a required view is missing or has the
 * wrong type. It also attaches debounced click listeners that call the activity's showCarInfo and
 * showOperationRecord. unbind reverses all of this: it clears the fields and detaches both
 * listeners, and it may run only once per binding.
 */
package com.ixratia.module.asset.settle.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.StateView;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.asset.common.widget.ActivityBottomButton;
import com.ixratia.module.asset.common.widget.TaskHandlerView;
import com.ixratia.module.asset.common.widget.TaskStatusView;
import com.renbeto.component.base.widget.keyvalueview.KeyValuePairView;

public class SettleDetailActivity_ViewBinding implements Unbinder {
    private SettleDetailActivity target;

    /**
     * Kept so that unbind can detach the listeners it attached.
     */
    private View carInfoView;
    private View operRecordView;

    @UiThread
    public SettleDetailActivity_ViewBinding(SettleDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException if the id is absent or the view has
        // the wrong class; the quoted description is used in that message.
        target.scrollView = Utils.findRequiredViewAsType(source, ViewIds.scroll_view, "field 'scrollView'", ScrollView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, ViewIds.content_layout, "field 'contentLayout'", LinearLayout.class);
        target.taskStatusLayout = Utils.findRequiredViewAsType(source, ViewIds.task_status_container, "field 'taskStatusLayout'", LinearLayout.class);
        target.statusView = Utils.findRequiredViewAsType(source, ViewIds.status_card, "field 'statusView'", TaskStatusView.class);
        // Looked up once and then cast, because this one view serves both as the carInfoLayout
        // field and as the click source for showCarInfo.
        View carInfoView = Utils.findRequiredView(source, ViewIds.car_info_container, "field 'carInfoLayout' and method 'showCarInfo'");
        target.carInfoLayout = Utils.castView(carInfoView, ViewIds.car_info_container, "field 'carInfoLayout'", LinearLayout.class);
        this.carInfoView = carInfoView;
        // The debouncing listener drops a click that arrives while a previous one is still being
        // handled, so a quick double tap calls showCarInfo once.
        carInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showCarInfo();
            }
        });
        target.carImage = Utils.findRequiredViewAsType(source, ViewIds.car_url, "field 'carImage'", ImageView.class);
        target.vinText = Utils.findRequiredViewAsType(source, ViewIds.car_plate_text, "field 'vinText'", TextView.class);
        target.carModelText = Utils.findRequiredViewAsType(source, ViewIds.car_model_text, "field 'carModelText'", TextView.class);
        target.cutoffLine = Utils.findRequiredView(source, ViewIds.cutoff_line, "field 'cutoffLine'");
        target.carstationLayout = Utils.findRequiredViewAsType(source, ViewIds.carstation_layout, "field 'carstationLayout'", RelativeLayout.class);
        target.carInfoRightArrow = Utils.findRequiredView(source, ViewIds.car_info_right_arrow, "field 'carInfoRightArrow'");
        target.taskHandlerView = Utils.findRequiredViewAsType(source, ViewIds.task_handler_view, "field 'taskHandlerView'", TaskHandlerView.class);
        target.taskInfoLayout = Utils.findRequiredViewAsType(source, ViewIds.task_info_container, "field 'taskInfoLayout'", LinearLayout.class);
        target.taskInfoKeyValueView = Utils.findRequiredViewAsType(source, ViewIds.task_info_key_value_View, "field 'taskInfoKeyValueView'", KeyValuePairView.class);
        target.processLayout = Utils.findRequiredViewAsType(source, ViewIds.process_info_container, "field 'processLayout'", LinearLayout.class);
        target.processInfoKeyValueView = Utils.findRequiredViewAsType(source, ViewIds.process_info_key_value_View, "field 'processInfoKeyValueView'", KeyValuePairView.class);
        target.picLayout = Utils.findRequiredViewAsType(source, ViewIds.pic_container, "field 'picLayout'", LinearLayout.class);
        target.drivingLicenseImage = Utils.findRequiredViewAsType(source, ViewIds.driving_license_image, "field 'drivingLicenseImage'", UploadImageView.class);
        target.registrationImage = Utils.findRequiredViewAsType(source, ViewIds.registration_image, "field 'registrationImage'", UploadImageView.class);
        target.settleInfoLayout = Utils.findRequiredViewAsType(source, ViewIds.settle_info_container, "field 'settleInfoLayout'", LinearLayout.class);
        target.settleInfoKeyValueView = Utils.findRequiredViewAsType(source, ViewIds.settle_info_key_value_View, "field 'settleInfoKeyValueView'", KeyValuePairView.class);
        target.costLayout = Utils.findRequiredViewAsType(source, ViewIds.cost_info_container, "field 'costLayout'", LinearLayout.class);
        target.costInfoKeyValueView = Utils.findRequiredViewAsType(source, ViewIds.cost_info_key_value_View, "field 'costInfoKeyValueView'", KeyValuePairView.class);
        target.cancelLayout = Utils.findRequiredViewAsType(source, ViewIds.cancel_info_container, "field 'cancelLayout'", LinearLayout.class);
        target.cancelKeyValueView = Utils.findRequiredViewAsType(source, ViewIds.cancel_info_key_value_View, "field 'cancelKeyValueView'", KeyValuePairView.class);
        target.bottomButtonView = Utils.findRequiredViewAsType(source, ViewIds.bottom_button, "field 'bottomButtonView'", ActivityBottomButton.class);
        target.emptyView = Utils.findRequiredViewAsType(source, ViewIds.empty_view, "field 'emptyView'", StateView.class);
        // This view gets no field; it is bound only for its click, which calls
        // showOperationRecord.
        View operRecordView = Utils.findRequiredView(source, ViewIds.entrance_oper_record, "method 'showOperationRecord'");
        this.operRecordView = operRecordView;
        operRecordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showOperationRecord();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second call finds target already null and throws; target is cleared before the fields
        // so that a retry after a failure also throws.
        SettleDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields drops the activity's references to its views; after this, any method
        // that touches them would throw NullPointerException.
        target.scrollView = null;
        target.contentLayout = null;
        target.taskStatusLayout = null;
        target.statusView = null;
        target.carInfoLayout = null;
        target.carImage = null;
        target.vinText = null;
        target.carModelText = null;
        target.cutoffLine = null;
        target.carstationLayout = null;
        target.carInfoRightArrow = null;
        target.taskHandlerView = null;
        target.taskInfoLayout = null;
        target.taskInfoKeyValueView = null;
        target.processLayout = null;
        target.processInfoKeyValueView = null;
        target.picLayout = null;
        target.drivingLicenseImage = null;
        target.registrationImage = null;
        target.settleInfoLayout = null;
        target.settleInfoKeyValueView = null;
        target.costLayout = null;
        target.costInfoKeyValueView = null;
        target.cancelLayout = null;
        target.cancelKeyValueView = null;
        target.bottomButtonView = null;
        target.emptyView = null;

        // Detaching the listeners stops clicks from reaching the activity after unbinding.
        this.carInfoView.setOnClickListener(null);
        this.carInfoView = null;
        this.operRecordView.setOnClickListener(null);
        this.operRecordView = null;
    }
}
