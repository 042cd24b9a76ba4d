/*
 * Page callbacks for a flat search result with its query key, an area-grouped list with section
 * offsets and orders, or an empty state.
 */
package app.storelist.mvp;

import app.ui.state.PageHost;

import com.renbeto.component.bizbase.storelist.model.OrderInfo;
import com.renbeto.component.bizbase.storelist.model.StoreInfo;

import java.util.ArrayList;

public interface StoreListView extends PageHost {
  void showStoreList(ArrayList<StoreInfo> stores, String key);

  void showStoreAreas(ArrayList<StoreInfo> stores, String[] strArr, int[] index,
      String cityName, ArrayList<OrderInfo> orders);

  void showNoStores();
}
