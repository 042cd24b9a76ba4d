/*
 * Builds the home screen's bottom tabs from the user's permissions and switches between them. The
 * constructor fills tabItems in a fixed order: workbench, then work order, then mine. It adds each
 * tab only when its provider is present and the permission holds a matching menu entry, and that
 * entry's menu name becomes the tab title. selectTab records currentIndex and tells the view,
 * which is the home activity passed in, to show that tab's fragment. The presenter also closes the
 * page in one employee-type case where no phone number is stored, and it forwards push notices to
 * the notice router.
 */
package home.presenter;

import android.text.TextUtils;

import app.file.ListUtils;
import app.log.AppLogger;
import app.login.view.AccountView;
import app.common.lib.component.service.carorder.CarOrderEntrance;
import app.common.lib.component.service.personalcenter.PersonalCenterEntrance;
import app.common.lib.component.service.workbench.WorkbenchEntrance;
import app.common.lib.component.service.workorder.WorkOrderEntrance;
import app.res2.DrawableResources;
import app.ui.state.BasePresenter;
import home.tab.HomeTabItem;

import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.ixratia.module.main.home.activity.HomeActivity;
import com.ixratia.module.main.workbench.fragment.WorkBenchFragment;
import com.renbeto.component.bizbase.noticerouter.NoticeJumpRouter;
import com.renbeto.component.bizbase.push.mapi.NoticeContentBean;
import com.renbeto.component.bizbase.user.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

public class HomeTabPresenter extends BasePresenter<AccountView> {
    private WorkbenchEntrance workBenchProvider;
    private WorkOrderEntrance workOrderProvider;
    private PersonalCenterEntrance mineProvider;
    private ArrayList<HomeTabItem> tabItems;
    /**
     * Holds the last position accepted by selectTab. It starts at 0 even when no tab was added.
     */
    private int currentIndex = 0;


    public HomeTabPresenter(HomeActivity activity, CarOrderEntrance loginFlowHelp, WorkbenchEntrance workBenchProvider, WorkOrderEntrance workOrderProvider, PersonalCenterEntrance mineProvider) {
        super(activity, activity);
        this.workBenchProvider = workBenchProvider;
        this.workOrderProvider = workOrderProvider;
        this.mineProvider = mineProvider;
        tabItems = new ArrayList<>();
        // The call order fixes tab positions. With all three permissions present, workbench is 0,
        // work order is 1 and mine is 2. Without the workbench permission, the work order tab
        // moves to 0 and mine to 1.
        addWorkBenchTab();
        addWorkOrderTab();
        addMineTab();
    }

    private void addMineTab() {
        // The tab needs both the provider and a mine permission entry. A provider that returns a
        // null fragment also leaves the tab out.
        if (null != mineProvider && null != UserInfoManager.getPermission().getMine()) {
            RBaseFragment mineFragment = mineProvider.getMineFragment();
            if (null != mineFragment) {
                tabItems.add(new HomeTabItem(
                        mineFragment,
                        DrawableResources.main_home_tab_me_select,
                        DrawableResources.main_home_tab_me_unselect,
                        UserInfoManager.getPermission().getMine().getMenuName()));
            }
        }
    }

    private void addWorkOrderTab() {
        if (null != workOrderProvider && null != UserInfoManager.getPermission().getTask()) {
            RBaseFragment workOrderFragment = workOrderProvider.getWorkOrderFragment();
            if (null != workOrderFragment) {
                tabItems.add(new HomeTabItem(
                        workOrderFragment,
                        DrawableResources.main_home_tab_work_order_select,
                        DrawableResources.main_home_tab_work_order_unselect,
                        UserInfoManager.getPermission().getTask().getMenuName()));
            }
        }
    }

    private void addWorkBenchTab() {
        if (null != workBenchProvider && null != UserInfoManager.getPermission().getWorkbench()) {
            // Unlike the other tabs, the fragment is created here directly. workBenchProvider is
            // only checked for null and is never asked for a fragment.
            WorkBenchFragment workBenchFragment = new WorkBenchFragment();
            tabItems.add(new HomeTabItem(
                    workBenchFragment,
                    DrawableResources.main_home_tab_work_bench_select,
                    DrawableResources.main_home_tab_work_bench_unselect,
                    UserInfoManager.getPermission().getWorkbench().getMenuName()
            ));
        }
    }

    public void selectTab(int position) {
        // A position at or past the tab count is ignored, and currentIndex keeps its old value.
        // For example, selectTab(3) with three tabs does nothing.
        if (null != tabItems && position < tabItems.size()) {
            currentIndex = position;
            HomeTabItem item = tabItems.get(position);
            getView().showFragment(item.getFragment(), item.getTabTitle());
        }
    }

    public void checkBindPhone() {
        // TextUtils.isEmpty treats both null and an empty string as empty, so a missing phone also
        // triggers finishPage.
        if (UserInfoManager.getKeyEmpType() == 3 && TextUtils.isEmpty(UserInfoManager.getTel())) {
            getView().finishPage();
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public List<HomeTabItem> getTabItems() {
        // The live list is returned, not a copy, so changes made by a caller change what selectTab
        // and findTabIndex see.
        return tabItems;
    }

    // Index of the last tab whose title matches, or -1
    public int findTabIndex(String tab) {
        int index = -1;
        if (!ListUtils.isEmpty(tabItems)) {
            for (int i = 0; i < tabItems.size(); i++) {
                // String.equals is exact and case-sensitive, and a null argument never matches any
                // title.
                if (tabItems.get(i).getTabTitle().equals(tab)) index = i;
            }
        }
        return index;
    }

    public void handlePushNotice(NoticeContentBean contentBean) {
        if (null != contentBean) {
            // The notice is logged at warn level before routing. A null notice is dropped without
            // any log.
            AppLogger.warn("handle push data:" + contentBean);
            NoticeJumpRouter.getInstance().route(context, contentBean);
        }
    }
}
