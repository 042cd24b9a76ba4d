/*
 * RecyclerView adapter that binds each SearchStoreResponse to a row showing the store name and
 * phone, read from the item's deptNames and deptPhone; it keeps no selection state.
 */
package com.renbeto.component.bizbase.dial.adapter;

import app.res.drawable.ViewIds;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.renbeto.component.bizbase.dial.mapi.SearchStoreResponse;

public class SearchStoreAdapter extends BaseRecyclerViewAdapter<SearchStoreResponse, BaseViewHolder> {
    public SearchStoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Binds only the name and the phone; the item's id is not shown.
     */
    @Override
    protected void convert(BaseViewHolder helper, SearchStoreResponse item) {
        helper.setText(ViewIds.store_name, (CharSequence) item.getDeptNames());
        helper.setText(ViewIds.phone, (CharSequence) item.getDeptPhone());
    }
}
