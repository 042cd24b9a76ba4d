/*
 * Holds the current search keyword for a store search screen and leaves fetching to subclasses
 * through loadStores. The keyword may be null; StoreSearchBaseActivity reads it through getKeyword
 * before each load.
 */
package com.ixratia.module.asset.commonbusiness.store;

import android.content.Context;

import androidx.annotation.Nullable;

import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

public abstract class StoreSearchBasePresenter extends BasePresenter<StoreSearchView> {
	protected String keyword;

	public StoreSearchBasePresenter(Context context, StoreSearchView host) {
		super(context, host);
	}

	public void setKeyword(@Nullable String keyword) {
		this.keyword = keyword;
	}

	public String getKeyword() {
		return this.keyword;
	}

	public abstract void loadStores(ActivityFlagSettable context);
}
