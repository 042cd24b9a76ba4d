/*
 * Renders each string of the inherited values array as one row of a left-hand department list,
 * reusing row views through a holder kept in the view tag. Two highlights are applied
 * independently: checkedPosition, which is not declared here and so comes from ValuesAdapter,
 * picks the white row with its vertical line hidden, while selectedPosition picks the row whose
 * selected marker is shown.
 */
package app.storelist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Layout;
import app.res.drawable.ViewIds;

import com.valtano.stickylistheaders.ValuesAdapter;

public class DeptLeftAdapter extends ValuesAdapter {

    /**
     * -1 matches no row, since list positions start at 0, so no marker is shown until a position
     * is set.
     */
    private int selectedPosition = -1;

    public DeptLeftAdapter(Context context, String[] values) {
        super(context, values);
    }

    /**
     * Only stores the index; rows change only when the list next redraws them.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            view = LayoutInflater.from(context).inflate(Layout.biz_item_dept_left, null);
            DeptLeftViewHolder holder = new DeptLeftViewHolder();
            holder.nameView = (TextView) view.findViewById(ViewIds.item_name);
            holder.lineView = view.findViewById(ViewIds.store_leftlist_verticalline);
            holder.selectedView = view.findViewById(ViewIds.view_selected);

            // The holder is attached only when a row is first inflated; recycled rows already
            // carry it, so the cast below works for both.
            view.setTag(holder);
        }

        DeptLeftViewHolder holder = (DeptLeftViewHolder) view.getTag();
        // The row at position checkedPosition is white with the vertical line hidden; every other row is grey
        // with the line shown.
        if(position == checkedPosition) {
            holder.lineView.setVisibility(View.GONE);
            view.setBackgroundResource(ColorResources.white);
        }
        else {
            holder.lineView.setVisibility(View.VISIBLE);
            view.setBackgroundResource(ColorResources.color_f4f4f4);
        }
        // Set on every bind so a recycled row drops an earlier marker; with checkedPosition 2 and
        // selectedPosition 2, row 2 is white, has its line hidden and shows the marker.
        holder.selectedView.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        holder.nameView.setText(values[position]);

        return view;
    }

    class DeptLeftViewHolder {
        TextView nameView;
        View selectedView;
        View lineView;
    }

}
