/*
 * Connects OnLineDetailActivity to its inflated layout. The constructor looks up each view by id
 * in source and stores it in the matching activity field, and unbind later clears all of them.
 * Every view field that initViews and showTaskDetail use is assigned here, so the constructor must
 * have run before those methods touch a view. The binding holds the activity only until unbind.
 */
package com.ixratia.module.asset.online.detail.activity;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.StateView;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.asset.common.widget.SingleCheckItemView;
import com.ixratia.module.asset.online.detail.widget.CarDetailInfoView;
import com.ixratia.module.asset.online.detail.widget.TitleDetailView;

public class OnLineDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that null marks the bindings as cleared.
     */
    private OnLineDetailActivity activity;

    /**
     * findRequiredViewAsType throws if an id is missing from source or the view has a different
     * type, so the layout must contain all nineteen views. The quoted field name appears in that
     * error message.
     */
    @UiThread
    public OnLineDetailActivity_ViewBinding(OnLineDetailActivity activity, View source) {
        this.activity = activity;
        // carConditionContent and carMaterialContent are the containers that setCarConditionCheck
        // and setCertificationCheck hide.
        activity.carConditionContent = Utils.findRequiredViewAsType(source, ViewIds.detail_car_condition, "field \'carConditionContent\'", ConstraintLayout.class);
        activity.engineCheck = Utils.findRequiredViewAsType(source, ViewIds.checkview_engine, "field \'engineCheck\'", SingleCheckItemView.class);
        activity.appearanceCheck = Utils.findRequiredViewAsType(source, ViewIds.checkview_appearance, "field \'appearanceCheck\'", SingleCheckItemView.class);
        activity.internalCheck = Utils.findRequiredViewAsType(source, ViewIds.checkview_internal, "field \'internalCheck\'", SingleCheckItemView.class);
        activity.brandCheck = Utils.findRequiredViewAsType(source, ViewIds.checkview_brand, "field \'brandCheck\'", SingleCheckItemView.class);
        activity.colorCheck = Utils.findRequiredViewAsType(source, ViewIds.checkview_color, "field \'colorCheck\'", SingleCheckItemView.class);
        activity.carMaterialContent = Utils.findRequiredViewAsType(source, ViewIds.detail_car_material, "field \'carMaterialContent\'", ConstraintLayout.class);
        activity.certificationCheck = Utils.findRequiredViewAsType(source, ViewIds.checkview_certification, "field \'certificationCheck\'", SingleCheckItemView.class);
        activity.receiveCarContent = Utils.findRequiredViewAsType(source, ViewIds.detail_receive_carinfo, "field \'receiveCarContent\'", TitleDetailView.class);
        activity.imageContent = Utils.findRequiredViewAsType(source, ViewIds.detail_imageinfo, "field \'imageContent\'", ConstraintLayout.class);
        activity.uploadImageView = Utils.findRequiredViewAsType(source, ViewIds.upload_image, "field \'uploadImageView\'", UploadImageView.class);
        activity.exceptionContent = Utils.findRequiredViewAsType(source, ViewIds.detail_exception_info, "field \'exceptionContent\'", TitleDetailView.class);
        activity.exceptionImageContent = Utils.findRequiredViewAsType(source, ViewIds.detail_exception_imageinfo, "field \'exceptionImageContent\'", ConstraintLayout.class);
        activity.exceptionUploadImageView = Utils.findRequiredViewAsType(source, ViewIds.upload_exception_image, "field \'exceptionUploadImageView\'", UploadImageView.class);
        activity.carToolsContent = Utils.findRequiredViewAsType(source, ViewIds.detail_cartools_info, "field \'carToolsContent\'", TitleDetailView.class);
        activity.carDocContent = Utils.findRequiredViewAsType(source, ViewIds.detail_cardoc_info, "field \'carDocContent\'", TitleDetailView.class);
        activity.carInfoContent = Utils.findRequiredViewAsType(source, ViewIds.detail_car_info, "field \'carInfoContent\'", CarDetailInfoView.class);
        // emptyView and scrollView are the two views that showTaskDetail and onLoadFailed switch
        // between.
        activity.emptyView = Utils.findRequiredViewAsType(source, ViewIds.empty_view, "field \'emptyView\'", StateView.class);
        activity.scrollView = Utils.findRequiredViewAsType(source, ViewIds.scroll_detail, "field \'scrollView\'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnLineDetailActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference before nulling the fields is what makes a repeat call fail the
        // check above.
        this.activity = null;
        // After these lines every view field of the activity is null, so any later use of them in
        // the activity throws NullPointerException.
        target.carConditionContent = null;
        target.engineCheck = null;
        target.appearanceCheck = null;
        target.internalCheck = null;
        target.brandCheck = null;
        target.colorCheck = null;
        target.carMaterialContent = null;
        target.certificationCheck = null;
        target.receiveCarContent = null;
        target.imageContent = null;
        target.uploadImageView = null;
        target.exceptionContent = null;
        target.exceptionImageContent = null;
        target.exceptionUploadImageView = null;
        target.carToolsContent = null;
        target.carDocContent = null;
        target.carInfoContent = null;
        target.emptyView = null;
        target.scrollView = null;
    }
}
