/*
 * Host contract through which a presenter hands a loaded store list, possibly null or empty, to
 * the screen.
 */
package com.ixratia.module.asset.commonbusiness.store;

import app.ui.state.PageHost;

import com.ixratia.module.asset.commonbusiness.model.StoreInfo;

import java.util.List;

public interface StoreSearchView extends PageHost {
	void showStores(List<StoreInfo> storeInfos);
}
