/*
 * Searches vehicle stores within a city and passes the resulting department list to a
 * StoreListView. The setters keep the city, keyword, task id and status in fields. searchStores
 * copies whatever those fields hold at call time into a new request, so they must be set before
 * the search and they persist between searches.
 */
package asset.allocate.turnout.presenter;

import android.content.Context;

import androidx.annotation.Nullable;

import b.i.b.a.j.b.contract.StoreListView;
import app.ui.state.BasePresenter;
import app.ui.state.Marker;

import com.ixratia.module.asset.allocate.detail.mapi.SearchStoreRequest;
import com.ixratia.module.asset.allocate.detail.mapi.SearchStoreResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

/**
 * 车辆库点搜索
 */
public class StoreSearchPresenter extends BasePresenter<StoreListView>  implements Marker {

    /**
     * Filter values read by searchStores. Any left unset are sent as null.
     */
    private String cityId;
    // 车辆库点名称
    private String deptName;
    private String taskId;
    /**
     * Boxed, so the request goes out with a null status when setStatus was never called or was
     * given null.
     */
    private Integer status;

    public StoreSearchPresenter(Context context, StoreListView view) {
        super(context, view);
    }

    /**
     * 搜索库点之前，应传入一个作为限制范围的城市
     * @param cityId 城市ID
     */
    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * 设置搜索的关键字，可传空
     * @param deptName 库点名称关键字
     */
    public void setDeptName(@Nullable String deptName) {
        this.deptName = deptName;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Returns the keyword last set, or null if none was set. searchStores does not change it.
     */
    public String getDeptName() {
        return deptName;
    }

    /**
     * 搜索站点
     */
    public void searchStores() {
        // Each call builds a new request from the current fields, so a keyword change takes effect
        // only on the next search.
        SearchStoreRequest request = new SearchStoreRequest(getView());
        request.setCityId(cityId);
        request.setDeptName(deptName);
        request.setStatus(status);
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<SearchStoreResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<SearchStoreResponse> mapiHttpResponse) {
                // Results reach the view only when it is attached and the response has content.
                // getDeptList is passed on as it is.
                if (getView() != null && mapiHttpResponse != null && mapiHttpResponse.getContent() != null) {
                    getView().showStores(mapiHttpResponse.getContent().getDeptList());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }

            @Override
            public boolean shouldShowLoading() {
                // A loading indicator is shown while the search runs.
                return true;
            }
        });
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
