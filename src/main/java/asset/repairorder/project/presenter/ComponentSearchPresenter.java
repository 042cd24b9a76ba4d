/*
 * Runs a component search from criteria stored in fields and shows the matches through a
 * ComponentSearchView. Callers set the vehicle type, component number, repair id, project id and
 * name through the setters, then call search, which copies all five into a new request. Unlike
 * ComponentFilterPresenter, it sends a component number and no brand or vehicle filters.
 */
package asset.repairorder.project.presenter;

import android.content.Context;

import androidx.annotation.Nullable;

import app.ui.state.BasePresenter;
import app.ui.state.Marker;

import b.i.b.a.q.e.a.view.ComponentSearchView;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.SearchComponentListRequest;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.SearchComponentListResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

/**
 * 配件查询Presenter
 */
public class ComponentSearchPresenter extends BasePresenter<ComponentSearchView> implements Marker {
    /**
     * The primitive fields default to 0 and the strings to null, so any criterion not set before
     * search is sent with that default.
     */
    private int vehicleType;
    private String componentNo;
    private long repairId;
    private long projectId;
    private String componentName;

    public ComponentSearchPresenter(Context context, ComponentSearchView view) {
        super(context, view);
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public void setRepairId(long repairId) {
        this.repairId = repairId;
    }

    /**
     * Reads the fields at call time, so changing a setter after search has built its request does
     * not affect the request already sent.
     */
    public void search() {
        SearchComponentListRequest request = new SearchComponentListRequest(getView());
        request.setVehicleType(vehicleType);
        request.setComponentNo(componentNo);
        request.setRepairId(repairId);
        request.setProjectId(projectId);
        request.setComponentName(componentName);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<SearchComponentListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<SearchComponentListResponse> response) {
                // Drops the list when the view, the response or its content is null.
                if (getView() != null && response != null && response.getContent() != null) {
                    getView().onComponentsLoaded(response.getContent().getComponentList());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public boolean shouldShowLoading() {
                return true;
            }
        });
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setComponentNo(@Nullable String componentNo) {
        this.componentNo = componentNo;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    /**
     * Returns null, so this presenter supplies no search key.
     */
    public String getSearchKey() {
        return null;
    }
}
