/*
 * Fetches the list of addition projects from the server and hands it to the attached view.
 * loadAdditionProjects builds a request with no extra parameters and runs it through
 * MapiRequestHelper. On success it passes the response's project list to onAdditionProjectsLoaded.
 */
package asset.repairorder.project.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import b.i.b.a.q.e.a.view.AdditionProjectView;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.AdditionProjectListResponse;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.AdditionalProjectListRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

/**
 * 附加项目列表Presenter
 */
public class AdditionProjectPresenter extends BasePresenter<AdditionProjectView> {

    public AdditionProjectPresenter(Context context, AdditionProjectView view) {
        super(context, view);
    }

    /**
     * Each call builds and sends a new request, and nothing here cancels or merges an earlier one.
     */
    public void loadAdditionProjects() {
        AdditionalProjectListRequest request = new AdditionalProjectListRequest(getView());
        
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<AdditionProjectListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<AdditionProjectListResponse> response) {
                // The view, the response or its content can be null, and any of them drops the
                // result without calling the view.
                if (getView() != null && response != null && response.getContent() != null) {
                    getView().onAdditionProjectsLoaded(response.getContent().getProjectList());
                }
            }

            // This does nothing, so only onSuccess ever calls the view.
            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }
}
