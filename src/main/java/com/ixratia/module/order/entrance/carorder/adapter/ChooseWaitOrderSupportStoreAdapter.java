/*
 * Lists stores in a RecyclerView and tracks one selected store as a ValueSource. Each row shows
 * the store's name, address and distance. The row whose store compares equal to the selection
 * shows a check icon and a highlight colour. setValue and clearValue update the selection, tell
 * the single listener and redraw the list, while setSelectedDept changes it silently.
 */
package com.ixratia.module.order.entrance.carorder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.state.ValueSource;
import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Layout;

import butterknife.ButterKnife;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.order.entrance.carorder.mapi.wait.WaitOrderDept;

public class ChooseWaitOrderSupportStoreAdapter extends BaseRecyclerViewAdapter<WaitOrderDept, ChooseWaitOrderSupportStoreAdapter.ViewHolder> implements ValueSource<WaitOrderDept>{

    /**
     * The current selection, or null; rows are matched to it with compareTo.
     */
    private WaitOrderDept selectedDept = null;
    private ValueSource.ValueListener<WaitOrderDept> selectionListener = null;

    public ChooseWaitOrderSupportStoreAdapter() {
        super(Layout.wo_activity_car_wait_order_support_dept_list_item_layout);
    }

    @Override
    public void clearValue() {
        // The listener gets onChanged here, not onNewValue, and the list always redraws.
        selectedDept = null;
        if (null != selectionListener) {
            selectionListener.onChanged();
        }
        notifyDataSetChanged();
    }

    /**
     * Sets the selection without notifying the listener or redrawing, and accepts null; rows show
     * the change only after the next redraw.
     */
    public void setSelectedDept(WaitOrderDept dept) {
        selectedDept = dept;
    }

    @Nullable
    @Override
    public WaitOrderDept getValue() {
        return selectedDept;
    }

    @Override
    protected void convert(ViewHolder holder, WaitOrderDept dept) {
        holder.tvStoreName.setText(dept.getDeptName());//门店名称
        holder.tvStoreAddress.setText(dept.getDeptAddress());//门店地址

        holder.tvStoreDistance.setText(dept.getDistance());//门店距离
        // Both branches set every colour and the icon visibility, because a recycled row would
        // otherwise keep the previous store's look.
        if (null != selectedDept && selectedDept.compareTo(dept)==0) { // 此门店已经被选中
            holder.ivHasSelect.setVisibility(View.VISIBLE);
            holder.tvStoreName.setTextColor(context.getResources().getColor(ColorResources.color_feab00));
            holder.tvStoreAddress.setTextColor(context.getResources().getColor(ColorResources.color_feab00));
            holder.tvStoreDistance.setTextColor(context.getResources().getColor(ColorResources.color_feab00));
        } else {
            holder.ivHasSelect.setVisibility(View.GONE);
            holder.tvStoreName.setTextColor(context.getResources().getColor(ColorResources.color_333333));
            holder.tvStoreAddress.setTextColor(context.getResources().getColor(ColorResources.color_999999));
            holder.tvStoreDistance.setTextColor(context.getResources().getColor(ColorResources.color_999999));
        }
    }

    /**
     * 设置选择的下单门店
     * @param item 设置的门店
     */
    @Override
    public void setValue(@Nullable WaitOrderDept item) {
        // Null, or an item equal to the current selection, is ignored, so tapping the selected
        // store again does not notify. Example: selecting A and then A gives one onNewValue, while
        // A and then B gives two.
        if (null != item && (null == selectedDept || selectedDept.compareTo(item) != 0)) {
            selectedDept = item;
            if (null != selectionListener) {
                selectionListener.onNewValue(selectedDept);
            }
            notifyDataSetChanged(); // 刷新界面
        }
    }

    /**
     * 设置数据状态变化监听
     * @param listener 对指定对象的操作类
     */
    @Override
    public void addListener(ValueSource.ValueListener<WaitOrderDept> listener) {
        // Replaces any earlier listener, since only one is held.
        selectionListener = listener;
    }

    public static class ViewHolder extends BaseViewHolder {

        /**
         * tvStoreName
         */
        TextView tvStoreName;
        /**
         * ivHasSelect
         */
        ImageView ivHasSelect;
        /**
         * tvStoreAddress
         */
        TextView tvStoreAddress;
        /**
         * tvStoreDistance
         */
        TextView tvStoreDistance;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four fields through
            // ChooseWaitOrderSupportStoreAdapter$ViewHolder_ViewBinding before convert uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
