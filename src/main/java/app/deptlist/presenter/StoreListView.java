/*
 * Receives the whole store list response unflattened; page-state calls such as showContent come
 * from PageHost.
 */
package app.deptlist.presenter;

import app.ui.state.PageHost;

import com.ixratia.module.order.entrance.carorder.deptlist.mapi.OrderStoreListResponse;

public interface StoreListView extends PageHost {

    void showStoreList(OrderStoreListResponse response);
}
