/*
 * Lists additional repair items, each with a name, a price and a quantity read from a shared map
 * keyed by row position. The plus and minus icons send the tapped row's position to a
 * ChangeListener. The adapter never changes a count itself, so a quantity changes only when the
 * map's owner updates it and refreshes the adapter. Rows are recycled through a ViewHolder, and
 * the position tags on the icons are reset on every bind so that a recycled row reports its
 * current position.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.SelectAdditionProjectInfo;

import java.util.List;
import java.util.Map;

public class SelectAdditionProjectAdapter extends BaseAdapter {

    private List<SelectAdditionProjectInfo> projects;
    private LayoutInflater inflater;
    /**
     * This is optional: icon clicks do nothing until setListener supplies a listener.
     */
    private ChangeListener listener;
    private Context context;
    /**
     * Keys are row positions written as strings, such as "2" for the third row, and each value is
     * that row's selected quantity.
     */
    private Map<String, Integer> counts;


    public SelectAdditionProjectAdapter(List<SelectAdditionProjectInfo> list, Context context,Map<String, Integer> counts) {
        projects = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.counts = counts;
    }

    @Override
    public int getCount() {
        return projects.size();
    }

    @Override
    public Object getItem(int position) {
        return projects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(Layout.asset_repairproject_selectaddition_adapter, null);
            holder.nameView = (TextView) convertView.findViewById(ViewIds.tv_name);
            holder.numberView = (TextView) convertView.findViewById(ViewIds.tv_number);
            holder.priceView = (TextView) convertView.findViewById(ViewIds.tv_price);
            holder.addView = (ImageView) convertView.findViewById(ViewIds.iv_add);
            holder.reduceView = (ImageView) convertView.findViewById(ViewIds.iv_reduce);
            convertView.setTag(holder);
            // The click handlers are attached once per inflated row and read the position from the
            // clicked icon's tag. Because of this, a reused row does not report the position it
            // was first created for.
            holder.addView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && v.getTag() != null) {
                        listener.onReduce((Integer) v.getTag());
                    }
                }
            });
            holder.reduceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && v.getTag() != null) {
                        listener.onAdd((Integer) v.getTag());
                    }
                }
            });

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // This must run on every bind, including binds of recycled rows, because the click
        // handlers above take the position from these tags.
        holder.addView.setTag(position);
        holder.reduceView.setTag(position);

        SelectAdditionProjectInfo value = projects.get(position);
        holder.nameView.setText(value.getAdditionalProjectName());
        // The price line is the localized label, a space, then the amount; an amount of 120 gives
        // the label followed by " 120".
        holder.priceView.setText(context.getString(StringIds.asset_select_addition_price) + " " + value.getAmount());


        // A positive quantity shows the count and the minus icon. Zero hides both with INVISIBLE,
        // which keeps their space so the row layout does not shift.
        if (counts.get(String.valueOf(position)) > 0) {
            holder.numberView.setVisibility(View.VISIBLE);
            holder.reduceView.setVisibility(View.VISIBLE);
            holder.numberView.setText(String.valueOf(counts.get(String.valueOf(position))));
        } else {
            holder.numberView.setVisibility(View.INVISIBLE);
            holder.reduceView.setVisibility(View.INVISIBLE);
        }

        holder.numberView.setText(String.valueOf(counts.get(String.valueOf(position))));
        
        return convertView;
    }

    /**
     * The click handlers read this field at click time, so rows that are already bound use the new
     * listener without being rebound.
     */
    public void setListener(ChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Caches one row's child views so that findViewById runs only when the row is inflated.
     */
    private static class ViewHolder {
        public TextView nameView;//名称
        public TextView numberView;//数量
        public TextView priceView;//价格
        public ImageView addView;//添加数量图标
        public ImageView reduceView;//减少数量图标
    }

    //加减数量监听
    public interface ChangeListener {
        //添加
        void onAdd(int pos);

        //减少
        void onReduce(int pos);
    }
}
