/*
 * Base screen for searching stores. The header's search bar puts typed or submitted text into the
 * presenter's keyword and asks loadStores to fetch; results come back through showStores into a
 * list shared with StoreListAdapter. Each path that changes the keyword also copies it to the
 * adapter before loading, so row highlighting matches the query. An empty-state area switches
 * between a search prompt and a no-result message. Subclasses supply the presenter and decide what
 * a tapped row does.
 */
package com.ixratia.module.asset.commonbusiness.store;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;

import com.ixratia.module.asset.commonbusiness.model.StoreInfo;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.base.widget.SearchEditTextAspect;
import com.renbeto.component.bizbase.view.SearchView;

import java.util.ArrayList;
import java.util.List;

public abstract class StoreSearchBaseActivity extends BaseMvpHeaderFragmentActivity<StoreSearchBasePresenter>
		implements SearchView.SearchViewListener, StoreSearchView {

	/**
	 * These five views are assigned by StoreSearchBaseActivity_ViewBinding, not in this class.
	 */
	ListView listView;
	FrameLayout emptyView;
	ImageView emptyImageview;
	TextView emptyMain;
	TextView emptySub;

	private List<StoreInfo> storeList;
	private StoreListAdapter storeAdapter;
	/**
	 * Set in initHeader. initViews dereferences it, so the header must be set up before initViews
	 * runs.
	 */
	SearchView searchView;

	@Override
	public int getLayoutId() {
		return Layout.asset_common_searchstore_activity;
	}

	protected abstract void onStoreSelected(StoreInfo store);

	@Override
	public abstract StoreSearchBasePresenter createPresenter();

	private void showSearchPrompt() {
		emptyView.setVisibility(View.VISIBLE);
		emptyImageview.setImageResource(DrawableIds.asset_allocate_store_search);
		emptyMain.setText(StringIds.asset_allocate_search_init);
		emptySub.setVisibility(View.GONE);
	}

	private void showNoResult() {
		emptyView.setVisibility(View.VISIBLE);
		emptyImageview.setImageResource(DrawableIds.asset_allocate_search_no_result);
		emptyMain.setText(StringIds.asset_allocate_search_no_result);
		emptySub.setVisibility(View.VISIBLE);
		emptySub.setText(StringIds.asset_allocate_search_no_result_sub);
	}

	@Override
	public void initViews() {
		showSearchPrompt();
		// The same list object goes to the adapter, so showStores refills it in place instead of
		// replacing it.
		this.storeList = new ArrayList<>();
		this.storeAdapter = new StoreListAdapter(this, this.storeList);
		this.listView.setAdapter(this.storeAdapter);
		this.listView.setOnItemClickListener((parent, view, position, id) -> {
			searchView.hideKeyboard();
			onStoreSelected(storeList.get(position));
		});
		this.searchView.setSearchListener(this);
	}

	@Override
	public void initHeader(HeaderView headView) {
		super.initHeader(headView);
		headView.setTitle(StringIds.asset_search);
		headView.setCustomExtraView(Layout.asset_common_search_store_head_view);
		this.searchView = headView.findViewById(ViewIds.search_bar);
	}

	@Override
	public void onFocusChanged(boolean gainFocus) {
		SearchEditTextAspect.onFocusChanged(this, gainFocus);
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
	 * Acts only when a keyword is active: it clears the keyword in the presenter and the adapter,
	 * then reloads with the empty keyword.
	 */
	@Override
	public void onCancel() {
		header.setBaseHeaderVisible(View.VISIBLE);
		if (!TextUtils.isEmpty(getPresenter().getKeyword())) {
			getPresenter().setKeyword("");
			if (this.storeAdapter != null) {
				this.storeAdapter.setKeyword(getPresenter().getKeyword());
			}
			getPresenter().loadStores(this);
		}
	}

	@Override
	public void onTextChanged(View v, String text) {
		// Every text change is handled as a submit, so each edit can start a load; the bar expands
		// only for non-empty text.
		onSearchSubmit(v, text);
		if (!TextUtils.isEmpty(text)) {
			searchView.expand();
		}
	}

	@Override
	public void onClearClick() {
		SearchEditTextAspect.onExit(this);
	}

	@Override
	public void onSearchSubmit(View v, String text) {
		// Empty text shows the no-result state without clearing the presenter keyword or the rows
		// already in the list.
		if (TextUtils.isEmpty(text) || text.length() <= 0) {
			showNoResult();
		} else {
			emptyView.setVisibility(View.GONE);
			getPresenter().setKeyword(text);
			if (this.storeAdapter != null) {
				this.storeAdapter.setKeyword(getPresenter().getKeyword());
			}
			getPresenter().loadStores(this);
		}
	}

	@Override
	public void onPageCreated(Context context) {
		// Loads on page creation only when the presenter already holds a keyword; otherwise the
		// search prompt from initViews stays.
		if (!TextUtils.isEmpty(getPresenter().getKeyword())) {
			if (this.storeAdapter != null) {
				this.storeAdapter.setKeyword(getPresenter().getKeyword());
			}
			getPresenter().loadStores(this);
		}
	}

	@Override
	public void showStores(List<StoreInfo> storeInfos) {
		// Null and empty results are treated alike: the list is emptied and the no-result message
		// shown.
		if (storeInfos == null || storeInfos.isEmpty()) {
			this.storeList.clear();
			this.storeAdapter.notifyDataSetChanged();
			showNoResult();
		} else {
			emptyView.setVisibility(View.GONE);
			this.storeList.clear();
			this.storeList.addAll(storeInfos);
			this.storeAdapter.notifyDataSetChanged();
		}
	}

}
