/*
 * Draws the left-hand department column using two independent indices: selectedPosition decides
 * background, divider and text colour, while highlightPosition decides whether an extra indicator
 * view shows. Both setters only store the index, so the owner must call notifyDataSetChanged for a
 * change to appear.
 */
package dept.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Layout;
import app.res.drawable.ViewIds;

import com.renbeto.component.bizbase.deptlist.model.DeptInfo;

import java.util.ArrayList;

public class DeptLeftAdapter extends BaseAdapter {

    private ArrayList<DeptInfo> depts;

    private int selectedPosition = 0;
    /**
     * -1 matches no row, so no indicator shows until a position is set.
     */
    private int highlightPosition = -1;

    protected Context context;

    public DeptLeftAdapter(Context context, ArrayList<DeptInfo> stores) {
        this.depts = stores;
        this.context = context;
    }

    public void setHighlightPosition(int highlightPosition) {
        this.highlightPosition = highlightPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return depts.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position itself, not the DeptInfo at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(Layout.biz_item_dept_left, null);
            DeptLeftViewHolder holder = new DeptLeftViewHolder();
            holder.dividerView = convertView.findViewById(ViewIds.store_leftlist_verticalline);
            holder.nameView = (TextView) convertView.findViewById(ViewIds.item_name);
            holder.selectedView = convertView.findViewById(ViewIds.view_selected);
            convertView.setTag(holder);
        }

        DeptLeftViewHolder holder = (DeptLeftViewHolder) convertView.getTag();
        // The selected row gets a white background without its divider and dark text; every other
        // row gets the grey background, the divider and lighter text. Both branches set all three
        // because views are recycled.
        if (position == selectedPosition) {
            holder.dividerView.setVisibility(View.GONE);
            convertView.setBackgroundResource(ColorResources.white);
            holder.nameView.setTextColor(convertView.getContext().getResources().getColor(ColorResources.color_333333));
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
            convertView.setBackgroundResource(ColorResources.color_f4f4f4);
            holder.nameView.setTextColor(convertView.getContext().getResources().getColor(ColorResources.color_666666));
        }

        // Independent of selection: a row can be highlighted, selected, both or neither.
        holder.selectedView.setVisibility((position == highlightPosition) ? View.VISIBLE : View.GONE);

        DeptInfo store = depts.get(position);

        holder.nameView.setText(store.getDeptName());

        return convertView;
    }

    class DeptLeftViewHolder {
        View dividerView;
        TextView nameView;
        View selectedView;
    }
}
