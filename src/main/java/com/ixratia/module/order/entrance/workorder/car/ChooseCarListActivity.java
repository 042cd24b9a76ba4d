/*
 * Shows a single-choice, searchable list of vehicles and returns the chosen car to the page that
 * started it for a result. The search and picker behaviour mirrors the global vehicle search, but
 * any non-empty keyword is applied. The selection lives in a BaseOneChooseAdapter. The activity
 * serves CarSelectPresenter as both a ValueSource of the selected car and a ContentLoader whose
 * callback fires when the confirm button is pressed. A bottom confirm bar, switched on by
 * setRefreshable, shows the chosen plate. onLoaded puts the car into the result intent under
 * "car_info" and finishes.
 */
package com.ixratia.module.order.entrance.workorder.car;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;
import app.ui.host.PageContext;
import app.ui.state.AbstractStatePage;
import app.ui.state.ContentLoader;
import app.ui.state.ValueSource;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.order.entrance.workorder.car.list.CarSelectPresenter;
import com.ixratia.module.order.entrance.workorder.car.mapi.CarBean;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.widget.BaseOneChooseAdapter;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.base.widget.SearchEditTextAspect;
import com.renbeto.component.bizbase.car.LicensePlateInitialsFragment;
import com.renbeto.component.bizbase.car.PlateInitialsCallback;
import com.renbeto.component.bizbase.carplatescan.PlateScanHelper;
import com.renbeto.component.bizbase.view.SearchView;
import recyclerload.list.AbstractRefreshLoadView;
import recyclerload.list.LoadView;

/**
 * <ul>
 * <li>选择车辆列表
 * </ul>
 */

public class ChooseCarListActivity extends BaseHeaderFragmentActivity
        implements PlateInitialsCallback.OnInitialSelectedListener, SearchView.SearchViewListener,
        ValueSource<CarBean>, ContentLoader<CarBean> {
    private CarSelectPresenter presenter;
    private LoadView<CarBean, BaseViewHolder> adapter;
    private LicensePlateInitialsFragment plateInitialsFragment;
    /**
     * Stored because addListener may run before initViews builds the adapter; initViews attaches
     * it once the adapter exists.
     */
    private ValueSource.ValueListener<CarBean> selectionCallback;
    /**
     * Set by addListener(LoadCallback). Pressing confirm calls its onRefresh; only the most recent
     * registration is kept.
     */
    private ContentLoader.LoadCallback confirmListener;

    /**
     * Package-private so ChooseCarListActivity_ViewBinding can assign the list, confirm bar,
     * shadow and button; searchView is looked up in initHeader.
     */
    SearchView searchView;
    LRecyclerView recyclerView;
    ViewGroup confirmLayout;
    View shadow;
    Button confirm;

    @Override
    public void initHeader(HeaderView headerView) {
        super.initHeader(headerView);
        headerView.setTitle(StringResources.wo_all_car);
        headerView.setCustomExtraView(Layout.wo_layout_head_search_car);
        searchView = headerView.findViewById(ViewIdResources.search_bar);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getContentLayoutId() {
        return Layout.wo_car_choose_activity;
    }

    /**
     * Besides swapping the picker and the list, this hides the confirm bar and its shadow while
     * the picker shows. With the list visible, they appear only if setRefreshable has enabled the
     * confirm button.
     */
    private void toggleContentLayout(boolean show) {
        if (show) {
            findViewById(ViewIdResources.content_layout).setVisibility(View.VISIBLE);
            findViewById(ViewIdResources.content_list).setVisibility(View.INVISIBLE);
            confirmLayout.setVisibility(View.GONE);
            shadow.setVisibility(View.GONE);
        } else {
            findViewById(ViewIdResources.content_layout).setVisibility(View.INVISIBLE);
            findViewById(ViewIdResources.content_list).setVisibility(View.VISIBLE);
            confirmLayout.setVisibility(confirm.isEnabled() ? View.VISIBLE : View.GONE);
            shadow.setVisibility(confirm.isEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void initViews() {
        // Assigned before the adapter wrapper is built, because createAdapter reads this field and
        // passes it to BaseOneChooseAdapter.
        presenter = new CarSelectPresenter(this);
        adapter = new AbstractRefreshLoadView<CarBean, BaseViewHolder>() {

            @Override
            protected BaseRecyclerViewAdapter<CarBean, BaseViewHolder> createAdapter() {
                return new BaseOneChooseAdapter<CarBean, BaseViewHolder>(ChooseCarListActivity.this.presenter,
                        Layout.wo_item_choose_car) {
                    @Override
                    public void bindItemState(BaseViewHolder holder, CarBean item, boolean selected) {
                        // 照片
                        holder.setImageUrl(ViewIdResources.img_car, item.getVehiclePic());
                        // 车型
                        holder.setText(ViewIdResources.car_name, item.getModelName());
                        // 车辆颜色
                        holder.setText(ViewIdResources.car_color, item.getColor());
                        // 归属门店
                        holder.setText(ViewIdResources.store_name, item.getParkDeptName());
                        // 车牌号
                        holder.setText(ViewIdResources.license_plate, item.getVehicleNo());
                        // 无设备标签
                        holder.setVisibility(ViewIdResources.no_device,
                                TextUtils.isEmpty(item.getDeviceNo()) ? View.VISIBLE : View.GONE);
                        // 选择选中框
                        holder.setVisibility(ViewIdResources.select_frame, selected ? View.VISIBLE : View.GONE);
                    }
                };
            }

            @Override
            public void onItemClick(BaseRecyclerViewAdapter<CarBean, BaseViewHolder> adapter, View view,
                                    int position) {
                // Makes the clicked car the single selection; the position is shifted by one, so
                // position 1 selects item 0.
                ChooseCarListActivity.this.getChooseAdapter().setValue(adapter.getItem(position - 1));
            }

            @Override
            public int getPageSize() {
                return 20;
            }
        };
        recyclerView.addItemDecoration(new BottomSpaceItemDecoration());
        adapter.bindRecyclerView(recyclerView);
        // Attaches the listener that addListener may have saved before the adapter existed.
        getChooseAdapter().addListener(selectionCallback);
        presenter.bindLoadView(adapter);
        presenter.bindStatePage(new AbstractStatePage(this) {
            @Override
            public View getContentView() {
                return ChooseCarListActivity.this.recyclerView;
            }
        });
        // Registers this activity as the presenter's only selector and as its current selector.
        presenter.bindSelectors(new ValueSource[]{this});
        presenter.setSelector(this);
        plateInitialsFragment = addFragmentOnMainThread(LicensePlateInitialsFragment.class,
                LicensePlateInitialsFragment.class.getSimpleName(), ViewIdResources.content_layout, false, null, null,
                3);
        plateInitialsFragment.setListener(this);
        searchView.setSearchListener(this);

        // 底部确认选择
        confirm.setOnClickListener(view -> {
            if (confirmListener != null) {
                confirmListener.onRefresh();
            }
        });

        toggleContentLayout(false);
    }

    private BaseOneChooseAdapter<CarBean, BaseViewHolder> getChooseAdapter() {
        // The cast holds because createAdapter always returns a BaseOneChooseAdapter.
        return (BaseOneChooseAdapter<CarBean, BaseViewHolder>) adapter.getAdapter();
    }

    @Override
    public void onPageCreated(Context context) {
        adapter.reload();
    }

    @Override
    public void onBackPressed() {
        // With search text present, Back clears the search instead of leaving, so a result is not
        // dropped by accident.
        if (searchView.hasContent()) {
            searchView.reset();
            onCancel();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCancel() {
        header.setBaseHeaderVisible(View.VISIBLE);
        toggleContentLayout(false);

        // Reloads the unfiltered list only when a keyword had been applied.
        if (!TextUtils.isEmpty(presenter.getKeyword())) {
            presenter.setKeyword("");
            adapter.reload();
        }
    }

    @Override
    public void onPlateInitialSelected(@NonNull String carPlateNumberPrefix) {
        searchView.setText(carPlateNumberPrefix);
        searchView.setSelection(carPlateNumberPrefix.length());
    }

    @Override
    public void onFocusChanged(boolean focus) {
        if (!focus) {
            header.setBaseHeaderVisible(View.VISIBLE);
            toggleContentLayout(false);
        } else {
            header.setBaseHeaderVisible(View.GONE);
        }
    }

    @Override
    public void setRefreshable(boolean enable) {
        // Shows or hides the confirm bar and enables the button to match. When a car is selected,
        // the label becomes "<choose text>: <plate>"; for example, label X and plate P1 give "X:
        // P1". With no selection, the label is left unchanged.
        confirmLayout.setVisibility(enable ? View.VISIBLE : View.GONE);
        shadow.setVisibility(enable ? View.VISIBLE : View.GONE);
        confirm.setEnabled(enable);
        if (getValue() != null) {
            confirm.setText(String.format("%s: %s", getString(StringResources.wo_choose), getValue().getVehicleNo()));
        }
    }

    @Override
    public void onFocusGained() {
        header.setBaseHeaderVisible(View.GONE);
        // The picker shows only while the text is empty, unlike the vehicle search page, which
        // also keeps it up for one character.
        toggleContentLayout(TextUtils.isEmpty(searchView.getSearchEdit().getText()));
    }

    @Override
    public void onIdleTyping() {
        hideKeyboard();
        // A scanned plate is typed in and submitted like a manual search; a null result changes
        // nothing.
        PlateScanHelper.requestScan(this).subscribe(s -> {
            if (s != null) {
                searchView.expand();
                toggleContentLayout(false);
                searchView.setText(s);
                searchView.setSelection(s.length());
                searchView.onSearchSubmit(searchView, s);
            }
        }, throwable -> {

        });
    }

    @Override
    public void onTextChanged(View view, String keyword) {
        // Any non-empty text shows the list and is submitted right away, so results filter as the
        // user types.
        toggleContentLayout(TextUtils.isEmpty(keyword));
        onSearchSubmit(view, keyword);
        if (!TextUtils.isEmpty(keyword)) {
            searchView.expand();
        }
    }

    public static void start(PageContext pageContext) {
        // The chosen car returns to the caller under request code 110 through onLoaded.
        pageContext.startActivityForResult(new Intent(pageContext.getContext(), ChooseCarListActivity.class),110);
    }

    @Override
    public void onSearchSubmit(View view, String keyword) {
        // Even a single character is applied as the keyword and triggers a reload.
        if (!TextUtils.isEmpty(keyword)) {
            presenter.setKeyword(keyword);
            adapter.reload();
        }
    }

    @Override
    public void onClearClick() {
        SearchEditTextAspect.onExit(this);
    }

    @Override
    public void setValue(@Nullable CarBean carBean) {
        // Selection state is held only by the choose adapter; this activity just delegates to it.
        getChooseAdapter().setValue(carBean);
    }

    @Override
    public void addListener(ValueSource.ValueListener<CarBean> listener) {
        // The listener is kept so it can be attached later in initViews if the adapter does not
        // exist yet. When the adapter exists it is attached at once.
        selectionCallback = listener;
        // Guards calls made before initViews has built the adapter.
        if (adapter == null || getChooseAdapter() == null) {
            return;
        }
        getChooseAdapter().addListener(listener);
    }

    @Nullable
    @Override
    public CarBean getValue() {
        // Reads the selection from the choose adapter, so it needs the adapter built by initViews.
        return getChooseAdapter().getValue();
    }

    @Override
    public void clearValue() {
        // Clears the single selection held by the adapter.
        getChooseAdapter().clearValue();
    }

    @Override
    public void onLoaded(boolean refreshList, CarBean carBean) {
        // refreshList is not used. The car is returned under "car_info" with RESULT_OK, which
        // requires CarBean to be a type Intent.putExtra accepts, such as Parcelable or
        // Serializable.
        Intent intent = new Intent();
        intent.putExtra("car_info", carBean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void addListener(ContentLoader.LoadCallback listener) {
        // Replaces any earlier callback; the confirm button reads this field at click time.
        confirmListener = listener;
    }
}
