/*
 * Finds the activity's views by id and wires them to its handlers. Clicks on the start-time,
 * end-time and save views go to click through debouncing listeners, and each finished edit of the
 * name field calls onTextChanged. The constructor keeps the wired views and the watcher so that
 * unbind can detach them and null the activity's fields. A second unbind throws.
 */
package com.ixratia.module.workbench.entrance.priceplan;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbeto.component.R;

import com.sz.ucar.commonsdk.widget.EditTextWithDel;
import com.renbeto.component.base.widget.SwitchButton;

public class PricePlanOperaActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private PricePlanOperaActivity target;

    /**
     * The wired views are kept only so that unbind can remove their listeners.
     */
    private View startTimeView;
    private View endTimeView;
    private View nameView;
    private TextWatcher nameWatcher;
    private View saveView;

    @UiThread
    public PricePlanOperaActivity_ViewBinding(PricePlanOperaActivity target, View source) {
        this.target = target;

        View view;
        // Fails with this description text when the layout lacks the id.
        view = Utils.findRequiredView(source, R.id.tv_plan_start_time, "field 'planStartTimeTv' and method 'click'");
        target.planStartTimeTv = Utils.castView(view, R.id.tv_plan_start_time, "field 'planStartTimeTv'", TextView.class);
        startTimeView = view;
        // The debouncing listener drops rapid repeat clicks before they reach click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_plan_end_time, "field 'planEndTimeTv' and method 'click'");
        target.planEndTimeTv = Utils.castView(view, R.id.tv_plan_end_time, "field 'planEndTimeTv'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.enableSwitch = Utils.findRequiredViewAsType(source, R.id.switch_enable, "field 'enableSwitch'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.et_plan_name, "field 'planNameEt' and method 'onTextChanged'");
        target.planNameEt = Utils.castView(view, R.id.et_plan_name, "field 'planNameEt'", EditTextWithDel.class);
        nameView = view;
        // Only afterTextChanged forwards, so the activity sees the text after each edit and
        // rechecks the save button.
        nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(nameWatcher);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'saveBtn' and method 'click'");
        target.saveBtn = Utils.castView(view, R.id.btn_save, "field 'saveBtn'", Button.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the target into a local before the null check lets the field be cleared first
        // while the views are still reachable.
        PricePlanOperaActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.planStartTimeTv = null;
        target.planEndTimeTv = null;
        target.enableSwitch = null;
        target.planNameEt = null;
        target.saveBtn = null;

        startTimeView.setOnClickListener(null);
        startTimeView = null;

        endTimeView.setOnClickListener(null);
        endTimeView = null;

        ((TextView) nameView).removeTextChangedListener(nameWatcher);
        nameWatcher = null;
        nameView = null;

        saveView.setOnClickListener(null);
        saveView = null;
    }
}
