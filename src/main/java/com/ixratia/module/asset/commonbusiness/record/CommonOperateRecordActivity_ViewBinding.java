/*
 * Binds the activity's four view fields from the inflated layout and clears them again. The
 * constructor finds each view by id and casts it to the field's type. unbind sets every field to
 * null and then refuses to run a second time.
 */
package com.ixratia.module.asset.commonbusiness.record;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

public class CommonOperateRecordActivity_ViewBinding implements Unbinder {

    private CommonOperateRecordActivity target;

    @UiThread
    public CommonOperateRecordActivity_ViewBinding(CommonOperateRecordActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type. The quoted field name appears in that error message.
        target.taskOperatorTitle = Utils.findRequiredViewAsType(source, ViewIds.task_operator_title, "field 'taskOperatorTitle'", TextView.class);
        target.taskOperateTime = Utils.findRequiredViewAsType(source, ViewIds.task_operate_time, "field 'taskOperateTime'", TextView.class);
        target.taskOperateDetail = Utils.findRequiredViewAsType(source, ViewIds.task_operate_detail, "field 'taskOperateDetail'", TextView.class);
        target.recyclerViewOrderList = Utils.findRequiredViewAsType(source, ViewIds.recyclerView_order_list, "field 'recyclerViewOrderList'", LRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonOperateRecordActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first, so this binding no longer holds the activity even
        // while its fields are being reset.
        this.target = null;

        target.taskOperatorTitle = null;
        target.taskOperateTime = null;
        target.taskOperateDetail = null;
        target.recyclerViewOrderList = null;
    }
}
