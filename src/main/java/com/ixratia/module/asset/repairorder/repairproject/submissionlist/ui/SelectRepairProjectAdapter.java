/*
 * Renders repair project rows and tracks which of them are selected. convert binds the name, hours
 * and a select button per row, and colors the row by whether its position is in selectedPositions.
 * A click on the button toggles that position, rebinds all rows and then reports the position to
 * ItemSelectListener. setSelectedItems rebuilds the positions from a list of items matched by
 * repairProjectId.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.aspect.ClickAspect;
import app.res.anim.Colors;
import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.RepairProjectItemBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class SelectRepairProjectAdapter extends BaseRecyclerViewAdapter<RepairProjectItemBean, BaseViewHolder> {
    private ItemSelectListener itemSelectListener;
    /**
     * Selected row positions stored as strings, e.g. row 3 as "3"; remove(String) removes by
     * value, where an int argument would remove by index.
     */
    private List<String> selectedPositions;

    public interface ItemSelectListener {
        void onItemSelected(int position);
    }

    private class SelectClickListener implements View.OnClickListener {
        private JoinPoint.StaticPart joinPointStaticPart = null;

        {
            initJoinPoints();
        }

        /**
         * The row's item, not its position, is kept, and the position is looked up with indexOf at
         * click time.
         */
        private final RepairProjectItemBean item;

        SelectClickListener(RepairProjectItemBean item) {
            this.item = item;
        }

        private void initJoinPoints() {
            Factory factory = new Factory("SelectRepairProjectAdapter.java", SelectClickListener.class);
            joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                            "com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui.SelectRepairProjectAdapter$1",
                            "android.view.View",
                            "v",
                            "",
                            "void"), 90);
        }

        @Override
        public void onClick(View view) {
            JoinPoint makeJP = Factory.makeJP(joinPointStaticPart, this, this, view);
            try {
                // Toggles first, so the rows are already restyled when the listener updates its
                // own list.
                SelectRepairProjectAdapter.this.toggleSelection(SelectRepairProjectAdapter.this.getData().indexOf(item));
                if (SelectRepairProjectAdapter.this.itemSelectListener != null) {
                    SelectRepairProjectAdapter.this.itemSelectListener.onItemSelected(SelectRepairProjectAdapter.this.getData().indexOf(item));
                }
            } finally {
                // In finally, so ClickAspect gets the click even when the toggle or the listener
                // throws.
                ClickAspect.getInstance().onViewClick(makeJP);
            }
        }
    }

    public SelectRepairProjectAdapter() {
        super(
                Layout.asset_select_repairproject_adapter);
        this.selectedPositions = new ArrayList<>();
    }

    /**
     * Adds the position if absent and removes it if present, then rebinds every row.
     */
    private void toggleSelection(int pos) {
        if (this.selectedPositions.contains(String.valueOf(pos))) {
            this.selectedPositions.remove(String.valueOf(pos));
        } else {
            this.selectedPositions.add(String.valueOf(pos));
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final RepairProjectItemBean repairProjectItemBean) {
        baseViewHolder.setText(ViewIds.tv_name, (CharSequence) repairProjectItemBean.getProjectName());
        baseViewHolder.setText(ViewIds.tv_workhour_info, (CharSequence) String.valueOf(repairProjectItemBean.getHours()));
        baseViewHolder.setOnClickListener(ViewIds.tv_select, new SelectClickListener(repairProjectItemBean));
        // The row's position comes from the data list, so the styling follows the item's current
        // index.
        int indexOf = getData().indexOf(repairProjectItemBean);
        if (this.selectedPositions.contains(String.valueOf(indexOf))) {
            baseViewHolder.setBackgroundColor(ViewIds.cl_project_item, ContextCompat.getColor(this.context, Colors.asset_color_1AFEAB00));
            baseViewHolder.setText(ViewIds.tv_select, (CharSequence) this.context.getString(StringIds.asset_repairproject_selected));
            baseViewHolder.setBackgroundRes(ViewIds.tv_select, DrawableIds.asset_common_button_bg_50);
            baseViewHolder.setTextColor(ViewIds.tv_select, ContextCompat.getColor(this.context, Colors.color_666666));
            // Return keeps the unselected styling below from overwriting the selected one.
            return;
        }
        baseViewHolder.setBackgroundColor(ViewIds.cl_project_item, ContextCompat.getColor(this.context, Colors.color_ffffff));
        baseViewHolder.setText(ViewIds.tv_select, (CharSequence) this.context.getString(StringIds.asset_repairproject_select));
        baseViewHolder.setBackgroundRes(ViewIds.tv_select, DrawableIds.asset_common_button_bg_select_50);
        baseViewHolder.setTextColor(ViewIds.tv_select, ContextCompat.getColor(this.context, Colors.color_ffffff));
    }

    public void setOnItemSelectListener(ItemSelectListener onItemSelectListener) {
        this.itemSelectListener = onItemSelectListener;
    }

    /**
     * Each data row whose id matches an entry is marked; that entry is removed from the caller's
     * list and the row's own bean is appended. Example: data ids [3, 5] and list [bean 5] give
     * positions ["1"] and the list becomes [the data bean with id 5].
     */
    public void setSelectedItems(List<RepairProjectItemBean> list) {
        this.selectedPositions.clear();
        for (int i = 0; i < getData().size(); i++) {
            int selectedIndex = 0;
            while (true) {
                if (selectedIndex >= list.size()) {
                    break;
                } else if (getData().get(i).getRepairProjectId() == list.get(selectedIndex).getRepairProjectId()) {
                    this.selectedPositions.add(String.valueOf(i));
                    list.remove(list.get(selectedIndex));
                    list.add(getData().get(i));
                    break;
                } else {
                    selectedIndex++;
                }
            }
        }
        notifyDataSetChanged();
    }
}
