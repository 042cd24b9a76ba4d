/*
 * Lets the user pick one part for a repair project, filtered by vehicle brand and series, vehicle
 * model and part brand, and returns the choice to the screen that started it. Intent extras seed
 * the presenter's filter ids and trigger the first search, whose results come back through
 * onComponentsLoaded into the adapter. Each filter tab opens its own fragment in filter_content,
 * and the three open flags keep more than one tab from opening at a time. The fragments report
 * back through onSeriesSelected, onModelSelected and onBrandSelected, which reset the tab and
 * search again through loadFilteredParts. A part confirmed here, or one chosen on the search
 * screen, is returned with the project and component indexes before the activity finishes.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.toast.ToastUtils;
import app.ui.state.ValueSource;
import com.renbeto.component.R;
import asset.repairorder.project.presenter.ComponentFilterPresenter;
import b.i.b.a.q.e.a.view.ComponentSearchView;

import butterknife.BindView;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.BrandInfo;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.SearchComponentItemBean;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.SeriesInfo;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.VehicleBrandInfo;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.VehicleModelInfo;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui.filter.SelectBrandFilterFragment;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui.filter.SelectCarModelFilterFragment;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui.filter.SelectCarSeriesFilterFragment;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;
import com.renbeto.component.base.widget.HeaderView;

import java.util.List;

public class SelectPartsActivity extends BaseMvpHeaderFragmentActivity<ComponentFilterPresenter> implements VehicleSelectListener, ComponentSearchView {

    @BindView(R.id.tv_car_series)
    TextView tvCarSeries;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_car_brand)
    TextView tvCarBrand;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.recycle_parts)
    RecyclerView recyclerView;
    @BindView(R.id.fm_empty)
    FrameLayout emptyView;
    @BindView(R.id.tv_empty_sub)
    TextView tvEmpty;
    /**
     * Not bound by ButterKnife; initHeader looks it up in the custom header view.
     */
    TextView searchBar;

    private SearchPartsAdapter partsAdapter;
    private long repairId;
    private int vehicleType;
    private long projectId;
    /**
     * projectIndex and componentIndex are not used for searching; they are only echoed back in the
     * result intent so the caller knows which slot to fill.
     */
    private int projectIndex;
    private int componentIndex;
    private String defaultPartsName;
    /**
     * getLongExtra returns a primitive, so these boxed ids are never null here; a missing extra
     * becomes 0.
     */
    private Long defaultBrandId;
    private Long defaultModelId;
    private Long defaultSeriesId;

    /**
     * Vehicle-side selections made in the filter fragments; each stays null until its callback
     * delivers a value.
     */
    private SeriesInfo selectedSeries;
    private VehicleModelInfo selectedModel;
    /**
     * Part brand, sent to the presenter as the part brand id, unlike selectedVehicleBrand, which
     * sets the vehicle brand id.
     */
    private BrandInfo selectedBrand;

    private VehicleBrandInfo selectedVehicleBrand;

    /**
     * Each flag mirrors whether its filter tab is open; every toggle method returns early while
     * another flag is set.
     */
    private boolean seriesFilterOpen = false;
    private boolean modelFilterOpen = false;
    private boolean brandFilterOpen = false;

    SelectCarSeriesFilterFragment seriesFilterFragment;
    SelectCarModelFilterFragment modelFilterFragment;
    SelectBrandFilterFragment brandFilterFragment;


    @Override
    public void initData() {
        repairId = getIntent().getLongExtra("extra_repairid", 0L);
        vehicleType = getIntent().getIntExtra("extra_vehicle_type", 0);
        projectId = getIntent().getLongExtra("extra_project_id", 0L);
        projectIndex = getIntent().getIntExtra("extra_project_index", 0);
        componentIndex = getIntent().getIntExtra("extra_component_index", 0);
        defaultPartsName = getIntent().getStringExtra("extra_default_parts_name");
        defaultBrandId = getIntent().getLongExtra("extra_default_brand_id",0L);
        defaultModelId = getIntent().getLongExtra("extra_default_model_id",0L);
        defaultSeriesId = getIntent().getLongExtra("extra_default_series_id",0L);
    }

    @Override
    public void onPageCreated(Context context) {
        // Seeds the presenter with the caller's vehicle and part name before the first search, so
        // the initial list matches the vehicle being repaired.
        getPresenter().setModelId(defaultModelId);
        getPresenter().setSeriesId(defaultSeriesId);
        getPresenter().setVehicleBrandId(defaultBrandId);
        getPresenter().setComponentName(defaultPartsName);
        getPresenter().searchComponents(projectId, vehicleType, repairId);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.asset_select_parts_activity;
    }

    @Override
    public void initViews() {
        setTitle(defaultPartsName);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new BottomSpaceItemDecoration());
        partsAdapter = new SearchPartsAdapter();
        // A tap stores the tapped item as the adapter's current value, which fires the value
        // listener below.
        partsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<SearchComponentItemBean, BaseViewHolder>() {
            @Override
            public void onItemClick(BaseRecyclerViewAdapter<SearchComponentItemBean, BaseViewHolder> adapter, View view, int position) {
                partsAdapter.setValue(adapter.getItem(position));
            }
        });
        // Ties the confirm button to the adapter value: a change disables it and a new value
        // enables it.
        partsAdapter.addListener(new ValueSource.ValueListener<SearchComponentItemBean>() {
            @Override
            public void onChanged() {
                btnSure.setEnabled(false);
            }

            @Override
            public void onNewValue(@NonNull SearchComponentItemBean value) {
                btnSure.setEnabled(true);
            }
        });
        recyclerView.setAdapter(partsAdapter);
        // Routes these clicks to the activity, where widgetClick dispatches them by view id.
        tvCarSeries.setOnClickListener(this);
        tvCarType.setOnClickListener(this);
        tvCarBrand.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        searchBar.setOnClickListener(this);
        // Starts disabled because no part is selected yet.
        btnSure.setEnabled(false);
        tvEmpty.setText(R.string.asset_parts_no_data);
    }

    @Override
    public void onComponentsLoaded(List<SearchComponentItemBean> data) {
        // A non-empty list replaces the adapter data; an empty one only shows the empty view and
        // leaves the old rows in place.
        if (partsAdapter != null && data.size() > 0) {
            emptyView.setVisibility(View.GONE);
            partsAdapter.setNewData(data);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10007 is the request code used when opening SearchPartsActivity; a part chosen there is
        // passed straight on as this screen's result, in the same extras the confirm button uses.
        if (resultCode == RESULT_OK && requestCode == 10007 && data != null) {
            SearchComponentItemBean result = (SearchComponentItemBean) data.getSerializableExtra("extra_component_info");
            Intent intent = new Intent();
            intent.putExtra("extra_project_index", projectIndex);
            intent.putExtra("extra_component_index", componentIndex);
            intent.putExtra("extra_component_info", result);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);

        if (v.getId() == R.id.tv_car_series) {
            toggleSeriesFilter();
        } else if (v.getId() == R.id.tv_car_type) {
            toggleModelFilter();
        } else if (v.getId() == R.id.tv_car_brand) {
            toggleBrandFilter();
        } else if (v.getId() == R.id.btn_sure) {
            // Checked again so a click can never return a result without a part.
            if (partsAdapter.getValue() != null) {
                Intent intent = new Intent();
                intent.putExtra("extra_project_index", projectIndex);
                intent.putExtra("extra_component_index", componentIndex);
                intent.putExtra("extra_component_info", partsAdapter.getValue());
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (v.getId() == R.id.search_bar) {
            // Opens the search screen with the same vehicle type, project and repair id; its pick
            // returns through onActivityResult.
            Intent intent = new Intent(this, SearchPartsActivity.class);
            intent.putExtra("extra_vehicle_type", vehicleType);
            intent.putExtra("extra_project_id", projectId);
            intent.putExtra("extra_repairid", repairId);
            intent.putExtra("extra_component_name", defaultPartsName);
            startActivityForResult(intent, 10007);
        }
    }

    private void toggleBrandFilter() {
        // While the series or model tab is open this click is ignored; the other tab must be
        // closed first.
        if (seriesFilterOpen || modelFilterOpen) {
            return;
        }

        // The flag flips before the styling so the tab's look always follows it.
        brandFilterOpen = !brandFilterOpen;
        updateFilterTabState(R.id.tv_car_brand, brandFilterOpen);

        if (brandFilterOpen) {
            // 已选品牌
            Bundle args = new Bundle();
            args.putSerializable("filter_brand", selectedBrand);
            // The fragment is added under its class name as tag, the same tag closeFragment uses
            // below to remove it.
            brandFilterFragment = addFragmentOnMainThread(SelectBrandFilterFragment.class, SelectBrandFilterFragment.class.getName(), R.id.filter_content, false, args, null, 4);
            // The fragment reports its pick to onBrandSelected.
            brandFilterFragment.setCallback(this);
        } else {
            // Closing goes through the fragment's closeFragment, which asks the host to close it
            // by its tag.
            if (brandFilterFragment != null && brandFilterFragment.isAdded()) {
                brandFilterFragment.closeFragment(SelectBrandFilterFragment.class.getName());
            }
        }
    }

    private void toggleModelFilter() {
        if (brandFilterOpen || seriesFilterOpen) {
            return;
        }

        // Only a series picked on this screen counts; defaultSeriesId does not, so the model tab
        // shows a toast and stays closed until onSeriesSelected has run.
        if (this.selectedSeries == null || this.selectedSeries.getSeriesId() == null) {
            ToastUtils.showResource(this, R.string.asset_parts_select_series, true);
            return;
        }
        modelFilterOpen = !modelFilterOpen;
        updateFilterTabState(R.id.tv_car_type, modelFilterOpen);

        if (modelFilterOpen) {
            // 已选车型
            Bundle args = new Bundle();
            args.putSerializable("filter_carmodel", selectedModel);
            if (selectedSeries != null) {
                args.putSerializable("filter_seriesid", selectedSeries.getSeriesId());
            }
            modelFilterFragment = addFragmentOnMainThread(SelectCarModelFilterFragment.class, SelectCarModelFilterFragment.class.getName(), R.id.filter_content, false, args, null, 4);
            modelFilterFragment.setCallback(this);
        } else {
            if (modelFilterFragment != null && modelFilterFragment.isAdded()) {
                modelFilterFragment.closeFragment(SelectCarModelFilterFragment.class.getName());
            }
        }
    }

    private void toggleSeriesFilter() {
        if (brandFilterOpen || modelFilterOpen) {
            return;
        }

        seriesFilterOpen = !seriesFilterOpen;
        updateFilterTabState(R.id.tv_car_series, seriesFilterOpen);

        if (seriesFilterOpen) {
            // 已选车系
            Bundle args = new Bundle();
            // The series fragment receives both the current series and the current vehicle brand.
            args.putSerializable("filter_carseries", selectedSeries);
            // 已选品牌
            args.putSerializable("filter_carbrand", selectedVehicleBrand);
            seriesFilterFragment = addFragmentOnMainThread(SelectCarSeriesFilterFragment.class, SelectCarSeriesFilterFragment.class.getName(), R.id.filter_content, false, args, null, 4);
            seriesFilterFragment.setCallback(this);
        } else {
            if (seriesFilterFragment != null && seriesFilterFragment.isAdded()) {
                seriesFilterFragment.closeFragment(SelectCarSeriesFilterFragment.class.getName());
            }
        }
    }

    @Override
    public void initHeader(HeaderView header) {
        super.initHeader(header);
        header.setTitle(R.string.asset_select_repairproject);
        header.setCustomExtraView(R.layout.asset_search_disable_head_view);
        // initViews sets a click listener on searchBar, so it relies on this lookup.
        searchBar = (TextView) header.findViewById(R.id.search_bar);
        searchBar.setText(R.string.asset_search_parts_repairproject);
    }

    @Override
    public ComponentFilterPresenter createPresenter() {
        return new ComponentFilterPresenter(this, this);
    }

    /**
     * 根据筛选条件加载配件
     */
    private void loadFilteredParts() {
        if (selectedVehicleBrand != null) {
            // The "all" entry is found by matching its display name to asset_parts_all. Choosing
            // it clears the vehicle brand, series and model ids and the local series and model, so
            // the series and model steps below are skipped; the part brand is still applied.
            if (selectedVehicleBrand.getBrandName().equals(getString(R.string.asset_parts_all))) {
                getPresenter().setVehicleBrandId(null);
                getPresenter().setSeriesId(null);
                getPresenter().setModelId(null);

                selectedSeries = null;
                selectedModel = null;
            } else {
                getPresenter().setVehicleBrandId(selectedVehicleBrand.getBrandId());
            }
        }
        if (selectedSeries != null) {
            // An "all" series clears only the model; the series id of that entry is still sent.
            if (selectedSeries.getSeriesName().equals(getString(R.string.asset_parts_all))) {
                getPresenter().setModelId(null);

                selectedModel = null;
            }
            getPresenter().setSeriesId(selectedSeries.getSeriesId());
        }
        // The part brand is independent of the vehicle filters and is never cleared here.
        if (selectedBrand != null) {
            getPresenter().setPartBrandId(selectedBrand.getBrandId());
        }
        if (selectedModel != null) {
            getPresenter().setModelId(selectedModel.getModelId());
        }

        // The presenter keeps its ids between calls, so anything not set above, such as the
        // defaults from onPageCreated, still applies.
        getPresenter().searchComponents(projectId, vehicleType, repairId);
    }

    /**
     * 筛选标签 展开/收起 样式
     */
    private void updateFilterTabState(int resId, boolean selected) {
        if (selected) {
            ((TextView) findViewById(resId)).setTextColor(getResources().getColor(R.color.color_feab00));
            Drawable up = getResources().getDrawable(R.drawable.asset_up_arrow);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // minimum size first; without bounds the arrow would not show.
            up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
            ((TextView) findViewById(resId)).setCompoundDrawables(null, null, up, null);
        } else {
            Drawable down = getResources().getDrawable(R.drawable.asset_down_arrow);
            down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
            ((TextView) findViewById(resId)).setTextColor(getResources().getColor(R.color.color_666666));
            ((TextView) findViewById(resId)).setCompoundDrawables(null, null, down, null);
        }
    }

    @Override
    public void onSeriesSelected(VehicleBrandInfo brandInfo, SeriesInfo seriesInfo) {
        // A null brand keeps the previous vehicle brand.
        if (brandInfo != null) {
            selectedVehicleBrand = brandInfo;
        }
        if (seriesInfo != null) {
            // Compares with the last chosen series, or with defaultSeriesId if none was chosen.
            // With a default of 12, picking 12 keeps the model and picking 15 clears it, as does
            // any series with a null id.
            Long previousSeriesId = selectedSeries != null ? selectedSeries.getSeriesId() : defaultSeriesId;
            if (seriesInfo.getSeriesId() == null || !seriesInfo.getSeriesId().equals(previousSeriesId)) {
                selectedModel = null;
                getPresenter().setModelId(null);
            }
            selectedSeries = seriesInfo;
        }
        // The label joins brand and series names with no separator; with no series it shows the
        // brand alone, and with no brand it is left unchanged.
        if (seriesInfo != null && brandInfo != null) {
            tvCarSeries.setText(brandInfo.getBrandName() + seriesInfo.getSeriesName());
        } else {
            if (brandInfo != null) {
                tvCarSeries.setText(brandInfo.getBrandName());
            }
        }
        // The selection closes the tab without going through toggleSeriesFilter, so the flag is
        // cleared here; otherwise the other tabs would stay blocked.
        seriesFilterOpen = false;
        updateFilterTabState(R.id.tv_car_series, seriesFilterOpen);
        loadFilteredParts();
    }

    @Override
    public void onModelSelected(VehicleModelInfo model) {
        // A null model keeps the previous choice, but the tab still closes and the search still
        // runs.
        if (model != null) {
            selectedModel = model;
            tvCarType.setText(model.getModelName());
        }
        modelFilterOpen = false;
        updateFilterTabState(R.id.tv_car_type, modelFilterOpen);
        loadFilteredParts();
    }

    @Override
    public void onBrandSelected(BrandInfo brandInfo) {
        // The part brand is stored as given, then applied by loadFilteredParts.
        selectedBrand = brandInfo;
        brandFilterOpen = false;
        updateFilterTabState(R.id.tv_car_brand, brandFilterOpen);
        tvCarBrand.setText(brandInfo.getBrandName());
        loadFilteredParts();
    }
}
