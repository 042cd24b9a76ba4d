/*
 * Fills one list row from a DataList item. The row shows the current and park store names, the due
 * date, the overdue text, the violation count, the online text, the handler name, a disable-reason
 * row, and a status-dependent time row. Taps on the violation count and on the disable reason go
 * to the inherited buttonClickListener, with the action strings "violation_list" and
 * "inspection_disable". bindStatusTime runs last and can hide rows set earlier.
 */
package com.ixratia.module.asset.telriro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.renbeto.component.R;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.telriro.model.DataList;
import com.ixratia.module.asset.commonbusiness.adapter.CommonListAdapter;

public class AnnualListAdapter extends CommonListAdapter<DataList, BaseViewHolder> {

    public AnnualListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.asset_annual_list;
    }

    @Override
    protected void bindSpecificItem(BaseViewHolder holder, DataList item) {
        holder.setText(R.id.current_store, item.getNowDeptName());
        holder.setText(R.id.park_store, item.getParkDeptName());
        holder.setText(R.id.expire_date, item.getDueTimeStr());
        // The overdue row appears only for a non-empty description. Otherwise it is hidden, so a
        // recycled row cannot keep the previous item's text.
        if (!TextUtils.isEmpty(item.getDueDesc())) {
            holder.setText(R.id.timeout_date, item.getDueDesc());
            holder.findView(R.id.timeout_date).setVisibility(View.VISIBLE);
        } else {
            holder.findView(R.id.timeout_date).setVisibility(View.GONE);
        }

        // The count is compared as text. A null, empty or "0" value shows the no-violation flag,
        // while a value of "3" hides the flag and shows the count formatted into
        // asset_illegal_count.
        if (TextUtils.isEmpty(item.getViolationCountStr()) || item.getViolationCountStr().equals("0")) {
            // 没有违章
            holder.findView(R.id.illegal_flag).setVisibility(View.VISIBLE);
            holder.findView(R.id.illegal_count).setVisibility(View.GONE);
        } else {
            // 有违章
            holder.findView(R.id.illegal_flag).setVisibility(View.GONE);
            holder.findView(R.id.illegal_count).setVisibility(View.VISIBLE);
            holder.setText(R.id.illegal_count, context.getString(R.string.asset_illegal_count, item.getViolationCountStr()));
            // A tap reports the "violation_list" action with this item. When no listener is set,
            // the tap does nothing.
            holder.findView(R.id.illegal_count).setOnClickListener(v -> {
                if (buttonClickListener != null) {
                    buttonClickListener.onButtonClick("violation_list", item);
                }
            });
        }

        holder.setText(R.id.need_online, item.getOnlineStr());

        // With no handler info, the processor text is cleared.
        if (item.getHandlerInfo() != null) {
            // 处理人
            holder.setText(R.id.processor_name, item.getHandlerInfo().getHandlerName());
        } else {
            holder.setText(R.id.processor_name, "");
        }

        // getDisableReason is a flag. When it is true, the row is shown and disable_reason is
        // wired to report "inspection_disable". bindStatusTime later hides this row again for
        // status 0 and status 1.
        if (!item.getDisableReason()) {
            holder.findView(R.id.unable_inspection_layout).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.unable_inspection_layout).setVisibility(View.VISIBLE);
            holder.findView(R.id.disable_reason).setOnClickListener(v -> {
                if (buttonClickListener != null) {
                    buttonClickListener.onButtonClick("inspection_disable", item);
                }
            });
        }

        // 取消和完成时间
        bindStatusTime(holder, item);
    }

    /**
     * 根据状态展示对应的取消或完成时间
     */
    private void bindStatusTime(BaseViewHolder holder, DataList item) {
        // Status 1 hides the processor, disable-reason and time rows. Status 0 and 4 show the
        // cancel or finish time and hide the park store row. Any other status only hides the time
        // row. A recycled row may come from another status, so both rows are shown first.
        holder.findView(R.id.processor_layout).setVisibility(View.VISIBLE);
        holder.findView(R.id.park_store_layout).setVisibility(View.VISIBLE);
        // unable_inspection_layout is not reset here. For status 4 and for any status not listed,
        // the row keeps the visibility chosen from getDisableReason.
        if (item.getStatus() == 1) {
            holder.findView(R.id.processor_layout).setVisibility(View.GONE);
            holder.findView(R.id.unable_inspection_layout).setVisibility(View.GONE);
            holder.findView(R.id.time_layout).setVisibility(View.GONE);
        } else if (item.getStatus() == 0) {
            // 已取消
            holder.setText(R.id.time_title, context.getString(R.string.asset_cancel_time));
            holder.setText(R.id.specific_time, item.getCancelDateStr());
            holder.findView(R.id.time_layout).setVisibility(View.VISIBLE);

            holder.findView(R.id.park_store_layout).setVisibility(View.GONE);
            holder.findView(R.id.unable_inspection_layout).setVisibility(View.GONE);
        } else if (item.getStatus() == 4) {
            // 已完成
            holder.setText(R.id.time_title, context.getString(R.string.asset_finish_time));
            holder.setText(R.id.specific_time, item.getCompleteDateStr());
            holder.findView(R.id.time_layout).setVisibility(View.VISIBLE);

            holder.findView(R.id.park_store_layout).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.time_layout).setVisibility(View.GONE);
        }
    }
}
