/*
 * Binds the search screen's list and confirm button to the activity's fields, and clears them
 * again on unbind. The constructor must run first, and each binding can be unbound only once.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.renbeto.component.R;

public class SearchRepairProjectActivity_ViewBinding implements Unbinder {

    private SearchRepairProjectActivity activity;

    @UiThread
    public SearchRepairProjectActivity_ViewBinding(SearchRepairProjectActivity target, View source) {
        // The target is kept so unbind can clear the same fields later. Each
        // findRequiredViewAsType call throws if its id is missing from the layout or the view is
        // of another type.
        this.activity = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
        target.btnSure = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'btnSure'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchRepairProjectActivity target = this.activity;
        // A second unbind finds the stored target already null and throws rather than passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.recyclerView = null;
            target.btnSure = null;
        }
    }
}
