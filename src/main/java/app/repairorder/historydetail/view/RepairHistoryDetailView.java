/*
 * View contract for RepairHistoryDetailPresenter, which passes it the full detail response.
 */
package app.repairorder.historydetail.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.repairorder.repairhistorydetail.mapi.RepairHistoryDetailResponse;

public interface RepairHistoryDetailView extends PageHost {
    void showDetail(RepairHistoryDetailResponse response);
}
