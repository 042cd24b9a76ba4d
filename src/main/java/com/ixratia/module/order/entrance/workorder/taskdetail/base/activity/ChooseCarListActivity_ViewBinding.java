/*
 * Looks up the four views ChooseCarListActivity needs in its layout, stores them in its fields,
 * and clears them again on unbind. Each lookup is required, so a layout missing one of these ids
 * fails as soon as binding starts.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.renbeto.component.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * 去绑定当前选车列表对应的布局
 */
public class ChooseCarListActivity_ViewBinding implements Unbinder {
    private ChooseCarListActivity target;

    @UiThread
    public ChooseCarListActivity_ViewBinding(ChooseCarListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                RecyclerView.class);
        target.confirmLayout = Utils.findRequiredViewAsType(source, R.id.confirm_layout, "field 'confirmLayout'",
                ViewGroup.class);
        // shadow is kept as a plain View because only its visibility is ever changed.
        target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseCarListActivity target = this.target;
        // A second unbind throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.confirmLayout = null;
        target.shadow = null;
        target.confirm = null;

    }
}
