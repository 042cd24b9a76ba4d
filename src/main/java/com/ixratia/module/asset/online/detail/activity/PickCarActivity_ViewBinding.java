/*
 * Connects PickCarActivity to its layout. The constructor finds each of the fifteen views by id in
 * source and writes it into the activity's package-private field, and unbind nulls those fields
 * again. The tv_damage and tv_sure ids bound here are the same ones widgetClick compares, so
 * changing one side without the other stops that button from submitting.
 */
package com.ixratia.module.asset.online.detail.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.StateView;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.asset.allocate.detail.widget.CheckItemView;
import com.ixratia.module.asset.common.widget.CounterEditText;
import com.ixratia.module.asset.online.detail.widget.CarDetailInfoView;
import com.ixratia.module.asset.online.detail.widget.TitleDetailView;

public class PickCarActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are already gone.
     */
    private PickCarActivity activity;

    /**
     * A missing id or a wrong view type makes findRequiredViewAsType throw, with the field name in
     * the message. The condition items here use checkitem_ ids and CheckItemView, whereas the
     * detail page binds checkview_ ids to SingleCheckItemView.
     */
    @UiThread
    public PickCarActivity_ViewBinding(PickCarActivity activity, View source) {
        this.activity = activity;
        activity.engineCheck = Utils.findRequiredViewAsType(source, ViewIds.checkitem_engine, "field \'engineCheck\'", CheckItemView.class);
        activity.appearanceCheck = Utils.findRequiredViewAsType(source, ViewIds.checkitem_appearance, "field \'appearanceCheck\'", CheckItemView.class);
        activity.internalCheck = Utils.findRequiredViewAsType(source, ViewIds.checkitem_internal, "field \'internalCheck\'", CheckItemView.class);
        activity.brandCheck = Utils.findRequiredViewAsType(source, ViewIds.checkitem_brand, "field \'brandCheck\'", CheckItemView.class);
        activity.colorCheck = Utils.findRequiredViewAsType(source, ViewIds.checkitem_color, "field \'colorCheck\'", CheckItemView.class);
        activity.materialCheck = Utils.findRequiredViewAsType(source, ViewIds.checkitem_material, "field \'materialCheck\'", CheckItemView.class);
        activity.remark = Utils.findRequiredViewAsType(source, ViewIds.et_remark, "field \'remark\'", CounterEditText.class);
        activity.uploadImageView = Utils.findRequiredViewAsType(source, ViewIds.upload_image, "field \'uploadImageView\'", UploadImageView.class);
        activity.carToolsContent = Utils.findRequiredViewAsType(source, ViewIds.detail_cartools_info, "field \'carToolsContent\'", TitleDetailView.class);
        activity.carDocContent = Utils.findRequiredViewAsType(source, ViewIds.detail_cardoc_info, "field \'carDocContent\'", TitleDetailView.class);
        activity.carInfoContent = Utils.findRequiredViewAsType(source, ViewIds.detail_car_info, "field \'carInfoContent\'", CarDetailInfoView.class);
        activity.tvDamage = Utils.findRequiredViewAsType(source, ViewIds.tv_damage, "field \'tvDamage\'", TextView.class);
        activity.tvSure = Utils.findRequiredViewAsType(source, ViewIds.tv_sure, "field \'tvSure\'", TextView.class);
        activity.emptyView = Utils.findRequiredViewAsType(source, ViewIds.empty_view, "field \'emptyView\'", StateView.class);
        activity.scrollContent = Utils.findRequiredViewAsType(source, ViewIds.scroll_content, "field \'scrollContent\'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PickCarActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        // After these lines all of the activity's view fields are null, so any form filling or
        // click handling that runs later throws NullPointerException.
        target.engineCheck = null;
        target.appearanceCheck = null;
        target.internalCheck = null;
        target.brandCheck = null;
        target.colorCheck = null;
        target.materialCheck = null;
        target.remark = null;
        target.uploadImageView = null;
        target.carToolsContent = null;
        target.carDocContent = null;
        target.carInfoContent = null;
        target.tvDamage = null;
        target.tvSure = null;
        target.emptyView = null;
        target.scrollContent = null;
    }
}
