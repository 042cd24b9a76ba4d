/*
 * Feeds a list widget with one row per brand, each showing the brand name and a check mark. The
 * caller passes the list in at construction and later calls setSelectedBrand. For each row,
 * getView compares that row's brand id with the selected brand's id. On a match it shows the mark
 * and colors the name with color_feab00; otherwise it hides the mark and uses color_333333.
 * Inflated rows are reused through a ViewHolder stored in the view's tag.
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

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.BrandInfo;

import java.util.List;

public class BrandFilterAdapter extends BaseAdapter {
    /**
     * Kept as the caller's own list, not a copy, so edits the caller makes appear after the next
     * notifyDataSetChanged.
     */
    private List<BrandInfo> brands;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Placeholder that lets getView read an id before any selection is made; which rows it matches
     * depends on the id a fresh BrandInfo holds.
     */
    private BrandInfo selectedBrand = new BrandInfo();

    public BrandFilterAdapter(Context context, List<BrandInfo> brands) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.brands = brands;
    }

    /**
     * Must not be null, because getView reads its id for every row. The notifyDataSetChanged call
     * makes the widget rebind its rows so the mark moves.
     */
    public void setSelectedBrand(BrandInfo selectedBrand) {
        this.selectedBrand = selectedBrand;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.brands.size();
    }

    @Override
    public Object getItem(int position) {
        return this.brands.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index, so it does not follow an item if the list is reordered.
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
        // A null convertView means a brand-new row: inflate it, look up its two views once, and
        // keep them in the tag so recycled rows skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = this.inflater.inflate(Layout.asset_carmodel_filter_adapter, null);
            viewHolder.nameView = (TextView) convertView.findViewById(ViewIds.tv_car_model);
            viewHolder.markView = (ImageView) convertView.findViewById(ViewIds.iv_mark);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        BrandInfo brandInfo = this.brands.get(position);
        if (brandInfo != null) {
            // Both branches set the mark and the color because a recycled row still shows the
            // state of whichever brand it displayed before.
            if (brandInfo.getBrandId() == this.selectedBrand.getBrandId()) {
                viewHolder.markView.setVisibility(View.VISIBLE);
                viewHolder.nameView.setTextColor(context.getColor(Colors.color_feab00));
            } else {
                viewHolder.nameView.setTextColor(context.getColor(Colors.color_333333));
                viewHolder.markView.setVisibility(View.INVISIBLE);
            }
            viewHolder.nameView.setText(this.brands.get(position).getBrandName());
        }
        return convertView;
    }
}
