/*
 * Fragment activity base for MVP pages with no header. All four page-state calls are handed to
 * StateOwnerUtils with this activity, and the StateView is built only when getStateView first asks
 * for it. The presenter is made by getPresenter on its first call and detached in onDestroy.
 */
package com.renbeto.component.base.activity;

import android.view.ViewGroup;

import app.res.anim.Layout;
import app.mvp.presenter.BasePresenter;
import app.ui.state.PageHost;
import app.ui.state.StateOwnerUtils;

import com.sz.ucar.commonsdk.commonlib.activity.BaseFragmentActivity;
import com.sz.ucar.commonsdk.widget.StateView;
import com.renbeto.component.base.utils.LazyValue;

public abstract class BaseMvpFragmentActivity<P extends BasePresenter> extends BaseFragmentActivity implements PageHost {

    //延时加载的StateView
    private LazyValue<StateView> stateViewHolder = new LazyValue<StateView>() {
        @Override
        protected StateView create() {
            StateView stateView = new StateView(BaseMvpFragmentActivity.this);
            stateView.setEmptyResource(Layout.base_layout_stateview_base_empty);
            stateView.setRetryResource(Layout.base_layout_stateview_base_retry);
            // Added straight to containerLayout at full size, so once shown it covers the whole
            // page rather than one content area.
            containerLayout.addView(stateView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return stateView;
        }
    };

    private P presenter = null;

    @Override
    public void showContent() {
        StateOwnerUtils.showContentOf(this);
    }

    @Override
    public void showLoading() {
        StateOwnerUtils.showLoadingOf(this);
    }

    @Override
    public void showError() {
        StateOwnerUtils.showErrorOf(this);
    }

    @Override
    public void showEmpty() {
        StateOwnerUtils.showEmptyOf(this);
    }

    /**
     * 请在此创建presenter（M层），完成MVP的绑定
     *
     * @return
     */
    public P createPresenter() {
        // Default null: getPresenter then calls this again each time, and onDestroy has nothing to
        // detach; MVP pages override it.
        return null;
    }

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
        if(presenter != null){
            presenter.detachView();
        }
    }
}
