/*
 * Renders the left-hand list of group areas and tracks two separate indices: selectedPosition
 * styles a row as the current one, and checkedPosition shows a marker on a row. Rows reuse
 * inflated views through a ViewHolder kept in the view tag. The setters do not call
 * notifyDataSetChanged, so the caller must refresh the list after changing either index.
 */
package app.personalcenter.selectarea.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Layout;
import app.res.drawable.ViewIds;

import com.ixratia.module.personalcenter.entrance.selectarea.mapi.GroupAreaItem;

import java.util.List;

/**
 * 集团大区适配器
 *
 */
public class GroupAreaAdapter extends BaseAdapter {

    private List<GroupAreaItem> areaItems;
    /**
     * Starts at 0, so the first row is styled as current until the caller sets another.
     */
    private int selectedPosition = 0;
    protected Context context;
    /**
     * -1 matches no row, so no marker shows until a position is set.
     */
    private int checkedPosition = -1;

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }

    public GroupAreaAdapter(Context context, List<GroupAreaItem> areaItems) {
        this.areaItems = areaItems;
        this.context = context;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return areaItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index boxed as an Integer, not the GroupAreaItem; callers that need the area
        // must read it from their own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(Layout.biz_item_dept_left, null);
            ViewHolder holder = new ViewHolder();
            holder.verticalLine = convertView.findViewById(ViewIds.store_leftlist_verticalline);
            holder.nameText = (TextView) convertView.findViewById(ViewIds.item_name);
            holder.selectedView = convertView.findViewById(ViewIds.view_selected);
            convertView.setTag(holder);
        }

        GroupAreaAdapter.ViewHolder holder = (GroupAreaAdapter.ViewHolder) convertView.getTag();

        // The current row gets a white background, dark text and no divider; every other row gets
        // a grey background, lighter text and a visible divider. Both branches set all three
        // properties, so a recycled view never keeps the previous row's look.
        if (position == selectedPosition) {
            holder.verticalLine.setVisibility(View.GONE);
            convertView.setBackgroundResource(ColorResources.white);
            holder.nameText.setTextColor(convertView.getContext().getResources().getColor(ColorResources.color_333333));
        } else {
            holder.verticalLine.setVisibility(View.VISIBLE);
            convertView.setBackgroundResource(ColorResources.color_f4f4f4);
            holder.nameText.setTextColor(convertView.getContext().getResources().getColor(ColorResources.color_666666));
        }

        holder.selectedView.setVisibility(position == checkedPosition ? View.VISIBLE : View.GONE);
        holder.nameText.setText(areaItems.get(position).getAreaName());
        return convertView;
    }

    class ViewHolder {
        View verticalLine;
        TextView nameText;
        View selectedView;
    }
}
