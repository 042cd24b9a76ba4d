/*
 * Defines what the cancel-transfer page must offer its presenter: a reason picker, the chosen
 * reason, the submit button state and the remark text. It also gives a default showMessage that
 * shows a toast through ToastUtils.
 */
package asset.transfer.user.view;

import app.toast.ToastUtils;
import app.ui.state.PageHost;

import com.ixratia.module.asset.transferuser.model.TransferCancelReasonItemBean;

/**
 * 撤销业务View
 */
public interface TransferCancelView extends PageHost {
    /**
     * 展示原因选择器
     */
    void showReasonPicker();

    /**
     * 展示已选择的原因
     *
     * @param reason 所选原因
     */
    void showSelectedReason(TransferCancelReasonItemBean reason);

    /**
     * 设置提交按钮可用
     *
     * @param isEnabled true为可用
     */
    void setSubmitEnabled(boolean isEnabled);

    /**
     * 获取说明
     *
     * @return 说明
     */
    String getRemark();

    default void showMessage(String message) { ToastUtils.showMessage(message); }
}
