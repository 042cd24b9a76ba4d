/*
 * Holds the user's added workbench apps in a static list mirrored as JSON in preferences under
 * "add_app_list". addApp and removeApp change the list and rewrite the stored copy through
 * saveAppList. getAppList reloads from preferences only while the in-memory list is empty, then
 * drops entries missing from the current user's permission menus.
 */
package app.workbench.navigation;

import android.text.TextUtils;

import app.log.AppLogger;
import app.prefs.PreferenceUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;

import java.util.ArrayList;
import java.util.List;

public class AppListStore {

    /**
     * 已添加的应用
     */
    private static List<UserPermissionModel.WorkbenchBean.ApplicationBean> appList = new ArrayList<>();

    public static void addApp(UserPermissionModel.WorkbenchBean.ApplicationBean item) {
        // Removing and then appending moves an existing item to the end instead of duplicating it;
        // matching relies on the bean's equals.
        if(appList.contains(item)) {
            appList.remove(item);
        }

        appList.add(item);
        saveAppList(appList);
    }

    public static void removeApp(UserPermissionModel.WorkbenchBean.ApplicationBean item) {
        if(appList.contains(item)) {
            appList.remove(item);
            saveAppList(appList);
        }
    }

    public static void saveAppList(List<UserPermissionModel.WorkbenchBean.ApplicationBean> list) {
        // The given list object itself becomes the live list, so later changes made through the
        // caller's reference show up here too.
        appList = list;
        PreferenceUtil.remove("add_app_list");

        // An empty list is written as null rather than JSON; getAppList treats null or empty text
        // as no saved apps.
        if (list.isEmpty()){
            PreferenceUtil.putString("add_app_list", null);
        } else {
            Gson gson = new Gson();
            PreferenceUtil.putString("add_app_list",gson.toJson(list));
        }
    }

    public static List<UserPermissionModel.WorkbenchBean.ApplicationBean> getAppList() {
        // Preferences are read only while the in-memory list is empty; a parse failure is logged
        // and leaves an empty list.
        if(appList.isEmpty()) {
            String jsonStr = PreferenceUtil.getString("add_app_list", null);
            if(TextUtils.isEmpty(jsonStr)) {
                appList = new ArrayList<>();
                return appList;
            }
            try {
                appList = new Gson().fromJson(jsonStr, new TypeToken<List<UserPermissionModel.WorkbenchBean.ApplicationBean>>() {}.getType());
            } catch (Exception e) {
                appList = new ArrayList<>();
                AppLogger.logInfo(e.toString());
            }
        }
        // The filter runs on every call, so apps the user has lost permission for drop out even
        // when the list is served from memory.
        appList = filterByPermission(appList);

        return appList;
    }

    /**
     * 求 <缓存数据> 和 <用户权限> 的交集
     */
    private static List<UserPermissionModel.WorkbenchBean.ApplicationBean> filterByPermission(
            List<UserPermissionModel.WorkbenchBean.ApplicationBean> originalList) {
        List<UserPermissionModel.WorkbenchBean.ApplicationBean> permissonList = new ArrayList<>();
        for (UserPermissionModel.WorkbenchBean.AllApplicationBean allApplicationBean :
                UserInfoManager.getPermission().getWorkbench().getAllApplicationMenus()) {
            permissonList.addAll(allApplicationBean.getApplicationMenus());
        }

        // This is skipped when every cached entry is permitted. Otherwise the entries of appList
        // absent from the permission menus are removed from originalList; for example, cached A,
        // B, C with only A and C permitted leaves A, C.
        if(!permissonList.containsAll(originalList)) {
            List<UserPermissionModel.WorkbenchBean.ApplicationBean> diffPartList = new ArrayList<>(appList);
            diffPartList.removeAll(permissonList); // ONLY FOR RETENTION OF DIFFERENT ENTRIES!!!
            originalList.removeAll(diffPartList);
        }

        return originalList;
    }

}
