/*
 * Task detail screen contract: it adds detail display and a load-error state to the settle button
 * view.
 */
package com.ixratia.module.asset.settle.detail;

import com.ixratia.module.asset.settle.common.SettleButtonView;
import com.ixratia.module.asset.settle.detail.model.SettleTaskDetailInfo;

public interface SettleTaskDetailView extends SettleButtonView {

    void showTaskDetail(SettleTaskDetailInfo taskDetailInfo);

    void showLoadError();

}
