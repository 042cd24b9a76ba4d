/*
 * Loads the store list without a search key and passes the whole response content to the view
 * unchanged. On success it switches the page to content and then shows the list; when the call
 * finishes it hides loading.
 */
package app.deptlist.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.ixratia.module.order.entrance.carorder.deptlist.mapi.OrderStoreListRequest;
import com.ixratia.module.order.entrance.carorder.deptlist.mapi.OrderStoreListResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class StoreListPresenter extends BasePresenter<StoreListView> {

    public StoreListPresenter(Context context, StoreListView view) {
        super(context, view);
    }

    /**
     * 拉取站点信息
     */
    public void loadStoreList() {
        // No search key is set on this request, unlike the keyword search in DeptListPresenter.
        MapiRequestHelper.execute(new OrderStoreListRequest(getView()),
                new MapiCallback<MapiHttpResponse<OrderStoreListResponse>>() {
                    @Override
                    public void onSuccess(MapiHttpResponse<OrderStoreListResponse> response) {
                        // A null response, null content or a detached view skips both calls, so
                        // the page keeps whatever state it already had.
                        if (response != null && response.getContent() != null && isViewAttached()) {
                            getView().showContent();
                            getView().showStoreList(response.getContent());
                        }
                    }

                    @Override
                    public void onFinished(boolean isException, Object data) {

                        // Runs when the call fails. Loading is hidden only while the view is
                        // attached.
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }

                    }
                });
    }

}
