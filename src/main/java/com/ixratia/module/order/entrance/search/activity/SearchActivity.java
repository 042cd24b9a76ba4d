/*
 * Runs a search screen with a search bar, a row of result tabs and a panel of licence plate
 * initials. The presenter builds the tabs, and each tab's fragment is cast to
 * DatePickerView.DatePickerCallback; currentFragment always points at the selected one and
 * receives keywords through onResult. A keyword of two or more characters shows the tabs and is
 * forwarded to the selected fragment. A shorter keyword hides every result fragment and shows the
 * initials panel instead. A plate scan can fill the bar, and the activity also opens date pickers
 * for its fragments.
 */
package com.ixratia.module.order.entrance.search.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.log.AppLogger;

import com.renbeto.component.R;
import app.datepicker.DatePickerView;
import app.datepicker.DateSelectListener;
import order.search.SearchTabsPresenter;

import com.google.android.material.tabs.TabLayout;
import com.sz.ucar.commonsdk.view.datepicker.CustomDatePicker;
import com.sz.ucar.commonsdk.view.datepicker.OnDateSelectListener;
import com.ixratia.module.order.entrance.search.model.SearchTabInfo;
import com.renbeto.component.base.activity.BaseMvpFragmentActivity;
import com.renbeto.component.base.utils.InputUtils;
import com.renbeto.component.base.widget.OperaTabLayout;
import com.renbeto.component.base.widget.SearchEditTextAspect;
import com.renbeto.component.bizbase.car.LicensePlateInitialsFragment;
import com.renbeto.component.bizbase.car.PlateInitialsCallback;
import com.renbeto.component.bizbase.carplatescan.PlateScanHelper;
import com.renbeto.component.bizbase.config.AppBizConfig;
import com.renbeto.component.bizbase.view.SearchView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/order/globalsearch")
public class SearchActivity extends BaseMvpFragmentActivity<SearchTabsPresenter> implements DatePickerView, PlateInitialsCallback.OnInitialSelectedListener, SearchView.SearchViewListener, DateSelectListener {
    /**
     * Intent extra key under which start stores the requested tab type.
     */
    private static final String TYPE = "type";
    /**
     * Marks the type argument of start; it declares no members, so it only documents the
     * parameter.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface TabType {
    }

    /**
     * These view fields are assigned directly by SearchActivity_ViewBinding, which is why they are
     * not private.
     */
    SearchView mSearchBar;

    OperaTabLayout mTabLayout;

    FrameLayout mFlList;
    FrameLayout mFlLicensePlateInitials;
    Group mGroupTab;
    ImageView mIvShadow;

    /**
     * Fragment of the selected tab; reassigned by showTabFragment and the target of every onResult
     * call.
     */
    private DatePickerView.DatePickerCallback currentFragment;

    /**
     * Last keyword of two or more characters that was forwarded; replayed to a newly selected tab
     * and null until the first such search.
     */
    private String lastKeyword;

    @Override
    public SearchTabsPresenter createPresenter() {
        return new SearchTabsPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wo_activity_search;
    }

    @Override
    public void initView(View view) {
        // initTabs must run first, because it fills tabModels and creates the tabs whose selected
        // position is read next.
        initTabs();
        // The cast requires every tab fragment to implement DatePickerCallback; any other fragment
        // throws ClassCastException here.
        currentFragment = (DatePickerView.DatePickerCallback) tabModels.get(mTabLayout.getSelectedTabPosition()).getFragment();
        // fl_container is the frame bound to mFlLicensePlateInitials, so the initials panel lives
        // there.
        LicensePlateInitialsFragment licensePlateInitialsFragment = addFragment(LicensePlateInitialsFragment.class, LicensePlateInitialsFragment.class.getSimpleName(), R.id.fl_container, null, null);
        licensePlateInitialsFragment.setListener(this);
        // Passing true opens the screen with the initials panel showing and all result fragments
        // hidden.
        updateTabVisibility(true);

        mSearchBar.setSearchListener(this);
        // post runs expand on a later turn of the UI thread's message queue instead of during
        // initView.
        mSearchBar.post(() -> mSearchBar.expand());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPageCreated(Context context) {

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCancel() {
        finish();
    }

    /**
     * Set after a successful plate scan; onPostResume acts on it once and then clears it.
     */
    private boolean showKeyboardOnResume;

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (showKeyboardOnResume) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard's current state rather than forcing it open.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
            showKeyboardOnResume = false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Hides the keyboard on a touch outside the focused view while the plate initials panel is not shown
        if (mFlLicensePlateInitials.getVisibility() != View.VISIBLE && event.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            // Both checks must pass to consume the event; if hideSoftInput returns false, the
            // touch still reaches the view below.
            if (InputUtils.isTouchOutside(currentFocus, event) && InputUtils.hideSoftInput(this, currentFocus)) {
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void finish() {
        // onBackPressed and onCancel both end here, so the keyboard is always hidden before the
        // activity closes.
        hideKeyboard();
        super.finish();
    }

    @Override
    public void onPlateInitialSelected(@NonNull String plate) {
        mSearchBar.setText(plate);
        // Places the cursor after the inserted initials so that typing continues from the end.
        mSearchBar.setSelection(plate.length());
    }

    public static void start(@NonNull Context context, @TabType int type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    private List<SearchTabInfo> tabModels;

    /**
     * Adds one tab per SearchTabInfo in the presenter's order, so a tab's position equals its
     * index in tabModels, which showTabFragment relies on.
     */
    private void initTabs() {
        tabModels = getPresenter().buildTabs();
        for (SearchTabInfo tabModel : tabModels) {
            TabLayout.Tab item = mTabLayout.newTab();
            item.setText(tabModel.getTitle());
            mTabLayout.addTab(item);
        }

        mTabLayout.initTabs();

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // showTabFragment updates currentFragment first, so the replayed keyword goes to
                // the newly selected tab; it is null if no search has run yet.
                showTabFragment(tab.getPosition());
                currentFragment.onResult(lastKeyword);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onIdleTyping() {
        hideKeyboard();
        PlateScanHelper.requestScan(this)
                .subscribe(s -> {
                    if (null != s) {
                        mSearchBar.expand();
                        mSearchBar.setText(s);
                        mSearchBar.setSelection(s.length());
                        updateTabVisibility(false);
                        showKeyboardOnResume = true;
                        mSearchBar.onSearchSubmit(mSearchBar, s);
                    }
                }, e -> {
                    // Only the error message is logged; the screen state is left unchanged.
                    if (null != e)
                        AppLogger.logError(e.getMessage());
                });
    }

    @Override
    public void onTextChanged(View v, String keyword) {
        // Each text change is handled exactly like a submit, so results follow the user's typing.
        onSearchSubmit(v, keyword);
    }

    @Override
    public void onSearchSubmit(View v, String keyword) {
        // Example: "" or "A" passes true and shows the initials panel, while "AB" passes false,
        // shows the tabs, forwards "AB" and stores it; a one-character keyword leaves lastKeyword
        // unchanged.
        updateTabVisibility(TextUtils.isEmpty(keyword) || keyword.length() <= 1);
        if (!TextUtils.isEmpty(keyword) && keyword.length() > 1) {
            currentFragment.onResult(keyword);
            lastKeyword = keyword;
        }
    }

    @Override
    public void onClearClick() {
        SearchEditTextAspect.onExit(this);
    }

    /**
     * isNull is true when there is no usable keyword.
     */
    public void updateTabVisibility(boolean isNull) {
        if (isNull) {
            mGroupTab.setVisibility(View.GONE);
            mIvShadow.setVisibility(View.VISIBLE);
            List<String> preceding = AppBizConfig.getInstance().getVehicleFirstNoList();
            // The initials panel appears only when the configured list is non-empty; a null or
            // empty list keeps it hidden.
            if (preceding != null && !preceding.isEmpty()) {
                mFlLicensePlateInitials.setVisibility(View.VISIBLE);
            } else {
                mFlLicensePlateInitials.setVisibility(View.GONE);
            }
            hideAllFragments();
        } else {
            // With no tabs, the tab group stays hidden and the shadow is shown in its place.
            mGroupTab.setVisibility(tabModels.size() > 0 ? View.VISIBLE : View.GONE);
            mIvShadow.setVisibility(tabModels.size() > 0 ? View.GONE : View.VISIBLE);
            mFlLicensePlateInitials.setVisibility(View.GONE);
            showTabFragment(mTabLayout.getSelectedTabPosition());
        }

    }

    /**
     * Hides every tab fragment in one transaction without removing any of them.
     */
    private void hideAllFragments() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (SearchTabInfo tabModel : tabModels) {
            fragmentTransaction.hide(tabModel.getFragment());
        }
        fragmentTransaction.commit();
    }

    private void showTabFragment(int index) {
        Fragment fragment = tabModels.get(index).getFragment();
        currentFragment = (DatePickerView.DatePickerCallback) fragment;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (SearchTabInfo tabModel : tabModels) {
            fragmentTransaction.hide(tabModel.getFragment());
        }
        // Runs the transactions committed earlier so that isAdded reflects them; otherwise a
        // fragment still waiting to be added could be added a second time.
        getSupportFragmentManager().executePendingTransactions();

        if (!fragment.isAdded())
            fragmentTransaction.add(R.id.fl_container_list, fragment, fragment.getClass().getSimpleName());
        // The hide-all and show steps share one transaction, so only the chosen fragment stays
        // visible once it commits.
        fragmentTransaction.show(fragment);

        fragmentTransaction.commit();
    }

    @Override
    public void onFocusChanged(boolean focus) {
        // Focus changes are passed on to SearchEditTextAspect.
        SearchEditTextAspect.onFocusChanged(this, focus);
    }

    @Override
    public void onFocusGained() {
        SearchEditTextAspect.onEnter(this);
    }


    /**
     * Each call creates a new picker with year, month and day columns. A picker opened now spans
     * 181 calendar days, counting both ends.
     */
    @Override
    public void selectDate(Calendar initialSelectDate, String title, OnDateSelectListener listener) {
        // Bounds are fixed relative to now: the earliest date is 90 days back and the latest 90 days
        // ahead.
        CustomDatePicker customDatePicker = CustomDatePicker.create(getSupportFragmentManager());
        customDatePicker.setTitle(title);
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.DATE, -90);

        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.DATE, 90);
        customDatePicker.setMinDate(minDate);
        customDatePicker.setMaxDate(maxDate);
        customDatePicker.setSelectedDate(initialSelectDate);
        customDatePicker.setTimeType(CustomDatePicker.TimeType.YEAR, new SimpleDateFormat("yyyy年", Locale.getDefault()), 1);
        customDatePicker.setTimeType(CustomDatePicker.TimeType.MONTH, new SimpleDateFormat("MM月", Locale.getDefault()), 1);
        customDatePicker.setTimeType(CustomDatePicker.TimeType.DAY, new SimpleDateFormat("dd日", Locale.getDefault()), 1);

        customDatePicker.show(R.id.date_container, listener);

    }

    @Override
    public void selectDateRange(Calendar startCal, Calendar endCal, Calendar initialSelectDate, String title, OnDateSelectListener listener) {
        CustomDatePicker customDatePicker = CustomDatePicker.create(getSupportFragmentManager());
        customDatePicker.setTitle(title);

        customDatePicker.setMinDate(startCal);
        customDatePicker.setMaxDate(endCal);
        customDatePicker.setSelectedDate(initialSelectDate);
        customDatePicker.setTimeType(CustomDatePicker.TimeType.YEAR, new SimpleDateFormat("yyyy年", Locale.getDefault()), 1);
        customDatePicker.setTimeType(CustomDatePicker.TimeType.MONTH, new SimpleDateFormat("MM月", Locale.getDefault()), 1);
        customDatePicker.setTimeType(CustomDatePicker.TimeType.DAY, new SimpleDateFormat("dd日", Locale.getDefault()), 1);

        customDatePicker.show(R.id.date_container, listener);
    }
}
