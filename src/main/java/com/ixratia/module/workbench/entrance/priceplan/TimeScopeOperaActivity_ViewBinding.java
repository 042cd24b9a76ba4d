/*
 * Binds TimeScopeOperaActivity's views: it looks up each required view by id, casts it and stores
 * it in the activity's field. The two date fields and the save button get a debouncing click
 * listener that forwards to the activity's click(), which tells them apart by id. unbind clears
 * those fields and listeners again, and a second call throws.
 */
package com.ixratia.module.workbench.entrance.priceplan;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TimeScopeOperaActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private TimeScopeOperaActivity target;

    /**
     * These views are kept only so that unbind can remove their click listeners.
     */
    private View planStartTimeView;
    private View planEndTimeView;
    private View saveView;

    @UiThread
    public TimeScopeOperaActivity_ViewBinding(final TimeScopeOperaActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method, and is used in the error raised
        // when the view is missing.
        view = Utils.findRequiredView(source, ViewIds.tv_plan_start_time, "field 'planStartTimeTv' and method 'click'");
        target.planStartTimeTv = Utils.castView(view, ViewIds.tv_plan_start_time, "field 'planStartTimeTv'", TextView.class);
        planStartTimeView = view;
        // A debouncing listener is used so that rapid repeated taps do not each reach click().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.tv_plan_end_time, "field 'planEndTimeTv' and method 'click'");
        target.planEndTimeTv = Utils.castView(view, ViewIds.tv_plan_end_time, "field 'planEndTimeTv'", TextView.class);
        planEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The radio group has no click handler. It is only looked up and cast.
        target.scopeTypeRg = Utils.findRequiredViewAsType(source, ViewIds.rg_scope_type, "field 'scopeTypeRg'", RadioGroup.class);
        view = Utils.findRequiredView(source, ViewIds.btn_save, "field 'saveBtn' and method 'click'");
        target.saveBtn = Utils.castView(view, ViewIds.btn_save, "field 'saveBtn'", Button.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TimeScopeOperaActivity target = this.target;
        // Unbinding twice is a state error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.planStartTimeTv = null;
        target.planEndTimeTv = null;
        target.scopeTypeRg = null;
        target.saveBtn = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call into the activity.
        planStartTimeView.setOnClickListener(null);
        planStartTimeView = null;
        planEndTimeView.setOnClickListener(null);
        planEndTimeView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
