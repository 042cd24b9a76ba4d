/*
 * Binds RepairListFragment's recycler, bottom container and bottom button from the inflated view.
 * It routes debounced button clicks to widgetClick, and unbind clears all of it.
 */
package com.ixratia.module.asset.repairorder.repairlist.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.renbeto.component.R;

public class RepairListFragment_ViewBinding implements Unbinder {
    private RepairListFragment target;

    private View viewBottomButton;

    @UiThread
    public RepairListFragment_ViewBinding(final RepairListFragment target, View view) {
        this.target = target;

        // The Utils lookups fail with the quoted field name if the layout lacks the view.
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
        target.bottomContainer = Utils.findRequiredViewAsType(view, R.id.bottom_container, "field 'bottomContainer'", LinearLayout.class);
        View bottomButton = Utils.findRequiredView(view, R.id.bottom_button, "method 'widgetClick'");
        viewBottomButton = bottomButton;
        // The debouncing listener drops rapid repeat clicks, so one tap does not start two borrow
        // requests.
        bottomButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.widgetClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RepairListFragment target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.bottomContainer = null;
        // Removing the listener drops its reference to the old fragment along with the view.
        this.viewBottomButton.setOnClickListener(null);
        this.viewBottomButton = null;
    }
}
