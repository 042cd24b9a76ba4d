/*
 * Looks up the four views of the annual operate record screen in a root view and stores them in
 * the activity's fields, and clears those fields again on unbind. The constructor fills the fields
 * from the view tree. unbind() nulls them and may run only once per binding.
 */
package com.ixratia.module.asset.telriro.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

public class AnnualOperateRecordActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled. It is non-null from construction until unbind(), which
     * sets it to null to mark the binding as cleared.
     */
    private AnnualOperateRecordActivity target;

    @UiThread
    public AnnualOperateRecordActivity_ViewBinding(AnnualOperateRecordActivity annualOperateRecordActivity, View view) {
        this.target = annualOperateRecordActivity;
        // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
        // type, so a layout change fails here at bind time.
        annualOperateRecordActivity.taskOperatorTitle = Utils.findRequiredViewAsType(view, ViewIds.task_operator_title, "field 'taskOperatorTitle'", TextView.class);
        annualOperateRecordActivity.taskOperateTime = Utils.findRequiredViewAsType(view, ViewIds.task_operate_time, "field 'taskOperateTime'", TextView.class);
        annualOperateRecordActivity.taskOperateDetail = Utils.findRequiredViewAsType(view, ViewIds.task_operate_detail, "field 'taskOperateDetail'", TextView.class);
        annualOperateRecordActivity.recyclerViewOrderList = Utils.findRequiredViewAsType(view, ViewIds.recyclerView_order_list, "field 'recyclerViewOrderList'", LRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnnualOperateRecordActivity annualOperateRecordActivity = this.target;
        // A second unbind() call finds target already null and throws instead of clearing fields
        // twice.
        if (annualOperateRecordActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        annualOperateRecordActivity.taskOperatorTitle = null;
        annualOperateRecordActivity.taskOperateTime = null;
        annualOperateRecordActivity.taskOperateDetail = null;
        annualOperateRecordActivity.recyclerViewOrderList = null;
    }
}
