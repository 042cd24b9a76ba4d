/*
 * Marks each application menu as added or not added, and opens the application settings screen.
 * syncApplicationMenus compares the full menu tree from the user's permission data with the stored
 * added list and writes the result into each bean. It reports nothing to the view.
 */
package app.workbench.presenter;

import android.content.Context;
import android.content.Intent;

import app.ui.state.BasePresenter;
import app.workbench.navigation.AppListStore;
import app.workbench.view.AddAppView;

import com.ixratia.module.main.workbench.activity.AppSettingActivity;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;

import java.util.List;

public class AppSettingPresenter extends BasePresenter<AddAppView> {

    public AppSettingPresenter(Context context, AddAppView view) {
        super(context, view);
    }

    /**
     * 将所有的应用菜单和已添加的菜单进行同步
     */
    public void syncApplicationMenus() {
        List<UserPermissionModel.WorkbenchBean.AllApplicationBean> allBeans = UserInfoManager.getPermission().getWorkbench().getAllApplicationMenus();
        List<UserPermissionModel.WorkbenchBean.ApplicationBean> addedBeans = AppListStore.getAppList();
        // Matching uses List.contains, so a bean counts as added when it equals an entry of the
        // stored list. Every bean is written on each pass, which overwrites flags left by earlier
        // calls.
        for (UserPermissionModel.WorkbenchBean.AllApplicationBean allBean : allBeans) {
            for (UserPermissionModel.WorkbenchBean.ApplicationBean bean : allBean.getApplicationMenus()) {
                if (addedBeans.contains(bean)) {
                    bean.setAdded(true);
                } else {
                    bean.setAdded(false);
                }
            }
        }
    }

    /**
     * 打开应用设置页面
     */
    public void openAppSettings() {
        Intent intent = new Intent(context, AppSettingActivity.class);
        context.startActivity(intent);
    }

}
