/*
 * Closing step of the gas-task flow, reached from ConfirmHandleGasActivity: the inherited oil and
 * mileage form is sent through EndOilMileagePresenter, and a reply without a tip finishes the page
 * without opening another screen.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.gas.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.ui.host.PageContext;
import app.resources2.StringResources;

import com.ixratia.module.order.entrance.workorder.presenter2.EndOilMileagePresenter;
import com.ixratia.module.order.entrance.workorder.dialog.CommonDialogUtil;
import com.renbeto.component.bizbase.oilmileageconfirm.OilMileageConfirmActivity;
import com.renbeto.component.bizbase.oilmileageconfirm.model.CommonMsgEntity;

public class ConfirmEndHandleGasActivity extends OilMileageConfirmActivity<EndOilMileagePresenter> {
    /**
     * Uses the same three extra keys and request code 1000 as the begin and handle screens.
     */
    public static void launch(PageContext pageContext, String taskId, long vehicleId, boolean isDeviceInstalled) {
        Intent intent = new Intent(pageContext.getContext(), ConfirmEndHandleGasActivity.class);
        intent.putExtra("vehicle_id", vehicleId);
        intent.putExtra("taskId", taskId);
        intent.putExtra("device_flag", isDeviceInstalled);
        pageContext.startActivityForResult(intent, 1000);
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle(StringResources.wo_work_order_gas_info);
        mTvSubmit.setText(StringResources.wo_work_order_end_gas_info);
    }

    @Override
    public void submit() {
        // An absent value object leaves the page untouched; otherwise the remark text is sent
        // unchanged.
        if (mOilMileage.getOilMileageVo() == null) {
            return;
        }
        this.getPresenter().confirmEndOilMileage(this, mOilMileage.getOilMileageVo(), taskId, mEtRemark.getText().toString());
    }

    @Override
    public EndOilMileagePresenter newPresenter() {
        return new EndOilMileagePresenter(this, this);
    }

    @Override
    public void showMessage(CommonMsgEntity msg) {
        // A tip keeps the user here behind a dialog. A null message or an empty tip ends the flow
        // by finishing, unlike the begin step, which opens the next screen.
        if (null != msg && !TextUtils.isEmpty(msg.getTips())) {
            CommonDialogUtil.showHaoDeDialog(this, msg.getTips());
        } else {
            finish();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
