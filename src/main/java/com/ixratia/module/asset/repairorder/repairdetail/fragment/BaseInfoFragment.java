/*
 * Shows the base details of a repair order in twelve text views, taking them from a
 * ProposalDataProvider that the host hands in through setProposalDetail. The text views are filled
 * in by the companion binding class, and refresh reads the provider's current response and passes
 * its BaseInfo to showBaseInfo. So setProposalDetail must come before refresh, and refresh must
 * run while the views are bound; with no provider set, refresh does nothing.
 */
package com.ixratia.module.asset.repairorder.repairdetail.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.res.anim.Layout;
import app.repairorder.detail.presenter.ExaminePresenterBase;
import app.repairorder.detail.view.ExamineBaseView;
import app.repairorder.detail.view.ProposalDataProvider;

import com.ixratia.module.asset.repairorder.submit.mapi.BaseInfo;
import com.ixratia.module.asset.repairorder.submit.mapi.SubmitProposalResponse;
import com.renbeto.component.base.fragment.BaseMvpFragment;

public class BaseInfoFragment extends BaseMvpFragment<ExaminePresenterBase> implements ExamineBaseView {
    TextView orderNumberValue;
    TextView carNumberValue;
    TextView carTypeValue;
    TextView alreadyDistanceValue;
    TextView createTimeValue;
    TextView parkStoreValue;
    TextView applyStoreValue;
    TextView inStoreValue;
    TextView orderTypeValue;
    TextView carFaultDesc;
    TextView factoryFaultDesc;
    TextView factoryName;

    /**
     * Shared source of the loaded proposal; stays null until setProposalDetail is called, which
     * makes refresh a no-op.
     */
    private ProposalDataProvider proposalDetail;

    public static BaseInfoFragment newInstance() {

        Bundle args = new Bundle();
        BaseInfoFragment fragment = new BaseInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle args) {

    }

    @Override
    public int getLayoutId() {
        return Layout.asset_base_info_fragment;
    }

    @Override
    public void initViews(View rootView) {

    }

    @Override
    public void initData(Context context) {

    }

    /**
     * Reads the provider each time it is called, so calling it again after the provider's data
     * changes shows the new values.
     */
    public void refresh() {
        if (proposalDetail == null) {
            return;
        }
        SubmitProposalResponse response = proposalDetail.getData();
        showBaseInfo(response.getBaseInfo());

    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Each field is written through emptyIfNull, so a null getter result is set as ""; every call
     * overwrites all twelve views.
     */
    public void showBaseInfo(BaseInfo baseInfo) {
        orderNumberValue.setText(emptyIfNull(baseInfo.getRepairNo()));
        carNumberValue.setText(emptyIfNull(baseInfo.getVehicleNo()));
        carTypeValue.setText(emptyIfNull(baseInfo.getVehicleModel()));
        alreadyDistanceValue.setText(emptyIfNull(baseInfo.getMileage()));
        createTimeValue.setText(emptyIfNull(baseInfo.getCreateDateStr()));
        parkStoreValue.setText(emptyIfNull(baseInfo.getParkDeptName()));
        applyStoreValue.setText(emptyIfNull(baseInfo.getApplyDeptName()));
        inStoreValue.setText(emptyIfNull(baseInfo.getNowDeptName()));
        orderTypeValue.setText(emptyIfNull(baseInfo.getRepairModeStr()));
        carFaultDesc.setText(emptyIfNull(baseInfo.getVehicleRemark()));
        factoryFaultDesc.setText(emptyIfNull(baseInfo.getRepairFactoryRemark()));
        factoryName.setText(emptyIfNull(baseInfo.getRepairFactoryName()));
    }

    @Override
    public ExaminePresenterBase createPresenter() {
        return new ExaminePresenterBase(getContext(), this);
    }

    public void setProposalDetail(ProposalDataProvider proposalDetail) {
        this.proposalDetail = proposalDetail;
    }

    /**
     * Maps null to "" and returns any other string, empty included, unchanged.
     */
    private String emptyIfNull(String an) {

        return an == null ? "" : an;
    }
}
