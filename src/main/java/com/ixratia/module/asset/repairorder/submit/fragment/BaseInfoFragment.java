/*
 * Shows a repair order's base information as read-only text, plus one editable repair factory
 * remark that is written back into the order's BaseInfo as the user types. The host passes the
 * order through setRepairOrder. initData then copies each BaseInfo value into its TextView, and
 * the TextWatcher added in initViews copies every edit back. The view fields are filled by
 * BaseInfoFragment_ViewBinding and nulled by its unbind. getRepairFactoryRemark lets the host read
 * the current remark text at any time.
 */
package com.ixratia.module.asset.repairorder.submit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.res.anim.Layout;

import com.sz.ucar.commonsdk.widget.EditTextWithCounter;
import com.ixratia.module.asset.repairorder.submit.contract.ProposalResponseProvider;
import com.ixratia.module.asset.repairorder.submit.contract.SubmitDetailView;
import com.ixratia.module.asset.repairorder.submit.dialog.AssetSelectPresenter;
import com.ixratia.module.asset.repairorder.submit.mapi.BaseInfo;
import com.renbeto.component.base.fragment.BaseMvpFragment;

public class BaseInfoFragment extends BaseMvpFragment<AssetSelectPresenter> implements SubmitDetailView {
    /**
     * The view fields are package-private rather than private because BaseInfoFragment_ViewBinding
     * assigns and clears them directly.
     */
    TextView orderNumberValue;

    TextView carNumberValue;

    TextView carTypeValue;

    TextView alreadyDistanceValue;

    TextView parkStoreValue;

    TextView applyStoreValue;

    TextView createTimeValue;

    TextView inStoreValue;

    TextView orderTypeValue;

    TextView carFaultDesc;

    TextView factoryName;

    EditTextWithCounter editTextWithCounter;
    /**
     * Stays null until setRepairOrder is called; while it is null, initData and the remark watcher
     * change nothing.
     */
    private ProposalResponseProvider repairOrder;

    public BaseInfoFragment() {
    }

    /**
     * The Bundle is empty, and initArguments reads nothing from it.
     */
    public static BaseInfoFragment newInstance() {

        Bundle args = new Bundle();
        BaseInfoFragment fragment = new BaseInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return Layout.asset_submit_base_info_fragment;
    }

    @Override
    public void initArguments(Bundle bundle) {

    }

    // Current text of the repair factory remark input, or "" before the view is bound.
    public String getRepairFactoryRemark() {
        return editTextWithCounter != null ? editTextWithCounter.getText().toString() : "";
    }

    @Override
    public void initViews(View rootView) {
        editTextWithCounter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Edits made while no order, proposal response or BaseInfo is available stay only
                // in the input view and never reach the order.
                if (repairOrder != null && repairOrder.getProposalResponse() != null) {
                    BaseInfo baseInfo = repairOrder.getProposalResponse().getBaseInfo();
                    if (baseInfo != null) {
                        // This reads the widget's full current text rather than the changed
                        // segment, so the BaseInfo remark always matches the whole input.
                        baseInfo.setRepairFactoryRemark(editTextWithCounter.getText().toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData(Context context) {
        // If setRepairOrder has not been called before this runs, every field keeps its layout
        // default.
        if (repairOrder != null) {
            BaseInfo baseInfo = repairOrder.getProposalResponse().getBaseInfo();
            orderNumberValue.setText(baseInfo.getRepairNo());
            carNumberValue.setText(baseInfo.getVehicleNo());
            carTypeValue.setText(baseInfo.getVehicleModel());
            alreadyDistanceValue.setText(String.valueOf(baseInfo.getMileage()));
            createTimeValue.setText(baseInfo.getCreateDateStr());
            parkStoreValue.setText(baseInfo.getParkDeptName());
            applyStoreValue.setText(baseInfo.getApplyDeptName());
            inStoreValue.setText(baseInfo.getNowDeptName());
            orderTypeValue.setText(baseInfo.getRepairModeStr());
            carFaultDesc.setText(baseInfo.getVehicleRemark());
            // The stored remark fills the input here, so the host's earlier remark appears as the
            // starting text.
            editTextWithCounter.setText(baseInfo.getRepairFactoryRemark());
            factoryName.setText( baseInfo.getRepairFactoryName());
        }
    }

    @Override
    public AssetSelectPresenter createPresenter() {
        // The presenter receives this fragment as its view.
        return new AssetSelectPresenter(getContext(), this);
    }

    @Override
    public void widgetClick(View view) {

    }

    /**
     * Call this before initData runs; otherwise initData finds no order and shows nothing.
     */
    public void setRepairOrder(ProposalResponseProvider repairOrder) {
        this.repairOrder = repairOrder;
    }
}
