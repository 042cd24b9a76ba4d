package com.ixratia.module.asset.settle.detail;

import app.ui.base.common.mvp.BaseView;

import com.ixratia.module.asset.settle.detail.model.SettleFinishFees;
import com.ixratia.module.asset.settle.detail.model.SettleFinishFormModel;
import com.ixratia.module.asset.settle.detail.model.SettleOcrResult;

public interface SettleFinishView extends BaseView {

    /**
     * The presenter reads this in hasAnyFees and submitForm, so it must reflect current input.
     */
    SettleFinishFormModel getFormModel();

    void showFees(SettleFinishFees fees);

    void showOcrResult(SettleOcrResult result);

}
