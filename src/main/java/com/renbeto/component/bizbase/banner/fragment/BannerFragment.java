/*
 * Shows a rotating banner carousel built from the workbench banners in the user's permission data,
 * with a row of indicator dots under it. initData gives the banners to the presenter and creates
 * the message handler before it calls showBanners, which reads both, so that order matters. With
 * more than one banner, a delayed message 711 advances the pager every 5 seconds and re-posts
 * itself. A page-change listener keeps the dots in step with manual swipes.
 */
package com.renbeto.component.bizbase.banner.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.banner.adapter.BannerAdapter;
import app.banner.presenter.BannerPresenter;
import app.banner.view.BannerView;
import app.res.drawable.DrawableIds;
import app.res.anim.Layout;

import com.renbeto.component.base.fragment.BaseMvpFragment;
import com.renbeto.component.bizbase.banner.widget.BannerViewPager;
import com.renbeto.component.bizbase.banner.widget.WidgetPilotLamp;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;

import java.lang.ref.WeakReference;
import java.util.List;

public class BannerFragment extends BaseMvpFragment<BannerPresenter> implements BannerView {

    /**
     * Holds the fragment only weakly, so pending delayed messages don't keep it alive; it must
     * exist before showBanners runs.
     */
    private FragmentHandler messageHandler;

    BannerViewPager bannerViewPager;//轮播

    WidgetPilotLamp pilot;//指示点

    @Override
    public int getLayoutId() {
        return Layout.biz_banner_fragment;
    }

    @Override
    public void initViews(View view) {
        
    }

    @Override
    public void widgetClick(View v) {

    }

    public void showDefaultBackground() {
        bannerViewPager.setBackgroundResource(DrawableIds.biz_banner_background);
    }

    /**
     * A null or empty list only sets the fallback background and skips the dots, the adapter and
     * the auto-scroll.
     */
    public void showBanners(List<UserPermissionModel.WorkbenchBean.BannerBean> bannerList) {
        if (bannerList == null || bannerList.isEmpty()) {
            showDefaultBackground();
            return;
        }
        // One dot per banner with 10 px left and right margins. setLampColors resets every dot to
        // the default look, so setLampLight(0) has to follow it to mark the first dot.
        pilot.setLampCount(bannerList.size(), 10, 10);
        pilot.setLampColors(DrawableIds.biz_banner_point_select,
                DrawableIds.biz_banner_point_default);
        pilot.setLampLight(0);
        bannerViewPager.setAdapter(new BannerAdapter(getContext(), getPresenter()));
        //轮播启动handler

        if (getPresenter().getBanners().size() == 1) {
            pilot.setVisibility(View.GONE);
        } else {
            // The count checked here is the presenter's copy set in initData. A single banner
            // hides the dots and gets no auto-scroll; with two or more, the first advance fires
            // 5000 ms after setup.
            Message message = messageHandler.obtainMessage(711);
            messageHandler.sendMessageDelayed(message, 5000);
        }
        bannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pilot.setLampLight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void initData(Context context) {
        getPresenter()
                .setBanners(UserInfoManager.getPermission().getWorkbench().getBanner());
        messageHandler = new FragmentHandler(this);
        showBanners(UserInfoManager.getPermission().getWorkbench().getBanner());
    }

    @Override
    public BannerPresenter createPresenter() {
        return new BannerPresenter(getContext(), (BannerView) this);
    }

    @Override
    public void initArguments(Bundle bundle) {

    }

    private static class FragmentHandler extends Handler {
        private WeakReference<BannerFragment> fragmentRef;

        public FragmentHandler(BannerFragment fragment) {
            fragmentRef = new WeakReference(fragment);
        }

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            BannerFragment fragment = fragmentRef.get();
            // Once the fragment is collected, detached or being removed, the message is dropped
            // without re-posting, which ends the rotation loop.
            if (fragment == null || fragment.isDetached() || fragment.isRemoving()) {
                return;
            }
            switch (msg.what) {
                case 711:
                    // Wraps to the first page after the last one: with 3 pages and current item 2,
                    // (2 + 1) % 3 = 0.
                    int position =
                            (fragment.bannerViewPager.getCurrentItem() + 1) % fragment.bannerViewPager
                                    .getAdapter().getCount();
                    fragment.bannerViewPager.setCurrentItem(position);
                    fragment.pilot.setLampLight(position);
                    // Re-posting keeps the carousel advancing every 5000 ms.
                    this.sendMessageDelayed(this.obtainMessage(711), 5000);
                    break;
            }


        }
    }
}
