/*
 * Supplies a paged employee list filtered by department id and keyword, and passes
 * state-verification results to a registered StateCallback. refresh requests page 1 at the
 * adapter's page size, and loadMore fetches the pages the caller names; both read deptId and
 * keyword when the request is built, so the setters affect only later calls. verifyState sends no
 * request: it takes the employee id from the request and passes it, with the given state, straight
 * to the callback.
 */
package com.ixratia.module.workbench.entrance.employee.permission;

import androidx.annotation.Nullable;

import app.ui.state.ExtendedMarker;
import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.workbench.entrance.employee.mapi.Employee;
import com.ixratia.module.workbench.entrance.employee.mapi.ManageEmployeeRequest;
import com.ixratia.module.workbench.entrance.employee.mapi.ManageEmployeeResponse;
import com.ixratia.module.workbench.entrance.employee.mapi.VerifyEmpStateRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class EmployeeManagePresenter extends StateRefreshAdapter<Employee, BaseViewHolder> implements ExtendedMarker {

    @Nullable
    private String keyword = null;
    private ActivityFlagSettable activity;
    /**
     * Stays 0 until setDeptId is called, and 0 is then sent as the department id.
     */
    private long deptId;
    private StateCallback verifyCallback;

    /**
     * 员工状态校验回调
     */
    public interface StateCallback {
        /**
         * 员工状态验证回调
         *
         * @param empId 员工ID
         * @param state 状态
         */
        void onStateVerified(long empId, String state);
    }

    public EmployeeManagePresenter(ActivityFlagSettable activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        ManageEmployeeRequest request = new ManageEmployeeRequest(activity,
                1, listAdapter.getPageSize(), deptId, keyword);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<ManageEmployeeResponse>>() {
            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void onSuccess(MapiHttpResponse<ManageEmployeeResponse> response) {
                // The body is used without a null check; the empty or content view is chosen from
                // the adapter after setData.
                listAdapter.setData(response.getContent().getDataList());
                if (listAdapter.isEmpty()) {
                    stateHost.showEmpty();
                } else {
                    stateHost.showContent();
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // Runs when the call fails; the refresh spinner and loading state are cleared here.
                listAdapter.finishRefresh();
                stateHost.hideLoading();
            }
        });
    }

    @Override
    public void loadMore(int pageNo, int pageSize) {
        // Page number and size come from the caller, while department and keyword come from the
        // current fields.
        ManageEmployeeRequest request = new ManageEmployeeRequest(activity, pageNo, pageSize, deptId, keyword);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<ManageEmployeeResponse>>() {
            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void onSuccess(MapiHttpResponse<ManageEmployeeResponse> response) {
                ManageEmployeeResponse content = response.getContent();
                listAdapter.addData(content.getDataList());
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                listAdapter.finishLoadMore();
            }
        });
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
    }

    public void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
    }

    /**
     * Runs synchronously and reads only getEmpId from the request; for a request for employee 42
     * with state "A", the callback receives onStateVerified(42, "A"). With no callback set, the
     * call does nothing.
     */
    public void verifyState(VerifyEmpStateRequest request, String state) {
        if (verifyCallback != null) {
            verifyCallback.onStateVerified(request.getEmpId(), state);
        }
    }

    /**
     * set state callback
     *
     * @param callback state callback
     */
    public void setVerifyCallback(StateCallback callback) {
        // A later call replaces the callback; null turns verifyState into a no-op.
        this.verifyCallback = callback;
    }
}
