/*
 * Hosts the home screen's bottom tabs, showing one fragment per tab and reacting to events,
 * intents and dialogs. HomeTabPresenter handles the tab items, tab selection and push notices, and
 * it is built from the four entrances that ARouter injects in initView. The presenter's selected
 * index and tabLayout's current tab are set together on restore, on a WorkbenchEvent and on a new
 * intent. The index is saved across recreation under "CURRENT_POSITION". Taps inside lambdas are
 * reported to ClickAspect through AspectJ join points built once in the static initializer.
 */
package com.ixratia.module.main.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.common.lib.component.service.carorder.CarOrderEntrance;
import app.common.lib.component.service.personalcenter.PersonalCenterEntrance;
import app.common.lib.component.service.workbench.WorkbenchEntrance;
import app.common.lib.component.service.workorder.WorkOrderEntrance;
import app.aspect.ClickAspect;
import app.dialog.ThemedDialogBuilder;
import app.upgrade.CheckUpgradeUtil;
import app.res2.Id;
import app.res.anim.Layout;
import app.res2.StringResources;
import home.presenter.HomeTabPresenter;
import home.tab.HomeTabItem;
import app.login.view.AccountView;
import app.workbench.event.WorkbenchEvent;
import app.monitor.EventReporter;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.ixratia.module.main.push.manager.FirmPushManager;
import com.valtano.flyco.tablayout.CommonTabLayout;
import com.renbeto.component.base.activity.BaseMvpFragmentActivity;
import com.renbeto.component.base.utils.RxBus;
import com.renbeto.component.bizbase.application.BizBaseApplication;
import com.renbeto.component.bizbase.push.mapi.NoticeContentBean;
import com.renbeto.component.bizbase.user.UserInfoManager;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * tab的管理类
 */
public class HomeActivity extends BaseMvpFragmentActivity<HomeTabPresenter> implements AccountView {
    /**
     * Static parts describing the three lambdas. ajc$preClinit makes them before any instance
     * exists, and each JoinPoint reuses them.
     */
    private static JoinPoint.StaticPart changeTabJoinPoint;
    private static JoinPoint.StaticPart cancelPhoneDialogJoinPoint;
    private static JoinPoint.StaticPart bindPhoneJoinPoint;

    CommonTabLayout tabLayout;
    CarOrderEntrance carOrderEntrance;
    WorkbenchEntrance workbenchEntrance;
    WorkOrderEntrance workOrderEntrance;
    PersonalCenterEntrance personalCenterEntrance;

    /**
     * Creates the three static parts from a Factory tied to this class. The signature strings and
     * numbers are passed to the AspectJ runtime as given.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("HomeActivity.java",
            HomeActivity.class);
        changeTabJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002",
            "lambda$registerOnGetTaskEventListener$2",
            "com.ixratia.module.main.home.activity.HomeActivity",
            "com.ixratia.module.main.workbench.event.ChangeHomeTabPositionEvent",
            "changeHomeTabPositionEvent", "java.lang.Exception", "void"), 239);
        cancelPhoneDialogJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a",
            "lambda$showUpdatePhoneDialog$1", "com.ixratia.module.main.home.activity.HomeActivity",
            "android.content.DialogInterface:int", "dialog:which", "", "void"), 225);
        bindPhoneJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002",
            "lambda$showUpdatePhoneDialog$0", "com.ixratia.module.main.home.activity.HomeActivity",
            "android.content.DialogInterface:int", "dialog:which", "", "void"), 220);
    }

    static {
        ajc$preClinit();
    }

    private void registerWorkbenchEventListener() {
        // The event type serves as both the presenter index and the tab bar index, so it must be a
        // valid tab position. Both are set because the presenter and the tab bar hold their
        // selection separately.
        RxBus.getInstance().register(this, WorkbenchEvent.class, (workbenchEvent) -> {
            JoinPoint joinPoint = Factory.makeJP(changeTabJoinPoint, this, this, workbenchEvent);
            try {
                getPresenter().selectTab(workbenchEvent.getType());
                tabLayout.setCurrentTab(workbenchEvent.getType());
            } finally {
                ClickAspect
                    .getInstance().onLambdaClick(joinPoint);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved fragment state is removed before super.onCreate would restore it, so old
        // fragment instances are not brought back.
        if (savedInstanceState != null) {
            /*
             * 取消自动恢复Fragment状态
             */
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);

        // Without saved state, or with no "CURRENT_POSITION" entry, the first tab (index 0) is
        // shown.
        int position = 0;
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("CURRENT_POSITION");
        }
        getPresenter().selectTab(position);
        tabLayout.setCurrentTab(position);

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return Layout.main_activity_home;
    }

    @Override
    public void showFragment(RBaseFragment baseFragment, String className) {
        // Every existing fragment is hidden before the requested one is handled.
        FragmentManager manager = getSupportFragmentManager();
        final FragmentTransaction ft = manager.beginTransaction();
        List<Fragment> fragments = manager.getFragments();
        for (Fragment f : fragments) {
            ft.hide(f);
        }
        // A fragment counts as present when it is already added or when any fragment carries the
        // tag className. Otherwise it is added into Id.fragment_layout under that tag, so later
        // calls find it.
        if (baseFragment.isAdded() || manager.findFragmentByTag(className) != null) {
            ft.show(baseFragment);
        } else {// 显示新Fragment
            ft.add(Id.fragment_layout, baseFragment, className);
            ft.setTransition(FragmentTransaction.TRANSIT_NONE);
        }
        // 事务提交
        ft.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the WorkbenchEvent observer registered in registerWorkbenchEventListener.
        RxBus.getInstance().unregister(this);
        UserInfoManager.clearPermissionCache();
    }

    /**
     * The four entrance fields passed here are null until ARouter.inject in initView has filled
     * them.
     */
    @Override
    public HomeTabPresenter createPresenter() {
        return new HomeTabPresenter(this,
            carOrderEntrance,
            workbenchEntrance,
            workOrderEntrance,
            personalCenterEntrance);
    }

    @Override
    public void initView(View view) {
        // Fills the entrance fields through HomeActivity$$ARouter$$Autowired.
        ARouter.getInstance().inject(this);
        List<HomeTabItem> items = getPresenter().getTabItems();
        // With at least one item, the tab bar gets its data and a listener. Reselecting the
        // current tab does nothing.
        if (!items.isEmpty()) {
            tabLayout.setTabData(items);
            tabLayout.setOnTabSelectListener(new com.valtano.flyco.tablayout.listener.OnTabSelectListener() {
                @Override
                public void onTabReselect(int position) {
                }

                @Override
                public void onTabSelect(int position) {
                    // Only onTabSelect acts: it selects the tab and reports its index as
                    // XQ_HOME_Select_Tab.
                    getPresenter().selectTab(position);
                    EventReporter.getInstance()
                        .reportEventValue(HomeActivity.this, "XQ_HOME_Select_Tab", position);
                }
            });
        } else { // 如果不展示任何Tab,直接显示空页面
            getStateView().setEmptyResource(Layout.biz_layout_empty_common_access_denied);
            getStateView().showEmpty();
        }
    }

    /**
     * Asks the user to bind a phone. The positive button opens the "/pc/bindphone" route before
     * dismissing, and the negative one only dismisses. Both report to ClickAspect in finally.
     */
    @Override
    public void finishPage() {
        SZDialog.Builder builder = new ThemedDialogBuilder(this);
        builder.setMessage(StringResources.main_phone_msg);
        builder.setPositiveButton(StringResources.main_phone_ok, (dialog, which) -> {
            JoinPoint joinPoint = Factory.makeJP(bindPhoneJoinPoint, this, this, dialog,
                Conversions.intObject(which));
            try {
                ARouter.getInstance().build("/pc/bindphone").navigation(context);
                dialog.dismiss();
            } finally {
                ClickAspect.getInstance().onLambdaClick(joinPoint);
            }
        });
        builder.setNegativeButton(StringResources.cancel, (dialog, which) -> {
            JoinPoint joinPoint = Factory.makeJP(cancelPhoneDialogJoinPoint, null, null, dialog,
                Conversions.intObject(which));
            try {
                dialog.dismiss();
            } finally {
                ClickAspect.getInstance().onLambdaClick(joinPoint);
            }
        });
        builder.create().show();
    }

    @Override
    public void onPageCreated(Context context) {
        // Runs once the page exists. It starts listening for WorkbenchEvent, connects and updates
        // the interact link, checks phone binding and shows upgrade results in
        // Id.upgrade_fragment_container. When the page was launched with "init_from_push" true, it
        // also passes a push notice on.
        registerWorkbenchEventListener();
        BizBaseApplication.getInstance().connectInteract();
        BizBaseApplication.getInstance().updateInteract();

        getPresenter().checkBindPhone();

        CheckUpgradeUtil.handleResult(this, Id.upgrade_fragment_container);

        if (getIntent().getBooleanExtra("init_from_push", false)) {
            NoticeContentBean data = (NoticeContentBean) getIntent()
                .getSerializableExtra("init_push_data");
            getPresenter().handlePushNotice(data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A "home_tab" naming a known tab gives its index and switches to it. A negative index,
        // such as for an unknown name, leaves the current tab unchanged.
        String tab = intent.getStringExtra("home_tab");
        int tabIndex = getPresenter().findTabIndex(tab);
        if (tabIndex >= 0) {
            getPresenter().selectTab(tabIndex);
            tabLayout.setCurrentTab(tabIndex);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate restores the presenter's index, not the tab bar's.
        outState.putInt("CURRENT_POSITION", getPresenter().getCurrentIndex());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The push token is sent to the server on every resume, not only on first start.
        FirmPushManager.getInstance().getTokenToServer(BizBaseApplication.getInstance());
    }
}
