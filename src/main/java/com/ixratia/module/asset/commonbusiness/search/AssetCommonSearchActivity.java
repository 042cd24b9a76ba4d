/*
 * Base screen for searching by plate or keyword. A search bar sits above two panels: a
 * plate-initials picker (province mode) and a results list that a subclass supplies. provinceMode
 * records which panel shows, and switchProvinceMode is the only place that changes it and the
 * panels' visibility. A search is accepted only when it has at least two characters, and then the
 * keyword goes to the list fragment. A plate scan can fill the bar, and tapping outside the
 * focused view in results mode hides the keyboard.
 */
package com.ixratia.module.asset.commonbusiness.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.log.AppLogger;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import app.toast.ToastUtils;
import app.ui.state.BasePresenter;

import com.ixratia.module.asset.common.widget.AssetCommonSearchViewBar;
import com.ixratia.module.asset.commonbusiness.fragment.CommonListFragment;
import com.renbeto.component.base.activity.BaseMvpFragmentActivity;
import com.renbeto.component.base.utils.InputUtils;
import com.renbeto.component.bizbase.car.LicensePlateInitialsFragment;
import com.renbeto.component.bizbase.car.PlateInitialsCallback;
import com.renbeto.component.bizbase.carplatescan.PlateScanHelper;
import com.renbeto.component.bizbase.config.AppBizConfig;

import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class AssetCommonSearchActivity<P extends BasePresenter> extends BaseMvpFragmentActivity<P> implements PlateInitialsCallback.OnInitialSelectedListener, SearchStateListener, AssetCommonSearchViewBar.OnSearchViewClickListener, AssetCommonSearchViewBar.OnSoftButtonListener {


    /**
     * This field is created in initView and must exist before any call to
     * switchProvinceMode(true), because that method clears the list.
     */
    protected CommonListFragment listFragment;
    /**
     * This holds only the latest scan subscription, and onDestroy disposes of it if it is still
     * active.
     */
    protected Disposable subscription;
    protected String searchText;

    /**
     * When this returns true, initView registers the list fragment with the search bar so that it
     * requests pages from the typed text.
     */
    protected abstract boolean isAutoSearch();

    protected abstract CommonListFragment createListFragment();

    @Override
    public void onFocusChanged(boolean hasFocus) {
    }

    protected AssetCommonSearchViewBar assetCommonSearchViewBar;
    FrameLayout provinceContent;
    FrameLayout searchResultContent;

    @Override
    public int getLayoutId() {
        return Layout.asset_common_car_search_activity;
    }

    @Override
    public void onSearch(View v, String key) {
        // Empty and one-character keys are rejected. For example, "A" shows the tip and clears the
        // list, while "AB" switches to results and sets the keyword.
        if (TextUtils.isEmpty(key) || key.length() <= 1) {
            ToastUtils.showResource(StringIds.asset_online_search_tips);
            listFragment.clearList();
        } else {
            searchText = key;
            switchProvinceMode(false);
            listFragment.setKeyword(searchText);
        }
    }

    @Override
    public void onTextChanged(View v, String key) {
        // Only text that has been cleared completely goes back to the initials panel. Typing more
        // text does not change the mode.
        if (TextUtils.isEmpty(key)) {
            switchProvinceMode(true);
        }
    }

    @Override
    public void onSearchAction() {
        // This reads the bar's current text and stores it even when it is rejected, then applies
        // the same two-character rule as onSearch.
        searchText = assetCommonSearchViewBar.getSearchText().toString();
        if (TextUtils.isEmpty(searchText) || searchText.length() <= 1) {
            ToastUtils.showResource(StringIds.asset_online_search_tips);
            listFragment.clearList();
        } else {
            switchProvinceMode(false);
            listFragment.setKeyword(searchText);
        }
    }

    @Override
    public void onClearText() {
        switchProvinceMode(true);
    }

    @Override
    public void onSearchFocus() {

    }
    /**
     * This flag is set after a successful scan and is used once in onPostResume to bring the
     * keyboard back.
     */
    private boolean showSoftInputOnResume;

    @Override
    public void onQrClick() {
        hideKeyboard();
        // A non-null scan result replaces the bar text, puts the cursor at its end and switches to
        // results. Errors are only logged.
        subscription = PlateScanHelper.requestScan(this).subscribe(
                s -> {
                    if (s != null) {
                        assetCommonSearchViewBar.showSearchView();
                        assetCommonSearchViewBar.setText(s);
                        assetCommonSearchViewBar.setSelection(s.length());
                        switchProvinceMode(false);
                        showSoftInputOnResume = true;
                    }
                },
                throwable -> {
                    if (throwable != null) {
                        AppLogger.logError(throwable.getMessage());
                    }
                }
        );
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPageCreated(Context context) {
    }

    @Override
    public P createPresenter() {
        return null;
    }

    @Override
    public void initView(View rootView) {
        // The plate-initials picker is placed in the province_layout container, and this activity
        // listens for the chosen initial.
        LicensePlateInitialsFragment letterFrag = addFragmentWithBackStack(LicensePlateInitialsFragment.class
                , LicensePlateInitialsFragment.class.getSimpleName(), ViewIds.province_layout, false, null, null);

        // listFragment must exist before switchProvinceMode(true), which calls clearList
        // on it.
        listFragment = createListFragment();
        assetCommonSearchViewBar.setAutoSearchFlag(isAutoSearch());
        letterFrag.setListener(this);
        // The screen starts on the initials panel with the result list cleared.
        switchProvinceMode(true);
        assetCommonSearchViewBar.setSearchViewClickListener(this);
        assetCommonSearchViewBar.setSoftButtonListener(this);

        if (isAutoSearch()) {
            listFragment.setSearchBar(this);

            assetCommonSearchViewBar.search(listFragment, searchText -> listFragment.requestPage(searchText));

        }
        // Posting this delays showing the search view until the bar has been attached and laid
        // out.
        assetCommonSearchViewBar.post(() -> assetCommonSearchViewBar.showSearchView());
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The keyboard is requested after resume, once the scan screen has returned, and the flag
        // is reset so it is requested only once.
        if (showSoftInputOnResume) {
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
            showSoftInputOnResume = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void showSearchResults() {
        switchProvinceMode(false);
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void finish() {
        // The keyboard is hidden before finishing, whether the screen closes by cancel or by any
        // other call to finish.
        hideKeyboard();

        super.finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This applies only to the results panel. A down-touch outside the focused view that hides
        // the keyboard is consumed, so the view underneath does not get it.
        if (!provinceMode && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (InputUtils.isTouchOutside(view, ev) && InputUtils.hideKeyboard(this, view)) {
                return true;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * This starts as true to match the panel state that initView sets up.
     */
    private boolean provinceMode = true;

    /**
     * 显示省份或字母面板
     *
     * @param provinceMode true 显示省份面板，false 显示搜索结果
     */
    public void switchProvinceMode(boolean provinceMode) {
        if (provinceMode) {
            List<String> vehicleFirstNoList = AppBizConfig.getInstance().getVehicleFirstNoList();
            // The initials panel is hidden when the app config has no plate first-character list,
            // even while in province mode.
            if (vehicleFirstNoList == null || vehicleFirstNoList.isEmpty()) {
                provinceContent.setVisibility(View.GONE);
            } else {
                provinceContent.setVisibility(View.VISIBLE);
            }
            listFragment.clearList();
            searchResultContent.setVisibility(View.GONE);
            this.provinceMode = true;
        } else {
            this.provinceMode = false;
            provinceContent.setVisibility(View.GONE);
            searchResultContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPlateInitialSelected(@NonNull String initial) {
        // The chosen initial replaces the whole bar text, with the cursor placed after it.
        assetCommonSearchViewBar.setText(initial);
        assetCommonSearchViewBar.setSelection(initial.length());
    }
}
