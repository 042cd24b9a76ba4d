/*
 * Base presenter for the dispatch page: subclasses load data and react to an employee being
 * selected or deselected, and can use convertDeptList to turn a dispatch list response into
 * department entries, each holding its employees, for the DispatchOrderView.
 */
package app.dispatch.list;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.commonbusiness.mapi.DispatchListResponse;
import com.ixratia.module.asset.commonbusiness.model.DispatchVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 派车单列表 Presenter
 */
public abstract class DispatchPresenter extends BasePresenter<DispatchOrderView> {

    protected DispatchPresenter(Context context, DispatchOrderView view) {
        super(context, view);
    }

    /**
     * 加载数据（交给子类实现具体业务）
     */
    public abstract void loadDispatchData(ActivityFlagSettable activity);

    /**
     * 将 DispatchListResponse 转换为部门及员工列表
     */
    protected List<DispatchVo.DeptInfo> convertDeptList(DispatchListResponse response) {
        List<DispatchVo.DeptInfo> deptInfoList = new ArrayList<>();
        // Both the department list and each employee list must be non-null; output keeps the
        // response order, with one DeptInfo per department.
        for (DispatchListResponse.DeptEmpList deptEmpList : response.getDeptEmpList()) {
            DispatchVo.DeptInfo deptInfo = new DispatchVo.DeptInfo();
            deptInfo.setDeptName(deptEmpList.getEmpDeptName());
            deptInfo.setDeptId(deptEmpList.getEmpDeptId());

            List<DispatchVo.EmpInfo> empInfoList = new ArrayList<>();
            for (DispatchListResponse.EmpList apiEmp : deptEmpList.getEmpList()) {
                DispatchVo.EmpInfo empInfo = new DispatchVo.EmpInfo();
                empInfo.setCount(apiEmp.getCount());
                // The employee's url is stored as the head picture.
                empInfo.setEmpHeadPic(apiEmp.getUrl());
                empInfo.setId(apiEmp.getEmpId());
                // Title and tel are joined with " | ", so title Driver and tel 555 give "Driver |
                // 555"; a null part shows as the text null.
                empInfo.setInfo(apiEmp.getTitle() + " | " + apiEmp.getTel());
                empInfo.setName(apiEmp.getName());
                empInfoList.add(empInfo);
            }
            deptInfo.setEmpList(empInfoList);
            deptInfoList.add(deptInfo);
        }
        return deptInfoList;
    }

    public abstract void onEmpSelected(ActivityFlagSettable activity, DispatchVo.EmpInfo empInfo);

    public abstract void onEmpDeselected(ActivityFlagSettable activity, DispatchVo.EmpInfo empInfo);
}
