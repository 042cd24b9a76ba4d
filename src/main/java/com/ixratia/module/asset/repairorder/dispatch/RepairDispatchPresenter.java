/*
 * Drives the repair-order dispatch screen. loadDispatchData fetches the departments and workers
 * for one repair order and factory, converts them into DispatchVo department lists and hands them
 * to the view. onEmpSelected and onEmpDeselected post a dispatch or redispatch request for the
 * chosen worker. Both ids are kept as strings and parsed to long with Long.valueOf at each
 * request, so they must hold numeric text. Each success callback ends with one call to the view,
 * either showDeptList or onDispatchSuccess.
 */
package com.ixratia.module.asset.repairorder.dispatch;

import android.content.Context;

import app.dispatch.list.DispatchPresenter;
import app.dispatch.list.DispatchOrderView;

import app.helper.android.base.util.text.PhoneFormatter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.commonbusiness.model.DispatchVo;
import com.ixratia.module.asset.repairorder.chooseworker.mapi.DispatchRequest;
import com.ixratia.module.asset.repairorder.chooseworker.mapi.RedispatchRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;
import java.util.List;

public class RepairDispatchPresenter extends DispatchPresenter {

    /**
     * Parsed with Long.valueOf before every request, so a null or non-numeric value makes that
     * request's setup throw NumberFormatException.
     */
    private String repairId;

    private String repairFactoryId;

    public RepairDispatchPresenter(Context context, DispatchOrderView dispatchView, String repairId, String repairFactoryId) {
        super(context, dispatchView);
        this.repairId = repairId;
        this.repairFactoryId = repairFactoryId;
    }

    /**
     * Sends a RedispatchRequest for this repair with the deselected worker's id as dispatch user.
     * The view returned by getView stands in for the request's activity. Only success is handled,
     * and onFinished is left empty.
     */
    @Override
    public void onEmpDeselected(ActivityFlagSettable activity, DispatchVo.EmpInfo empInfo) {

        RedispatchRequest redispatchRequest = new RedispatchRequest(getView());
        redispatchRequest.setRepairId(Long.valueOf(repairId));
        redispatchRequest.setDispatchUserId(Long.valueOf(empInfo.getId()));

        MapiRequestHelper.execute(
                redispatchRequest,
                new MapiCallback<MapiHttpResponse<String>>() {

                    @Override
                    public void onSuccess(MapiHttpResponse<String> response) {
                        getView().onDispatchSuccess();
                    }

                    @Override
                    public void onFinished(boolean isException, Object data) {

                    }
                });

    }

    /**
     * Keeps the input order and copies each worker's name, phone, picture url, title and id,
     * adding a description from buildWorkerDesc. The result can be shorter than the input: three
     * departments whose middle one has no workers give two entries.
     */
    private List<DispatchVo.DeptInfo> toDispatchDeptList(List<DepEmpListResponse.DeptInfo> deptInfoList) {
        // Sized to the input count, which is an upper bound because some departments may be
        // skipped.
        ArrayList<DispatchVo.DeptInfo> list = new ArrayList<>(deptInfoList.size());
        for (DepEmpListResponse.DeptInfo deptInfo : deptInfoList) {
            DispatchVo.DeptInfo dispatchDeptInfo = new DispatchVo.DeptInfo();
            dispatchDeptInfo.setDeptId(deptInfo.getEmpDeptId());
            dispatchDeptInfo.setDeptName(deptInfo.getEmpDeptName());

            // 没有员工的部门不展示
            if (deptInfo.getEmpList() == null || deptInfo.getEmpList().isEmpty()) {
                continue;
            }

            ArrayList<DispatchVo.EmpInfo> empList = new ArrayList<>(deptInfo.getEmpList().size());
            for (DepEmpListResponse.WorkerInfo workerInfo : deptInfo.getEmpList()) {
                DispatchVo.EmpInfo empInfo = new DispatchVo.EmpInfo();
                empInfo.setName(workerInfo.getName());
                empInfo.setTel(workerInfo.getTel());
                empInfo.setEmpHeadPic(workerInfo.getUrl());
                empInfo.setTitle(workerInfo.getTitle());
                empInfo.setId(workerInfo.getEmpId());
                String workerDesc = buildWorkerDesc(workerInfo);
                empInfo.setInfo(workerDesc);
                empList.add(empInfo);
            }
            dispatchDeptInfo.setEmpList(empList);
            list.add(dispatchDeptInfo);
        }
        return list;
    }

    // 以 " | " 拼接工号、工人类型和工人等级中非空的部分
    private String buildWorkerDesc(DepEmpListResponse.WorkerInfo workerInfo) {
        StringBuilder builder = new StringBuilder();
        if (!PhoneFormatter.isEmpty(workerInfo.getEmpNo())) {
            builder.append(workerInfo.getEmpNo());
            builder.append(" | ");
        }

        if (!PhoneFormatter.isEmpty(workerInfo.getWorkerTypeName())) {
            builder.append(workerInfo.getWorkerTypeName());
            builder.append(" | ");
        }

        if (!PhoneFormatter.isEmpty(workerInfo.getWorkerLevelName())) {
            builder.append(workerInfo.getWorkerLevelName());
            builder.append(" | ");
        }

        // Each kept part carries a trailing separator, so the last one is removed by cutting three
        // characters. Example: number E01, empty type and level Senior give "E01 | Senior". All
        // three empty give an empty string.
        String result = builder.toString();
        if (result.endsWith(" | ")) {
            result = result.substring(0, result.length() - 3);
        }
        return result;
    }

    @Override
    public void loadDispatchData(ActivityFlagSettable activity) {

        DepEmpListRequest request = new DepEmpListRequest(activity);
        request.setRepairId(Long.valueOf(repairId));
        request.setRepairFactoryId(Long.valueOf(repairFactoryId));

        MapiRequestHelper.execute(
                request,
                new MapiCallback<MapiHttpResponse<DepEmpListResponse>>() {

                    @Override
                    public void onSuccess(MapiHttpResponse<DepEmpListResponse> response) {

                        // Used on every path where nothing can be shown, so the view is still told
                        // to display an empty list.
                        ArrayList<DispatchVo.DeptInfo> emptyList = new ArrayList<>(0);

                        // Stops without touching the view if the presenter has no view when the
                        // response arrives.
                        if (getView() == null) {
                            return;
                        }

                        if (response == null || response.getContent() == null) {
                            getView().showDeptList(emptyList);
                            return;
                        }

                        List<DepEmpListResponse.DeptInfo> list = response.getContent().getDeptEmpList();
                        if (list == null || list.isEmpty()) {
                            getView().showDeptList(emptyList);
                            return;
                        }

                        // Reached only with a non-empty department list. The converted list can
                        // still be empty if no department had workers.
                        List<DispatchVo.DeptInfo> dispatchList = toDispatchDeptList(list);
                        getView().showDeptList(dispatchList);
                    }

                    @Override
                    public void onFinished(boolean isException, Object data) {

                    }
                });
    }

    /**
     * Follows the same flow as onEmpDeselected but uses a DispatchRequest. On success,
     * RepairTaskDispatchActivity's onDispatchSuccess returns a result and finishes.
     */
    @Override
    public void onEmpSelected(ActivityFlagSettable activity, DispatchVo.EmpInfo empInfo) {
        DispatchRequest dispatchRequest = new DispatchRequest(getView());
        dispatchRequest.setRepairId(Long.valueOf(repairId));
        dispatchRequest.setDispatchUserId(Long.valueOf(empInfo.getId()));

        MapiRequestHelper.execute(
                dispatchRequest,
                new MapiCallback<MapiHttpResponse<String>>() {

                    @Override
                    public void onSuccess(MapiHttpResponse<String> response) {
                        getView().onDispatchSuccess();
                    }

                    @Override
                    public void onFinished(boolean isException, Object data) {

                    }
                });
    }
}
