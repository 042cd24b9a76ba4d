/*
 * Hosts the wash-handling screen for one work order and vehicle, which start() passes in as the
 * "id" and "car_info" extras. initData reads them back, and initViews binds the views and shows a
 * loading indicator. onPageCreated asks the presenter for distributors, and the presenter answers
 * through onDistributorsLoaded. A non-empty list gives a two-tab pager with a self-wash page and a
 * distribute page. A null or empty list gives only a MyselfWashFragment placed in a plain
 * container.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import app.ui.host.PageContext;
import app.pager.FragmentTabAdapter;
import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;

import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.ixratia.module.order.entrance.workorder.wash.presenter.DistributorListPresenter;
import com.ixratia.module.order.entrance.workorder.callback.DistributorListCallback;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.VehicleVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.fragment.DistributeWashFragment;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.fragment.MyselfWashFragment;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.model.Distributor;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.OperaTabLayout;
import com.renbeto.component.base.widget.WrapContentHeightViewPager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 洗车任务处理页面
 */

public class WashHandleActivity extends BaseMvpHeaderFragmentActivity<DistributorListPresenter> implements DistributorListCallback {

    /**
     * Request code that start() uses when launching this screen, so the caller can match the
     * result set by DistributeWashFragment.
     */
    private static final int REQ_CODE_WASH = 0x0190;

    private FrameLayout container;
    private NestedScrollView scrollView;
    private OperaTabLayout tabLayout;
    private WrapContentHeightViewPager viewPager;

    private String workOrderId;
    private VehicleVo vehicleVo;

    /**
     * Source retention means the compiler discards this annotation, so it has no effect at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface WashType{}
    @Override
    public void initData() {
        // These keys must match the ones start() writes.
        workOrderId = getIntent().getStringExtra("id");
        vehicleVo = (VehicleVo) getIntent().getSerializableExtra("car_info");
    }

    @Override
    public void onPageCreated(Context context) {
        super.onPageCreated(context);
        // Uses the vehicleVo read in initData; the answer comes back through onDistributorsLoaded,
        // which also hides the loading indicator shown in initViews.
        getPresenter().loadDistributors(vehicleVo);
    }

    @Override
    public int getLayoutId() {
        return Layout.wo_activity_wash_handle;
    }

    @Override
    public void initViews() {
        container = findViewById(ViewIdResources.container);
        scrollView = findViewById(ViewIdResources.scrollView);
        tabLayout = findViewById(ViewIdResources.tab_layout);
        viewPager = findViewById(ViewIdResources.viewPager);

        setTitle(StringResources.wo_work_order_wash_detail_title);
        // On Android, setting even a null click listener makes the view clickable, so taps on the
        // container are consumed instead of reaching views beneath it.
        container.setOnClickListener(null);

        showLoading();
    }

    @Override
    public void onDistributorsLoaded(List<Distributor> distributors) {
        hideLoading();
        // A null list and an empty list both take the single-fragment branch below.
        if (distributors != null && distributors.size() > 0) {
            container.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);

            // The title order must match the page order from buildPages: index 0 is self wash,
            // index 1 is distribute.
            List<String> titles = Arrays.asList(getString(StringResources.wo_work_order_myself_wash),
                    getString(StringResources.wo_work_order_distribute_wash));
            // The cast requires the presenter to deliver an ArrayList; the list later goes into a
            // Bundle as a Serializable.
            FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), buildPages((ArrayList<Distributor>) distributors), titles);
            viewPager.setAdapter(adapter);
            // The limit equals the page count (2), so neither page is destroyed when the user
            // switches tabs.
            viewPager.setOffscreenPageLimit(adapter.getCount());
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Forwards each selected position to setCurrentPage, the same call used below
                    // for the initial page.
                    viewPager.setCurrentPage(position);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            viewPager.setCurrentPage(0);
            viewPager.setScanScroll(false);
            tabLayout.setupWithViewPager(viewPager);
        } else {
            container.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);

            /* 加载fragment */
            FragmentManager fm = getSupportFragmentManager();
            // Looking the fragment up by tag first lets a repeated load reuse the existing
            // instance rather than stacking a new one; replace() then reinstalls it under the same
            // tag.
            androidx.fragment.app.Fragment fragment = fm.findFragmentByTag("TAG_FRAGMENT");
            if (fragment == null) {
                fragment = MyselfWashFragment.newInstance(vehicleVo, workOrderId);
            }
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(ViewIdResources.container, fragment, "TAG_FRAGMENT");
            // The commit still goes through if the callback arrives after the activity state was
            // saved, but then the change is not kept when the activity is restored.
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Launches the screen for a result under REQ_CODE_WASH; both arguments are placed in the
     * intent as extras.
     */
    public static void start(PageContext context, @NonNull String workOrderId, @NonNull VehicleVo vehicleVo) {
        Intent intent = new Intent(context.getContext(), WashHandleActivity.class);
        intent.putExtra("id", workOrderId);
        intent.putExtra("car_info", vehicleVo);
        context.startActivityForResult(intent, REQ_CODE_WASH);
    }

    @Override
    public DistributorListPresenter createPresenter() {
        // The activity serves as both constructor arguments, and it receives the load result as
        // DistributorListCallback.
        return new DistributorListPresenter(this, this);
    }

    /**
     * Builds the page list in the same order as the tab titles; each page gets the shared pager,
     * MyselfWashFragment through its setter and DistributeWashFragment through newInstance.
     * Arrays.asList returns a fixed-size list.
     */
    private List<RBaseFragment> buildPages(ArrayList<Distributor> distributors) {
        MyselfWashFragment myselfWashFragment = MyselfWashFragment.newInstance(vehicleVo, workOrderId);
        myselfWashFragment.setViewPager(viewPager);
        return Arrays.asList(myselfWashFragment, DistributeWashFragment.newInstance(vehicleVo, workOrderId, distributors, viewPager));
    }
}
