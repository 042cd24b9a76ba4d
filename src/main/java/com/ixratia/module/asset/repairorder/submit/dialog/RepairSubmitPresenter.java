/*
 * Sends repair-order requests through MapiRequestHelper and passes results to a
 * SubmitProposalView. submitProposal loads a proposal for a repair id and operation type.
 * submitScheme and storeScheme each build the same payload from a loaded SubmitProposalResponse.
 * They differ only in the request class and in the view callback called on success. Both convert
 * the loaded repair and additional project lists into submit items, copying price-like strings
 * only when they are non-empty. Every onFinished is empty, so failures cause no view callback from
 * this presenter.
 */
package com.ixratia.module.asset.repairorder.submit.dialog;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.ixratia.module.asset.repairorder.submit.contract.SubmitProposalView;
import com.ixratia.module.asset.repairorder.submit.mapi.AdditionProjectInfo;
import com.ixratia.module.asset.repairorder.submit.mapi.RepairProjectInfo;
import com.ixratia.module.asset.repairorder.submit.mapi.StorgeSchemeRequest;
import com.ixratia.module.asset.repairorder.submit.mapi.SubmitAdditionalProjectInfo;
import com.ixratia.module.asset.repairorder.submit.mapi.SubmitProposalRequest;
import com.ixratia.module.asset.repairorder.submit.mapi.SubmitProposalResponse;
import com.ixratia.module.asset.repairorder.submit.mapi.SubmitRepairProjectInfo;
import com.ixratia.module.asset.repairorder.submit.mapi.SubmitSchemeRequest;
import com.ixratia.module.asset.repairorder.submit.mapi.SubmitSchemeResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;

public class RepairSubmitPresenter extends BasePresenter<SubmitProposalView> {

    public RepairSubmitPresenter(Context context, SubmitProposalView view) {
        super(context, view);
    }

    //获取工单的维修信息和附加信息
    public void submitProposal(long repairId, int operType) {
        // The operation type and repair id are the only parameters sent in this load request.
        SubmitProposalRequest proposalRequest = new SubmitProposalRequest(getView());
        proposalRequest.setOperType(operType);
        proposalRequest.setRepairId(repairId);
        MapiRequestHelper.execute(proposalRequest, new MapiCallback<MapiHttpResponse<SubmitProposalResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<SubmitProposalResponse> response) {
                // Loaded content reaches the view only if the view is still present and the
                // response carries content; otherwise the result is dropped silently.
                if (getView() != null && response != null && response.getContent() != null) {
                    getView().onProposalLoaded(response.getContent());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }

    //手机端提交工单
    public void submitScheme(long repairId, SubmitProposalResponse response, String totalAmount, String repairFactoryRemark) {
        SubmitSchemeRequest request = new SubmitSchemeRequest(getView());
        request.setRepairId(repairId);
        // Images are optional, but getProjectInfo() is used unchecked below, so the loaded
        // proposal must carry project info.
        if (response.getImageInfo() != null) {
            request.setImageList(response.getImageInfo().getRepairImageList());
        }
        // Both project lists are rebuilt as submit items, and the remark is copied from the loaded
        // project info.
        request.setAdditionalProjectList(convertAdditionalProjects(response.getProjectInfo().getAdditionalProjectList()));
        request.setRepairProjectList(convertRepairProjects(response.getProjectInfo().getRepairProjectList()));
        request.setRemark(response.getProjectInfo().getRemark());
        // The total amount and factory remark come from the caller, not from the loaded response.
        request.setTotalAmount(totalAmount);
        request.setRepairFactoryRemark(repairFactoryRemark);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<SubmitSchemeResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<SubmitSchemeResponse> response) {
                // Success is reported whenever any response object arrives; its content is not
                // inspected.
                if (getView() != null && response != null) {
                    getView().onSubmitSuccess();
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }

    //手机端暂存工单
    public void storeScheme(long repairId, SubmitProposalResponse response, String totalAmount, String repairFactoryRemark) {
        // This builds the same payload as submitScheme, sent as a StorgeSchemeRequest, and success
        // is reported through onStorageSuccess instead.
        StorgeSchemeRequest request = new StorgeSchemeRequest(getView());
        request.setRepairId(repairId);
        if (response.getImageInfo() != null) {
            request.setImageList(response.getImageInfo().getRepairImageList());
        }
        request.setAdditionalProjectList(convertAdditionalProjects(response.getProjectInfo().getAdditionalProjectList()));
        request.setRepairProjectList(convertRepairProjects(response.getProjectInfo().getRepairProjectList()));
        request.setRemark(response.getProjectInfo().getRemark());
        request.setTotalAmount(totalAmount);
        request.setRepairFactoryRemark(repairFactoryRemark);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<SubmitSchemeResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<SubmitSchemeResponse> response) {
                if (getView() != null && response != null) {
                    getView().onStorageSuccess();
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }

    /**
     * Maps each loaded repair project to a new submit item in the same order. The input list must
     * be non-null, and an empty list gives an empty result.
     */
    private ArrayList<SubmitRepairProjectInfo> convertRepairProjects(ArrayList<RepairProjectInfo> repairProjectList) {
        ArrayList<SubmitRepairProjectInfo> list = new ArrayList<>();
        for (int i = 0; i < repairProjectList.size(); i++) {
            SubmitRepairProjectInfo project = new SubmitRepairProjectInfo();
            project.setComponentList(repairProjectList.get(i).getComponentList());
            // Hours, hour price and price are copied only when non-empty, so a blank value stays
            // unset in the new item instead of being sent as "".
            if (repairProjectList.get(i).getHours() != null && !repairProjectList.get(i).getHours().isEmpty()) {
                project.setHours(repairProjectList.get(i).getHours());
            }
            if (repairProjectList.get(i).getHoursPrice() != null && !repairProjectList.get(i).getHoursPrice().isEmpty()) {
                project.setHoursPrice(repairProjectList.get(i).getHoursPrice());
            }
            if (repairProjectList.get(i).getPrice() != null && !repairProjectList.get(i).getPrice().isEmpty()) {
                project.setPrice(repairProjectList.get(i).getPrice());
            }
            project.setPayType(repairProjectList.get(i).getPayType());
            project.setProjectRelationId(repairProjectList.get(i).getProjectRelationId());
            project.setProjectTypeId(repairProjectList.get(i).getProjectTypeId());
            // Names differ between the two types: getProjectTypeStr supplies the type name, and
            // getProjectName supplies the repair project name.
            project.setProjectTypeName(repairProjectList.get(i).getProjectTypeStr());
            project.setRepairProjectId(repairProjectList.get(i).getRepairProjectId());
            project.setRepairProjectName(repairProjectList.get(i).getProjectName());
            list.add(project);
        }
        return list;
    }

    /**
     * Maps each loaded additional project to a new submit item in order. The input must be
     * non-null, and an empty list yields an empty list.
     */
    private ArrayList<SubmitAdditionalProjectInfo> convertAdditionalProjects(ArrayList<AdditionProjectInfo> AdditionalProjectList) {
        ArrayList<SubmitAdditionalProjectInfo> list = new ArrayList<>();
        for (int i = 0; i < AdditionalProjectList.size(); i++) {
            SubmitAdditionalProjectInfo project = new SubmitAdditionalProjectInfo();

            // The relation id is copied only when present, so items without one keep whatever the
            // new item holds by default.
            if (AdditionalProjectList.get(i).getAdditionalRelationId() != null) {
                project.setAdditionalRelationId(AdditionalProjectList.get(i).getAdditionalRelationId());
            }
            project.setAdditionalProjectId(AdditionalProjectList.get(i).getAdditionalProjectId());
            project.setAdditionalProjectName(AdditionalProjectList.get(i).getAdditionalProjectName());
            project.setPayType(AdditionalProjectList.get(i).getPayType());
            // The loaded amount becomes the submit price, and is skipped when null or empty. For
            // example, "" leaves the price unset, while "120.00" is copied as is.
            if (AdditionalProjectList.get(i).getAmount() != null && !AdditionalProjectList.get(i).getAmount().isEmpty()) {
                project.setPrice(AdditionalProjectList.get(i).getAmount());
            }

            list.add(project);
        }
        return list;
    }
}
