/*
 * Page that lists the stores found by StoreSearchPresenter's search, passed as StoreInfo entries.
 */
package b.i.b.a.j.b.contract;

import app.ui.state.PageHost;

import com.ixratia.module.asset.allocate.detail.mapi.StoreInfo;

import java.util.List;

public interface StoreListView extends PageHost{
    /**
     * 显示车辆库点
     * @param storeInfoList 车辆库点
     */
    void showStores(List<StoreInfo> storeInfoList);
}
