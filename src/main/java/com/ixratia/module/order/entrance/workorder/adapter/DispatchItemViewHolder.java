/*
 * Card for dispatch tasks, used when the item type is 4. It keeps all base binding and replaces
 * only the location section with an out location and an in location. Each shows the department
 * name when it is non-empty and the address otherwise; for example, an empty out department with
 * an out address set shows that address.
 */
package com.ixratia.module.order.entrance.workorder.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.resources2.ViewIdResources;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.order.entrance.workorder.model.TaskBean;

/**
 * @desc 调度任务卡片viewholder
 */
public class DispatchItemViewHolder extends BaseTaskItemViewHolder{
    public DispatchItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    protected void bindStoreName(BaseViewHolder viewHolder, TaskBean.TaskCardListItem data) {
        viewHolder.setText(ViewIdResources.tv_out_address, TextUtils.isEmpty(data.getOutDeptName()) ? data.getOutAddress() : data.getOutDeptName())
                .setText(ViewIdResources.tv_in_address, TextUtils.isEmpty(data.getInDeptName()) ? data.getInAddress() : data.getInDeptName());
    }
}
