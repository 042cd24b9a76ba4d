/*
 * Lets the user pick one car from a searchable list and return it to the caller. start opens the
 * page with a model id, a dept id and an optional preselected car, and initData passes both ids to
 * the presenter, which loads rows into showCarList. Typed text, scanned plates and plate-initial
 * picks all go through the search bar, whose callbacks use setSearchMode to switch between the
 * initials panel and the list. Tapping a row only moves the selection held by the single-choice
 * adapter; the confirm button fires the registered load callback, and onLoaded puts the chosen car
 * in the result and closes the page.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbeto.component.R;
import app.ui.host.PageContext;
import app.ui.state.ContentLoader;
import app.ui.state.ValueSource;

import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.order.entrance.workorder.task.base.presenter.CarSearchPresenter;
import com.ixratia.module.order.entrance.workorder.task.base.view.CarSearchView;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.ChooseCarModel;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.BaseOneChooseAdapter;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.base.widget.SearchEditTextAspect;
import com.renbeto.component.bizbase.car.LicensePlateInitialsFragment;
import com.renbeto.component.bizbase.car.PlateInitialsCallback;
import com.renbeto.component.bizbase.carplatescan.PlateScanHelper;
import com.renbeto.component.bizbase.view.SearchView;

import java.util.List;

/**
 * 选车页
 */
public class ChooseCarListActivity extends BaseMvpHeaderFragmentActivity<CarSearchPresenter>
        implements CarSearchView,
        PlateInitialsCallback.OnInitialSelectedListener,
        SearchView.SearchViewListener,
        ValueSource<ChooseCarModel>,
        ContentLoader<ChooseCarModel> {

    /**
     * Bottom bar holding the confirm button; it and shadow are shown only while confirm is enabled
     * and the list, not the initials panel, is visible.
     */
    ViewGroup confirmLayout;
    View shadow;
    Button confirm;
    RecyclerView recyclerView;
    /**
     * Single-choice adapter that holds the current selection; getValue, setValue and clearValue
     * all delegate to it, and it is given the presenter as its value listener.
     */
    private BaseOneChooseAdapter<ChooseCarModel, BaseViewHolder> carAdapter;
    /**
     * Assigned only in createPresenter; initViews and the search callbacks use it directly instead
     * of calling getPresenter.
     */
    private CarSearchPresenter carSearchPresenter;
    /**
     * Car passed in by the caller; nothing here reassigns it, so showCarList reselects it after
     * every reload.
     */
    private ChooseCarModel selectedCar;
    /**
     * Looked up in initHeader from the header's custom view, so it stays null until the header has
     * been set up.
     */
    SearchView searchBar;
    /**
     * Plate-initials picker placed in content_layout, which setSearchMode shows only while the
     * search text is empty.
     */
    private LicensePlateInitialsFragment licensePlateFragment;

    /**
     * Opens the page for a result under request code 113, and the chosen car comes back in the
     * "car_info" extra set by onLoaded; a null car means no row is preselected.
     */
    public static void start(PageContext pc, String modelId, String deptId, ChooseCarModel car) {
        Intent intent = new Intent(pc.getContext(), ChooseCarListActivity.class);
        intent.putExtra("modelId", modelId);
        intent.putExtra("deptId", deptId);
        intent.putExtra("chooseCar", car);
        pc.startActivityForResult(intent, 113);
    }

    @Override
    public void initData() {
        // Extras are read only when an intent exists; otherwise the presenter gets no model or
        // dept filter and selectedCar stays null.
        if (null != getIntent()) {
            String modelId = getIntent().getStringExtra("modelId");
            String deptId = getIntent().getStringExtra("deptId");
            selectedCar = (ChooseCarModel) getIntent().getSerializableExtra("chooseCar");
            getPresenter().setDeptId(deptId);
            getPresenter().setModelId(modelId);
        }
    }

    /**
     * onTextChanged 输入框内容改变的回调
     */
    @Override
    public void onTextChanged(View view, String s) {
        // Empty text shows the initials panel and non-empty text shows the list, but
        // onSearchSubmit ignores an empty string, so clearing the box keeps the last results. For
        // example, typing "A" sets the car number to "A", reruns the search and expands the bar.
        boolean isEmpty = TextUtils.isEmpty(s);
        setSearchMode(isEmpty);
        onSearchSubmit(view, s);
        if (!isEmpty) {
            searchBar.expand();
        }
    }

    @Override
    public void onPageCreated(Context context) {
        // Loading is shown first; the list arrives later in showCarList.
        showLoading();
        getPresenter().searchCars();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wo_car_task_choose_activity;
    }

    @Override
    public void initViews() {
        //选车列表设置选中的车辆
        carAdapter = new BaseOneChooseAdapter<ChooseCarModel, BaseViewHolder>(
                (ValueSource.ValueListener) getPresenter(), R.layout.wo_item_choose_car) {
            @Override
            public void bindItemState(BaseViewHolder helper, ChooseCarModel item, boolean selected) {
                // 车辆图片
                helper.setImageUrl(R.id.img_car, item.getVehiclePic());
                // 车型名称
                helper.setText(R.id.car_name, item.getModelName());
                // 车颜色
                helper.setText(R.id.car_color, item.getColor());
                // 车门店名字
                helper.setText(R.id.store_name, item.getDeptName());
                // 车牌号码
                helper.setText(R.id.license_plate, item.getVehicleNo());
                // 未装车载设备
                helper.setVisibility(R.id.no_device, item.getDeviceFlag() ? View.GONE : View.VISIBLE);
                // 选中框
                helper.setVisibility(R.id.select_frame, selected ? View.VISIBLE : View.GONE);
            }
        };
        carAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position) {
                // A tap only moves the adapter's selection; returning the car is left to the
                // confirm button.
                carAdapter.setValue((ChooseCarModel) adapter.getItem(position));
            }
        });
        recyclerView.addItemDecoration(new BottomSpaceItemDecoration());
        carAdapter.addListener(chooseListener);
        carSearchPresenter.registerListener(this);
        carSearchPresenter.bindSelector(this);
        // Adds the plate-initials fragment into content_layout; it reports picks through
        // onPlateInitialSelected.
        licensePlateFragment =
                addFragmentOnMainThread(LicensePlateInitialsFragment.class, LicensePlateInitialsFragment.class.getSimpleName(),
                        R.id.content_layout, false, null, null, 3);
        licensePlateFragment.setListener(this);
        searchBar.setSearchListener(this);
        // Confirm does nothing until a load callback has been stored through
        // addListener(LoadCallback).
        confirm.setOnClickListener(v -> {
            if (null != confirmListener) {
                confirmListener.onRefresh();
            }
        });
        // Starts in list mode with the initials panel hidden; whether the confirm bar shows
        // depends on confirm's current enabled state.
        setSearchMode(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        //为列表绑定adapter
        recyclerView.setAdapter(carAdapter);
    }

    @Override
    public void onBackPressed() {
        // A non-empty search box is cleared and the full list restored instead of leaving the
        // page, so a second back press is needed to close it.
        if(searchBar.hasContent()) {
            searchBar.reset();
            onCancel();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * onSearchSubmit,选车搜索表单提交
     */
    @Override
    public void onSearchSubmit(View view, String qury) {
        // Empty queries are ignored, leaving the current car-number filter and list as they are.
        if (!TextUtils.isEmpty(qury)) {
            carSearchPresenter.setCarNumber(qury);
            getPresenter().searchCars();
        }
    }

    /**
     * cancel，选车取消
     */
    @Override
    public void onCancel() {
        header.setBaseHeaderVisible(View.VISIBLE);
        setSearchMode(false);
        // Reloads only when a car-number filter was set, so cancelling an already empty search
        // sends no new request.
        if (!TextUtils.isEmpty(carSearchPresenter.getCarNumber())) {
            carSearchPresenter.setCarNumber("");
            getPresenter().searchCars();
        }
    }

    /**
     * onPlateInitialSelected，选择车牌照
     */
    @Override
    public void onPlateInitialSelected(@NonNull String initial) {
        // Replaces the search text with the picked initial and moves the cursor after it, so the
        // rest of the plate is typed after it.
        searchBar.setText(initial);
        searchBar.setSelection(initial.length());
    }

    /**
     * onFocusChanged,监听选车焦点变化
     */
    @Override
    public void onFocusChanged(boolean hasFocus) {
        // Losing focus restores the header and list mode; gaining focus hides the header.
        if (!hasFocus) {
            header.setBaseHeaderVisible(View.VISIBLE);
            setSearchMode(false);
        } else {
            header.setBaseHeaderVisible(View.GONE);
        }
    }

    @Override
    public void onClearClick() {
        SearchEditTextAspect.onExit(this);
    }

    /**
     * showEmpty,显示选车空列表
     */
    @Override
    public void showEmpty() {
        // The base class shows its empty view first, then the icon is swapped, the sub text
        // cleared and the main text set to say this site has no car of this model.
        super.showEmpty();
        ((ImageView) getStateView().getEmptyView().findViewById(com.renbeto.component.R.id.iv_empty))
                .setImageResource(R.drawable.base_icon_empty_list);
        ((TextView) getStateView().getEmptyView().findViewById(com.renbeto.component.R.id.tv_empty_sub)).setText("");
        ((TextView) getStateView().getEmptyView().findViewById(com.renbeto.component.R.id.tv_empty_main))
                .setText("当前网点暂无该车型车辆");
    }

    /**
     * initHeader,初始化标题栏
     */
    @Override
    public void initHeader(HeaderView header) {
        super.initHeader(header);
        header.setTitle(R.string.wo_choose_car);
        header.setCustomExtraView(R.layout.wo_layout_head_search_car);
        searchBar = header.findViewById(R.id.search_bar);
    }

    @Override
    public void addListener(ValueSource.ValueListener<ChooseCarModel> listener) {
        // Keeps the listener and also adds it to the adapter right away, so it hears later
        // selection changes.
        this.chooseListener = listener;
        this.carAdapter.addListener(listener);
    }

    @Override
    public void addListener(ContentLoader.LoadCallback listener) {
        // Callback the confirm button triggers; a later call replaces the earlier one.
        this.confirmListener = listener;
    }
    private ValueSource.ValueListener<ChooseCarModel> chooseListener;
    private ContentLoader.LoadCallback confirmListener;

    @Override
    public void onFocusGained() {
        header.setBaseHeaderVisible(View.GONE);
        // Same split as onTextChanged: empty text shows the initials panel, otherwise the list.
        setSearchMode(TextUtils.isEmpty(searchBar.getSearchEdit().getText()));
    }

    /**
     * 扫描
     */
    @Override
    public void onIdleTyping() {
        // Hides the keyboard and starts a plate scan; a non-null plate is written into the bar,
        // the cursor moved to its end, and it is submitted like typed text, while a null plate
        // changes nothing.
        hideKeyboard();
        PlateScanHelper.requestScan(this).subscribe(plateNo -> {
            if (plateNo != null) {
                searchBar.expand();
                setSearchMode(false);
                searchBar.setText(plateNo);
                searchBar.setSelection(plateNo.length());
                searchBar.onSearchSubmit(searchBar, plateNo);
            }
        }, throwable -> {
        });
        
    }
    
    /**
     * True shows the initials panel, makes the list invisible so it keeps its layout space, and
     * hides the confirm bar; false shows the list and lets confirm.isEnabled() decide whether the
     * bar and shadow appear.
     */
    private void setSearchMode(boolean isSearch) {
        if (isSearch) {
            findViewById(R.id.content_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.content_list).setVisibility(View.INVISIBLE);
            confirmLayout.setVisibility(View.GONE);
            shadow.setVisibility(View.GONE);
        } else {
            findViewById(R.id.content_layout).setVisibility(View.INVISIBLE);
            findViewById(R.id.content_list).setVisibility(View.VISIBLE);
            confirmLayout.setVisibility(confirm.isEnabled() ? View.VISIBLE : View.GONE);
            shadow.setVisibility(confirm.isEnabled() ? View.VISIBLE : View.GONE);
        }
    }
    
    @Override
    public CarSearchPresenter createPresenter() {
        // Created once, so getPresenter() and carSearchPresenter always refer to the same instance.
        if (carSearchPresenter == null) {
            carSearchPresenter = new CarSearchPresenter(this, this);
        }
        return carSearchPresenter;
    }

    /**
     * showCarList，填充数据
     */
    @Override
    public void showCarList(List<ChooseCarModel> carModelList) {
        // Replaces all rows, then reselects the car from the intent if there was one; taps can
        // still move the selection until the next reload.
        carAdapter.setNewData(carModelList);
        if (selectedCar != null) {
            carAdapter.setValue(selectedCar);
        }
    }

    /**
     * setRefreshable,设置确认按钮是否可用
     */
    @Override
    public void setRefreshable(boolean canLoad) {
        // canLoad sets the bar, shadow and enabled state together; the label is rewritten only
        // when a car is selected, e.g. plate X gives "<choose text>: X".
        confirmLayout.setVisibility(canLoad ? View.VISIBLE : View.GONE);
        shadow.setVisibility(canLoad ? View.VISIBLE : View.GONE);
        confirm.setEnabled(canLoad);
        if (getValue() != null) {
            confirm.setText(String.format("%s: %s", getString(R.string.wo_choose), getValue().getVehicleNo()));
        }
    }

    /**
     * onChooseResult选择车辆结果
     * @param item 返回车辆信息
     */
    @Override
    public void onLoaded(boolean reset, ChooseCarModel item) {
        // Returns the car under "car_info" with RESULT_OK and closes the page.
        Intent intent = new Intent();
        intent.putExtra("car_info", item);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Nullable
    @Override
    public ChooseCarModel getValue() {
        // The selection lives only in the adapter and may be null, as the annotation says.
        return carAdapter.getValue();
    }

    @Override
    public void clearValue() {
        carAdapter.clearValue();
    }

    /**
     * 设置选中车辆
     */
    @Override
    public void setValue(@Nullable ChooseCarModel selectedCar) {
        // The parameter hides the field, so this changes only the adapter's selection, not the car
        // that showCarList reapplies.
        carAdapter.setValue(selectedCar);
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

}
