/*
 * Single-choice list adapter for distributors: the base class tracks which item is chosen and
 * calls bindItemState for each row, and this class only paints that state. The ViewHolder gets its
 * views from ButterKnife through the generated binding class.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.state.ValueSource;
import app.resources2.DrawableIds;

import butterknife.ButterKnife;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.model.Distributor;
import com.renbeto.component.base.widget.BaseOneChooseAdapter;

/**
 * 功能dece：选择门店的适配器
 */

public class DistributeStoreItemAdapter extends BaseOneChooseAdapter<Distributor, DistributeStoreItemAdapter.ViewHolder> {


    /**
     * valueListener receives the chosen distributor; layoutResId is the row layout that each
     * ViewHolder is built from.
     */
    public DistributeStoreItemAdapter(ValueSource.ValueListener<Distributor> valueListener, int layoutResId) {
        super(valueListener, layoutResId);
    }

    @Override
    public void bindItemState(ViewHolder holder, Distributor changeType, boolean isChoose) {
        // The icon is set in both branches on every bind, so a recycled row never keeps the icon
        // of a previously chosen item.
        if (isChoose) {
            holder.ivSelect.setImageResource(DrawableIds.base_icon_rbtn_select);
        } else {
            holder.ivSelect.setImageResource(DrawableIds.base_icon_rbtn_unselect);
        }
        holder.distributeName.setText(changeType.getDistributorName());

    }


    public static class ViewHolder extends BaseViewHolder {

        ImageView ivSelect;
        TextView distributeName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills ivSelect and distributeName through the generated
            // DistributeStoreItemAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

}
