/*
 * Loads the employees who can take a task and groups them by department for a list view. The
 * constructor fixes keyword, scope and type. loadDispatchList maps the scope to a request code and
 * sends one employee-list request. On success it turns each department entry into a DeptInfo
 * holding its EmpInfo list and passes the result to showDeptList. Nothing is shown when the view
 * is detached or the response has no content, and a failed request changes nothing.
 */
package com.ixratia.module.asset.allocate.dispatch;

import android.content.Context;

import shared.modules.asset.base.common.view.DispatchListView;
import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.allocate.model.dto.ListEmployeeRequest;
import com.ixratia.module.asset.commonbusiness.mapi.DispatchListResponse;
import com.ixratia.module.asset.commonbusiness.model.DispatchVo;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;
import java.util.List;

public class DispatchListPresenter extends BasePresenter<DispatchListView> {

    /**
     * Screen-side scope value, compared against DispatchScope types and turned into a request code
     * by convertScope.
     */
    protected int scope;

    protected String keyword;

    protected int type;

    public DispatchListPresenter(Context context, DispatchListView view, String keyword, int scope, int type) {
        super(context, view);
        this.scope = scope;
        this.keyword = keyword;
        this.type = type;
    }

    /**
     * The activity goes into the request itself. The result arrives later through the callback, so
     * the view may have been detached by then, which is why onSuccess checks it for null.
     */
    public void loadDispatchList(ActivityFlagSettable activity) {
        int scopeType = convertScope(scope);
        MapiRequestHelper.execute(new ListEmployeeRequest(activity, keyword, scopeType, type), new MapiCallback<MapiHttpResponse<DispatchListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<DispatchListResponse> response) {
                DispatchListView dispatchView = getView();
                if (dispatchView != null && response.getContent() != null) {
                    dispatchView.showDeptList(convertDeptList(response.getContent()));
                }
            }

            // Empty, so a failed or finished request leaves the view exactly as it was.
            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    /**
     * ASSET maps to 2 and OPERATE to 3. Any other scope, unknown values included, falls back to 1;
     * e.g. a scope equal to DispatchScope.OPERATE.getType() sends 3.
     */
    private int convertScope(int scope) {
        if (scope == DispatchScope.ASSET.getType()) {
            return 2;
        } else if (scope == DispatchScope.OPERATE.getType()) {
            return 3;
        } else {
            return 1;
        }
    }

    private List<DispatchVo.DeptInfo> convertDeptList(DispatchListResponse response) {
        List<DispatchVo.DeptInfo> deptList = new ArrayList<>();
        // Departments and their employees keep the order the response gives them. getDeptEmpList
        // and each getEmpList are iterated directly, so they must be non-null.
        for (DispatchListResponse.DeptEmpList deptEmp : response.getDeptEmpList()) {
            DispatchVo.DeptInfo deptInfo = new DispatchVo.DeptInfo();
            deptInfo.setDeptName(deptEmp.getEmpDeptName());
            deptInfo.setDeptId(deptEmp.getEmpDeptId());
            List<DispatchVo.EmpInfo> empList = new ArrayList<>();
            for (DispatchListResponse.EmpList emp : deptEmp.getEmpList()) {
                DispatchVo.EmpInfo empInfo = new DispatchVo.EmpInfo();
                empInfo.setCount(emp.getCount());
                empInfo.setEmpHeadPic(emp.getUrl());
                empInfo.setId(emp.getEmpId());
                // The info line joins title and phone with " | ", e.g. title Driver and tel 123
                // give "Driver | 123". A null part appears as the text "null" through string
                // concatenation.
                empInfo.setInfo(emp.getTitle() + " | " + emp.getTel());
                empInfo.setName(emp.getName());
                empList.add(empInfo);
            }
            deptInfo.setEmpList(empList);
            deptList.add(deptInfo);
        }
        return deptList;
    }
}
