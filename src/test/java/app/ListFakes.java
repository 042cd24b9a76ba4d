/*
 * Test doubles for list screens. FakeList stands in for the list widget and records the data a
 * presenter puts in and which loads it finished. FakePage stands in for the page and keeps only
 * the last state shown. QuietHost gives a page host whose state, toast and loading calls all do
 * nothing, for a test fake to extend. Every other method is an empty stub or returns a fixed
 * value.
 */
package app;

import android.view.View;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.commonsdk.widget.StateView;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ui.state.StatePage;
import recyclerload.list.LoadView;

/**
 * The two halves of a list screen as a list presenter sees them: the list (what it puts in) and
 * the page (the last state shown).
 */
public final class ListFakes {

    private ListFakes() {
    }

    /**
     * Keeps copies of what it receives, so a later change to the caller's list does not alter what
     * a test asserts on.
     */
    public static class FakeList<T> implements LoadView<T, BaseViewHolder> {
        public List<T> data;
        public List<T> added;
        public boolean refreshFinished;
        public boolean loadMoreFinished;

        @Override
        public void bindRecyclerView(LRecyclerView recyclerView) {
        }

        @Override
        public void refreshComplete() {
        }

        @Override
        public int getPageSize() {
            // A fixed page size of 20 for presenters that page by it.
            return 20;
        }

        @Override
        public void setData(List<T> list) {
            // setData and setNewData both write this field, so a test cannot tell which one was
            // called.
            data = new ArrayList<>(list);
        }

        @Override
        public void addData(List<T> list) {
            // Holds only the most recent addData batch, not all batches.
            added = new ArrayList<>(list);
        }

        @Override
        public BaseRecyclerViewAdapter<T, BaseViewHolder> getAdapter() {
            // There is no adapter behind this fake, so code under test that reaches for one gets
            // null.
            return null;
        }

        @Override
        public void loadFailed() {
        }

        @Override
        public void reset() {
        }

        @Override
        public void removeItem(int index) {
        }

        @Override
        public boolean isEmpty() {
            // Empty until data is set, and again after an empty list is set.
            return data == null || data.isEmpty();
        }

        @Override
        public void finishRefresh() {
            // These flags are set once and never cleared, so a test checks whether a finish
            // happened at least once.
            refreshFinished = true;
        }

        @Override
        public void finishLoadMore() {
            loadMoreFinished = true;
        }

        @Override
        public void onRefreshFailed() {
        }

        @Override
        public void refreshFailed() {
        }

        @Override
        public void addMoreData(List<T> list) {
        }

        @Override
        public void loadMoreFail() {
        }

        @Override
        public void setNewData(List<T> list) {
            data = new ArrayList<>(list);
        }

        @Override
        public void reload() {
        }

        @Override
        public void autoRefresh() {
        }

        @Override
        public void setListener(LoadViewListener listener) {
        }

        @Override
        public void onItemClick(BaseRecyclerViewAdapter<T, BaseViewHolder> adapter, View view, int position) {
        }
    }

    public static class FakePage implements StatePage {
        /**
         * The StateView is built on the Robolectric application, so this fake works only under the
         * Robolectric runtime.
         */
        final StateView stateView = new StateView(RuntimeEnvironment.getApplication());
        /**
         * Only the latest show call is kept, as "content", "empty", "loading" or "error"; it is
         * null before any call.
         */
        public String last;
        public boolean loadingViewHidden;

        @Override
        public StateView getStateView() {
            return stateView;
        }

        @Override
        public void setEmptyMainText(String emptyMainText) {
        }

        @Override
        public void setEmptySubText(String emptySubText) {
        }

        @Override
        public void setEmptyIconRes(int emptyIconRes) {
        }

        @Override
        public View getContentView() {
            return null;
        }

        @Override
        public View getLoadingView() {
            return null;
        }

        @Override
        public void hideLoadingView() {
            // Records that the loading view was hidden; hiding does not change the last state.
            loadingViewHidden = true;
        }

        @Override
        public void showContent() {
            last = "content";
        }

        @Override
        public void showEmpty() {
            last = "empty";
        }

        @Override
        public void showLoading() {
            last = "loading";
        }

        @Override
        public void showError() {
            last = "error";
        }
    }

    /** A page host whose state and flag calls do nothing; a fake overrides what it records. */
    public abstract static class QuietHost implements app.ui.state.PageHost {
        @Override
        public void showContent() {
        }

        @Override
        public void showEmpty() {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void showError() {
        }

        /**
         * Loading overlay calls leave no trace here; a fake that checks them overrides this
         * method.
         */
        @Override
        public void setLoadingShown(boolean bool) {
        }

        @Override
        public void showToastResource(int n, boolean... bool) {
        }

        @Override
        public void showToastMessage(String name, boolean... bool) {
        }
    }
}
