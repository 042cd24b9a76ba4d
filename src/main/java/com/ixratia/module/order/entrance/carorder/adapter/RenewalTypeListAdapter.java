/*
 * Lists rent types and tracks one selected type, exposing that choice as a ValueSource. setValue
 * and clearValue change the selection, tell the single listener and redraw all rows. bindItem then
 * marks the row whose type compares equal to the selection.
 */
package com.ixratia.module.order.entrance.carorder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.DrawableIds;
import app.res.anim.Layout;
import app.ui.state.ValueSource;

import butterknife.ButterKnife;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.order.entrance.carorder.mapi.renewal.RenewalCarSureCheckResponse.RentType;

public class RenewalTypeListAdapter extends BaseRecyclerViewAdapter<RentType, RenewalTypeListAdapter.ViewHolder> implements ValueSource<RentType> {
    private ValueSource.ValueListener<RentType> selectListener;
    /**
     * Current choice, or null for none. It is matched to rows by compareTo, not by identity.
     */
    private RentType selectedType;

    @Override
    protected void bindItem(ViewHolder viewHolder, RentType rentType) {
        viewHolder.woRentTypeName.setText(rentType.getRentName());
        viewHolder.woRentTypePrice.setText(rentType.getRentAmount());
        // The null check comes first, so no row is marked selected before a choice exists.
        if (this.selectedType != null && this.selectedType.compareTo(rentType) == 0) {
            viewHolder.woRentTypeImg.setImageResource(DrawableIds.rent_type_has_selected);
        } else {
            viewHolder.woRentTypeImg.setImageResource(DrawableIds.rent_type_not_selected);
        }
    }

    public RenewalTypeListAdapter() {
        super(Layout.wo_item_renewal_select_rent_type);
        this.selectedType = null;
        this.selectListener = null;
    }

    @Override
    public void clearValue() {
        // Always notifies onChanged and redraws, even when nothing was selected.
        this.selectedType = null;
        if (this.selectListener != null) {
            this.selectListener.onChanged();
        }
        notifyDataSetChanged();
    }

    public void setSelectedType(RentType rentType) {
        // Sets the choice without telling the listener or redrawing, so rows show it only when
        // they are next bound.
        this.selectedType = rentType;
    }

    @Override
    @Nullable
    public RentType getValue() {
        return this.selectedType;
    }

    @Override
    public void setValue(@Nullable RentType rentType) {
        // Null, and a type comparing equal to the current one, are both ignored: no listener call
        // and no redraw.
        if (rentType != null && (this.selectedType == null || this.selectedType.compareTo(rentType) != 0)) {
            this.selectedType = rentType;
            if (this.selectListener != null) {
                this.selectListener.onNewValue(this.selectedType);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void addListener(ValueSource.ValueListener<RentType> valueListener) {
        // Replaces any earlier listener; only one is held.
        this.selectListener = valueListener;
    }

    public static class ViewHolder extends BaseViewHolder {
        ImageView woRentTypeImg;
        TextView woRentTypeName;
        TextView woRentTypePrice;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, this.itemView);
        }
    }
}
