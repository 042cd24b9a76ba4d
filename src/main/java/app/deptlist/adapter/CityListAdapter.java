/*
 * Draws one row per CityInfo with its city name and styles each row from two indices.
 * selectedPosition picks the row drawn with a white background, darker text and a hidden divider.
 * checkedPosition picks the row whose check view is shown. The setters do not notify, so a caller
 * must refresh the list itself before a change shows.
 */
package app.deptlist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Layout;
import app.res.drawable.ViewIds;

import com.ixratia.module.order.entrance.carorder.deptlist.model.CityInfo;

import java.util.List;

public class CityListAdapter extends BaseAdapter {

    /**
     * 外层所有城市列表
     */
    private List<CityInfo> cities;
    /**
     * 选中位置的情况
     */
    private int selectedPosition = 0, checkedPosition = -1;

    protected Context context;

    public CityListAdapter(Context context, List<CityInfo> cities) {
        this.cities = cities;
        this.context = context;
    }

    public void setCheckedPosition(int position) {
        this.checkedPosition = position;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(Layout.biz_item_dept_left, null);
            holder = new CityViewHolder();
            holder.divider = convertView.findViewById(ViewIds.store_leftlist_verticalline);
            holder.nameView = (TextView) convertView.findViewById(ViewIds.item_name);
            holder.checkView = convertView.findViewById(ViewIds.view_selected);
            convertView.setTag(holder);
        }
        holder = (CityViewHolder) convertView.getTag();
        // Each branch sets the divider, background and text color, so a recycled row never keeps
        // the look of the row it showed before. For example, with selectedPosition 2, row 2 is
        // white with no divider and every other row gets color_f4f4f4.
        if (position == selectedPosition) {
            holder.divider.setVisibility(View.GONE);
            convertView.setBackgroundResource(ColorResources.white);
            holder.nameView.setTextColor(
                    convertView.getContext().getResources().getColor(ColorResources.color_333333));
        } else {
            holder.divider.setVisibility(View.VISIBLE);
            convertView.setBackgroundResource(ColorResources.color_f4f4f4);
            holder.nameView.setTextColor(
                    convertView.getContext().getResources().getColor(ColorResources.color_666666));
        }
        // This runs apart from the selection styling, so one row can be both selected and checked,
        // or the two can fall on different rows.
        holder.checkView.setVisibility(position == checkedPosition ? View.VISIBLE : View.GONE);
        holder.nameView.setText(cities.get(position).getCityName());
        return convertView;
    }

    class CityViewHolder {
        /** 竖线的 */
        View divider;
        /** 是否选中的图标 */
        View checkView;
        /** 城市名称 */
        TextView nameView;
    }

}
