/*
 * MVP version of the header fragment activity. The header frame comes from
 * BaseHeaderFragmentActivity, and this class adds a presenter plus a StateView that shows loading,
 * empty, retry or content inside fragment_content, below the header. The StateView is built on
 * first use, and the presenter on the first getPresenter call.
 */
package com.renbeto.component.base.activity;

import android.view.ViewGroup;

import app.res.anim.ViewIds;
import app.res.anim.Layout;
import app.mvp.presenter.BasePresenter;
import app.ui.state.PageHost;

import com.sz.ucar.commonsdk.widget.StateView;
import com.renbeto.component.base.utils.LazyValue;

public abstract class BaseMvpHeaderFragmentActivity<P extends BasePresenter> extends BaseHeaderFragmentActivity implements PageHost {

    //延时加载的StateView
    private LazyValue<StateView> stateViewHolder = new LazyValue<StateView>() {
        @Override
        protected StateView create() {
            StateView stateView = new StateView(BaseMvpHeaderFragmentActivity.this);
            stateView.setEmptyResource(Layout.base_layout_stateview_base_empty);
            stateView.setRetryResource(Layout.base_layout_stateview_base_retry);
            // If fragment_content is missing, the view is returned unattached.
            ViewGroup fragmentContent = (ViewGroup) containerLayout.findViewById(ViewIds.fragment_content);
            if (fragmentContent != null) {
                fragmentContent.addView(stateView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            return stateView;
        }
    };

    private P presenter = null;

    /**
     * Zeroes the inherited loading counter and hides the loading indicator; showContent, showError
     * and showEmpty call it first, but showLoading does not.
     */
    private void resetLoadState() {
        super.loadingCount = 0;
        setLoadingShown(false);
    }

    @Override
    public void showContent() {
        resetLoadState();
        // The loading resource is swapped to the sdk page layout each time content is shown.
        stateViewHolder.get().setLoadingResource(Layout.sdk_widget_base_layout_stateview_base_page_null);
        stateViewHolder.get().showContent();
    }

    @Override
    public void showLoading() {
        stateViewHolder.get().showLoading();
    }

    @Override
    public void showError() {
        resetLoadState();
        stateViewHolder.get().showRetry();
    }

    @Override
    public void showEmpty() {
        resetLoadState();
        stateViewHolder.get().showEmpty();
    }

    /**
     * 请在此创建presenter（M层），完成MVP的绑定
     *
     * @return
     */
    public abstract P createPresenter();

    public P getPresenter() {
        if (presenter == null) {
            presenter = createPresenter();
        }
        return presenter;
    }
    public StateView getStateView() {
        return this.stateViewHolder.get();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches only a presenter that getPresenter actually created.
        if(presenter != null){
            presenter.detachView();
        }
    }

}
