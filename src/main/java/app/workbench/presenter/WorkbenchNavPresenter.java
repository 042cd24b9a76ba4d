package app.workbench.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;
import app.workbench.navigation.WorkbenchNavigator;
import app.workbench.view.AppTabView;

/**
 * Each entry point only opens a page and passes no extra data.
 */
public class WorkbenchNavPresenter extends BasePresenter<AppTabView> {

    public WorkbenchNavPresenter(Context context, AppTabView view) {
        super(context, view);
    }

    public void openServiceEntry() {
        WorkbenchNavigator.getInstance().openAddAppPage(context);
    }

    public void openMessageCenter() {
        // The path literal is the only difference from openGlobalSearch.
        b.a.a.a.b.a_2.b().a("/pc/messagecenter").t();
    }

    public void openGlobalSearch() {
        b.a.a.a.b.a_2.b().a("/order/globalsearch").t();
    }

}
