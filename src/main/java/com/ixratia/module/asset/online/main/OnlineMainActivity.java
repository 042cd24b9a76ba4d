/*
 * Hosts the new-car-online task lists as four tabs in a view pager, with a search bar above them.
 * Each tab is an OnlineTaskListFragment built for one list type. The selected tab is kept in a
 * static field, so a new instance of the activity reopens on the same tab, and activity results
 * are forwarded to that tab's fragment. Fragments that the fragment manager restores are found
 * again by their pager tag and reused. Labels that arrive through showDataList become unread
 * badges on the tabs.
 */
package com.ixratia.module.asset.online.main;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import app.dispatch.callback.DataListener;
import app.pager.FragmentTabAdapter;

import com.sz.ucar.commonsdk.widget.NoSlideViewPager;
import com.ixratia.module.asset.commonbusiness.model.CodeLabel;
import com.ixratia.module.asset.online.list.OnlineTaskListFragment;
import com.ixratia.module.asset.online.search.OnLineSearchActivity;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.base.widget.OperaTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 新车上线
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/asset/online")
public class OnlineMainActivity extends BaseHeaderFragmentActivity implements DataListener {

    private NoSlideViewPager viewPager;
    private OperaTabLayout tabLayout;
    /**
     * One list type per tab, in tab order. Its length sets how many fragments are built.
     */
    private int[] tabTypes = new int[]{
        0,
        1,
        2,
        3
    };
    /**
     * Static, so it outlives any single activity instance and is shared by all of them. It starts
     * at 0, the first tab.
     */
    private static int currentTab = 0;

    static void selectTab(int tab) {
        currentTab = tab;
    }

    private List<OnlineTaskListFragment> tabFragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return Layout.asset_online_main_activity;
    }

    @Override
    public void initViews() {
        setShadowVisible(false);
        tabLayout = findViewById(ViewIds.tab_layout);
        viewPager = findViewById(ViewIds.viewPager);

        //搜索查询
        findViewById(ViewIds.search_bar).setOnClickListener(v -> OnLineSearchActivity.launch(OnlineMainActivity.this));

        // Titles are listed in the same order as tabTypes, so title i labels the fragment built
        // for tabTypes[i].
        List<String> tabTitles = Arrays.asList(
            getString(StringIds.asset_to_receive_car),
            getString(StringIds.asset_to_settle),
            getString(StringIds.asset_settle_done),
            getString(StringIds.asset_operating)
        );
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), getFragments(), tabTitles);
        viewPager.setAdapter(tabAdapter);
        // Every page is kept alive, so the fragments are not destroyed when the user swipes
        // between tabs and the entries in tabFragments stay attached.
        viewPager.setOffscreenPageLimit(tabAdapter.getCount());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The tab is recorded first so that later activity results reach it. Then
                // showMessage(null) is called on the newly shown fragment.
                selectTab(position);
                getFragments().get(position).showMessage(null);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setScanScroll(true);

        tabLayout.setupWithViewPager(viewPager);

        // Reopens the last selected tab; on the first launch this is tab 0.
        viewPager.setCurrentItem(currentTab);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go only to the current tab's fragment, and only when currentTab indexes an
        // existing fragment, for example 0 to 3 with four tabs.
        if (currentTab >= 0 && currentTab < tabFragments.size()) {
            tabFragments.get(currentTab).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public void showDataList(List<CodeLabel> dynamicData) {
        // Entries with a null or empty label are skipped, leaving that tab's badge as it was.
        // dynamicData itself must not be null.
        for (CodeLabel d: dynamicData) {
            if (d.getLabel() != null && !d.getLabel().isEmpty()) {
                tabLayout.setUnreadText(d.getCode(), d.getLabel());
            }
        }
    }



    /**
     * Builds the list on the first call and returns the same list on later calls; the pager
     * adapter and the page listener both depend on getting the same fragments.
     */
    private List<OnlineTaskListFragment> getFragments() {
        if (tabFragments == null ||tabFragments.isEmpty()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            for (int i = 0; i < tabTypes.length; i++) {
                OnlineTaskListFragment fragment;
                // The pager's id is part of the tag, so viewPager must already be found. The only
                // caller, initViews, runs this after findViewById.
                Fragment savedFragment = fragmentManager.findFragmentByTag(tabTag(viewPager.getId(), i));
                if (savedFragment == null) {
                    fragment = OnlineTaskListFragment.newInstance(tabTypes[i]);
                } else {
                    fragment = (OnlineTaskListFragment) savedFragment;
                }
                // Every fragment, new or restored, gets this activity passed through setListType.
                fragment.setListType(this);
                tabFragments.add(fragment);
            }
        }


        return tabFragments;
    }

    /**
     * 通过 id，creationOrder找到 fragment
     * @param containerViewId 父的View Id
     * @param id Fragment Id
     * @return 产生的Fragment的Tag
     */
    private static String tabTag(int containerViewId, long id) {
        // find the fragment created by {@link FragmentPagerAdapter#instantiateItem}
        return "android:switcher:" + containerViewId + ":" + id;
    }

    @Override
    public void initHeader(HeaderView headerView) {
        super.initHeader(headerView);
        headerView.setTitle(StringIds.asset_new_car_online);
        // The header shows only the new-car-online title; its action is hidden.
        headerView.setActionVisible(false);
    }

    @Override
    public void onPageCreated(Context context) {
    }
}
