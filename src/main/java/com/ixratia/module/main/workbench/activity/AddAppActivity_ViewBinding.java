/*
 * Butter Knife Unbinder for AddAppActivity. The constructor looks up four required views in the
 * source view and assigns them to the activity's fields, then sends clicks on the setting view to
 * widgetClick. unbind clears those fields and the listener, and a second call throws.
 */
package com.ixratia.module.main.workbench.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sz.ucar.commonsdk.widget.NoSlideViewPager;
import com.renbeto.component.R;
import com.renbeto.component.base.widget.CustomSelectTabLayout;

public class AddAppActivity_ViewBinding implements Unbinder {
    /**
     * Nulled on unbind, which is also how a repeated unbind is detected.
     */
    private AddAppActivity target;

    /**
     * Kept so unbind can remove the click listener that holds the target.
     */
    private View settingView;

    @UiThread
    public AddAppActivity_ViewBinding(final AddAppActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type.
        target.alreadyTitle = Utils.findRequiredViewAsType(source, R.id.already_title, "field 'alreadyTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.already_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomSelectTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.all_app_view_pager, "field 'viewPager'", NoSlideViewPager.class);
        view = Utils.findRequiredView(source, R.id.setting, "method 'widgetClick'");
        settingView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // opens settings once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.widgetClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAppActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind hit the exception above.
        this.target = null;

        target.alreadyTitle = null;
        target.recyclerView = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Removing the listener drops the view's reference to the activity held through the
        // anonymous class.
        settingView.setOnClickListener(null);
        settingView = null;
    }
}
