/*
 * View contract driven by ExaminePresenter, which passes it the audit list of a repair order.
 */
package app.repairorder.detail.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.repairorder.repairdetail.model.ExamineListItem;

import java.util.ArrayList;

public interface ExamineView extends PageHost {
    void showExamineList(ArrayList<ExamineListItem> list);
}
