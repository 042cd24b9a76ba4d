/*
 * Searches for components under a set of optional filters and sends the matches to a
 * ComponentSearchView. Callers first store filters through the setters, which keep their values
 * between searches, then call searchComponents with the project, vehicle type and repair id. Each
 * search copies all stored filters into a new request. A filter stays in effect until it is set
 * again, for example to null.
 */
package asset.repairorder.project.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import b.i.b.a.q.e.a.view.ComponentSearchView;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.SearchComponentListRequest;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.SearchComponentListResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

/**
 * 配件过滤Presenter
 */
public class ComponentFilterPresenter extends BasePresenter<ComponentSearchView> {
    /**
     * The boxed ids stay null until set, and null is passed to the request as is, the same as for
     * componentName.
     */
    private Long brandId;
    private Long vehicleBrandId;
    private Long vehicleSeriesId;
    private Long vehicleModelId;
    private String componentName;

    public ComponentFilterPresenter(Context context, ComponentSearchView view) {
        super(context, view);
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public void setVehicleBrandId(Long vehicleBrandId) {
        this.vehicleBrandId = vehicleBrandId;
    }

    public void setModelId(Long vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public void setSeriesId(Long vehicleSeriesId) {
        this.vehicleSeriesId = vehicleSeriesId;
    }

    public void setPartBrandId(Long brandId) {
        this.brandId = brandId;
    }

    /**
     * The three arguments are given on each call and are not stored, unlike the filters. Example:
     * after setVehicleBrandId(3L), two searches both send vehicle brand 3 until the brand is set
     * again.
     */
    public void searchComponents(long projectId, int vehicleType, long repairId) {
        SearchComponentListRequest request = new SearchComponentListRequest(getView());
        request.setVehicleType(vehicleType);
        request.setProjectId(projectId);
        request.setRepairId(repairId);
        
        // 设置车辆信息
        request.setVehicleBrandId(vehicleBrandId);
        request.setVehicleModelId(vehicleModelId);
        request.setVehicleSeriesId(vehicleSeriesId);
        request.setBrandId(brandId);
        request.setComponentName(componentName);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<SearchComponentListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<SearchComponentListResponse> response) {
                if (getView() != null && response != null && response.getContent() != null) {
                    getView().onComponentsLoaded(response.getContent().getComponentList());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }

            // Returns false here, where ComponentSearchPresenter returns true for the same request
            // type.
            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }
}
