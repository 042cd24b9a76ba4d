package recyclerload.list;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

import java.util.List;

/**
 * 加载View  接口
 */

public interface LoadView<T, K extends BaseViewHolder>
        extends BaseRecyclerViewAdapter.OnItemClickListener<T, K> {

    /**
     * Must be called before any other method, since the others use the bound view and adapters.
     */
    void bindRecyclerView(LRecyclerView recyclerView);

    void refreshComplete();

    int getPageSize();

    void setData(List<T> list);

    void addData(List<T> list);

    BaseRecyclerViewAdapter<T, K> getAdapter();

    /**
     * Reports failure to the pending load-more callback. Only valid after a load-more request.
     */
    void loadFailed();

    void reset();

    void removeItem(int index);

    boolean isEmpty();

    /**
     * Ends the pull-to-refresh state, whatever the outcome.
     */
    void finishRefresh();

    /**
     * Ends the load-more state, whatever the outcome.
     */
    void finishLoadMore();

    void onRefreshFailed();

    /**
     * Same as onRefreshFailed().
     */
    void refreshFailed();

    /**
     * Appends the next page and reports the load-more as done (same as addData).
     */
    void addMoreData(List<T> list);

    /**
     * Same as loadFailed().
     */
    void loadMoreFail();

    /**
     * Replaces the rows with the first page.
     */
    void setNewData(List<T> list);

    /**
     * Starts over from the first page, as a pull-to-refresh would.
     */
    void reload();

    void autoRefresh();

    /**
     * Receives user-triggered refresh and load-more events from the view.
     */
    interface LoadViewListener {
        void onRefresh();

        void onLoadMore(int pagePosition, int pageSize);
    }

    void setListener(LoadViewListener listener);

}
