/*
 * Fills a list widget with series detail rows, each having a name and a check mark. Selection is
 * tracked as a SeriesInfo set through setSelectedSeries. getView compares each row's series id
 * with the selected one's through Objects.equals. The matching row shows the mark and colors its
 * name with color_feab00, while the others hide the mark and use color_333333. Inflated rows are
 * reused through a ViewHolder kept in the tag.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.anim.Colors;
import app.res.anim.Layout;
import app.res.anim.ViewIds;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.SeriesInfo;

import java.util.List;

public class SeriesDetailFilterAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * This references the caller's list directly, so later edits to it are seen after the next
     * notifyDataSetChanged.
     */
    private List<SeriesInfo> seriesList;
    private SeriesInfo selectedSeries = new SeriesInfo();

    public SeriesDetailFilterAdapter(Context context, List<SeriesInfo> series) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.seriesList = series;
    }

    /**
     * Must be non-null, because getView reads its id on every bind. The notifyDataSetChanged call
     * redraws the rows so the mark follows the new choice.
     */
    public void setSelectedSeries(SeriesInfo selectedSeries) {
        this.selectedSeries = selectedSeries;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.seriesList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.seriesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index is reused as the item id.
        return (long) position;
    }

    private static class ViewHolder {
        public ImageView markView;
        public TextView nameView;

        public ViewHolder() {
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // First time a row is built: inflate the detail layout and store its name and check mark
        // views in the tag so recycled rows reuse them.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = this.inflater.inflate(Layout.asset_car_series_detail_filter_adapter, null);
            viewHolder.nameView = (TextView) convertView.findViewById(ViewIds.tv_car_series_detail);
            viewHolder.markView = (ImageView) convertView.findViewById(ViewIds.iv_check_mark);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SeriesInfo seriesInfo = this.seriesList.get(position);
        if (seriesInfo != null) {
            // Objects.equals does not throw when either id is null and counts two null ids as
            // equal, so a null-id row matches a selection whose id is also null.
            if (java.util.Objects.equals(seriesInfo.getSeriesId(), this.selectedSeries.getSeriesId())) {
                viewHolder.markView.setVisibility(View.VISIBLE);
                viewHolder.nameView.setTextColor(context.getColor(Colors.color_feab00));
            } else {
                viewHolder.nameView.setTextColor(context.getColor(Colors.color_333333));
                viewHolder.markView.setVisibility(View.INVISIBLE);
            }
            viewHolder.nameView.setText(this.seriesList.get(position).getSeriesName());
        }
        return convertView;
    }
}
