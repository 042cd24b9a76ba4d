/*
 * Search screen for picking the store or department whose phone should be used. A query submitted
 * in the SearchView goes to SearchStorePresenter, which fills the list through the wrapper and
 * state page attached to it. Tapping a result returns that SearchStoreResponse to the caller under
 * SEARCH_STORE_KEY with RESULT_OK and closes the screen. Focus, typing and clear events from the
 * search view are forwarded to SearchEditTextAspect.
 */
package com.renbeto.component.bizbase.dial.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.dial.ui.DialPresenter;
import app.dial.ui.SearchStorePresenter;
import app.dial.modify.ModifyPhoneBaseView;
import app.res.anim.Layout;
import recyclerload.list.AbstractRefreshLoadView;

import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.renbeto.component.base.activity.BaseMvpFragmentActivity;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;
import com.renbeto.component.base.widget.SearchEditTextAspect;
import com.renbeto.component.bizbase.dial.adapter.SearchStoreAdapter;
import com.renbeto.component.bizbase.dial.mapi.SearchStoreResponse;
import com.renbeto.component.bizbase.view.SearchView;
import app.ui.state.AbstractStatePage;

public class SearchStoreActivity extends BaseMvpFragmentActivity<DialPresenter> implements ModifyPhoneBaseView, SearchView.SearchViewListener {
    SearchView searchView;
    LRecyclerView recyclerView;
    private SearchStorePresenter listHelper;
    private SearchStoreAdapter adapter;
    private AbstractRefreshLoadView<SearchStoreResponse, BaseViewHolder> recyclerAdapterWrapper;

    @Override
    public int getLayoutId() {
        return Layout.biz_search_store_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View contentView) {
        searchView.setSearchListener(this);
        // listHelper, not the presenter from createPresenter, runs the search and owns the list
        // views.
        listHelper = new SearchStorePresenter(this);
        adapter = new SearchStoreAdapter(Layout.biz_search_store_item_layout);

        recyclerAdapterWrapper = new AbstractRefreshLoadView<SearchStoreResponse, BaseViewHolder>() {
            @Override
            protected SearchStoreAdapter createAdapter() {
                return adapter;
            }

            @Override
            public void onItemClick(BaseRecyclerViewAdapter<SearchStoreResponse, BaseViewHolder> adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra(SEARCH_STORE_KEY, adapter.getItem(position - 1));
                setResult(RESULT_OK, intent);
                finish();
            }
        };
        recyclerView.addItemDecoration(new BottomSpaceItemDecoration());
        recyclerAdapterWrapper.bindRecyclerView(recyclerView);
        listHelper.attachView(recyclerAdapterWrapper);
        listHelper.attachView(new AbstractStatePage(this) {
            @Override
            public View getContentView() {
                return recyclerView;
            }
        });
        // Posting defers expanding the search view until the UI thread handles its next message,
        // after initView returns.
        searchView.post(searchView::expand);
    }

    @Override
    public void onClearClick() {
        SearchEditTextAspect.onExit(this);
    }

    @Override
    public DialPresenter createPresenter() {
        return new DialPresenter(this, this);
    }

    @Override
    public void onSearchSubmit(View currentFocus, String result) {
        // The submitted text goes straight to listHelper.search.
        listHelper.search(result);
    }

    @Override
    public void onTextChanged(View currentFocus, String currentQuery) {
        SearchEditTextAspect.onSuggestionSelected(this, currentFocus, currentQuery);
    }

    @Override
    public void onPageCreated(Context context) {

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

    /**
     * Finishing without setResult leaves RESULT_CANCELED, which ModifyNumberActivity ignores.
     */
    @Override
    public void onCancel() {
        this.finish();
    }

    /**
     * Intent extra key shared with ModifyNumberActivity.onActivityResult.
     */
    public static final String SEARCH_STORE_KEY = "SEARCH_STORE_KEY";
    /**
     * Request code 1000 must match the check in ModifyNumberActivity.onActivityResult; the bundle
     * attached here is empty.
     */
    public static  void startForResult(BaseActivity callerCtx) {
        Intent activityIntent = new Intent(callerCtx, SearchStoreActivity.class);
        Bundle bundle = new Bundle();
        activityIntent.putExtras(bundle);
        callerCtx.startActivityForResult(activityIntent, 1000);
    }
}
