/*
 * Main workbench screen. It always sets the search icon's visibility and loads a child
 * BannerFragment, then shows either the menus or a no-permission group, depending on whether the
 * user's workbench menu code equals one fixed value. The menus part is a four-column grid of the
 * apps held in AppListStore, plus a tabbed ViewPager over all application menus. An RxBus listener
 * for AppItemEvent is registered in initData and removed in onDestroyView; it switches between the
 * add-app prompt and the grid and reloads the grid after each add or remove. Clicks on search,
 * add-app and message are throttled and then forwarded to WorkbenchNavPresenter.
 */
package com.ixratia.module.main.workbench.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.Dimens;
import app.res2.Id;
import app.res.anim.Layout;
import app.workbench.event.AppItemEvent;
import app.workbench.navigation.AppListStore;
import app.workbench.presenter.WorkbenchNavPresenter;
import app.workbench.view.AppTabView;

import com.ixratia.module.main.debug.HostListActivity;
import com.ixratia.module.main.workbench.adapter.AppMenuStatePagerAdapter;
import com.ixratia.module.main.workbench.adapter.WorkBenchAdapter;
import com.renbeto.component.base.evnconfig.EnvConfig;
import com.renbeto.component.base.fragment.BaseMvpFragment;
import com.renbeto.component.base.utils.ClickThrottle;
import com.renbeto.component.base.utils.RxBus;
import com.renbeto.component.base.widget.CustomSelectTabLayout;
import com.renbeto.component.base.widget.ScrollViewPager;
import com.renbeto.component.bizbase.banner.fragment.BannerFragment;
import com.renbeto.component.bizbase.user.UserInfoManager;

import app.file.FragmentUtils;

public class WorkBenchFragment extends BaseMvpFragment<WorkbenchNavPresenter> implements AppTabView {

    private AppMenuStatePagerAdapter tabAdapter;
    private WorkBenchAdapter alreadyAddAdapter;

    ImageView searchIcon;
    ImageView logoIcon;
    FrameLayout banner;
    TextView addApp;
    RecyclerView alreadyAdd;
    CustomSelectTabLayout tabLayout;
    ScrollViewPager viewPager;
    Group contentContainer;
    Group noPermissionGroup;

    /**
     * True only when the code equals the fixed literal. Any other value, null included, gives
     * false, because equals is called on the literal.
     */
    private boolean isDefaultMenu() {
        String code = UserInfoManager.getPermission().getWorkbench().getMenuCode();
        return "070001000000000000".equals(code);
    }

    /**
     * With four columns, eight tiles fill two rows and a ninth starts a third.
     */
    private void initAlreadyAdd() {
        alreadyAddAdapter = new WorkBenchAdapter(Layout.main_work_bench_item_layout);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);

        alreadyAdd.setAdapter(alreadyAddAdapter);
        alreadyAdd.setLayoutManager(layoutManager);

        alreadyAdd.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // RecyclerView zeroes outRect before each call, so every tile gets only this
                // bottom gap. The dimension is looked up again for each tile.
                outRect.bottom = (int) getResources().getDimension(Dimens.dd_dimen_30px);
            }
        });

        // With an empty store, the prompt shows instead of the grid and nothing is loaded into it.
        if (!AppListStore.getAppList().isEmpty()) {
            addApp.setVisibility(View.GONE);
            alreadyAdd.setVisibility(View.VISIBLE);
            alreadyAddAdapter.loadItemsWithAddTile();
        } else {
            addApp.setVisibility(View.VISIBLE);
            alreadyAdd.setVisibility(View.GONE);
        }
    }

    private void initTabPager() {
        tabAdapter = new AppMenuStatePagerAdapter(getChildFragmentManager(), UserInfoManager.getPermission().getWorkbench().getAllApplicationMenus());
        viewPager.setAdapter(tabAdapter);
        // Setting the offscreen limit to the tab count keeps every page alive once it is created.
        // With 5 tabs, for example, switching tabs never destroys a page.
        viewPager.setOffscreenPageLimit(tabAdapter.getCount());
    }

    private void initBanner() {
        FragmentTransaction fragmentManage = getChildFragmentManager().beginTransaction();
        BannerFragment bannerFragment = new BannerFragment();
        // Puts the banner fragment into the banner container, replacing any fragment already
        // there.
        fragmentManage.replace(Id.banner, bannerFragment);
        FragmentUtils.commitSafely(fragmentManage);
    }

    private void initTabs() {
        initTabPager();
        // initTabPager runs first, so the pager already has its adapter when the tab layout is
        // attached to it.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void registerAppItemEventListener() {
        RxBus.getInstance().register(this, AppItemEvent.class, appItemEvent -> {
            // The handler touches views and resources, so it does nothing while this fragment is
            // not attached.
            if (isAdded()) {
                if (AppListStore.getAppList().isEmpty()) {
                    addApp.setVisibility(View.VISIBLE);
                    alreadyAdd.setVisibility(View.GONE);
                } else {
                    addApp.setVisibility(View.GONE);
                    alreadyAdd.setVisibility(View.VISIBLE);
                }
                // The grid is reloaded in both branches, so its contents are current even while it
                // is hidden.
                alreadyAddAdapter.loadItemsWithAddTile();
            }
        });
    }

    private void updateSearchVisibility() {
        searchIcon.setVisibility(UserInfoManager.getSearchFlag() ? View.VISIBLE : View.GONE);
    }

    private void showMenus() {
        contentContainer.setVisibility(View.VISIBLE);
        noPermissionGroup.setVisibility(View.GONE);

        // The grid and tabs are built only when the menu code matches.
        initAlreadyAdd();
        initTabs();
    }

    private void showNoPermission() {
        contentContainer.setVisibility(View.GONE);
        noPermissionGroup.setVisibility(View.VISIBLE);
    }


    @Override
    public void initArguments(Bundle arguments) {
    }

    @Override
    public int getLayoutId() {
        return Layout.main_work_bench_fragment;
    }

    @Override
    public void initViews(View view) {
        // The long-press shortcut on the logo, which opens the host list, is attached only when
        // EnvConfig reports that it is enabled.
        if (EnvConfig.isEnabled()) {
            logoIcon.setOnLongClickListener(v -> {
                HostListActivity.start(getContext());
                return true;
            });
        }

        updateSearchVisibility();
        initBanner();

        if(isDefaultMenu()) {
            showMenus();
        } else {
            showNoPermission();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initData, so events stop reaching this fragment once its
        // views are released.
        RxBus.getInstance().unregister(this);
    }

    @Override
    public void widgetClick(View v) {
        // A click that ClickThrottle reports as too fast is dropped before any navigation.
        if (ClickThrottle.isFastClick()) {
            return;
        }

        if (v.getId() == Id.add_app) {
            getPresenter().openServiceEntry();
        } else if (v.getId() == Id.message) {
            getPresenter().openMessageCenter();
        } else if (v.getId() == Id.search) {
            getPresenter().openGlobalSearch();
        }
    }

    @Override
    public WorkbenchNavPresenter createPresenter() {
        return new WorkbenchNavPresenter(getContext(), this);
    }

    @Override
    public void initData(Context ctx) {
        registerAppItemEventListener();
    }
}
