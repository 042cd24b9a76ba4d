/*
 * Lets the user search stores by name and returns the chosen one to the caller. The intent
 * supplies the city, task, status, store type and an optional starting name, and createPresenter
 * passes these to StoreSearchPresenter, which keeps the current name query. Text changes and
 * submits set that name and call searchStores. Results come back through showStores into a list
 * the adapter shares, and tapping a row returns that StoreInfo with the unchanged store type and
 * RESULT_OK.
 */
package com.ixratia.module.asset.allocate.detail.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renbeto.component.R;
import b.i.b.a.j.b.adapter.StoreListAdapter;
import b.i.b.a.j.b.contract.StoreListView;
import asset.allocate.turnout.presenter.StoreSearchPresenter;

import com.ixratia.module.asset.allocate.detail.mapi.StoreInfo;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.base.widget.SearchEditTextAspect;
import com.renbeto.component.bizbase.view.SearchView;

import java.util.ArrayList;
import java.util.List;

public class SearchStoreActivity extends BaseMvpHeaderFragmentActivity<StoreSearchPresenter> implements SearchView.SearchViewListener, StoreListView {

    ListView listView;

    FrameLayout emptyView;

    ImageView emptyImageview;

    TextView emptyMain;

    TextView emptySub;

    SearchView searchView;

    private StoreListAdapter adapter;

    /**
     * The same list instance is given to the adapter, so showStores changes it in place rather
     * than replacing it.
     */
    private List<StoreInfo> stores;

    private String cityId;

    /**
     * Boxed, but always set from getIntExtra with a -1 default.
     */
    private Integer taskStatus;

    private int storeType;

    private String storeName;

    private String taskId;


    private void showInitState() {
        emptyView.setVisibility(View.VISIBLE);
        emptyImageview.setImageResource(R.drawable.asset_allocate_store_search);
        emptyMain.setText(R.string.asset_allocate_search_init);
        emptySub.setVisibility(View.GONE);
    }

    private void showNoResult() {
        emptyView.setVisibility(View.VISIBLE);
        emptyImageview.setImageResource(R.drawable.asset_allocate_search_no_result);
        emptyMain.setText(R.string.asset_allocate_search_no_result);
        emptySub.setVisibility(View.VISIBLE);
        emptySub.setText(R.string.asset_allocate_search_no_result_sub);
    }

    @Override
    public void initHeader(HeaderView headerView) {
        super.initHeader(headerView);
        headerView.setTitle(R.string.asset_search);
        headerView.setCustomExtraView(R.layout.asset_allocate_search_store_head_view);
        // searchView comes from the custom header view, not from the view binding, so it is null
        // until initHeader runs.
        searchView = headerView.findViewById(R.id.search_bar);
    }

    @Override
    public void initData() {
        taskId = getIntent().getStringExtra("extra_taskid");
        cityId = getIntent().getStringExtra("extra_cityid");
        taskStatus = getIntent().getIntExtra("extra_task_status", -1);
        storeType = getIntent().getIntExtra("extra_store_type", -1);
        storeName = getIntent().getStringExtra("extra_name");

    }

    @Override
    public void onTextChanged(View view, String key) {
        // Every text change searches at once; an empty key shows the no-result state, and only a
        // non-empty key expands the search view.
        onSearchSubmit(view, key);
        if (!TextUtils.isEmpty(key))
            searchView.expand();
    }

    @Override
    public void onPageCreated(Context context) {
        // Searches on page creation only when a starting name is set, such as the store name sent
        // from the create page; otherwise the initial prompt stays.
        if (TextUtils.isEmpty(getPresenter().getDeptName())) return;
        if (adapter != null)
            adapter.setHighlightText(getPresenter().getDeptName());
        getPresenter().searchStores();

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.asset_allocate_searchstore_activity;
    }

    @Override
    public void initViews() {
        showInitState();
        stores = new ArrayList<>();
        adapter = new StoreListAdapter(this, stores);
        listView.setAdapter(adapter);
        // The tapped row's store and the store type from the intent go back to the caller, which
        // uses the type to choose the side to update.
        listView.setOnItemClickListener((parent, view, position, id) -> {

            searchView.hideKeyboard();

            StoreInfo selectStore = stores.get(position);
            Intent intent = new Intent();
            intent.putExtra("extra_store_info", selectStore);
            intent.putExtra("extra_store_type", storeType);

            setResult(RESULT_OK, intent);
            finish();
        });
        searchView.setSearchListener(this);
        // Puts the starting name into the search box; createPresenter has already set it as the
        // query.
        if (!TextUtils.isEmpty(storeName)) {
            searchView.setText(storeName);
        }

    }

    @Override
    public void onCancel() {
        // With no name query, cancelling does nothing more; otherwise the query and highlight are
        // cleared and the search reruns with an empty name.
        header.setBaseHeaderVisible(0);
        if (TextUtils.isEmpty(getPresenter().getDeptName())) return;

        getPresenter().setDeptName("");

        if (adapter != null)
            adapter.setHighlightText("");
        getPresenter().searchStores();
    }

    @Override
    public StoreSearchPresenter createPresenter() {
        // Reads fields filled by initData, so initData must run first.
        StoreSearchPresenter searchPresenter = new StoreSearchPresenter(this, this);
        searchPresenter.setCityId(cityId);
        searchPresenter.setStatus(taskStatus);
        searchPresenter.setTaskId(taskId);
        if (!TextUtils.isEmpty(storeName)) {
            searchPresenter.setDeptName(storeName);
        }
        return searchPresenter;
    }

    @Override
    public void onSearchSubmit(View view, String query) {
        // An empty query neither calls the presenter nor clears the list; it only shows the
        // no-result state.
        if (TextUtils.isEmpty(query) || query.length() <= 0) {
            showNoResult();
        } else {
            emptyView.setVisibility(View.GONE);
            getPresenter().setDeptName(query);
            if (adapter != null)
                adapter.setHighlightText(query);
            getPresenter().searchStores();
        }
    }

    @Override
    public void onClearClick() {
        SearchEditTextAspect.onClear(this);
    }

    @Override
    public void onFocusChanged(boolean focus) {
        SearchEditTextAspect.onFocusChanged(this, focus);
    }

    @Override
    public void onFocusGained() {
        SearchEditTextAspect.onEnter(this);
    }

    @Override
    public void onIdleTyping() {
        SearchEditTextAspect.onExit(this);
    }

    @Override
    public void showStores(List<StoreInfo> data) {
        // Null or empty results show the no-result state and keep the previous rows.
        if (data == null || data.isEmpty()) {
            showNoResult();
        } else {
            emptyView.setVisibility(View.GONE);
            stores.clear();
            stores.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }
}
