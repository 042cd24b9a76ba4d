/*
 * Callbacks the store presenter drives: a store list to pick from, and a signal that submission
 * succeeded.
 */
package com.ixratia.module.asset.gather.store;

import app.ui.state.PageHost;

import com.ixratia.module.asset.commonbusiness.model.StoreInfo;

import java.util.List;

public interface SelectGatherStoreView extends PageHost {

    void showStores(List<StoreInfo> dataList);

    void onSubmitSuccess();
}
