/*
 * Shows a searchable, paged list of vehicles and opens a vehicle's detail page when a row is
 * tapped. The header carries a search bar, and the content area switches between a plate-initials
 * picker fragment (content_layout) and the result list (content_list). Search text of two or more
 * characters becomes the presenter's keyword and reloads the list. Clearing or cancelling the
 * search restores the unfiltered list. When typing goes idle, a plate scan is started and its
 * result is submitted as a search. initViews relies on searchView having been found in initHeader
 * and on recyclerView having been set by CarSearchListActivity_ViewBinding.
 */
package com.ixratia.module.order.entrance.workorder.car;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;
import app.ui.state.AbstractStatePage;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.order.entrance.workorder.car.list.CarListPresenter;
import com.ixratia.module.order.entrance.workorder.car.mapi.CarBean;
import com.ixratia.module.order.entrance.workorder.vihecledetail.VehicleDetailActivity;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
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
 * <li>车辆全局搜索
 * </ul>
 */

@com.alibaba.android.arouter.facade.annotation.Route(path = "/order/vehiclelist")
public class CarSearchListActivity extends BaseHeaderFragmentActivity
        implements PlateInitialsCallback.OnInitialSelectedListener, SearchView.SearchViewListener {

    /**
     * Holds the current search keyword; onSearchSubmit and onCancel change it and then call
     * adapter.reload so the list is fetched again.
     */
    private CarListPresenter presenter;
    /**
     * Paged list wrapper that owns the recycler adapter and performs the reloads; it is created in
     * initViews.
     */
    private LoadView<CarBean, BaseViewHolder> adapter;
    /**
     * Plate-initials picker placed in content_layout; the picked prefix arrives through
     * onPlateInitialSelected.
     */
    private LicensePlateInitialsFragment plateInitialsFragment;
    /**
     * Package-private so the binding class can assign recyclerView; searchView is looked up in
     * initHeader instead.
     */
    SearchView searchView;
    LRecyclerView recyclerView;

    @Override
    public void initHeader(HeaderView headerView) {
        super.initHeader(headerView);
        headerView.setTitle(StringResources.wo_vehicle_manage);
        // The search bar is part of the header's extra view, so it is looked up through headerView
        // rather than the activity content.
        headerView.setCustomExtraView(Layout.wo_layout_head_search_car);
        searchView = headerView.findViewById(ViewIdResources.search_bar);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getContentLayoutId() {
        return Layout.wo_car_search_activity;
    }

    /**
     * When show is true, the picker is shown and the list is hidden; when false, the reverse.
     * INVISIBLE is used rather than GONE, so the hidden part keeps its space in the layout.
     */
    private void toggleContentLayout(boolean show) {
        if (show) {
            findViewById(ViewIdResources.content_layout).setVisibility(View.VISIBLE);
            findViewById(ViewIdResources.content_list).setVisibility(View.INVISIBLE);
        } else {
            findViewById(ViewIdResources.content_layout).setVisibility(View.INVISIBLE);
            findViewById(ViewIdResources.content_list).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViews() {
        // Adapter wrapper: rows bind CarBean fields, clicks open the detail page, and pages hold
        // 20 items.
        adapter = new AbstractRefreshLoadView<CarBean, BaseViewHolder>() {
            @Override
            protected BaseRecyclerViewAdapter<CarBean, BaseViewHolder> createAdapter() {
                return new BaseRecyclerViewAdapter<CarBean, BaseViewHolder>(Layout.wo_item_car_search) {
                    @Override
                    protected void convert(BaseViewHolder helper, CarBean item) {
                        // 照片
                        helper.setImageUrl(ViewIdResources.img_car, item.getVehiclePic());
                        // 车型
                        helper.setText(ViewIdResources.car_name, item.getModelName());
                        // 车辆颜色
                        helper.setText(ViewIdResources.car_color, item.getColor());
                        // 归属门店
                        helper.setText(ViewIdResources.store_name, item.getParkDeptName());
                        // 车牌号
                        helper.setText(ViewIdResources.license_plate, item.getVehicleNo());
                        // 无设备标签
                        helper.setVisibility(ViewIdResources.no_device, TextUtils.isEmpty(item.getDeviceNo()) ? View.VISIBLE : View.GONE);

                        // Second-level status label; it is hidden when the status text is empty.
                        helper.setText(ViewIdResources.wo_car_status,item.getSecondLevelStatus());
                        helper.setVisibility(ViewIdResources.wo_car_status,TextUtils.isEmpty(item.getSecondLevelStatus()) ? View.GONE : View.VISIBLE);
                    }
                };
            }

            @Override
            public void onItemClick(BaseRecyclerViewAdapter<CarBean, BaseViewHolder> adapter, View view,
                                    int position) {
                // The click position is shifted down by one before the lookup, so position 1 opens
                // item 0.
                VehicleDetailActivity.start(CarSearchListActivity.this,adapter.getItem(position-1).getVehicleId());
            }

            @Override
            public int getPageSize() {
                return 20;
            }
        };
        // The wrapper is bound to recyclerView before the presenter is attached to it, and the
        // state page reports that same recyclerView as its content view.
        recyclerView.addItemDecoration(new BottomSpaceItemDecoration());
        adapter.bindRecyclerView(recyclerView);
        presenter = new CarListPresenter(this);
        presenter.bindLoadView(adapter);
        presenter.bindStatePage(new AbstractStatePage(this) {
            @Override
            public View getContentView() {
                return recyclerView;
            }
        });
        // Puts the initials picker into content_layout, which toggleContentLayout shows and hides.
        plateInitialsFragment = addFragmentOnMainThread(LicensePlateInitialsFragment.class,
                LicensePlateInitialsFragment.class.getSimpleName(), ViewIdResources.content_layout, false, null, null,
                3);
        plateInitialsFragment.setListener(this);
        searchView.setSearchListener(this);

        // The page starts with the result list visible rather than the picker.
        toggleContentLayout(false);
    }

    @Override
    public void onPageCreated(Context context) {
        // Loads the first page once the page is created, using whatever keyword the presenter
        // starts with.
        adapter.reload();
    }

    @Override
    public void finish() {
        // The keyboard is hidden before the activity closes.
        hideKeyboard();
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // If the search bar has text, Back clears the search and restores the full list instead of
        // leaving the page.
        if (searchView.hasContent()) {
            searchView.reset();
            onCancel();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCancel() {
        // Restores the header and the list. A reload happens only when a keyword was actually
        // applied, so cancelling an empty search sends no new request.
        header.setBaseHeaderVisible(View.VISIBLE);
        toggleContentLayout(false);

        if (!TextUtils.isEmpty(presenter.getKeyword())) {
            presenter.setKeyword("");
            adapter.reload();
        }
    }

    @Override
    public void onPlateInitialSelected(@NonNull String carPlateNumberPrefix) {
        // Fills the search bar with the chosen plate prefix and puts the cursor at the end, so
        // typing continues after it.
        searchView.setText(carPlateNumberPrefix);
        searchView.setSelection(carPlateNumberPrefix.length());
    }

    @Override
    public void onFocusChanged(boolean focus) {
        // Losing focus brings the header back and shows the list; gaining focus hides the base
        // header while the search bar is in use.
        if (!focus) {
            header.setBaseHeaderVisible(View.VISIBLE);
            toggleContentLayout(false);
        } else {
            header.setBaseHeaderVisible(View.GONE);
        }
    }

    @Override
    public void onFocusGained() {
        header.setBaseHeaderVisible(View.GONE);
        Editable editable = searchView.getSearchEdit().getText();
        // The picker stays up while the text has zero or one character; for example, one character
        // keeps the picker, and two characters switch to the list.
        toggleContentLayout(TextUtils.isEmpty(editable) || editable.length() <= 1);
    }

    @Override
    public void onIdleTyping() {
        // Starts a plate scan. A non-null plate expands the bar, shows the list, fills in the text
        // with the cursor at the end, and submits it as a search.
        hideKeyboard();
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
        // Uses the same one-character threshold as onFocusGained. Every change is submitted, so
        // the list filters while the user types, and the bar is expanded whenever it has text.
        toggleContentLayout(TextUtils.isEmpty(keyword) || keyword.length() <= 1);
        onSearchSubmit(view, keyword);
        if (!TextUtils.isEmpty(keyword)) {
            searchView.expand();
        }
    }

    @Override
    public void onSearchSubmit(View view, String keyword) {
        // Only keywords of two or more characters are applied; for example, "A" is ignored and the
        // list keeps its previous results, while "AB" sets the keyword and reloads.
        if (!TextUtils.isEmpty(keyword) && keyword.length() > 1) {
            presenter.setKeyword(keyword);
            adapter.reload();
        }
    }

    @Override
    public void onClearClick() {
        // The clear button hands off to SearchEditTextAspect.onExit with this activity.
        SearchEditTextAspect.onExit(this);
    }
}
