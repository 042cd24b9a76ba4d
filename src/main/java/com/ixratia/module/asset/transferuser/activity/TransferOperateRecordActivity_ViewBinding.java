/*
 * Assigns the three header text views and the recycler view of TransferOperateRecordActivity from
 * the source view by id. Construction fails if any of them is missing or has the wrong type.
 * unbind nulls those four fields and the target, and a second call throws because the target is
 * already null.
 */
package com.ixratia.module.asset.transferuser.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

public class TransferOperateRecordActivity_ViewBinding implements Unbinder {
    private TransferOperateRecordActivity target;

    @UiThread
    public TransferOperateRecordActivity_ViewBinding(TransferOperateRecordActivity target,
            View source) {
        this.target = target;

        target.taskOperatorTitle = Utils.findRequiredViewAsType(source, ViewIds.task_operator_title, "field 'taskOperatorTitle'", TextView.class);
        target.taskOperateTime = Utils.findRequiredViewAsType(source, ViewIds.task_operate_time, "field 'taskOperateTime'", TextView.class);
        target.taskOperateDetail = Utils.findRequiredViewAsType(source, ViewIds.task_operate_detail, "field 'taskOperateDetail'", TextView.class);
        target.recyclerViewOrderList = Utils.findRequiredViewAsType(source, ViewIds.recyclerView_order_list, "field 'recyclerViewOrderList'", LRecyclerView.class);
    }

    /**
     * The target is nulled before the fields, so any later call fails at the null check rather
     * than touching a released activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        TransferOperateRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.taskOperatorTitle = null;
        target.taskOperateTime = null;
        target.taskOperateDetail = null;
        target.recyclerViewOrderList = null;
    }
}
