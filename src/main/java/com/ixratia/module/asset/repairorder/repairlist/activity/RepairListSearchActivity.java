/*
 * Shows a search bar over a repair list fragment that stays hidden until a keyword is submitted.
 * initView attaches or reuses the fragment and expands the bar, and after that the SearchView
 * callbacks drive the list. Submitting a non-empty keyword passes it to the fragment and shows the
 * list. Emptying the text or pressing clear hides the list again, and cancel closes the screen.
 * Activity results are forwarded to the fragment.
 */
package com.ixratia.module.asset.repairorder.repairlist.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.res.anim.Layout;
import app.res.anim.ViewIds;
import asset.repairorder.presenter.RepairOperatePresenter;
import app.repairorder.list.view.RepairListBaseView;

import com.ixratia.module.asset.repairorder.repairlist.fragment.RepairListFragment;
import com.renbeto.component.base.activity.BaseMvpFragmentActivity;
import com.renbeto.component.base.widget.SearchEditTextAspect;
import com.renbeto.component.bizbase.view.SearchView;

public class RepairListSearchActivity extends BaseMvpFragmentActivity<RepairOperatePresenter> implements RepairListBaseView, SearchView.SearchViewListener {
    SearchView searchView;
    ViewGroup listContainer;

    /**
     * Set in initView, either newly created or taken from the fragment manager; onSearchSubmit
     * needs it, so initView must run first.
     */
    private RepairListFragment listFragment;

    @Override
    public int getLayoutId() {
        return Layout.asset_repair_list_search_activity;
    }

    @Override
    public RepairOperatePresenter createPresenter() {
        return new RepairOperatePresenter(this, this, this);
    }

    @Override
    public void initView(View view) {
        // 复用已存在的fragment，避免重复创建
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(RepairListFragment.class.getSimpleName());
        if (fragment == null) {
            listFragment = RepairListFragment.newSearchInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(ViewIds.list_container, listFragment, RepairListFragment.class.getSimpleName());
            // commitAllowingStateLoss does not throw when state has already been saved, but the
            // add can then be lost if the activity is restored.
            transaction.commitAllowingStateLoss();
        } else {
            listFragment = (RepairListFragment) fragment;
        }
        // The list starts hidden, so results appear only after a search.
        listContainer.setVisibility(View.INVISIBLE);
        searchView.setSearchListener(this);
        // Posting the expand defers it until the view has been attached and laid out.
        searchView.post(() -> searchView.expand());
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onClearClick() {
        listContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPageCreated(Context context) {
    }

    @Override
    public void onFocusGained() {
        SearchEditTextAspect.onEnter(this);
    }

    @Override
    public void onIdleTyping() {
        SearchEditTextAspect.onClear(this);
    }

    @Override
    public void onSearchSubmit(View view, String keyword) {
        // TextUtils.isEmpty is true for null or empty text, so a blank submit leaves the list as
        // it was.
        if (!TextUtils.isEmpty(keyword) && keyword.length() >= 1) {
            listFragment.search(keyword);
            listContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTextChanged(View view, String keyword) {
        // Only empty text hides the list; typing alone runs no search, so results change only on
        // submit.
        if (keyword == null || keyword.isEmpty()) {
            listContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        SearchEditTextAspect.onFocusChanged(this, hasFocus);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The null check drops results that arrive before initView has set the fragment.
        if (listFragment != null) {
            listFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
