/*
 * Shows maintenance sheets in four tabs, one MaintenanceListFragment per status, inside a
 * ViewPager with a tab strip. A search bar opens SearchMaintenanceActivity, and a header action
 * opens the create screen. The tab fragments report permission results to MaintenancePresenter,
 * which calls back setUserInfo and setCreateActionVisible, so the create action stays hidden until
 * a matching permission arrives. currentTab follows page selection and decides which list reloads
 * after a successful create. Fragments are built once, reusing any the fragment manager restored,
 * and all four stay alive because the offscreen page limit equals the tab count.
 */
package com.ixratia.module.asset.maintenance.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.pager.FragmentTabAdapter;
import app.toast.ToastUtils;

import com.sz.ucar.commonsdk.widget.NoSlideViewPager;
import com.renbeto.component.R;
import com.ixratia.module.asset.maintenance.add.MaintenanceCreateActivity;
import com.ixratia.module.asset.maintenance.list.SearchMaintenanceActivity;
import com.ixratia.module.asset.maintenance.main.mapi.UserInfo;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.base.widget.OperaTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registered with ARouter under this path so the screen can be opened by route.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/asset/maintenance")
public class MaintenanceActivity extends BaseMvpHeaderFragmentActivity<MaintenancePresenter> implements MaintenanceView {

    private UserInfo userInfo;

    /**
     * Each entry becomes the status argument of one tab fragment, in the same order as the titles
     * in initViews, so tab position i lists status tabTypes[i].
     */
    private int[] tabTypes = {0, 1, 2, 3};
    /**
     * Index into fragments of the selected page, updated in onPageSelected; starts at the first
     * tab.
     */
    private int currentTab = 0;

    private List<MaintenanceListFragment> fragments = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 is the one the header action passes to MaintenanceCreateActivity. On
        // success only the selected tab reloads; any other result goes to the superclass.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            ToastUtils.showMessage(this, "提交成功", true);
            fragments.get(currentTab).refresh();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public MaintenancePresenter createPresenter() {
        return new MaintenancePresenter(this, this);
    }

    @Override
    public void onPageCreated(Context pageContext) {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.asset_maintainace_list_activity;
    }

    @Override
    public void initHeaderView(HeaderView header) {
        super.initHeaderView(header);
        header.setTitle(R.string.asset_maintenance_sheet);
        header.setActionIcon(R.drawable.biz_icon_more_plus);
        header.setActionVisible(false);
        // Passes whatever setUserInfo last stored, which stays null until a permission result
        // carrying user info has arrived.
        header.setActionListener(v -> MaintenanceCreateActivity.start(this, userInfo, 100));
    }

    /**
     * Builds the list only on the first call and returns the cached list after that, so
     * onPageSelected reaches the same instances the adapter holds.
     */
    private List<MaintenanceListFragment> getOrCreateFragments() {
        if (fragments != null && !fragments.isEmpty()) {
            return fragments;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        for (int i = 0; i < tabTypes.length; i++) {
            // After the activity is rebuilt, the pager's fragments are already in the fragment
            // manager under their page tags; reusing them keeps one fragment per tab instead of
            // adding new ones beside the restored ones.
            Fragment fragment = fragmentManager.findFragmentByTag(makeFragmentTag(R.id.viewPager, i));
            if (fragment == null) {
                fragments.add(MaintenanceListFragment.newInstanceForTab(tabTypes[i]));
            } else {
                fragments.add((MaintenanceListFragment) fragment);
            }
        }

        // A fragment found in the manager may not carry a listener, so every fragment, new or
        // found, gets the presenter here.
        for (MaintenanceListFragment fragment : fragments) {
            fragment.setPermissionListener(getPresenter());
        }
        return fragments;
    }

    // ViewPager 中已存在的 Fragment 的 tag
    private static String makeFragmentTag(int viewId, long id) {
        // Builds the android:switcher:<viewId>:<id> form that FragmentPagerAdapter uses to tag its
        // pages, with the position as id; the third tab gives android:switcher:<viewPager id>:2.
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public void initViews() {
        setShadowVisible(false);
        OperaTabLayout tabLayout = findViewById(R.id.tab_layout);
        NoSlideViewPager viewPager = findViewById(R.id.viewPager);

        // Tapping the search bar opens the search screen rather than searching in place.
        findViewById(R.id.search_bar).setOnClickListener(
                v -> startActivity(new Intent(this, SearchMaintenanceActivity.class)));

        // The title order must match tabTypes, because position i shows the fragment built with
        // tabTypes[i].
        List<String> titles = Arrays.asList(new String[]{getString(R.string.asset_status_submitted),
                getString(R.string.asset_status_dispatched),
                getString(R.string.asset_status_finished),
                getString(R.string.asset_status_canceled)});

        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), getOrCreateFragments(), titles);
        viewPager.setAdapter(adapter);
        // With the limit equal to the page count, all four fragments are created and kept, so each
        // has run setupViews and refresh() on any tab does real work.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentTab is updated before the refresh so that a later create result reloads
                // this same tab.
                currentTab = position;
                List<MaintenanceListFragment> fragments = getOrCreateFragments();
                MaintenanceListFragment fragment = fragments.get(position);
                fragment.refresh();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setScanScroll(true);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void setLoadingShown(boolean show) {
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        // Kept for the header action, which hands it to MaintenanceCreateActivity.
        this.userInfo = userInfo;
    }

    @Override
    public void setCreateActionVisible(boolean visible) {
        // header comes from the base header activity; after initHeaderView hides the action, this
        // is the only place it can become visible.
        header.setActionVisible(visible);
    }
}
