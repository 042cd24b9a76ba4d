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
     * Receives user-triggered refresh and load-more events from the view.
     */
    interface LoadViewListener {
        void onRefresh();

        void onLoadMore(int pagePosition, int pageSize);
    }

    void setListener(LoadViewListener listener);

}
