/*
 * Shows repair projects as rows with a name and hours, and keeps the selected rows as positions in
 * the adapter's data. syncSelection marks the rows that match a caller's list. convert paints each
 * row from that selection state and the current keyword. A tap on a row's select button calls
 * toggleSelection and then the optional listener. Both syncSelection and toggleSelection redraw
 * the whole list, so every visible row is repainted from the position set.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import android.view.View;
import android.widget.TextView;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.renbeto.component.R;
import app.flutter.upload.KeywordHighlighter;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.RepairProjectItemBean;

import java.util.ArrayList;
import java.util.List;

public class SearchRepairProjectAdapter extends BaseRecyclerViewAdapter<RepairProjectItemBean, BaseViewHolder> {

    // Positions of the selected items, stored as strings
    private List<String> selectedPositions = new ArrayList<>();
    private String keyword = "";
    private OnItemSelectListener onItemSelectListener;


    /**
     * The new keyword is not redrawn here; it shows only on rows bound after the call.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public SearchRepairProjectAdapter() {
        super(R.layout.asset_select_repairproject_adapter);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * Marks the items already contained in the given list as selected and replaces
     * those entries of the list with the adapter's own instances.
     */
    public void syncSelection(List<RepairProjectItemBean> projectItemBeanList) {
        // Earlier selections are dropped, so afterwards only rows matching this list are marked.
        selectedPositions.clear();
        for (int i = 0; i < getData().size(); i++) {
            for (int j = 0; j < projectItemBeanList.size(); j++) {
                // Each adapter row is checked against the caller's entries, and at most one entry
                // is swapped per row.
                if (getData().get(i).getRepairProjectId() == projectItemBeanList.get(j).getRepairProjectId()) {
                    selectedPositions.add(String.valueOf(i));
                    // The caller's entry is replaced by the adapter's instance, moved to the end
                    // of the list. The break follows at once, so j is never reused on the shifted
                    // list. Example: the list is [A, B] and row 0 matches B, so the list becomes
                    // [A, row0].
                    projectItemBeanList.remove(projectItemBeanList.get(j));
                    projectItemBeanList.add(getData().get(i));
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, RepairProjectItemBean item) {

        holder.setText(R.id.tv_name, item.getProjectName());
        holder.setText(R.id.tv_workhour_info, String.valueOf(item.getHours()));
        holder.setOnClickListener(R.id.tv_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up when clicked, not captured at bind time. The listener
                // receives the same index after the toggle has been applied.
                toggleSelection(getData().indexOf(item));
                if (onItemSelectListener != null) {
                    onItemSelectListener.onItemSelect(getData().indexOf(item));
                }
            }
        });
        // indexOf finds the item by equals. The index is checked as a string, the same form in
        // which positions are stored.
        int position = getData().indexOf(item);
        // Both branches set all four properties, so a recycled row keeps no colours or label from
        // the item it showed before.
        if (selectedPositions.contains(String.valueOf(position))) {
            holder.setBackgroundColor(R.id.cl_project_item, context.getResources().getColor(R.color.asset_color_1AFEAB00));
            holder.setText(R.id.tv_select, context.getString(R.string.asset_repairproject_selected));
            holder.setBackgroundRes(R.id.tv_select, R.drawable.asset_common_button_bg_50);
            holder.setTextColor(R.id.tv_select, context.getResources().getColor(R.color.color_666666));
        } else {
            holder.setBackgroundColor(R.id.cl_project_item, context.getResources().getColor(R.color.color_ffffff));
            holder.setText(R.id.tv_select, context.getString(R.string.asset_repairproject_select));
            holder.setBackgroundRes(R.id.tv_select, R.drawable.asset_common_button_bg_select_50);
            holder.setTextColor(R.id.tv_select, context.getResources().getColor(R.color.color_ffffff));

        }
        // Highlighting runs after the name text is set above, so it works on the current name.
        KeywordHighlighter.highlightKeyword((TextView) holder.findView(R.id.tv_name), keyword);
    }

    /**
     * Positions are compared as strings, so remove(Object) deletes the matching entry rather than
     * treating the number as a list index.
     */
    private void toggleSelection(int position) {
        if (selectedPositions.contains(String.valueOf(position))) {
            selectedPositions.remove(String.valueOf(position));
        } else {
            selectedPositions.add(String.valueOf(position));
        }
        notifyDataSetChanged();
    }

    /**
     * Receives the item's position after its selection has already been toggled.
     */
    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }

}
