/*
 * Shows the configured plate initials as an eight-column grid and reports a tapped initial to
 * whoever registered a listener. initView builds the grid, fills the adapter from AppBizConfig,
 * adds spacing and wires the item click. The listener lives in a field that is read only when a
 * tap happens, so setListener may be called before or after the view exists.
 */
package com.renbeto.component.bizbase.car;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbeto.component.R;
import recyclerload.decoration.DividerDecoration;

import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.renbeto.component.base.utils.DensityUtils;
import com.renbeto.component.bizbase.config.AppBizConfig;

public class LicensePlateInitialsFragment extends RBaseFragment implements PlateInitialsCallback {

    private PlateInitialsCallback.OnInitialSelectedListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.biz_fragment_license_plate_initials_layout;
    }

    @Override
    public void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        // Eight spans per row, so for example 31 initials fill three full rows and a fourth row
        // with seven cells.
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 8);
        recyclerView.setLayoutManager(layoutManager);

        LicensePlateInitialsAdapter adapter = new LicensePlateInitialsAdapter();
        adapter.setNewData(AppBizConfig.getInstance().getVehicleFirstNoList());
        recyclerView.setAdapter(adapter);

        DividerDecoration.Builder builder = new DividerDecoration.Builder(recyclerView.getContext());
        // Transparent dividers give gaps between cells without drawing visible lines.
        builder.setColorRes(R.color.transparent);
        int dimension = DensityUtils.convertDimension(recyclerView.getContext(), getResources().getDimension(R.dimen.dd_dimen_1px));
        builder.setSize(dimension);
        builder.setHasHeader(false);
        recyclerView.addItemDecoration(builder.build());

        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            String item = adapter1.getItem(position);
            // Taps on an empty string, or taps made before any listener is set, are ignored.
            if (listener != null && !TextUtils.isEmpty(item)) {
                listener.onPlateInitialSelected(item);
            }
        });
    }

    @Override
    public void initArguments(Bundle bundle) {

    }


    @Override
    public void initData(Context context) {

    }


    @Override
    public void widgetClick(View v) {

    }


    public void setListener(OnInitialSelectedListener listener) {
        this.listener = listener;
    }
}
