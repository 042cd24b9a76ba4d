/*
 * Loads the project types available for a vehicle type and passes them to a ProjectTypeView.
 * loadProjectTypes puts the given vehicle type on a new request and, on success, hands the
 * response's type list to onProjectTypesLoaded.
 */
package asset.repairorder.project.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import b.i.b.a.q.e.a.view.ProjectTypeView;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.ProjectTypeRequest;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.ProjectTypeResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

/**
 * 项目类型Presenter
 */
public class ProjectTypePresenter extends BasePresenter<ProjectTypeView> {

    public ProjectTypePresenter(Context context, ProjectTypeView view) {
        super(context, view);
    }

    /**
     * The vehicle type is taken per call and not stored, so each call must pass the type to query.
     */
    public void loadProjectTypes(int vehicleType) {
        ProjectTypeRequest request = new ProjectTypeRequest(getView());
        request.setVehicleType(vehicleType);
        
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<ProjectTypeResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<ProjectTypeResponse> response) {
                // Nothing reaches the view when the view, the response or its content is null.
                if (getView() != null && response != null && response.getContent() != null) {
                    getView().onProjectTypesLoaded(response.getContent().getProjectTypeList());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }
}
