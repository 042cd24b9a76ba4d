/*
 * Connects ModifyNumberActivity's view fields to views in its layout, following ButterKnife's
 * Unbinder contract. The constructor looks up each of the seven views by id in the source view,
 * casts it to the field's type and assigns it to the target. unbind releases them again. The
 * binding must exist before the activity reads these fields, and unbind may be called only once.
 */
package com.renbeto.component.bizbase.dial.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.drawable.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

public class ModifyNumberActivity_ViewBinding implements Unbinder {
    private ModifyNumberActivity target;

    @UiThread
    public ModifyNumberActivity_ViewBinding(ModifyNumberActivity target, View source) {
        this.target = target;

        // Each lookup is required; the quoted field description is used in the error message when
        // a view is missing or has another type.
        target.name = Utils.findRequiredViewAsType(source, ViewIds.name, "field 'name'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, ViewIds.phone, "field 'phone'", TextView.class);
        target.selectedLayout = Utils.findRequiredViewAsType(source, ViewIds.biz_select_frame, "field \'selectedLayout\'", FrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, ViewIds.recycler_view, "field 'recyclerView'", LRecyclerView.class);
        target.personPhoneContainer = Utils.findRequiredViewAsType(source, ViewIds.person_phone_container, "field 'personPhoneContainer'", RelativeLayout.class);
        target.cancel = Utils.findRequiredViewAsType(source, ViewIds.cancel, "field 'cancel'", Button.class);
        target.confirm = Utils.findRequiredViewAsType(source, ViewIds.confirm, "field 'confirm'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyNumberActivity target = this.target;
        // Clearing target first makes a second unbind fail with this exception instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.phone = null;
        target.selectedLayout = null;
        target.recyclerView = null;
        target.personPhoneContainer = null;
        target.cancel = null;
        target.confirm = null;
    }
}
