/*
 * Lets RepairListPresenter show or hide the borrow control using an Android View visibility
 * constant.
 */
package app.repairorder.list.view;

import app.ui.state.PageHost;

public interface RepairListView extends PageHost {
    void setBorrowVisibility(int visibility);
}
