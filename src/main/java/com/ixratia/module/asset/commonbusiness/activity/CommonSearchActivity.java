/*
 * Base search screen for a licence-plate-style keyword: a SearchView on top, a province-initials
 * panel and a result panel beneath it. The typed length decides the panels: 0 or 1 character shows
 * the province panel, 2 to 6 hide both, and a soft-button search needs at least 7. The result
 * fragment comes from the subclass and receives the keyword through setKeyword. A plate scan can
 * also fill the keyword; it sets pendingShowKeyboard, which onPostResume consumes. provinceShown
 * records which panel is up and controls whether outside taps dismiss the keyboard.
 */
package com.ixratia.module.asset.commonbusiness.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.ui.state.BasePresenter;
import app.toast.ToastUtils;
import app.log.AppLogger;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import io.reactivex.disposables.Disposable;

import com.ixratia.module.asset.commonbusiness.fragment.CommonListFragment;
import com.renbeto.component.base.activity.BaseMvpFragmentActivity;
import com.renbeto.component.base.utils.InputUtils;
import com.renbeto.component.base.widget.SearchEditTextAspect;
import com.renbeto.component.bizbase.car.LicensePlateInitialsFragment;
import com.renbeto.component.bizbase.car.PlateInitialsCallback;
import com.renbeto.component.bizbase.carplatescan.PlateScanHelper;
import com.renbeto.component.bizbase.config.AppBizConfig;
import com.renbeto.component.bizbase.view.SearchView;

import java.util.List;

public abstract class CommonSearchActivity extends BaseMvpFragmentActivity
        implements SearchView.SearchViewListener, SearchView.SoftButtonListener,
        PlateInitialsCallback.OnInitialSelectedListener {

    SearchView mSearchBar;
    FrameLayout provinceContent;
    FrameLayout searchResultContent;
    protected CommonListFragment resultFragment;
    protected Disposable searchDisposable;
    /**
     * Set after a successful scan and cleared in onPostResume once the keyboard has been toggled.
     */
    private boolean pendingShowKeyboard;
    private String lastKeyword;
    /**
     * Starts true, matching the province panel shown in initView. dispatchTouchEvent only hides
     * the keyboard while it is false.
     */
    private boolean provinceShown = true;

    @Override
    public void initView(View view) {
        // The plate-initials picker goes into province_layout, with this activity as its listener,
        // so picking an initial fills the search bar.
        LicensePlateInitialsFragment carPlateFragment = addFragmentWithBackStack(LicensePlateInitialsFragment.class,
                LicensePlateInitialsFragment.class.getSimpleName(), ViewIds.province_layout, false, null, null);
        resultFragment = createResultFragment();
        carPlateFragment.setListener(this);
        showProvinceContent(true);
        mSearchBar.setSearchListener(this);
        // expand is posted so it runs after the search bar has been laid out.
        mSearchBar.post(() -> {
            mSearchBar.expand();
        });
        mSearchBar.setSoftButtonListener(this);
    }

    protected abstract CommonListFragment createResultFragment();

    @Override
    public void initData() {

    }

    @Override
    public void onPageCreated(Context context) {

    }

    @Override
    public void onSearchSubmit(View view, String text) {
        // Only stores keywords of two or more characters; no search is started from here.
        if (!TextUtils.isEmpty(text) && text.length() > 1) {
            lastKeyword = text;
        }
    }

    @Override
    public void onTextChanged(View view, String text) {
        // Examples by length: "A" shows the province panel, "AB123" (5 characters) hides both
        // panels, and "AB12345" (7 characters) leaves the panels as they are.
        if (TextUtils.isEmpty(text) || text.length() <= 1) {
            showProvinceContent(true);
            return;
        } else if (text.length() < 7) {
            hideResultViews();
            return;
        }
    }

    @Override
    public void onClearClick() {
        showProvinceContent(true);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_common_search_activity;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only while results are shown, a touch-down outside the focused view hides the keyboard.
        // When hideKeyboard reports true, the event is consumed and does not reach the views
        // below.
        if (!provinceShown && event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (InputUtils.isTouchOutside(v, event)) {
                if (InputUtils.hideKeyboard(this, v)) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void finish() {
        // The keyboard is hidden before the activity finishes.
        hideKeyboard();
        super.finish();
    }

    @Override
    public void onFocusGained() {
        SearchEditTextAspect.onEnter(this);
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        SearchEditTextAspect.onFocusChanged(this, hasFocus);
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onSoftButtonClick() {
        // Reads the current text rather than lastKeyword, so a submitted value is replaced. Fewer
        // than 7 characters, for example "AB1234", only shows a toast and keeps the current
        // panels.
        lastKeyword = mSearchBar.getSearchText().toString();
        if (lastKeyword.length() < 7) {
            ToastUtils.showResource(StringIds.asset_transfer_search_alert);
            return;
        }
        showProvinceContent(false);
        resultFragment.setKeyword(lastKeyword);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a scan still in progress so its callback cannot touch views after destroy.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The keyboard is shown here rather than in the scan callback, after the activity has
        // resumed from the scan.
        if (pendingShowKeyboard) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
            pendingShowKeyboard = false;
        }
    }

    private void hideResultViews() {
        provinceContent.setVisibility(View.GONE);
        searchResultContent.setVisibility(View.GONE);
    }

    @Override
    public void onPlateInitialSelected(@NonNull String province) {
        mSearchBar.setText(province);
        mSearchBar.setSelection(province.length());
    }

    /**
     * With show true, the province panel appears only if the configured plate prefix list is
     * non-empty, and results are hidden. With false, only the results panel is visible.
     */
    public void showProvinceContent(boolean show) {
        if (show) {
            List<String> vehicleFirstNoList = AppBizConfig.getInstance().getVehicleFirstNoList();
            if (vehicleFirstNoList != null && !vehicleFirstNoList.isEmpty()) {
                provinceContent.setVisibility(View.VISIBLE);
            } else {
                provinceContent.setVisibility(View.GONE);
            }
            searchResultContent.setVisibility(View.GONE);
            provinceShown = true;
        } else {
            provinceShown = false;
            provinceContent.setVisibility(View.GONE);
            searchResultContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onIdleTyping() {
        hideKeyboard();
        // Only the latest scan subscription is kept in searchDisposable for onDestroy. Errors are
        // logged when they carry a value.
        searchDisposable = PlateScanHelper.requestScan(this)
                .subscribe(content -> {
                            // Non-null scan content goes straight into the bar and the result
                            // fragment without the 7-character check, then schedules the keyboard.
                            if (content != null) {
                                mSearchBar.expand();
                                mSearchBar.setText(content);
                                mSearchBar.setSelection(content.length());
                                showProvinceContent(false);
                                lastKeyword = content.toString();
                                resultFragment.setKeyword(lastKeyword);
                                pendingShowKeyboard = true;
                            }
                        }
                        , error -> {
                            if (error != null) {
                                AppLogger.logError(error.getMessage());
                            }
                        });
    }
}
