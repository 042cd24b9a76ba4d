/*
 * Map page base that adds a header bar, a lazily built StateView and an MVP presenter. getLayoutId
 * supplies the header frame, and wrapWithContainer finds the header, runs the header hooks, then
 * inflates getContentLayoutId into fragment_content. The StateView joins that same
 * fragment_content when first needed, so the header stays above it.
 */
package com.renbeto.component.base.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import app.res.anim.ViewIds;
import app.res.anim.Layout;
import app.mvp.presenter.BasePresenter;
import app.ui.state.PageHost;
import app.ui.state.StateOwnerUtils;

import com.sz.ucar.commonsdk.map.common.ILatLng;
import com.sz.ucar.commonsdk.map.common.LocationListener;
import com.sz.ucar.commonsdk.map.common.LocationResult;
import com.sz.ucar.commonsdk.map.common.shape.IPolygon;
import com.sz.ucar.commonsdk.mapic.activity.BaseMapActivity;
import com.sz.ucar.commonsdk.widget.StateView;
import com.renbeto.component.base.utils.LazyValue;
import com.renbeto.component.base.widget.HeaderView;

import java.util.List;

public abstract class BaseMapHeaderActivity<P extends BasePresenter> extends BaseMapActivity implements PageHost {

    //延时加载的StateView
    private LazyValue<StateView> stateViewHolder = new LazyValue<StateView>() {
        @Override
        protected StateView create() {
            // Built on first use; if fragment_content is not found, the view is still returned but
            // never attached to the layout.
            StateView stateView = new StateView(BaseMapHeaderActivity.this);
            stateView.setEmptyResource(Layout.base_layout_stateview_base_empty);
            stateView.setRetryResource(Layout.base_layout_stateview_base_retry);
            ViewGroup fragmentContent = (ViewGroup) containerLayout.findViewById(ViewIds.fragment_content);
            if (fragmentContent != null) {
                fragmentContent.addView(stateView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            return stateView;
        }
    };

    /**
     * Created by getPresenter on first call, and detached in onDestroy only if it was created.
     */
    private P presenter = null;
    protected HeaderView header;

    @Override
    public int getLayoutId() {
        return Layout.base_activity_base_header;
    }

    @Override
    public void showContent() {
        // Clears the loading count and indicator first, then swaps the loading layout before
        // showing content; showError and showEmpty clear loading the same way.
        resetLoadState();
        stateViewHolder.get().setLoadingResource(Layout.sdk_widget_base_layout_stateview_base_page_null);
        stateViewHolder.get().showContent();
    }

    @Override
    public void showEmpty() {
        resetLoadState();
        stateViewHolder.get().showEmpty();
    }

    @Override
    public void showLoading() {
        StateOwnerUtils.showLoadingOf(this);
    }

    @Override
    public void showError() {
        resetLoadState();
        stateViewHolder.get().showRetry();
    }

    /**
     * 请在此创建presenter（M层），完成MVP的绑定
     *
     * @return
     */
    public abstract P createPresenter();

    public P getPresenter() {
        // If createPresenter returns null, the next call tries again.
        if (presenter == null) {
            presenter = createPresenter();
        }
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(presenter != null){
            presenter.detachView();
        }
    }
    @Override
    protected View wrapWithContainer(View contentView) {
        // Subclasses must override getContentLayoutId with a real layout, because it is inflated
        // into fragment_content with group as the parent.
        View localView = super.wrapWithContainer(contentView);
        this.header = ((HeaderView) localView.findViewById(ViewIds.base_header));

        initHeaderView(this.header);
        ViewGroup group = (ViewGroup) localView.findViewById(ViewIds.fragment_content);
        View.inflate(this, getContentLayoutId(), group);
        return localView;
    }

    /**
     * The page's content layout.
     */
    @LayoutRes
    public int getContentLayoutId() {
        return 0;
    }

    protected void initHeaderView(HeaderView headerView) {
        initHeader(headerView);
    }

    protected void initHeader(HeaderView headerView) {
        headerView.setVisibleLine(false);
        headerView.setBackListener(params -> finish());
    }

    public interface LocationCallback {
        void onLocation(LocationResult result);
    }

    /**
     * Zeroes the inherited loading counter at once instead of stepping it down, then hides the
     * loading indicator.
     */
    private void resetLoadState() {
        super.loadingCount = 0;
        setLoadingShown(false);
    }

    public void setLocationCallback(int interval, @NonNull LocationCallback callback) {
        locateWithPermissionCheck(interval, new LocationListener() {
            // Each result goes straight to the callback; on failure the callback is not called,
            // and the location client, when present, is stopped.
            @Override
            public void onLocationChanged(LocationResult result) {
                callback.onLocation(result);
            }

            @Override
            public void onLocationFailed() {
                if (BaseMapHeaderActivity.this.getLocationClient() != null) {
                    BaseMapHeaderActivity.this.getLocationClient().stopLocation();
                }
            }
        });
    }

    /**
     * 获取质心，并进行视角偏移
     *
     * @param polygon
     */
    public void moveToCentroid(IPolygon polygon) {
        // An empty point list gives (0, 0), because the loop in calculateCentroid never runs.
        ILatLng latLng = calculateCentroid(polygon.getPoints());
        //获取质点
        moveCamera(latLng);
        //视角进行设置
    }

    /**
     * Area centroid with latitude as y and longitude as x on a flat plane. The modulo index wraps,
     * so the last point joins the first. Each edge adds half its cross product as a signed area,
     * and area-weighted sums divided by the total give the centroid. Example with (0,0), (0,3),
     * (3,0): only one edge gives 4.5, so latSum = lngSum = area = 4.5, and the centroid is (1, 1).
     */
    private ILatLng calculateCentroid(List<ILatLng> points) {
        double area = 0.0D;
        double latSum = 0.0D;
        double lngSum = 0.0D;

        for (int i = 1; i <= points.size(); i++) {
            double y1 = points.get(i % points.size()).latitude;
            double x1 = points.get(i % points.size()).longitude;
            double y2 = points.get(i - 1).latitude;
            double x2 = points.get(i - 1).longitude;

            double triCalc = (y1 * x2 - x1 * y2) / 2.0D;
            area += triCalc;
            latSum += triCalc * (y1 + y2) / 3.0D;
            lngSum += triCalc * (x1 + x2) / 3.0D;
        }

        // Point order only flips the sign of the area and the sums together, so it cancels; with
        // zero area, the undivided sums are returned.
        if (area != 0.0D) {
            latSum /= area;
            lngSum /= area;
        }
        return new ILatLng(latSum, lngSum);
    }

    public StateView getStateView() {
        return this.stateViewHolder.get();
    }

}
