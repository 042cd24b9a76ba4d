/*
 * Implements the dispatch-list callbacks for one transfer order. loadDispatchData fetches the
 * department and employee list, onEmpSelected dispatches the order to an employee, and
 * onEmpDeselected sends a redispatch. The transfer order id and current handler id are fixed at
 * construction and sent with the requests, though the plain dispatch request carries only the
 * order id. Both dispatch paths report success through the same onDispatchSuccess call, and
 * failures make no view call here.
 */
package asset.transfer.user.presenter;

import android.content.Context;

import app.dispatch.list.DispatchPresenter;
import app.dispatch.list.DispatchOrderView;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.commonbusiness.mapi.DisPatchListRequest;
import com.ixratia.module.asset.commonbusiness.mapi.DispatchListResponse;
import com.ixratia.module.asset.commonbusiness.mapi.DispatchOrderRequest;
import com.ixratia.module.asset.commonbusiness.mapi.RedispatchOrderRequest;
import com.ixratia.module.asset.commonbusiness.model.DispatchVo;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.io.Serializable;

public class TransferDispatchPresenter extends DispatchPresenter {

    /**
     * Fixed for the presenter's life, and sent with each of its three requests.
     */
    private String transferOrderId;
    /**
     * Sent with the list and redispatch requests, but not with the plain dispatch request.
     */
    private String curHandlerId;

    public TransferDispatchPresenter(Context context, DispatchOrderView view, String transferOrderId, String curHandlerId) {
        super(context, view);
        this.transferOrderId = transferOrderId;
        this.curHandlerId = curHandlerId;
    }

    @Override
    public void onEmpDeselected(ActivityFlagSettable activity, DispatchVo.EmpInfo empInfo) {
        // Deselecting sends a redispatch that names the current handler as well as the employee
        // id; empInfo must be non-null.
        RedispatchOrderRequest request = new RedispatchOrderRequest(activity);
        request.setCurHandlerId(curHandlerId);
        request.setTransferOrderId(transferOrderId);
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
    public void loadDispatchData(ActivityFlagSettable activity) {
        DisPatchListRequest dispatchListRequest = new DisPatchListRequest(activity);
        dispatchListRequest.setCurHandlerId(curHandlerId);
        dispatchListRequest.setTransferOrderId(transferOrderId);

        MapiRequestHelper.execute(dispatchListRequest, new MapiCallback<MapiHttpResponse<DispatchListResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {

            }

            @Override
            public void onSuccess(MapiHttpResponse<DispatchListResponse> response) {
                // Missing content leaves the view unchanged, so no empty list is shown.
                if (response == null || response.getContent() == null) {
                    return;
                }

                // The response content goes through the inherited convertDeptList before it
                // reaches the view.
                getView().showDeptList(convertDeptList(response.getContent()));
            }
        });
    }


    @Override
    public void onEmpSelected(ActivityFlagSettable activity, DispatchVo.EmpInfo emp) {
        // Only the order id and the employee id are sent; curHandlerId is not part of this
        // request.
        DispatchOrderRequest dispatchOrderRequest = new DispatchOrderRequest(activity);
        dispatchOrderRequest.setTransferOrderId(transferOrderId);
        dispatchOrderRequest.setDispatchedEmpId(emp.getId());
        MapiRequestHelper.execute(dispatchOrderRequest, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onFinished(boolean isException, Object data) {

            }

            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                getView().onDispatchSuccess();
            }
        });
    }
}
