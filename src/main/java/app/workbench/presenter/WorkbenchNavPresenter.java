/*
 * Maps three workbench actions to navigation without touching the view. The service entry goes
 * through WorkbenchNavigator with the presenter's context. Message center and global search are
 * opened by ARouter path, and no context is passed to ARouter.
 */
package app.workbench.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import app.workbench.navigation.WorkbenchNavigator;
import app.workbench.view.AppTabView;

public class WorkbenchNavPresenter extends BasePresenter<AppTabView> {

    public WorkbenchNavPresenter(Context context, AppTabView view) {
        super(context, view);
    }

    public void openServiceEntry() {
        WorkbenchNavigator.getInstance().openAddAppPage(context);
    }

    public void openMessageCenter() {
        ARouter.getInstance().build("/pc/messagecenter").navigation();
    }

    public void openGlobalSearch() {
        ARouter.getInstance().build("/order/globalsearch").navigation();
    }

}
