/*
 * Covers content with one of three state layouts: empty, retry and loading. Each layout is
 * inflated lazily into this FrameLayout the first time its show method runs. It comes from the
 * resource id set earlier, or is a centred TextView when none was set, and the OnInflateListener
 * hears about each one; later calls reuse that child. showState makes the layer visible and hides
 * every other child, so at most one state shows at a time. Changing a resource id drops the old
 * child, so the next show inflates the new layout.
 */
package com.sz.ucar.commonsdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Page state layer laid over the content: loading, empty and retry layouts are inflated on first
 * use; showContent hides the layer again. A tap on the retry layout calls the retry listener.
 */
public class StateView extends FrameLayout {

    /**
     * These type codes are passed to OnInflateListener.onInflate so that the listener can tell
     * which state a new view belongs to.
     */
    public static final int EMPTY = 0;
    public static final int RETRY = 1;
    public static final int LOADING = 2;

    private int emptyResource;
    private int retryResource;
    private int loadingResource;

    private View emptyView;
    private View retryView;
    private View loadingView;

    private OnRetryClickListener onRetryClickListener;
    private OnInflateListener onInflateListener;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layer starts hidden, so the content underneath shows until a show method is called.
        setVisibility(GONE);
    }

    public void setEmptyResource(int emptyResource) {
        // Only a different id discards the inflated view. Setting the same id again keeps it, and
        // a new layout is inflated only on the next showEmpty.
        if (this.emptyResource != emptyResource) {
            removeStateView(emptyView);
            emptyView = null;
        }
        this.emptyResource = emptyResource;
    }

    public void setRetryResource(int retryResource) {
        if (this.retryResource != retryResource) {
            removeStateView(retryView);
            retryView = null;
        }
        this.retryResource = retryResource;
    }

    public void setLoadingResource(int loadingResource) {
        if (this.loadingResource != loadingResource) {
            removeStateView(loadingView);
            loadingView = null;
        }
        this.loadingResource = loadingResource;
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        this.onRetryClickListener = listener;
    }

    public void setOnInflateListener(OnInflateListener listener) {
        this.onInflateListener = listener;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public View getRetryView() {
        return retryView;
    }

    public View getLoadingView() {
        return loadingView;
    }

    public void showContent() {
        setVisibility(GONE);
    }

    public View showEmpty() {
        if (emptyView == null) {
            emptyView = inflateState(EMPTY, emptyResource);
        }
        return showState(emptyView);
    }

    public View showRetry() {
        if (retryView == null) {
            retryView = inflateState(RETRY, retryResource);
            // The click listener is attached once, at inflation, and reads the field on every tap,
            // so a retry listener set later still gets the tap.
            retryView.setOnClickListener(v -> {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onRetryClick();
                }
            });
        }
        return showState(retryView);
    }

    /**
     * Same as showRetry().
     */
    public View showError() {
        return showRetry();
    }

    public View showLoading() {
        if (loadingView == null) {
            loadingView = inflateState(LOADING, loadingResource);
        }
        return showState(loadingView);
    }

    /**
     * Takes the loading view away (the content shows again); any other state stays.
     */
    public void hideLoading() {
        // This acts only while loading is the state on screen. If empty or retry replaced it,
        // loadingView is GONE and nothing changes.
        if (loadingView != null && loadingView.getVisibility() == VISIBLE && getVisibility() == VISIBLE) {
            showContent();
        }
    }

    private View showState(View stateView) {
        setVisibility(VISIBLE);
        // This hides every other child, not just the other two states, so any other view added to
        // this layout is hidden as well.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == stateView ? VISIBLE : GONE);
        }
        return stateView;
    }

    private View inflateState(int viewType, int layoutResource) {
        View view;
        // A resource id of 0 means none was set. The fallback is a centred TextView that stays
        // blank except for RETRY, which gets the retry text.
        if (layoutResource != 0) {
            // attachToRoot is false, so inflate returns the layout's own root, and addView below
            // attaches it with MATCH_PARENT in both directions.
            view = LayoutInflater.from(getContext()).inflate(layoutResource, this, false);
        } else {
            TextView textView = new TextView(getContext());
            textView.setGravity(android.view.Gravity.CENTER);
            if (viewType == RETRY) {
                textView.setText(com.renbeto.component.R.string.base_text_retry);
            }
            view = textView;
        }
        // The view is added before the listener runs, so onInflate always receives a view that is
        // already attached to this layout.
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (onInflateListener != null) {
            onInflateListener.onInflate(viewType, view);
        }
        return view;
    }

    private void removeStateView(View view) {
        if (view != null) {
            removeView(view);
        }
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    public interface OnInflateListener {
        void onInflate(int viewType, View view);
    }
}
