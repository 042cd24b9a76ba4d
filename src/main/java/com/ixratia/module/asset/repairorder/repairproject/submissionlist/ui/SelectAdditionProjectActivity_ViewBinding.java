/*
 * Binds the addition screen's selected-count, total and confirm text views to the activity's
 * fields, and clears them on unbind, which may be called only once.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbeto.component.R;

public class SelectAdditionProjectActivity_ViewBinding implements Unbinder {

    private SelectAdditionProjectActivity activity;

    @UiThread
    public SelectAdditionProjectActivity_ViewBinding(SelectAdditionProjectActivity target, View source) {
        // Each lookup throws if its id is absent or the view is not a TextView. A layout change
        // therefore fails here instead of leaving a null field for later use.
        this.activity = target;
        target.tvSelectInfo = Utils.findRequiredViewAsType(source, R.id.tv_selected_info, "field 'tvSelectInfo'", TextView.class);
        target.tvTotalInfo = Utils.findRequiredViewAsType(source, R.id.tv_totoal_info, "field 'tvTotalInfo'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'tvSure'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectAdditionProjectActivity target = this.activity;
        // A repeated unbind throws. The first one clears the stored target before nulling the
        // fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.tvSelectInfo = null;
            target.tvTotalInfo = null;
            target.tvSure = null;
        }
    }
}
