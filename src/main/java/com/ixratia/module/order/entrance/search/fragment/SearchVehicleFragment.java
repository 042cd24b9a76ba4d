/*
 * Shows a vehicle search list in pages of 20. Each row shows the picture, model, colour, park
 * store, plate and status, and tapping a row opens the vehicle detail. initViews builds the paged
 * adapter and attaches it to the presenter together with a state page for the list. A new keyword
 * from onResult goes to the presenter and reloads the list. onResume reloads whenever the fragment
 * is visible and its user hint is set.
 */
package com.ixratia.module.order.entrance.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import recyclerload.list.AbstractRefreshLoadView;
import recyclerload.list.LoadView;
import app.ui.state.AbstractStatePage;
import app.res.anim.Layout;
import app.resources2.ViewIdResources;
import app.datepicker.DatePickerView;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.order.entrance.workorder.car.list.CarListPresenter;
import com.ixratia.module.order.entrance.workorder.car.mapi.CarBean;
import com.ixratia.module.order.entrance.workorder.vihecledetail.VehicleDetailActivity;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;

/**
 * 车辆搜索列表
 */
public class SearchVehicleFragment extends RBaseFragment implements DatePickerView.DatePickerCallback {
    /**
     * Created when the fragment is constructed, so onResult can set a keyword even before
     * initViews. In that case the null adapter check skips the reload.
     */
    private CarListPresenter presenter = new CarListPresenter(this);
    private LoadView<CarBean, BaseViewHolder> adapter;
    /**
     * Assigned by SearchVehicleFragment_ViewBinding and must already be bound when initViews
     * decorates it and binds the adapter.
     */
    LRecyclerView recyclerView;

    public static SearchVehicleFragment newInstance() {

        Bundle args = new Bundle();

        SearchVehicleFragment fragment = new SearchVehicleFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return Layout.wo_layout_lrecycler_view;
    }

    @Override
    public void initArguments(Bundle arguments) {
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initViews(View contentView) {
        adapter = new AbstractRefreshLoadView<CarBean, BaseViewHolder>() {
            @Override
            protected BaseRecyclerViewAdapter<CarBean, BaseViewHolder> createAdapter() {
                return new BaseRecyclerViewAdapter<CarBean, BaseViewHolder>(Layout.wo_item_car_search) {
                    @Override
                    protected void convert(BaseViewHolder baseViewHolder, CarBean bean) {
                        baseViewHolder.setImageUrl(ViewIdResources.img_car, bean.getVehiclePic());
                        baseViewHolder.setText(ViewIdResources.car_name, bean.getModelName());
                        baseViewHolder.setText(ViewIdResources.car_color, bean.getColor());
                        baseViewHolder.setText(ViewIdResources.store_name, bean.getParkDeptName());
                        baseViewHolder.setText(ViewIdResources.license_plate, bean.getVehicleNo());
                        // The no-device marker is shown only when the device number is empty.
                        baseViewHolder.setVisibility(ViewIdResources.no_device, TextUtils.isEmpty(bean.getDeviceNo())? View.VISIBLE:View.GONE);
                        baseViewHolder.setText(ViewIdResources.wo_car_status, bean.getSecondLevelStatus());
                        // The status label is hidden when the status text is empty.
                        baseViewHolder.setVisibility(ViewIdResources.wo_car_status, TextUtils.isEmpty(bean.getSecondLevelStatus())? View.GONE:View.VISIBLE);
                    }
                };
            }

            @Override
            public int getPageSize() {
                return 20;
            }

            @Override
            public void onItemClick(BaseRecyclerViewAdapter<CarBean, BaseViewHolder> adapter, View view, int position) {
                // Tapped positions are one ahead of the data index, so position 1 is the first
                // vehicle. A null bean opens nothing.
                CarBean bean = adapter.getItem(position - 1);
                if (bean != null) {
                    VehicleDetailActivity.start(SearchVehicleFragment.this.getContext(), bean.getVehicleId());
                }
            }
        };
        recyclerView.addItemDecoration(new BottomSpaceItemDecoration());
        adapter.bindRecyclerView(recyclerView);
        presenter.attachView(adapter);
        presenter.attachStateView(new AbstractStatePage(getContext()) {
            @Override
            public View getContentView() {
                return recyclerView;
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        boolean isFragmentVisible = isVisible(); // 这里判断当前 Fragment 是否可见
        // Unlike onResult, the reload below has no null check, so this path needs initViews to
        // have created the adapter.
        if (!getUserVisibleHint() || !isFragmentVisible) {
            return;
        }
        adapter.reload();
    }

    @Override
    public void onResult(@NonNull String keyword) {
        presenter.setKeyword(keyword);
        if (adapter != null) {
            adapter.reload();
        }
    }
}
