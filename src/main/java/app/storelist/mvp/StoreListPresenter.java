/*
 * Loads stores from a request and hands them to the attached view in two shapes. requestStoreList
 * feeds applyStoreListResult, which flattens the city areas into one list with the start offset of
 * each area, copies order details onto the order addresses and keeps the result for getOrderInfo.
 * searchStores instead fills the shared stores list with every store of every area, and
 * filterByKey later shows that same list again under a new key. Each view call is guarded by
 * isViewAttached, because responses arrive after the request call has returned.
 */
package app.storelist.mvp;

import android.content.Context;

import app.file.ListUtils;
import app.toast.ToastUtils;
import app.ui.state.BasePresenter;

import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.renbeto.component.bizbase.storelist.mapi.StoreListRequest;
import com.renbeto.component.bizbase.storelist.model.AddressInfo;
import com.renbeto.component.bizbase.storelist.model.CityArea;
import com.renbeto.component.bizbase.storelist.model.OrderInfo;
import com.renbeto.component.bizbase.storelist.model.StoreInfo;
import com.renbeto.component.bizbase.storelist.model.StoreListResult;

import java.util.ArrayList;
import java.util.List;

public class StoreListPresenter extends BasePresenter<StoreListView> {

  /** 门店搜索结果 */
  private ArrayList<StoreInfo> stores = new ArrayList<>();

  /**
   * Replaced only by a result that has at least one city area, so an empty load keeps the previous
   * orders.
   */
  private StoreListResult storeListResult = new StoreListResult();

  public StoreListPresenter(Context context, StoreListView view) {
    super(context, view);
  }

  /**
   * Returns the orders of the last accepted result, or of the default-constructed one before any
   * result is accepted.
   */
  public ArrayList<OrderInfo> getOrderInfo(){
    return storeListResult.getOrderInfo();
  }

  public void requestStoreList(StoreListRequest mapiRequest) {
    // No request is sent at all when no view is attached.
    if(!isViewAttached()) {
      return;
    }
    MapiRequestHelper.execute(mapiRequest, new MapiCallback<MapiHttpResponse<StoreListResult>>() {

      @Override
      public void onSuccess(MapiHttpResponse<StoreListResult> response) {
        // A missing response or body is ignored, and the page stays as it was.
        if(response ==null || response.getContent() ==null) {
          return;
        }
        if(isViewAttached()) {
          // The content state is shown before the data is applied, even if applyStoreListResult
          // then rejects the data with a toast.
          getView().showContent();
          applyStoreListResult(response.getContent());
        }
      }

      @Override
      public void onFinished(boolean isException, Object data) {
        if(isViewAttached()) {
          getView().showError();
        }
      }
    });
  }

  /**
   * 将StoreListResult的内容，分配到组件所需的数据格式上。
   */
  private void applyStoreListResult(StoreListResult result) {
    // With no areas there is nothing to group, so a toast is shown and the previous result is
    // kept.
    if(result.getCityAreaList() ==null || result.getCityAreaList().isEmpty()) {
      ToastUtils.showMessage(context,"无法获取门店列表", true);
      return;
    }
    this.storeListResult = result;
    // This runs before the view call so the orders handed to the view already carry their IDs on
    // each address.
    bindOrderAddresses(storeListResult);
    List<CityArea> cityAreaList = result.getCityAreaList();
    int size = cityAreaList.size();
    ArrayList<StoreInfo> storesSum = new ArrayList<>();
    List<Integer> group = new ArrayList<>();
    for (CityArea marketList : cityAreaList) {
      // Records the offset in the flat list where this area's stores begin, e.g. areas of 3 and 2
      // stores give offsets 0 and 3.
      group.add(storesSum.size());
      for (StoreInfo storeInfo : marketList.getDeptList()) {
        // An area with a null name adds no stores but still gets an offset, equal to the next
        // area's start, and a null label.
        if(marketList.getName() !=null) {
          storeInfo.setCityAreaName(marketList.getName());
          // Areas with the same name get the same ID, since the ID is the hash of the name.
          storeInfo.setCityAreaId(marketList.getName().hashCode());
          storesSum.add(storeInfo);
        }
      }
    }
    // strArr[i] and index[i] describe area i: its label and its first position in storesSum.
    String[] strArr = new String[size];
    int[] index = new int[size];
    for (int i = 0; i < size; i++) {
      index[i] = group.get(i);
      strArr[i] = cityAreaList.get(i).getName();
    }
    if(isViewAttached()) {
      getView().showStoreAreas(storesSum, strArr, index, result.getCityName(), result.getOrderInfo());
    }
  }

  /**
   * 将订单的ID、车辆ID和订单号写入其下的每个地址
   */
  private void bindOrderAddresses(StoreListResult result) {
    for(OrderInfo order:result.getOrderInfo()) {
      for (AddressInfo addressInfo : order.getAddressInfo()) {
        addressInfo.setOrderId(order.getOrderId());
        addressInfo.setOrderVehicleId(order.getOrderVehicleId());
        addressInfo.setOrderNo(order.getOrderNo());
      }
    }
  }

  public void searchStores(final StoreListRequest request){
    // Unlike requestStoreList, this sends even with no view attached, and onFinished does nothing
    // here, so only a success changes the page.
    MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<StoreListResult>>() {
      @Override
      public void onFinished(boolean isException, Object data) {

      }

      @Override
      public void onSuccess(MapiHttpResponse<StoreListResult> response) {
        if(response ==null || response.getContent() ==null) {
          return;
        }
        if(isViewAttached()) {
          stores.clear();
          List<CityArea> cityAreaList = response.getContent().getCityAreaList();
          if (!ListUtils.isEmpty(cityAreaList)) {
            for(CityArea cityArea : cityAreaList){
              // Stores are copied as they were received; unlike applyStoreListResult, no area name
              // or ID is set.
              stores.addAll(cityArea.getDeptList());
            }
            getView().showStoreList(stores, request.getQueryKey());
          } else {
            getView().showNoStores();
          }
        }
      }
    });
  }

  /**
   * 在某一个部门清单中，按照部门ID找到某一个部门的position，找不到返回-1。
   */
  public int indexOfDept(List<StoreInfo> storelist, long deptId) {
    // A linear scan that returns the first match, e.g. IDs [7, 9, 9] with deptId 9 give 1.
    for (int posi = 0; posi < storelist.size(); posi++) {
      if (storelist.get(posi).getDeptId() ==deptId) {
        return posi;
      }
    }
    return -1;
  }

  /** 把搜索结果连同关键字交给页面展示 */
  public void filterByKey(String actionField) {
    // Reuses the list from the last searchStores success without making a new request.
    if(isViewAttached()) {
      getView().showStoreList(stores,actionField);
    }
  }
}
