/*
 * Adapter for the single-choice list of employees. For each row, bindItemState draws the radio
 * icon from the chosen flag and fills in the name, the department and a free or busy status.
 */
package com.ixratia.module.order.entrance.workorder.empdispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res.anim.Layout;
import app.resources2.DrawableIds;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.order.entrance.workorder.empdispatch.mapi.ChooseEmpDispatchBean;
import com.renbeto.component.base.widget.BaseOneChooseAdapter;

/**
 * Single-choice list of the employees a task can be dispatched to: name, department and whether
 * the employee still has unfinished tasks.
 */
public class ChooseEmpDispatchAdapter extends BaseOneChooseAdapter<ChooseEmpDispatchBean, ChooseEmpDispatchAdapter.ViewHolder> {

    /**
     * The selection is reported to the listener added later through addListener.
     */
    public ChooseEmpDispatchAdapter() {
        super(null, Layout.wo_item_choose_emp_dispatch);
    }

    @Override
    public void bindItemState(ViewHolder holder, ChooseEmpDispatchBean emp, boolean isChoose) {
        // The icon depends only on isChoose, so redrawing a row after the selection changes moves
        // the mark.
        holder.ivSelect.setImageResource(isChoose ? DrawableIds.base_icon_rbtn_select : DrawableIds.base_icon_rbtn_unselect);
        holder.empName.setText(emp.getEmpName());
        holder.empDeptName.setText(emp.getEmpDeptName());
        // A count above zero shows busy, so 3 shows busy while 0 shows free; a count below zero
        // also shows free.
        holder.empStatus.setText(emp.getUnfinishTaskNum() > 0 ? StringResources.wo_emp_work_ing : StringResources.wo_emp_free);
    }

    /**
     * Looks up its four views once, when the holder is built, so binding only sets their content.
     */
    public static class ViewHolder extends BaseViewHolder {

        ImageView ivSelect;
        TextView empName;
        TextView empDeptName;
        TextView empStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivSelect = itemView.findViewById(ViewIdResources.iv_select);
            empName = itemView.findViewById(ViewIdResources.wo_emp_name);
            empDeptName = itemView.findViewById(ViewIdResources.wo_emp_dept_name);
            empStatus = itemView.findViewById(ViewIdResources.wo_emp_status);
        }
    }
}
