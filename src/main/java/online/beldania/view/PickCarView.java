/*
 * Callbacks PickCarPresenter uses to show the task detail form, confirm either submit and report a
 * failed load.
 */
package online.beldania.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.online.detail.mapi.TaskDetailResponse;

public interface PickCarView extends PageHost {

    void showPickCarForm(TaskDetailResponse response);

    void onSubmitSuccess();

    void onLoadFailed();
}
