/*
 * Finds the three header labels and the record list of TaskOperationRecordActivity in its layout
 * and writes them into its fields; unbind sets them back to null. Every lookup is required and
 * typed, so a missing id or a view of the wrong class fails when binding starts.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.renbeto.component.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

public class TaskOperationRecordActivity_ViewBinding implements Unbinder {
    private TaskOperationRecordActivity target;
    
    @UiThread
    public TaskOperationRecordActivity_ViewBinding(TaskOperationRecordActivity target, View source) {
        // target is kept so unbind can clear the fields of the same activity.
        this.target = target;
        
        target.taskOperatorTitle = Utils.findRequiredViewAsType(source, R.id.task_operator_title,
                "field 'taskOperatorTitle'", TextView.class);
        target.taskOperateTime = Utils.findRequiredViewAsType(source, R.id.task_operate_time,
                "field 'taskOperateTime'", TextView.class);
        target.taskOperateDetail = Utils.findRequiredViewAsType(source, R.id.task_operate_detail,
                "field 'taskOperateDetail'", TextView.class);
        target.recyclerViewOrderList = Utils.findRequiredViewAsType(source, R.id.recyclerView_order_list,
                "field 'recyclerViewOrderList'", LRecyclerView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        TaskOperationRecordActivity target = this.target;
        // Unbinding twice throws, because target is set to null on the first call and checked
        // here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        // Dropping these references leaves the activity holding no views from the old layout.
        target.taskOperatorTitle = null;
        target.taskOperateTime = null;
        target.taskOperateDetail = null;
        target.recyclerViewOrderList = null;
    }
}
