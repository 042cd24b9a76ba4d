/*
 * Holds the banner list that the pager adapter reads, and turns a banner tap into opening that
 * banner's jump URL in the web view screen. onBannerClick filters out taps judged as repeats, null
 * banners and banners without a jump URL before it opens anything.
 */
package app.banner.presenter;

import android.content.Context;
import android.text.TextUtils;

import app.banner.view.BannerView;
import app.ui.state.BasePresenter;
import com.sz.ucar.common.util.view.StorageUtils;

import com.renbeto.component.bizbase.user.config.UserPermissionModel;
import com.renbeto.component.bizbase.webview.CommonWebViewActivity;

import java.util.List;

public class BannerPresenter extends BasePresenter<BannerView> {

    /**
     * Stays null until setBanners is called, and BannerAdapter.getCount reads its size directly.
     */
    private List<UserPermissionModel.WorkbenchBean.BannerBean> banners;

    public BannerPresenter(Context context, BannerView host) {
        super(context, host);
    }


    public void setBanners(List<UserPermissionModel.WorkbenchBean.BannerBean> banners) {
        this.banners = banners;
    }

    public void openBannerUrl(UserPermissionModel.WorkbenchBean.BannerBean data) {
        // Does no check of its own, so a null banner or URL is only filtered out when the call
        // comes through onBannerClick.
        CommonWebViewActivity.start(context,data.getBannerJumpUrl());
    }

    public List<UserPermissionModel.WorkbenchBean.BannerBean> getBanners() {
        return banners;
    }

    public void onBannerClick(UserPermissionModel.WorkbenchBean.BannerBean data){
        // A tap that StorageUtils.isFastClick reports is treated as a duplicate and opens nothing.
        boolean isDuplicated = StorageUtils.isFastClick();
        if(!isDuplicated
                &&data!=null
                &&! TextUtils.isEmpty(data.getBannerJumpUrl())
        ) {
            openBannerUrl(data);
        }
    }


}
