/*
 * Wraps RecyclerView with two loading paths. A downward release at the top calls refresh(), and an
 * idle scroll with the last position visible calls checkLoadMore(). The flags refreshing,
 * refreshPending and loadingMore block a new request while one is running, and callers end a load
 * with refreshComplete, setNoMore or reset. pageGeneration ties each page answer to the refresh it
 * was asked under. The inner LoadingFooter supplies the adapter's footer view and shows the hint
 * for each of these states.
 */
package com.sz.ucar.library.recyclerload.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import recyclerload.callback.FooterView;
import recyclerload.callback.LoadMoreListener;
import recyclerload.callback.LoadResultListener;
import recyclerload.callback.PageRequester;
import recyclerload.callback.RefreshListener;

/**
 * RecyclerView with pull-to-refresh and load-more. A pull down at the top calls the refresh
 * listener; reaching the last item asks for the next page through the load-more listener or the
 * page requester, and the footer of LRecyclerViewAdapter shows loading, no-more or error.
 */
public class LRecyclerView extends RecyclerView {

    /**
     * Converted to pixels at release time; at density 3 the pull must exceed 180 px.
     */
    private static final int PULL_DISTANCE_DP = 60;

    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean showFooterFirstPage = true;
    private boolean noMore;
    private boolean refreshing;
    /**
     * Several refresh() calls during one load collapse into this single flag, so only one extra
     * refresh runs afterwards.
     */
    private boolean refreshPending;
    private boolean loadingMore;
    private int pageSize = 10;
    /**
     * The last page loaded. checkLoadMore asks for currentPage + 1, and only a successful page
     * answer moves it forward.
     */
    private int currentPage = 1;
    /**
     * Bumped by each refresh so page answers requested before it are ignored.
     */
    private int pageGeneration;
    /**
     * -1 means no press has been recorded, and ACTION_UP then starts no refresh.
     */
    private float downY = -1;

    private RefreshListener refreshListener;
    private LoadMoreListener loadMoreListener;
    private PageRequester pageRequester;
    private LRecyclerViewAdapter wrapAdapter;
    private final LoadingFooter footer;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        footer = new LoadingFooter(context);
        // checkLoadMore works only with a LinearLayoutManager, so a list with no manager gets one
        // here.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter instanceof LRecyclerViewAdapter) {
            wrapAdapter = (LRecyclerViewAdapter) adapter;
            // The footer view and its visibility are set on the wrapper before super.setAdapter
            // attaches it.
            wrapAdapter.setFooterView(footer.getFootView());
            updateFooter();
        } else {
            // With any other adapter, updateFooter has nothing to act on and the footer is never
            // shown.
            wrapAdapter = null;
        }
        super.setAdapter(adapter);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        this.pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
        updateFooter();
    }

    public void setShowFooterFirstPage(boolean show) {
        this.showFooterFirstPage = show;
        updateFooter();
    }

    public void setOnRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * Pages are asked for by number, from 2 on; the requester reports the result to the callback.
     */
    public void setOnLoadMoreCallback(PageRequester requester) {
        this.pageRequester = requester;
    }

    public void setFooterViewHint(String loading, String noMore, String noNetWork) {
        footer.setHints(loading, noMore, noNetWork);
    }

    /**
     * LRecyclerViewAdapter puts the (empty) refresh header at position 0, so data rows start at 1.
     */
    public boolean hasHeader() {
        return true;
    }

    /**
     * The height of the pulled-down refresh header; this list draws no header, so always 0.
     */
    public int getVisibleHeight() {
        return 0;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Starts a refresh as if the user had pulled the list down. Asked for while a refresh is
     * loading, it runs once that load ends, so the list ends with the latest query's answer.
     */
    public void refresh() {
        // For example, two calls during a running refresh set this flag once, and endRefresh then
        // starts exactly one new refresh.
        if (refreshing) {
            refreshPending = true;
            return;
        }
        refreshing = true;
        currentPage = 1;
        // Any page answer still in flight now carries the old generation and is dropped.
        pageGeneration++;
        noMore = false;
        footer.showNormal();
        updateFooter();
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public void refreshComplete() {
        loadingMore = false;
        footer.onComplete();
        updateFooter();
        // endRefresh may start the pending refresh at once, so it runs after the footer and
        // loadingMore are settled.
        endRefresh();
    }

    private void endRefresh() {
        // Cleared before refresh() is called; otherwise refresh() would only set refreshPending
        // again and never run.
        refreshing = false;
        if (refreshPending) {
            refreshPending = false;
            refresh();
        }
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        // On the LoadMoreListener path, this method or refreshComplete is what clears loadingMore;
        // until then checkLoadMore asks for nothing.
        loadingMore = false;
        footer.setNoMore(noMore);
        updateFooter();
    }

    /**
     * Back to the first page with the given page size. A failed load resets the list, so this
     * also ends the refresh that was loading.
     */
    public void reset(int pageSize) {
        this.pageSize = pageSize;
        currentPage = 1;
        noMore = false;
        loadingMore = false;
        footer.showNormal();
        updateFooter();
        endRefresh();
    }

    private void updateFooter() {
        if (wrapAdapter != null) {
            // Example: with showFooterFirstPage false, the footer stays hidden on page 1 until
            // page 2 loads or noMore is set, and noMore lets the no-more hint appear even on page
            // 1.
            wrapAdapter.setFooterVisible(loadMoreEnabled && (showFooterFirstPage || currentPage > 1 || noMore));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The press is recorded here because onTouchEvent does not get ACTION_DOWN when a child
        // handles it. Raw screen Y is used so that scrolling the content does not shift the
        // measured pull.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                float distance = e.getRawY() - downY;
                float threshold = PULL_DISTANCE_DP * getResources().getDisplayMetrics().density;
                // The pull counts only while the list cannot scroll up, that is, while it is at
                // the top. Example: at density 2 the threshold is 120 px, so a press at 300 and a
                // release at 450 give 150 and refresh.
                if (pullRefreshEnabled && downY >= 0 && distance > threshold && !canScrollVertically(-1)) {
                    refresh();
                }
                // Reset so a later ACTION_UP without a recorded press cannot refresh.
                downY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Checked only when scrolling stops, not on every scroll frame.
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    /**
     * Asks for the next page when the last item is shown and no load is running.
     */
    void checkLoadMore() {
        if (!loadMoreEnabled || noMore || refreshing || loadingMore || getAdapter() == null) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // Example: with getItemCount() 12 on the set adapter, position 11 must be visible.
        if (last < 0 || last < getAdapter().getItemCount() - 1) {
            return;
        }
        // Set before the requester is called, so a callback that answers synchronously still
        // clears it and leaves the footer in the right state.
        loadingMore = true;
        footer.showLoading();
        if (pageRequester != null) {
            final int nextPage = currentPage + 1;
            final int generation = pageGeneration;
            pageRequester.requestPage(nextPage, pageSize, new LoadResultListener() {
                @Override
                public void onSuccess() {
                    // A stale answer would otherwise move the refreshed list's currentPage
                    // forward.
                    if (generation != pageGeneration) {
                        return;
                    }
                    // Advanced only here, so after an error the same page number is asked again.
                    currentPage = nextPage;
                    loadingMore = false;
                    footer.onComplete();
                    updateFooter();
                }

                @Override
                public void onError() {
                    if (generation != pageGeneration) {
                        return;
                    }
                    loadingMore = false;
                    // The footer now shows the error hint, and tapping it retries through
                    // checkLoadMore.
                    footer.showError();
                }
            });
        } else if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        } else {
            loadingMore = false;
        }
    }

    /**
     * The footer line: loading, no-more or network-error text; a tap after an error loads again.
     */
    private class LoadingFooter implements FooterView {

        private final TextView view;
        /**
         * Defaults until setFooterViewHint replaces all three hints.
         */
        private String loadingHint = "...";
        private String noMoreHint = "";
        private String errorHint = "";

        LoadingFooter(Context context) {
            view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            view.setPadding(0, padding, 0, padding);
            view.setOnClickListener(v -> {
                // A tap retries only when more pages may exist and no load is running, and
                // checkLoadMore still requires the last position to be visible.
                if (!noMore && !loadingMore) {
                    checkLoadMore();
                }
            });
        }

        void setHints(String loading, String noMore, String error) {
            loadingHint = loading;
            noMoreHint = noMore;
            errorHint = error;
        }

        @Override
        public View getFootView() {
            return view;
        }

        @Override
        public void showLoading() {
            view.setText(loadingHint);
        }

        @Override
        public void setNoMore(boolean hasNone) {
            // setNoMore(false) clears the text rather than showing a loading hint.
            view.setText(hasNone ? noMoreHint : "");
        }

        @Override
        public void showError() {
            view.setText(errorHint);
        }

        @Override
        public void showNormal() {
            view.setText("");
        }

        @Override
        public void onComplete() {
            // Reads the outer noMore field, so a completed load shows the no-more hint once the
            // last page has been reported.
            view.setText(noMore ? noMoreHint : "");
        }
    }
}
