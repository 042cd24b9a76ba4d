/*
 * Connects the fields of a CreateDispatchOrderActivity to views found by id in a source view, and
 * clears them again on unbind. The constructor looks up each view with
 * Utils.findRequiredViewAsType, which fails with the quoted field description when an id is
 * missing or has another type. unbind may run only once: it drops the target reference first, then
 * nulls every field so the activity no longer holds the views.
 */
package com.ixratia.module.asset.allocate.detail.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.renbeto.component.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.module.asset.allocate.detail.widget.CheckItemView;

public class CreateDispatchOrderActivity_ViewBinding implements Unbinder {
    private CreateDispatchOrderActivity target;

    @UiThread
    public CreateDispatchOrderActivity_ViewBinding(CreateDispatchOrderActivity target, View source) {
        this.target = target;

        // needCheck is typed as CheckItemView, so the layout must use that class at this id.
        target.needCheck = Utils.findRequiredViewAsType(source, R.id.check_need_allocation, "field 'needCheck'", CheckItemView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The call-out text field is the view tv_dropin_value, the same id widgetClick checks to
        // open the call-out search.
        target.tvCallOutStore = Utils.findRequiredViewAsType(source, R.id.tv_dropin_value, "field 'tvCallOutStore'", TextView.class);
        target.etCallOutAddress = Utils.findRequiredViewAsType(source, R.id.et_callout_address, "field 'etCallOutAddress'", EditText.class);
        target.tvTransferInStore = Utils.findRequiredViewAsType(source, R.id.tv_fallinto_value, "field 'tvTransferInStore'", TextView.class);
        target.etTransferInAddress = Utils.findRequiredViewAsType(source, R.id.et_transferin_value, "field 'etTransferInAddress'", EditText.class);
        target.ivSelectCallOutStore = Utils.findRequiredViewAsType(source, R.id.iv_select_dropin_store, "field 'ivSelectCallOutStore'", ImageView.class);
        target.ivSelectTransferInStore = Utils.findRequiredViewAsType(source, R.id.iv_select_fallinto_store, "field 'ivSelectTransferInStore'", ImageView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateDispatchOrderActivity target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.needCheck = null;
        target.tvTitle = null;
        target.tvCallOutStore = null;
        target.etCallOutAddress = null;
        target.tvTransferInStore = null;
        target.etTransferInAddress = null;
        target.ivSelectCallOutStore = null;
        target.ivSelectTransferInStore = null;
        target.tvSure = null;
    }
}
