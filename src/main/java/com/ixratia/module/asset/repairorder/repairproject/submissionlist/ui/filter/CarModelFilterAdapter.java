/*
 * Fills a list widget with vehicle model rows, each showing a model name and a check mark. The
 * widget keeps one selected model, set through setSelectedModel. getView marks the row whose model
 * id equals that model's id and colors its name with color_feab00. Every other row gets a hidden
 * mark and color_333333. Rows share the same item layout and id names as the brand filter and are
 * recycled through a tagged ViewHolder.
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

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.VehicleModelInfo;

import java.util.List;

public class CarModelFilterAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The list is stored as passed in, with no copy made, so getCount and getView always read the
     * caller's current contents.
     */
    private List<VehicleModelInfo> models;
    /**
     * Empty default so the id comparison in getView works before the caller picks a model; whether
     * it matches any row depends on the default id of VehicleModelInfo.
     */
    private VehicleModelInfo selectedModel = new VehicleModelInfo();

    public CarModelFilterAdapter(Context context, List<VehicleModelInfo> models) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.models = models;
    }

    /**
     * Passing null would make the next getView call fail when it reads the id, so callers pass a
     * model. Calling notifyDataSetChanged redraws the visible rows with the new selection.
     */
    public void setSelectedModel(VehicleModelInfo selectedModel) {
        this.selectedModel = selectedModel;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.models.size();
    }

    @Override
    public Object getItem(int position) {
        return this.models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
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
        // On a fresh row, inflate the layout and cache the name and mark views in a ViewHolder
        // tag; on a recycled row, reuse that holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = this.inflater.inflate(Layout.asset_carmodel_filter_adapter, null);
            viewHolder.nameView = (TextView) convertView.findViewById(ViewIds.tv_car_model);
            viewHolder.markView = (ImageView) convertView.findViewById(ViewIds.iv_mark);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        VehicleModelInfo vehicleModelInfo = this.models.get(position);
        if (vehicleModelInfo != null) {
            // The mark visibility and text color are reset on every bind, not only on a match,
            // since a reused row keeps whatever the previous model left there.
            if (vehicleModelInfo.getModelId() == this.selectedModel.getModelId()) {
                viewHolder.markView.setVisibility(View.VISIBLE);
                viewHolder.nameView.setTextColor(context.getColor(Colors.color_feab00));
            } else {
                viewHolder.nameView.setTextColor(context.getColor(Colors.color_333333));
                viewHolder.markView.setVisibility(View.INVISIBLE);
            }
            viewHolder.nameView.setText(this.models.get(position).getModelName());
        }
        return convertView;
    }
}
