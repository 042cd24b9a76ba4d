/*
 * Shows two lists: brands loaded through VehicleBrandPresenter, and the series of the brand that
 * was picked. Each list begins with an "all" entry that has a null id and is built in initViews.
 * Picking the "all" brand reports that brand with a null series and closes. Picking any other
 * brand highlights it and loads its series, and picking a series reports the brand and the series
 * and then closes. Preselections from the arguments are matched by id once data arrives. Tapping
 * the dimmed background reports nulls and closes.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import asset.repairorder.project.presenter.VehicleBrandPresenter;
import b.i.b.a.q.e.a.view.VehicleBrandView;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.SeriesInfo;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.VehicleBrandInfo;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui.VehicleSelectListener;
import com.renbeto.component.base.fragment.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功 能: 车系选择
 */

public class SelectCarSeriesFilterFragment extends
        BaseMvpFragment<VehicleBrandPresenter> implements VehicleBrandView {

    private ListView brandListView;
    private ListView seriesListView;
    private CarSeriesFilterAdapter brandAdapter;
    private SeriesDetailFilterAdapter seriesAdapter;
    private View dimView;
    private List<SeriesInfo> series = new ArrayList<>();
    /**
     * Once brands have loaded, position 0 holds allBrand, so each list position is one ahead of
     * the matching index in the loaded data.
     */
    private List<VehicleBrandInfo> brands = new ArrayList<>();
    //当前选中的品牌
    private VehicleBrandInfo selectedBrand = null;
    //当前选中的品牌车系
    private SeriesInfo selectedSeries = null;
    private VehicleSelectListener listener;
    //全部品牌
    private VehicleBrandInfo allBrand = null;
    //全部车系
    private SeriesInfo allSeries = null;

    @Override
    public int getLayoutId() {
        return Layout.asset_select_carseries_filter_fragment;
    }

    @Override
    public void onVehicleBrandsLoaded(List<VehicleBrandInfo> data) {
        // Null or empty results leave both lists unchanged.
        if (data != null && data.size() > 0) {
            brands.clear();
            brands.add(allBrand);
            brands.addAll(data);
            brandAdapter.notifyDataSetChanged();

            if (selectedBrand != null && findBrandIndex(data, selectedBrand) != -1) {
                // A selected position of -1 means no brand is highlighted yet. The preselected
                // brand's series therefore load only on the first match, not on every later reload
                // of the brands.
                if (brandAdapter.getSelectedPosition() == -1) {
                    getPresenter().loadSeries(selectedBrand.getBrandId());
                }
                //列表首项为“全部”，下标需加1
                brandAdapter.setSelectedPosition(findBrandIndex(data, selectedBrand) + 1);
            }
        }
    }

    @Override
    public void onSeriesLoaded(List<SeriesInfo> data) {
        // The list is cleared first, so a brand with no series shows an empty list rather than the
        // previous brand's series.
        series.clear();
        if (data != null && data.size() > 0) {
            series.add(allSeries);
            series.addAll(data);
            // After addAll, data and series hold the same objects, so taking the match from data
            // needs no +1 offset for the "all" entry.
            if (selectedSeries != null && findSeriesIndex(data, selectedSeries) != -1) {
                seriesAdapter.setSelectedSeries(data.get(findSeriesIndex(data, selectedSeries)));
            } else {
                seriesAdapter.notifyDataSetChanged();
            }
        } else {
            seriesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void widgetClick(View view) {

        // Tapping the dim view reports a null brand and a null series, then closes.
        if (view.getId() == ViewIds.filter_dim_view) {
            if (listener != null) {
                listener.onSeriesSelected(null, null);
            }
            closeFragment(SelectCarSeriesFilterFragment.class.getName());
        }
    }

    private void loadSeries(long brandId) {
        getPresenter().loadSeries(brandId);
    }

    @Override
    public VehicleBrandPresenter createPresenter() {
        return new VehicleBrandPresenter(getContext(), this);
    }

    @Override
    public void initData(Context context) {

        getPresenter().loadVehicleBrands();
    }


    public void setCallback(VehicleSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void initArguments(Bundle bundle) {
        if (bundle != null) {
            selectedBrand = (VehicleBrandInfo) bundle.getSerializable("filter_carbrand");
            selectedSeries = (SeriesInfo) bundle.getSerializable("filter_carseries");
        }
    }

    @Override
    public void initViews(View view) {

        // Both "all" entries carry a null id and a localized label, and each is placed at the head
        // of its list when data loads.
        allBrand = new VehicleBrandInfo();
        allBrand.setBrandName(getString(StringIds.asset_parts_all));
        allBrand.setBrandId(null);
        allSeries = new SeriesInfo();
        allSeries.setSeriesId(null);
        allSeries.setSeriesName(getString(StringIds.asset_parts_all));

        dimView = view.findViewById(ViewIds.filter_dim_view);
        dimView.setOnClickListener(this);
        brandListView = (ListView) view.findViewById(ViewIds.lv_car_brand);
        seriesListView = (ListView) view.findViewById(ViewIds.lv_car_series);
        brandAdapter = new CarSeriesFilterAdapter(getActivity(), brands);
        seriesAdapter = new SeriesDetailFilterAdapter(getActivity(), series);
        brandListView.setAdapter(brandAdapter);
        seriesListView.setAdapter(seriesAdapter);
        brandListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                selectedBrand = brands.get(position);
                // Position 0 is allBrand: it reports allBrand with a null series and closes
                // without loading any series.
                if (position == 0) {
                    if (listener != null) {
                        listener.onSeriesSelected(selectedBrand, null);
                    }
                    closeFragment(SelectCarSeriesFilterFragment.class.getName());
                } else {
                    brandAdapter.setSelectedPosition(position);
                    loadSeries(selectedBrand.getBrandId());
                }
            }
        });

        seriesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 here is allSeries, so picking it reports the brand together with the
                // "all" series object, whose id is null, rather than a null series.
                selectedSeries = series.get(position);
                if (listener != null) {

                    listener.onSeriesSelected(selectedBrand, selectedSeries);
                }
                closeFragment(SelectCarSeriesFilterFragment.class.getName());
            }
        });
    }

    /**
     * Returns an index into the loaded data, not into brands, or -1 when no brand id matches.
     */
    private int findBrandIndex(List<VehicleBrandInfo> data, VehicleBrandInfo brandInfo) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getBrandId().equals(brandInfo.getBrandId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the index of the first series whose id equals the given one, or -1 when none
     * matches.
     */
    private int findSeriesIndex(List<SeriesInfo> data, SeriesInfo seriesInfo) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getSeriesId().equals(seriesInfo.getSeriesId())) {
                return i;
            }
        }
        return -1;
    }
}
