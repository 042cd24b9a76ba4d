/*
 * Feeds a list widget with series rows that show only a name, with the selected row marked by its
 * background. Selection is held as a row index rather than as an item. setSelectedPosition stores
 * the index and redraws the list. getView gives the row at that index the asset_filter_selected
 * drawable and gives every other row a flat color_e5e5e5 background. getSelectedPosition lets the
 * caller read the index back, and rows are recycled through a tagged ViewHolder.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.anim.Colors;
import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.ViewIds;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.VehicleBrandInfo;

import java.util.List;

public class CarSeriesFilterAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * A value of -1 matches no row, since positions start at 0, so nothing is highlighted until a
     * position is set. Because it is an index, after the list changes the highlight stays on the
     * same index even if a different item now sits there.
     */
    private int selectedPosition = -1;
    private List<VehicleBrandInfo> series;

    public CarSeriesFilterAdapter(Context context, List<VehicleBrandInfo> series) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.series = series;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Any int is accepted. For example, 2 highlights the third row, and -1 or a value past the end
     * clears the highlight.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.series.size();
    }

    @Override
    public Object getItem(int position) {
        return this.series.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position.
        return (long) position;
    }

    private static class ViewHolder {
        public ConstraintLayout layout;
        public TextView nameView;

        public ViewHolder() {
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // For a new row, inflate the series layout and cache its root layout and name view in the
        // tag; recycled rows read that cached holder back.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = this.inflater.inflate(Layout.asset_car_series_filter_adapter, null);
            viewHolder.nameView = (TextView) convertView.findViewById(ViewIds.tv_car_series_name);
            viewHolder.layout = (ConstraintLayout) convertView.findViewById(ViewIds.cl_car_series_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        VehicleBrandInfo vehicleBrandInfo = this.series.get(position);
        if (vehicleBrandInfo != null) {
            // Each bind sets the background in both cases because a reused row may still carry the
            // selected drawable from its earlier position.
            if (position == selectedPosition) {
                viewHolder.layout.setBackgroundResource(DrawableIds.asset_filter_selected);
            } else {
                viewHolder.layout.setBackgroundColor(context.getResources().getColor(Colors.color_e5e5e5));
            }
            viewHolder.nameView.setText(this.series.get(position).getBrandName());
        }
        return convertView;
    }
}
