/*
 * A ButterKnife binder that assigns the activity's tab layout, pager and dispatch button from the
 * given root view. unbind nulls those fields again.
 */
package com.ixratia.module.asset.allocate.dispatch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.NoSlideViewPager;
import com.renbeto.component.base.widget.OperaTabLayout;

public class AllocateDispatchActivity_ViewBinding implements Unbinder {
    private AllocateDispatchActivity target;

    @UiThread
    public AllocateDispatchActivity_ViewBinding(AllocateDispatchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is absent or
        // has another type, so a layout change breaks here, not later.
        target.tabLayout = Utils.findRequiredViewAsType(source, ViewIds.tab_layout, "field 'tabLayout'", OperaTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, ViewIds.viewPager, "field 'viewPager'", NoSlideViewPager.class);
        target.dispatchBtn = Utils.findRequiredViewAsType(source, ViewIds.dispatch_order, "field 'dispatchBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllocateDispatchActivity target = this.target;
        // A second unbind fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.dispatchBtn = null;
    }
}
