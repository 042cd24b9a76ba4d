/*
 * Lets the user pick one vehicle from a paged list, filtered by typing or scanning a licence
 * plate, and returns it to the caller. The intent's type chooses the presenter: 0 uses
 * SelectCarPresenter, and any other value uses HandoverCarPresenter with the handover type. The
 * presenter loads pages into an AbstractRefreshLoadView whose BaseOneChooseAdapter keeps the
 * single selection. The header's SearchView switches between the plate-initials panel and the
 * result list. The confirm button calls the registered LoadCallback's onRefresh, and onLoaded
 * closes the page with the vehicle it receives as "car_info" and RESULT_OK.
 */
package com.ixratia.module.asset.maintenance.car;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import app.ui.state.AbstractStatePage;
import app.ui.state.ContentLoader;
import app.ui.state.ValueSource;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.asset.commonbusiness.model.AssetVehicleModel;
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

public class SelectCarForMaintenanceActivity extends BaseHeaderFragmentActivity implements PlateInitialsCallback.OnInitialSelectedListener,
        SearchView.SearchViewListener, ValueSource<AssetVehicleModel>, ContentLoader<AssetVehicleModel> {

    private int type = 0;       // 0-选择 1-交接
    /**
     * Read only when type is 1; a missing extra defaults to -1, and initData then calls finish().
     */
    private int handoverType;
    SearchView searchView;
    LRecyclerView recyclerView;
    ViewGroup confirmLayout;
    Button confirm;
    View shadow;

    private LoadView<AssetVehicleModel, BaseViewHolder> listAdapter;
    private SelectCarPresenter presenter;
    private ValueSource.ValueListener<AssetVehicleModel> selectListener;
    /**
     * Set through addListener(LoadCallback); while it is null the confirm button does nothing.
     */
    private ContentLoader.LoadCallback emptyViewProvider;
    private BaseOneChooseAdapter<AssetVehicleModel, BaseViewHolder> chooseAdapter;

    /**
     * true reveals content_layout, which hosts the plate-initials fragment, hides the list and
     * always hides the confirm bar. false shows the list and shows the confirm bar and its shadow
     * only if confirm is enabled, so the state last set by setRefreshable is restored.
     */
    private void updateContentVisibility(boolean searched) {
        if (searched) {
            findViewById(ViewIds.content_layout).setVisibility(View.VISIBLE);
            findViewById(ViewIds.content_list).setVisibility(View.INVISIBLE);
            confirmLayout.setVisibility(View.GONE);
            shadow.setVisibility(View.GONE);
        } else {
            findViewById(ViewIds.content_layout).setVisibility(View.INVISIBLE);
            findViewById(ViewIds.content_list).setVisibility(View.VISIBLE);
            confirmLayout.setVisibility(confirm.isEnabled() ? View.VISIBLE : View.GONE);
            shadow.setVisibility(confirm.isEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Casts the list's adapter to the single-choice adapter. listAdapter is only created in
     * initViews, so clearValue, getValue or setValue called earlier throw NullPointerException.
     */
    private BaseOneChooseAdapter<AssetVehicleModel, BaseViewHolder> getChooseAdapter() {
        return (BaseOneChooseAdapter<AssetVehicleModel, BaseViewHolder>) listAdapter.getAdapter();
    }

    @Override
    public void clearValue() {
        getChooseAdapter().clearValue();
    }

    @Override
    public void initData() {
        // A missing "type" extra keeps the default 0.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            handoverType = getIntent().getIntExtra("handover_type", -1);
            if (handoverType < 0) {
                finish();
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_car_choose_activity;
    }

    @Override
    public void initViews() {

        // Only 0 selects SelectCarPresenter. The handover branch relies on initData having already
        // read type and handoverType.
        if (type == 0) {
            presenter = new SelectCarPresenter(this);
        } else {
            presenter = new HandoverCarPresenter(this, handoverType);
        }

        listAdapter = new AbstractRefreshLoadView<AssetVehicleModel, BaseViewHolder>() {
            @Override
            protected BaseRecyclerViewAdapter<AssetVehicleModel, BaseViewHolder> createAdapter() {
                // The adapter is also kept in a field so onCancel and onSearchSubmit can clear the
                // selection. Those methods null-check it because it exists only once the list has
                // built its adapter.
                chooseAdapter = new BaseOneChooseAdapter<AssetVehicleModel, BaseViewHolder>(presenter, Layout.asset_item_choose_car) {
                    @Override
                    public void bindItemState(BaseViewHolder baseViewHolder, AssetVehicleModel item, boolean checked) {

                        baseViewHolder.setImageUrl( ViewIds.img_car, item.getVehiclePic());
                        baseViewHolder.setText( ViewIds.car_name, item.getModelName());
                        baseViewHolder.setText( ViewIds.car_color, item.getColor());
                        baseViewHolder.setText( ViewIds.store_name, item.getParkDeptName());
                        baseViewHolder.setText( ViewIds.license_plate, item.getVehicleNo());
                        // Only the checked row shows the selection frame; every other row sets it
                        // to GONE.
                        baseViewHolder.setVisibility(ViewIds.select_frame, checked ? View.VISIBLE : View.GONE);
                    }
                };
                return chooseAdapter;
            }

            @Override
            public void onItemClick(BaseRecyclerViewAdapter<AssetVehicleModel, BaseViewHolder> adapter,
                                    View v, int position) {
                // The clicked position is shifted down by one before lookup, so a click reported
                // at position 1 selects item 0.
                getChooseAdapter().setValue(adapter.getItem(position - 1));
            }

            @Override
            public int getPageSize() {
                return 20;
            }
        };
        recyclerView.addItemDecoration(new BottomSpaceItemDecoration());
        recyclerView.setFooterViewHint("努力加载中...", "到底啦", "点击加载");
        listAdapter.bindRecyclerView(recyclerView);
        // Registers a listener that addListener stored before the adapter existed.
        getChooseAdapter().addListener(selectListener);
        presenter.attachView(listAdapter);
        presenter.bindStateView(new AbstractStatePage(this) {
            @Override
            public View getContentView() {
                return recyclerView;
            }
        });
        presenter.bindFilters(this);
        presenter.setListView(this);

        // The plate-initials fragment goes into content_layout, the panel that
        // updateContentVisibility(true) reveals, and reports picks to onPlateInitialSelected
        // through setListener(this).
        addFragmentOnMainThread(
                LicensePlateInitialsFragment.class,
                LicensePlateInitialsFragment.class.getSimpleName(),
                ViewIds.content_layout, false, null, null, 3
        ).setListener(this);
        searchView.setSearchListener(this);
        confirm.setOnClickListener(v -> {
            if (emptyViewProvider != null) {
                emptyViewProvider.onRefresh();
            }
        });
        // The page opens on the list, and the confirm bar follows confirm's current enabled state.
        updateContentVisibility(false);
    }

    @Override
    public void onBackPressed() {
        // A back press while the search has text resets the search and runs onCancel instead of
        // leaving the page.
        if (searchView.hasContent()) {
            searchView.reset();
            onCancel();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCancel() {
        header.setBaseHeaderVisible(View.VISIBLE);//显示头布局
        updateContentVisibility(false);

        // The list reloads only if a plate filter was applied. After searching "AB", for example,
        // the filter becomes "" and the full list is refreshed with the selection cleared;
        // cancelling an unused search reloads nothing.
        if (!TextUtils.isEmpty(presenter.getVehicleNo())) {
            presenter.setVehicleNo("");
            presenter.refresh();
            if (chooseAdapter != null) {
                chooseAdapter.clearValue();
            }
        }
    }

    @Override
    public void onPlateInitialSelected(@NonNull String initial) {
        // Replaces the search text with the chosen initial and puts the cursor after it, so typing
        // continues from the end of the plate.
        searchView.setText(initial);
        searchView.setSelection(initial.length());
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        // Losing focus always returns to the list, because hasFocus is false in that branch;
        // gaining focus only hides the header.
        if (!hasFocus) {//ed没焦点
            header.setBaseHeaderVisible(View.VISIBLE);
            updateContentVisibility(hasFocus);
        } else {//ed有焦点
            header.setBaseHeaderVisible(View.GONE);
        }
    }

    @Override
    public void setRefreshable(boolean refreshable) {
        // The flag sets the confirm bar's visibility and the button's enabled state together, and
        // updateContentVisibility(false) reads that state back later. With a selected vehicle
        // whose plate is AB123, for example, the button reads the asset_choose text followed by ":
        // AB123".
        confirmLayout.setVisibility(refreshable ? View.VISIBLE : View.GONE);
        shadow.setVisibility(refreshable ? View.VISIBLE : View.GONE);
        confirm.setEnabled(refreshable);
        if (getValue() != null) {
            confirm.setText(String.format("%s: %s", getString(StringIds.asset_choose), getValue().getVehicleNo()));
        }
    }

    @Override
    public void onFocusGained() {
        header.setBaseHeaderVisible(View.GONE);
        Editable text = searchView.getSearchEdit().getText();
        // The initials panel shows while the text has at most one character: an empty box or "A"
        // shows the panel, while "AB" shows the list.
        updateContentVisibility(TextUtils.isEmpty(text) || text.length() <= 1);
    }

    @Override
    public void onIdleTyping() {
        hideKeyboard();
        // A scanned plate is treated like typed input. A null result changes nothing, and the
        // error handler is empty, so a failed scan leaves the screen as it was.
        PlateScanHelper.requestScan(this).subscribe(s -> {
            if (s != null) {
                searchView.expand();
                updateContentVisibility(false);
                searchView.setText(s);
                searchView.setSelection(s.length());
            }
        }, throwable -> {
        });
    }

    @Nullable
    @Override
    public AssetVehicleModel getValue() {
        return getChooseAdapter().getValue();
    }

    @Override
    public void onTextChanged(View view, String s) {
        // Each change re-picks the panel and forwards the text to onSearchSubmit, which ignores
        // anything shorter than two characters; any non-empty text keeps the search view expanded.
        updateContentVisibility(TextUtils.isEmpty(s) || s.length() <= 1);
        onSearchSubmit(view, s);
        if (!TextUtils.isEmpty(s)) {
            searchView.expand();
        }
    }

    @Override
    public void onPageCreated(Context context) {
        // The first page of vehicles is requested here; later reloads come from searching and
        // cancelling.
        presenter.refresh();
    }

    /**
     * Opens the picker in handover mode (type 1) for a result. The caller gets "car_info" with
     * RESULT_OK from onLoaded, or RESULT_CANCELED from the header's back button.
     */
    public static void start(Activity activity, int handoverType, int requestCode) {
        Intent intent = new Intent(activity, SelectCarForMaintenanceActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("handover_type", handoverType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initHeaderView(HeaderView headerView) {
        super.initHeaderView(headerView);
        headerView.setTitle(StringIds.asset_select_car);
        headerView.setCustomExtraView(Layout.asset_layout_head_search_car);
        // searchView is assigned only here, and onBackPressed, the focus callbacks,
        // onPlateInitialSelected and initViews all dereference it.
        searchView = (SearchView) headerView.findViewById(ViewIds.search_bar);
        headerView.setBackListener(view -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }

    @Override
    public void onClearClick() {
        SearchEditTextAspect.onExit(this);
    }

    @Override
    public void onSearchSubmit(View view, String s) {
        // A search needs at least two characters: "A" is ignored, while "AB" sets the presenter's
        // vehicle number, reloads the list and clears the selection, so a vehicle picked from the
        // old results is not kept.
        if (!TextUtils.isEmpty(s) && s.length() > 1) {
            presenter.setVehicleNo(s);
            presenter.refresh();
            if (chooseAdapter != null) {
                chooseAdapter.clearValue();
            }
        }
    }

    @Override
    public void setValue(@Nullable AssetVehicleModel value) {
        getChooseAdapter().setValue(value);
    }

    @Override
    public void addListener(ValueSource.ValueListener<AssetVehicleModel> listener) {
        // The listener is stored even before the list exists, and initViews registers it then;
        // once listAdapter exists it is also added right away.
        selectListener = listener;
        if (listAdapter != null && getChooseAdapter() != null) {
            getChooseAdapter().addListener(listener);
        }
    }

    @Override
    public void onLoaded(boolean success, AssetVehicleModel value) {
        Intent intent = new Intent();
        intent.putExtra("car_info", value);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void addListener(ContentLoader.LoadCallback emptyViewProvider) {
        // Only one callback is kept; a later call replaces the earlier one.
        this.emptyViewProvider = emptyViewProvider;
    }
}
