package com.renbeto.component.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.mvp.presenter.BasePresenter;
import app.ui.state.PageHost;

import com.renbeto.component.R;
import com.renbeto.component.base.utils.LazyValue;
import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.sz.ucar.commonsdk.widget.StateView;

/**
 * Fragment counterpart of BaseMvpHeaderFragmentActivity: one presenter made by createPresenter,
 * and a state view laid over the fragment's layout on first use.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends RBaseFragment implements PageHost {

    private P presenter = null;
    protected ViewGroup stateContainer;
    private boolean stateViewCreated = false;

    //延时加载的StateView
    private LazyValue<StateView> stateViewHolder = new LazyValue<StateView>() {
        @Override
        protected StateView create() {
            StateView stateView = new StateView(getContext());
            stateView.setEmptyResource(R.layout.base_layout_stateview_base_empty);
            stateView.setRetryResource(R.layout.base_layout_stateview_base_retry);
            stateViewCreated = true;
            if (stateContainer != null) {
                stateContainer.addView(stateView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            return stateView;
        }
    };

    public abstract P createPresenter();

    /**
     * Created once on first call.
     */
    public P getPresenter() {
        if (presenter == null) {
            presenter = createPresenter();
        }
        return presenter;
    }

    public StateView getStateView() {
        return stateViewHolder.get();
    }

    /**
     * The fragment's layout is put in a frame so the state view can cover it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            return null;
        }
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        stateContainer = frame;
        attachStateView();
        return frame;
    }

    /**
     * A state view already made (in initViews before the frame existed, or for an earlier view of
     * this fragment) moves into the current stateContainer.
     */
    protected void attachStateView() {
        if (stateViewCreated) {
            StateView stateView = stateViewHolder.get();
            if (stateView.getParent() instanceof ViewGroup) {
                ((ViewGroup) stateView.getParent()).removeView(stateView);
            }
            stateContainer.addView(stateView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void showContent() {
        setLoadingShown(false);
        getStateView().showContent();
    }

    @Override
    public void showEmpty() {
        setLoadingShown(false);
        getStateView().showEmpty();
    }

    @Override
    public void showLoading() {
        getStateView().showLoading();
    }

    @Override
    public void showError() {
        setLoadingShown(false);
        getStateView().showRetry();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
