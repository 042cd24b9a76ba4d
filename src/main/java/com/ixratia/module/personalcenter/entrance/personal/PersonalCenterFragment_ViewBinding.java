/*
 * Binds the views of the fragment's inflated layout into its package-visible fields and clears
 * them again. The constructor looks up each view by resource id and assigns it, and unbind() nulls
 * every field it set. unbind() may run only once, because the cleared target reference is what
 * detects a repeat call.
 */
package com.ixratia.module.personalcenter.entrance.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbeto.component.R;

public class PersonalCenterFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind(); it is set to null on unbind, so a second
     * unbind() call sees null and throws instead of clearing the fields twice.
     */
    private PersonalCenterFragment target;

    /**
     * Runs on the UI thread, with source as the fragment's root view. Every lookup is required: if
     * an id is missing from the layout, or its view has another type, the ButterKnife helper
     * throws with the quoted field description, so the binding fails at once rather than leaving a
     * null field.
     */
    @UiThread
    public PersonalCenterFragment_ViewBinding(PersonalCenterFragment target, View source) {
        this.target = target;

        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.rightArrowIv = Utils.findRequiredViewAsType(source, R.id.right_arrow_iv, "field 'rightArrowIv'", ImageView.class);
        // infoLayout is bound as a plain View with no cast, so the layout may use any view type
        // for this id.
        target.infoLayout = Utils.findRequiredView(source, R.id.info_layout, "field 'infoLayout'");
        target.msgCenter = Utils.findRequiredViewAsType(source, R.id.msg_center, "field 'msgCenter'", RelativeLayout.class);
        target.adjustReport = Utils.findRequiredViewAsType(source, R.id.adjust_report, "field 'adjustReport'", RelativeLayout.class);
        target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", RelativeLayout.class);
        target.middleNumberContainer = Utils.findRequiredViewAsType(source, R.id.middle_number_container, "field 'middleNumberContainer'", RelativeLayout.class);
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
        target.phoneManagerContainer = Utils.findRequiredViewAsType(source, R.id.phone_manager_container, "field 'phoneManagerContainer'", ConstraintLayout.class);
        target.phoneGroupContainer = Utils.findRequiredViewAsType(source, R.id.phone_group_container, "field 'phoneGroupContainer'", LinearLayout.class);
        target.statusValue = Utils.findRequiredViewAsType(source, R.id.status_value, "field 'statusValue'", TextView.class);
        target.areaValue = Utils.findRequiredViewAsType(source, R.id.area_value, "field 'areaValue'", TextView.class);
        target.dialContainer = Utils.findRequiredViewAsType(source, R.id.dial_container, "field 'dialContainer'", ConstraintLayout.class);
        target.phoneRecordContainer = Utils.findRequiredViewAsType(source, R.id.phone_record_container, "field 'phoneRecordContainer'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared before anything else, so the guard
        // below also works if a field assignment throws partway.
        PersonalCenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the fragment's references to views of a layout it no longer
        // shows; the fields must match, one for one, those assigned in the constructor.
        target.userName = null;
        target.userPhone = null;
        target.avatar = null;
        target.rightArrowIv = null;
        target.infoLayout = null;
        target.msgCenter = null;
        target.adjustReport = null;
        target.setting = null;
        target.middleNumberContainer = null;
        target.phoneNumber = null;
        target.phoneManagerContainer = null;
        target.phoneGroupContainer = null;
        target.statusValue = null;
        target.areaValue = null;
        target.dialContainer = null;
        target.phoneRecordContainer = null;
    }
}
