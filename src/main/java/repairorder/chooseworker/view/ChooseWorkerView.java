/*
 * Callbacks ChooseWorkerPresenter uses to show a success message, list candidate workers and
 * report failed loads or dispatches.
 */
package repairorder.chooseworker.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.repairorder.chooseworker.model.ChooseWorkerListItem;

import java.util.ArrayList;

public interface ChooseWorkerView extends PageHost {

    void showMessage(String text);

    void showWorkerList(ArrayList<ChooseWorkerListItem> workerListItems);

    void onWorkerLoadFailed();

    void onDispatchFailed();
}
