/*
 * Maps a tapped workbench app to its destination by exact menu code: the add-app page, a
 * home-refresh event on RxBus, a route path through PageRouter, one of two Flutter pages, or a
 * fixed activity. One lazily created instance is shared through getInstance. The three helper
 * methods are public and can also be called directly.
 */
package app.workbench.navigation;

import android.content.Context;
import android.content.Intent;

import app.router.PageRouter;
import app.service.flutter.FlutterService;
import app.workbench.event.WorkbenchEvent;

import com.ixratia.module.main.workbench.activity.AddAppActivity;
import com.ixratia.module.workbench.entrance.attendance.activity.AttendanceHomeActivity;
import com.ixratia.module.workbench.entrance.audit.activity.AuditMainActivity;
import com.ixratia.module.workbench.entrance.notice.NoticeListActivity;
import com.renbeto.component.base.utils.RxBus;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;
import com.renbeto.component.commonservice.route.ServiceManager;

/**
 * @Description: 工作台跳转逻辑
 */
public class WorkbenchNavigator {

    private static WorkbenchNavigator instance;

    /**
     * The null check is repeated inside the lock so that two threads passing the first check
     * together create only one instance.
     */
    public static WorkbenchNavigator getInstance() {
        if(instance == null) {
            synchronized (WorkbenchNavigator.class) {
                if(instance == null) {
                    instance = new WorkbenchNavigator();
                }
            }
        }

        return instance;
    }

    /**
     * 按菜单编码跳转
     */
    public void navigate(Context context, UserPermissionModel.WorkbenchBean.ApplicationBean item) {
        // A null item, null menu code or null context makes the tap do nothing.
        if(item == null || item.getMenuCode() == null || context == null) {
            return;
        }

        // Matching is on the exact menu code string; unknown codes do nothing.
        switch (item.getMenuCode()) {
            case "11": //添加应用
                openAddAppPage(context);
                break;
            case "070001001001001000": //刷新首页
                postRefreshEvent();
                break;
            case "070001001002000000":
            case "070001001003000000":
            case "070001001004000000":
            case "070001002001000000":
            case "070001002002000000":
            case "070001002003000000":
            case "070001003001000000":
            case "070001003002000000":
            case "070001003003000000":
            case "070001003004000000":
            case "070001003005000000":
            case "070001003006000000":
            case "070001003007000000":
            case "070001004001000000":
                // These fourteen codes carry their target in the item's route path, so one branch
                // serves them all.
                openRoutePage(item);
                break;
            case "070001004002000000":
            case "070001004003000000":
                // The Flutter service is looked up on each tap; if none is registered, the tap
                // does nothing.
                FlutterService flutterService = ServiceManager.getInstance().getService(FlutterService.class);
                if(flutterService != null) {
                    // Code 070001004002000000 opens "transportHome" and the other code opens
                    // "violationHome"; the page is set before the Flutter activity starts.
                    if(item.getMenuCode().equals("070001004002000000")) {
                        flutterService.openFlutterPage("transportHome", null);
                    } else {
                        flutterService.openFlutterPage("violationHome", null);
                    }
                    flutterService.startFlutterActivity(context);
                }

                break;
            case "060003006002000000": //考勤
                AttendanceHomeActivity.start(context, null);
                break;
            case "060003006003000000": //审批
                AuditMainActivity.start(context);
                break;
            case "060003006004000000": //公告
                NoticeListActivity.start(context);
                break;
            default:
                break;
        }
    }

    /**
     * 按路由地址打开页面
     */
    public void openRoutePage(UserPermissionModel.WorkbenchBean.ApplicationBean item) {
        // Only the item's route path picks the page; no extras are passed.
        PageRouter.getInstance().build(item.getRoutePath()).navigate();
    }

    /**
     * 发送刷新首页事件
     */
    public void postRefreshEvent() {
        // Type 1 is the refresh marker that subscribers to WorkbenchEvent on the bus receive.
        RxBus.getInstance().post(new WorkbenchEvent(1));
    }

    /**
     * 打开“添加应用”界面
     */
    public void openAddAppPage(Context context) {
        // Opens AddAppActivity with no extras.
        context.startActivity(new Intent(context, AddAppActivity.class));
    }
}
