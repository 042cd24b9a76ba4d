/*
 * Assigns the appearance activity's five view fields from views looked up by id in source, and
 * sets them back to null on unbind.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.uploadimage.UploadImageView;

public class VehicleAppearanceDetailEditOrAddActivity_ViewBinding implements Unbinder {
    private VehicleAppearanceDetailEditOrAddActivity target;

    @UiThread
    public VehicleAppearanceDetailEditOrAddActivity_ViewBinding(
            VehicleAppearanceDetailEditOrAddActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type. The
        // quoted field name identifies the field in that failure.
        target.appearanceName = Utils.findRequiredViewAsType(source, ViewIdResources.tv_appearance_name,
                "field 'appearanceName'", TextView.class);
        target.appearanceType = Utils.findRequiredViewAsType(source, ViewIdResources.tv_appearance_type,
                "field 'appearanceType'", TextView.class);
        target.appearanceDesc = Utils.findRequiredViewAsType(source, ViewIdResources.tv_appearance_desc,
                "field 'appearanceDesc'", EditText.class);
        // The save button is bound to task_detail_one_btn, the same id widgetClick checks to save
        // and finish.
        target.saveBtn = Utils.findRequiredViewAsType(source, ViewIdResources.task_detail_one_btn,
                "field 'saveBtn'", TextView.class);
        target.uploadImage = Utils.findRequiredViewAsType(source, ViewIdResources.upload_image,
                "field 'uploadImage'", UploadImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VehicleAppearanceDetailEditOrAddActivity target = this.target;
        // unbind works only once. A second call throws, because target is cleared before the
        // fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appearanceName = null;
        target.appearanceType = null;
        target.appearanceDesc = null;
        target.saveBtn = null;
        target.uploadImage = null;
    }
}
