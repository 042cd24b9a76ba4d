/*
 * Hosts a keyword search over maintenance sheets, with a search bar above a results container that
 * holds one MaintenanceListFragment in search mode. The fragment is created once, or recovered by
 * tag when the activity is rebuilt. Its permission callbacks go to SearchMaintenancePresenter,
 * which calls back into showList or hideSearchResults here. The results container starts invisible
 * and appears on a non-empty submit or a permission result; clearing or emptying the text hides it
 * again. Cancelling closes the screen, and focus events are passed to SearchEditTextAspect.
 */
package com.ixratia.module.asset.maintenance.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renbeto.component.R;
import com.ixratia.module.asset.maintenance.main.MaintenanceListFragment;
import com.renbeto.component.base.activity.BaseMvpFragmentActivity;
import com.renbeto.component.base.widget.SearchEditTextAspect;
import com.renbeto.component.bizbase.view.SearchView;

/**
 * 保养单列表搜索界面
 */

public class SearchMaintenanceActivity extends BaseMvpFragmentActivity<SearchMaintenancePresenter>
        implements SearchMaintenanceView, SearchView.SearchViewListener {

    /**
     * Filled by SearchMaintenanceActivity_ViewBinding from R.id.search_bar; initView dereferences
     * it, so binding has to happen before initView.
     */
    SearchView searchView;

    ViewGroup listContainer;

    /**
     * Set in initView, either to a new search-mode fragment or to the one recovered from the
     * fragment manager.
     */
    private MaintenanceListFragment listFragment;

    @Override
    public SearchMaintenancePresenter createPresenter() {
        return new SearchMaintenancePresenter(this, this);
    }

    @Override
    public void onPageCreated(Context pageContext) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.asset_search_maintenance_activity;
    }

    @Override
    public void initView(View rootView) {
        // After recreation the fragment manager already holds the earlier fragment under the
        // class's simple name; reusing it avoids adding a second list into R.id.list_container.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(MaintenanceListFragment.class.getSimpleName());
        if (fragment == null) {
            listFragment = MaintenanceListFragment.newInstanceForSearch();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.list_container, listFragment, MaintenanceListFragment.class.getSimpleName());
            // commitAllowingStateLoss lets the add proceed even after state has been saved, though
            // the add is then not recorded in that saved state.
            transaction.commitAllowingStateLoss();
        } else {
            listFragment = (MaintenanceListFragment) fragment;
        }
        // Set on both branches, so a recovered fragment is also wired to this screen's presenter.
        listFragment.setPermissionListener(getPresenter());
        // Hidden until a keyword is submitted, so nothing is listed before the first search.
        listContainer.setVisibility(View.INVISIBLE);
        searchView.setSearchListener(this);
        // Posting defers expand() until the search view has been laid out.
        searchView.post(this::showList);
    }

    private void showList() {
        searchView.expand();
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onSearchSubmit(View view, String keyword) {
        // Blank submits are ignored and leave the container as it was.
        if (!TextUtils.isEmpty(keyword)) {
            listFragment.search(keyword);
            listContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTextChanged(View view, String keyword) {
        if (keyword == null || keyword.isEmpty()) {
            listContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClearClick() {
        listContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * The flag is not read; any call makes the results visible.
     */
    @Override
    public void showList(boolean flag) {
        listContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSearchResults() {
        listContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setLoadingShown(boolean show) {

    }

    @Override
    public void initData() {
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        SearchEditTextAspect.onFocusChanged(this, hasFocus);
    }

    @Override
    public void onFocusGained() {
        SearchEditTextAspect.onEnter(this);
    }

    @Override
    public void onIdleTyping() {
        SearchEditTextAspect.onClear(this);
    }
}
