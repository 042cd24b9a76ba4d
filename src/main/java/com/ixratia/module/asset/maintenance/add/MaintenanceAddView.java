/*
 * Callbacks the add-maintenance presenter uses to hand results back to its page: three methods
 * receive choice lists, and onSubmitSuccess signals that a maintenance record was created.
 */
package com.ixratia.module.asset.maintenance.add;

import app.ui.state.PageHost;

import com.ixratia.module.asset.commonbusiness.model.CityInfo;
import com.ixratia.module.asset.commonbusiness.model.StoreInfo;
import com.ixratia.module.asset.maintenance.add.mapi.FactoryInfo;

import java.util.List;

public interface MaintenanceAddView extends PageHost {
    void showCityList(List<CityInfo> cityList);
    void showStoreList(List<StoreInfo> storeList);
    void showFactoryList(List<FactoryInfo> factoryList);
    void onSubmitSuccess();
}
