/*
 * RecyclerView adapter that binds each DeptListItem to a row showing its department name and
 * phone, with a frame that is visible only while the item is selected. clearSelection unselects
 * every item and redraws the list.
 */
package com.renbeto.component.bizbase.dial.adapter;

import app.res.drawable.ViewIds;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.renbeto.component.bizbase.dial.mapi.DeptListItem;

public class ModifyNumberAdapter extends BaseRecyclerViewAdapter<DeptListItem, BaseViewHolder> {
    public ModifyNumberAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Resets the flag on every item, then refreshes all rows at once, since any row may have
     * changed; with an empty list only the refresh runs.
     */
    public void clearSelection() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptListItem item) {
        helper.setText(ViewIds.dept_name, (CharSequence) item.getDeptNames());
        helper.setText(ViewIds.phone_number, (CharSequence) item.getDeptPhone());
        // The frame follows the item's own flag, so a flag change only shows after the row is
        // rebound.
        helper.setVisible(ViewIds.biz_select_frame, item.getSelected());
    }
}
