/*
 * Adds nothing to BasePresenter beyond binding a WorkbenchTabView and a context through the
 * inherited constructor.
 */
package app.workbench.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;
import app.workbench.view.WorkbenchTabView;

public class WorkbenchItemPresenter extends BasePresenter<WorkbenchTabView> {

    public WorkbenchItemPresenter(Context context, WorkbenchTabView view) {
        super(context, view);
    }

}
