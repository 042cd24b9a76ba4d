/*
 * Runs a keyword search for stores and gives the view one flat list of departments. searchDepts
 * sends the request through MapiRequestHelper. On success the department lists of all cities are
 * joined in city order, and when the call finishes loading is hidden. Both callbacks check that
 * the view is still attached before touching it.
 */
package app.deptlist.presenter;

import android.content.Context;

import app.file.ListUtils;
import app.ui.state.BasePresenter;

import com.ixratia.module.order.entrance.carorder.deptlist.mapi.OrderStoreListRequest;
import com.ixratia.module.order.entrance.carorder.deptlist.mapi.OrderStoreListResponse;
import com.ixratia.module.order.entrance.carorder.deptlist.model.CityInfo;
import com.renbeto.component.bizbase.deptlist.model.DeptInfo;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;
import java.util.List;

public class DeptListPresenter extends BasePresenter<DeptStoreView> {

    public DeptListPresenter(Context context, DeptStoreView view) {
        super(context, view);
    }

    /**
     * 查找对应关键字的门店信息
     *
     * @param keyword 查询使用的关键字
     */
    public void searchDepts(String keyword) {
        // The view is passed into the request constructor and also receives the results.
        OrderStoreListRequest request = new OrderStoreListRequest(getView());
        request.setSearchKey(keyword);
        MapiRequestHelper.execute(request,
                new MapiCallback<MapiHttpResponse<OrderStoreListResponse>>() {
                    @Override public void onSuccess(MapiHttpResponse<OrderStoreListResponse> response) {
                        if (response == null || response.getContent() == null || !isViewAttached())
                            return;
                        // The lists are joined in city order: city A with [d1, d2] and city B with
                        // [d3] give [d1, d2, d3]. When ListUtils.isEmpty reports no cities,
                        // showDepts still receives an empty list. A city whose department list is
                        // null would make addAll throw.
                        List<DeptInfo> deptInfos = new ArrayList<>();
                        List<CityInfo> cityInfos = response.getContent().getCityList();
                        if (!ListUtils.isEmpty(cityInfos)) {
                            for (CityInfo cityInfo : cityInfos) {
                                deptInfos.addAll(cityInfo.getDeptList());
                            }
                        }
                        getView().showDepts(deptInfos);
                    }

                    @Override public void onFinished(boolean isException, Object data) {
                        // Hides loading whatever the isException flag is. Unlike the full list, no
                        // showContent is called.
                        if (isViewAttached()) getView().hideLoading();
                    }
                });
    }
}
