/*
 * Screen for adding workbench apps. It shows a horizontal strip of already-added app icons with a
 * count title above a tabbed pager that lists every application menu from the user's permissions.
 * AddAppActivity_ViewBinding fills the view fields and routes the setting button to widgetClick.
 * Any AppItemEvent posted on RxBus reloads the strip and the count; the observer is registered in
 * onPageCreated and removed in onDestroy. Each resume asks the presenter to sync application
 * menus.
 */
package com.ixratia.module.main.workbench.activity;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.commonsdk.widget.NoSlideViewPager;
import com.renbeto.component.R;
import com.ixratia.module.main.workbench.adapter.AppMenuPagerAdapter;
import com.ixratia.module.main.workbench.adapter.WorkBenchAdapter;
import app.workbench.navigation.AppListStore;
import app.workbench.event.AppItemEvent;
import app.workbench.presenter.AppSettingPresenter;
import app.workbench.view.AddAppView;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.RxBus;
import com.renbeto.component.base.widget.CustomSelectTabLayout;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/workbench/addapp")
public class AddAppActivity extends BaseMvpHeaderFragmentActivity<AppSettingPresenter> implements AddAppView {
    /**
     * These view fields are package-private so the binding class in the same package can assign
     * them and null them on unbind.
     */
    TextView alreadyTitle;

    RecyclerView recyclerView;

    CustomSelectTabLayout tabLayout;

    NoSlideViewPager viewPager;

    private WorkBenchAdapter workBenchAdapter;
    private AppMenuPagerAdapter pagerAdapter;

    private void initAppAdapter() {
        // Each item in the strip shows only the app's small icon.
        workBenchAdapter = new WorkBenchAdapter(R.layout.main_add_app_added_item_layout) {
            @Override
            protected void convertItem(BaseViewHolder helper, UserPermissionModel.WorkbenchBean.ApplicationBean item) {
                helper.setImageRes(R.id.icon, item.getMenuSmallIcon());
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setAdapter(workBenchAdapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State
                    state) {
                // Each item gets a left gap of the dd_dimen_12px dimension, so the first item is
                // also inset from the edge.
                outRect.left = (int) AddAppActivity.this.getResources().getDimension(R.dimen.dd_dimen_12px);
            }
        });

        // Fills the strip once at setup, and later reloads come only from AppItemEvent.
        workBenchAdapter.reloadItems();
    }

    private void initPagerAdapter() {
        pagerAdapter = new AppMenuPagerAdapter(getSupportFragmentManager(),
                UserInfoManager.getPermission().getWorkbench().getAllApplicationMenus());
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every tab page alive; with 4 menus all 4 fragments
        // are kept, so switching tabs never recreates one.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    private void initTabs() {
        initPagerAdapter();
        // The pager adapter has to be set before this call so the tabs are built from its pages,
        // which is why initPagerAdapter runs first.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void registerAppItemEventListener() {
        // Each AppItemEvent reloads the strip and recounts the title. onDestroy unregisters the
        // observer.
        RxBus.getInstance().register(this, AppItemEvent.class, operateAppEvent -> {
            workBenchAdapter.reloadItems();
            // The count is passed as a string, so 5 added apps gives the format argument "5". The
            // same text is built again in initViews for the first display.
            String alreadyTitleString = getResources()
                    .getString(R.string.main_work_bench_already_add_title,
                            "" + AppListStore.getAppList().size());
            alreadyTitle.setText(alreadyTitleString);
        });
    }

    @Override
    public void onPageCreated(Context context) {
        super.onPageCreated(context);
        // The observer is registered after base setup so the adapter and title it touches already
        // exist.
        registerAppItemEventListener();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.main_work_bench_add_app_activity;
    }

    @Override
    public void initViews() {
        setTitle(R.string.main_add_app_title);
        initAppAdapter();
        initTabs();
        // Sets the initial count title the same way the event handler does later.
        String alreadyTitleString = getResources().getString(R.string.main_work_bench_already_add_title,
                "" + AppListStore.getAppList().size());
        alreadyTitle.setText(alreadyTitleString);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unregister(this);
    }

    @Override
    protected void onResume() {
        // Menus are synced before the base resume runs, on every return to this screen.
        getPresenter().syncApplicationMenus();
        super.onResume();
    }

    @Override
    public void widgetClick(View view) {
        // Only the setting view is bound to this handler, so other ids are ignored.
        if (view.getId() == R.id.setting) {
            getPresenter().openAppSettings();
        }
    }

    @Override
    public AppSettingPresenter createPresenter() {
        // The activity is passed both as context and as the AddAppView the presenter reports back
        // to.
        return new AppSettingPresenter(this, this);
    }
}
