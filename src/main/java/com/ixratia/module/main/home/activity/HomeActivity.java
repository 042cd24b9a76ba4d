package com.ixratia.module.main.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.g;
import androidx.fragment.app.l;

import app.common.lib.component.service.carorder.CarOrderEntrance;
import app.common.lib.component.service.personalcenter.PersonalCenterEntrance;
import app.common.lib.component.service.workbench.WorkbenchEntrance;
import app.common.lib.component.service.workorder.WorkOrderEntrance;
import app.aspect.ClickAspect;
import app.dialog.ThemedDialogBuilder;
import app.upgrade.CheckUpgradeUtil;
import app.res2.Id;
import app.res2.LayoutRes2;
import app.res2.StringResources;
import home.presenter.HomeTabPresenter;
import home.tab.HomeTabItem;
import app.login.view.AccountView;
import app.workbench.event.WorkbenchEvent;
import app.monitor.EventReporter;

import com.sz.ucar.commonsdk.commonlib.dialog.CommonDialog;
import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.ixratia.module.main.push.manager.FirmPushManager;
import com.valtano.flyco.tablayout.CommonTabLayout;
import com.renbeto.component.base.activity.BaseMvpFragmentActivity;
import com.renbeto.component.base.utils.RxBus;
import com.renbeto.component.bizbase.application.BizBaseApplication;
import com.renbeto.component.bizbase.push.mapi.NoticeContentBean;
import com.renbeto.component.bizbase.user.UserInfoManager;

import d.a.a.b.b_2;

import java.util.List;

/**
 * tab的管理类
 */
public class HomeActivity extends BaseMvpFragmentActivity<HomeTabPresenter> implements AccountView {
    /**
     * These join points are built once in the static initializer and handed to ClickAspect each
     * time the matching lambda runs.
     */
    private static org.aspectj.lang.a_2.a_3 changeTabJoinPoint;
    private static org.aspectj.lang.a_2.a_3 cancelPhoneDialogJoinPoint;
    private static org.aspectj.lang.a_2.a_3 bindPhoneJoinPoint;

    CommonTabLayout tabLayout;
    CarOrderEntrance carOrderEntrance;
    WorkbenchEntrance workbenchEntrance;
    WorkOrderEntrance workOrderEntrance;
    PersonalCenterEntrance personalCenterEntrance;

    private static void ajc$preClinit() {
        b_2 factory = new b_2("HomeActivity.java",
            HomeActivity.class);
        changeTabJoinPoint = factory.a("method-execution", factory.a("1002",
            "lambda$registerOnGetTaskEventListener$2",
            "com.ixratia.module.main.home.activity.HomeActivity",
            "com.ixratia.module.main.workbench.event.ChangeHomeTabPositionEvent",
            "changeHomeTabPositionEvent", "java.lang.Exception", "void"), 239);
        cancelPhoneDialogJoinPoint = factory.a("method-execution", factory.a("100a",
            "lambda$showUpdatePhoneDialog$1", "com.ixratia.module.main.home.activity.HomeActivity",
            "android.content.DialogInterface:int", "dialog:which", "", "void"), 225);
        bindPhoneJoinPoint = factory.a("method-execution", factory.a("1002",
            "lambda$showUpdatePhoneDialog$0", "com.ixratia.module.main.home.activity.HomeActivity",
            "android.content.DialogInterface:int", "dialog:which", "", "void"), 220);
    }

    static {
        // This runs at class load, so the join points exist before any listener or dialog lambda
        // can fire.
        ajc$preClinit();
    }

    private void registerOnGetTaskEventListener() {
        RxBus.getInstance().observe(this, WorkbenchEvent.class, (workbenchEvent) -> {
            // The finally block reports the join point even if selecting the tab throws.
            org.aspectj.lang.a_2 joinPoint = b_2.a(changeTabJoinPoint, this, this, workbenchEvent);
            try {
                // The selection and the tab bar are updated together so both show the same tab;
                // onCreate and onNewIntent do the same.
                initTracing().selectTab(workbenchEvent.getType());
                tabLayout.setCurrentTab(workbenchEvent.getType());
            } finally {
                ClickAspect
                    .getInstance().onLambdaClick(joinPoint);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved fragment state is removed before super.onCreate so old fragments are not
        // recreated; removing it after super would be too late.
        if (savedInstanceState != null) {
            /*
             * 取消自动恢复Fragment状态
             */
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);

        // This is 0 on a fresh start, and after recreation it is the index stored by
        // onSaveInstanceState.
        int position = 0;
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("CURRENT_POSITION");
        }
        initTracing().selectTab(position);
        tabLayout.setCurrentTab(position);

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.main_activity_home;
    }

    @Override
    public void showFragment(RBaseFragment baseFragment, String className) {
        // Every existing fragment is passed to ft.c before the requested one is handled.
        g manager = R0();
        final l ft = manager.a();
        List<Fragment> fragments = manager.e();
        for (Fragment f : fragments) {
            ft.c(f);
        }
        // className is both the key checked here and the value given with the add, so a fragment
        // is added under a given className only once.
        if (baseFragment.isAdded() || manager.a(className) != null) {
            ft.e(baseFragment);
        } else {// 显示新Fragment
            ft.a(Id.fragment_layout, baseFragment, className);
            ft.a(0);
        }
        // 事务提交
        ft.b();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the WorkbenchEvent observer registered in registerOnGetTaskEventListener.
        RxBus.getInstance().unregister(this);
        UserInfoManager.clearPermissionCache();
    }

    @Override
    public HomeTabPresenter logCurrentComponent() {
        // The four entrances are filled by HomeActivity$$ARouter$$Autowired.inject; any not yet
        // injected is passed as null.
        return new HomeTabPresenter(this,
            carOrderEntrance,
            workbenchEntrance,
            workOrderEntrance,
            personalCenterEntrance);
    }

    @Override
    public void initView(View view) {
        b.a.a.a.b.a_2.b().a(this);
        List<HomeTabItem> items = initTracing().getTabItems();
        // With no tab items, the tab bar gets no data and the access-denied empty layout is shown
        // instead.
        if (!items.isEmpty()) {
            tabLayout.setTabData(items);
            tabLayout.setOnTabSelectListener(new com.valtano.flyco.tablayout.e.c_2() {
                @Override
                public void a(int i) {
                }

                @Override
                public void b(int i) {
                    // Only b(int) acts: it selects the tab and reports its index as
                    // XQ_HOME_Select_Tab.
                    initTracing().selectTab(i);
                    EventReporter.getInstance()
                        .reportEventValue(HomeActivity.this, "XQ_HOME_Select_Tab", i);
                }
            });
        } else { // 如果不展示任何Tab,直接显示空页面
            isFastClick().setEmptyResource(LayoutRes2.biz_layout_empty_common_access_denied);
            isFastClick().showEmpty();
        }
    }

    @Override
    public void finishPage() {
        CommonDialog.Builder builder = new ThemedDialogBuilder(this);
        builder.setMessage(StringResources.main_phone_msg);
        builder.setPositiveButton(StringResources.main_phone_ok, (dialog, which) -> {
            org.aspectj.lang.a_2 joinPoint = b_2.a(bindPhoneJoinPoint, this, this, dialog,
                d.a.a.a.a_2.a(which));
            try {
                // Opens the "/pc/bindphone" route before dismissing the dialog.
                b.a.a.a.b.a_2.b().a("/pc/bindphone").a(context);
                dialog.dismiss();
            } finally {
                ClickAspect.getInstance().onLambdaClick(joinPoint);
            }
        });
        builder.setNegativeButton(StringResources.cancel, (dialog, which) -> {
            // Unlike the other two, this join point is built with null for both this and target.
            org.aspectj.lang.a_2 joinPoint = b_2.a(cancelPhoneDialogJoinPoint, null, null, dialog,
                d.a.a.a.a_2.a(which));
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
        registerOnGetTaskEventListener();
        BizBaseApplication.getInstance().connectInteract();
        BizBaseApplication.getInstance().updateInteract();

        initTracing().checkBindPhone();

        CheckUpgradeUtil.handleResult(this, Id.upgrade_fragment_container);

        // Only an intent flagged init_from_push passes its init_push_data extra on, and that value
        // is null if the extra is absent.
        if (getIntent().getBooleanExtra("init_from_push", false)) {
            NoticeContentBean data = (NoticeContentBean) getIntent()
                .getSerializableExtra("init_push_data");
            initTracing().handlePushNotice(data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String tab = intent.getStringExtra("home_tab");
        // An unknown or absent tab name gives a negative index and leaves the current tab
        // unchanged.
        int tabIndex = initTracing().findTabIndex(tab);
        if (tabIndex >= 0) {
            initTracing().selectTab(tabIndex);
            tabLayout.setCurrentTab(tabIndex);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this back under the same key to restore the tab.
        outState.putInt("CURRENT_POSITION", initTracing().getCurrentIndex());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only when the activity is created.
        FirmPushManager.getInstance().getTokenToServer(BizBaseApplication.getInstance());
    }
}
