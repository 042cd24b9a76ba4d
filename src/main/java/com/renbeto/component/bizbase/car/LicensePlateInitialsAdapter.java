/*
 * Shows each plate-initial string as one grid cell: the base adapter inflates the item layout per
 * row, and convert writes that row's string into its text view.
 */
package com.renbeto.component.bizbase.car;

import com.renbeto.component.R;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;

public class LicensePlateInitialsAdapter extends BaseRecyclerViewAdapter<String, BaseViewHolder> {

    public LicensePlateInitialsAdapter() {
        super(R.layout.biz_item_license_plate_initials_layoutr);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.test_tv_license, item);
    }
}
