/*
 * Fills each schedule-plan row with its date and schedule text, plus a result label whose text and
 * colour depend on the item's statistical result code. A row divider is shown or hidden according
 * to the holder's adapter position.
 */
package com.ixratia.module.workbench.entrance.attendance.adapter;

import android.graphics.Color;
import android.view.View;

import app.res.anim.Layout;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.workbench.entrance.attendance.mapi.GetSchedulePlanResponse;

/**
 * 考勤 - 排班列表 - adapter
 */
public class AttendanceSchedulePlanListAdapter extends BaseRecyclerViewAdapter<GetSchedulePlanResponse.PlanInfosBean, BaseViewHolder> {

    public AttendanceSchedulePlanListAdapter() {
        super(Layout.wb_attendance_item_schedule_plan);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetSchedulePlanResponse.PlanInfosBean item) {
        helper.setText(ViewIds.item_date, item.getDateInfo());
        helper.setText(ViewIds.item_time, item.getScheduleInfo());
        int textRes;
        int textColor;
        // Codes 1, 2 and 3 select the rest, error and success labels; any other value, including 0
        // or an unknown code, falls through to the none label with white text.
        switch (item.getStatisticalResult()) {
            case 1:
                textRes = StringIds.wb_attendance_schedule_plan_rest;
                textColor = Color.parseColor("#999999");
                break;
            case 2:
                textRes = StringIds.wb_attendance_schedule_plan_error;
                textColor = Color.parseColor("#F56C6C");
                break;
            case 3:
                textRes = StringIds.wb_attendance_schedule_plan_success;
                textColor = Color.parseColor("#5C7DF6");
                break;
            default:
                textRes = StringIds.wb_attendance_schedule_plan_none;
                textColor = Color.parseColor("#FFFFFF");
                break;
        }
        // Colour and text are both set on every bind, so a recycled row never keeps the previous
        // item's label.
        helper.setTextColor(ViewIds.item_result, textColor);
        helper.setTextRes(ViewIds.item_result, textRes);

        if (helper.getAdapterPosition() < getItemCount()) {
            helper.setVisibility(ViewIds.item_line, View.VISIBLE);
        } else {
            helper.setVisibility(ViewIds.item_line, View.GONE);
        }
    }
}
