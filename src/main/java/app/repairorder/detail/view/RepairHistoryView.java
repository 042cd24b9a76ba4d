/*
 * View contract for RepairHistoryPresenter, which passes it the list of history entries taken
 * unchanged from the response.
 */
package app.repairorder.detail.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.repairorder.repairdetail.model.RepairHistoryListItem;

import java.util.ArrayList;

public interface RepairHistoryView extends PageHost {
    void showRepairHistory(ArrayList<RepairHistoryListItem> list);
}
