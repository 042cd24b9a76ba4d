/*
 * Screen contract for the settle-finish form: the presenter reads input through getFormModel and
 * pushes fees, OCR results and toasts back to the screen.
 */
package com.ixratia.module.asset.settle.detail;

import app.toast.ToastUtils;
import app.ui.state.PageHost;

import com.ixratia.module.asset.settle.detail.model.SettleFinishFees;
import com.ixratia.module.asset.settle.detail.model.SettleFinishFormModel;
import com.ixratia.module.asset.settle.detail.model.SettleOcrResult;

public interface SettleFinishView extends PageHost {

    SettleFinishFormModel getFormModel();

    void showFees(SettleFinishFees fees);

    void showOcrResult(SettleOcrResult result);

    /**
     * The default toasts delegate to ToastUtils, so implementers need not override them.
     */
    default void showToast(int resId) { ToastUtils.showResource(resId); }

    default void showToast(String msg) { ToastUtils.showMessage(msg); }

}
