/*
 * Adapts the shared dispatch list to inspection tasks. The task, department and handler ids given
 * at construction stay fixed for the presenter's life. The staff list request is scoped by all
 * three, while assigning or withdrawing an employee uses only the task id and the employee's id. A
 * staff reply is converted with convertDeptList before the view shows it, and both assignment
 * calls end in the view's onDispatchSuccess.
 */
package telriro.presenter;

import android.content.Context;

import app.dispatch.list.DispatchPresenter;
import app.dispatch.list.DispatchOrderView;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.telriro.mapi.AnnualDispatchOrderRequest;
import com.ixratia.module.asset.telriro.mapi.AnnualRedispatchOrderRequest;
import com.ixratia.module.asset.telriro.mapi.AnnualStaffListRequest;
import com.ixratia.module.asset.commonbusiness.mapi.DispatchListResponse;
import com.ixratia.module.asset.commonbusiness.model.DispatchVo;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.io.Serializable;

/**
 * 典检派工 Presenter
 */
public class AnnualDispatchPresenter extends DispatchPresenter {

    /**
     * Sent with every request this presenter makes.
     */
    private String taskId;
    /**
     * deptId and handlerId only narrow the staff list query.
     */
    private String deptId;
    private String handlerId;

    public AnnualDispatchPresenter(Context context, DispatchOrderView host, String taskId, String deptId, String handlerId) {
        super(context, host);
        this.taskId = taskId;
        this.deptId = deptId;
        this.handlerId = handlerId;
    }

    @Override
    public void loadDispatchData(ActivityFlagSettable lifeCycledPromptable) {
        AnnualStaffListRequest request = new AnnualStaffListRequest(lifeCycledPromptable);
        request.setTaskId(taskId);
        request.setDeptId(deptId);
        request.setHandlerId(handlerId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<DispatchListResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public void onSuccess(MapiHttpResponse<DispatchListResponse> response) {
                // A detached view or an empty reply leaves the current list on screen.
                if (getView() == null || null == response || response.getContent() == null) {
                    return;
                }
                getView().showDeptList(convertDeptList(response.getContent()));
            }
        });
    }

    @Override
    public void onEmpSelected(ActivityFlagSettable lifeCycledPromptable, DispatchVo.EmpInfo empInfo) {
        AnnualDispatchOrderRequest request = new AnnualDispatchOrderRequest(lifeCycledPromptable);
        request.setTaskId(taskId);
        // Dispatches the task to the selected employee; the view refreshes via onDispatchSuccess.
        request.setDispatchedEmpId(empInfo.getId());
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                getView().onDispatchSuccess();
            }
        });
    }

    @Override
    public void onEmpDeselected(ActivityFlagSettable lifeCycledPromptable, DispatchVo.EmpInfo empInfo) {
        // Deselecting sends a separate redispatch request carrying the same two ids as
        // onEmpSelected; only the request type differs.
        AnnualRedispatchOrderRequest request = new AnnualRedispatchOrderRequest(lifeCycledPromptable);
        request.setTaskId(taskId);
        request.setDispatchedEmpId(empInfo.getId());
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                // Both paths refresh through the same view callback, so the view cannot tell a
                // dispatch from a withdrawal here.
                getView().onDispatchSuccess();
            }
        });
    }
}
