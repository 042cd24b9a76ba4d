/*
 * Starting step of the gas-task flow: shows the inherited oil and mileage confirmation form and
 * sends it through StartOilMileagePresenter. On a reply without a tip it closes itself and opens
 * ConfirmHandleGasActivity with the same task, vehicle and device values. The form widgets and the
 * taskId, vehicleId and deviceFlag values come from OilMileageConfirmActivity.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.gas.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.ui.host.PageContext;
import app.resources2.StringResources;

import com.ixratia.module.order.entrance.workorder.presenter2.StartOilMileagePresenter;
import com.ixratia.module.order.entrance.workorder.dialog.CommonDialogUtil;
import com.renbeto.component.bizbase.oilmileageconfirm.OilMileageConfirmActivity;
import com.renbeto.component.bizbase.oilmileageconfirm.model.CommonMsgEntity;

public class ConfirmBeginHandleGasActivity extends OilMileageConfirmActivity<StartOilMileagePresenter> {

    /**
     * Writes the extras under the same three keys that ConfirmHandleGasActivity.initData reads
     * back, and starts the page for a result with request code 1000.
     */
    public static void launch(PageContext pageContext, String taskId, long vehicleId, boolean isDeviceInstalled) {
        Intent intent = new Intent(pageContext.getContext(), ConfirmBeginHandleGasActivity.class);
        intent.putExtra("vehicle_id", vehicleId);
        intent.putExtra("taskId", taskId);
        intent.putExtra("device_flag", isDeviceInstalled);
        pageContext.startActivityForResult(intent, 1000);
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle(StringResources.wo_work_order_gas_info);
        mTvSubmit.setText(StringResources.wo_work_order_confirm_gas_info);
    }

    @Override
    public void submit() {
        // Without an oil and mileage value object there is nothing to send, so the tap is ignored
        // silently; the remark text is passed as typed, empty included.
        if (mOilMileage.getOilMileageVo() == null) {
            return;
        }
        this.getPresenter().confirmStartOilMileage(this, mOilMileage.getOilMileageVo(), taskId, mEtRemark.getText().toString());
    }

    @Override
    public StartOilMileagePresenter newPresenter() {
        return new StartOilMileagePresenter(this, this);
    }

    @Override
    public void showMessage(CommonMsgEntity msg) {
        // A message with a non-empty tip is shown in a dialog and the page stays open; a null
        // message or an empty tip counts as success and moves on to the handling step.
        if (null != msg && !TextUtils.isEmpty(msg.getTips())) {
            CommonDialogUtil.showHaoDeDialog(this, msg.getTips());
        }else {
            finish();
            ConfirmHandleGasActivity.launch(this,taskId,vehicleId,deviceFlag);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

}
