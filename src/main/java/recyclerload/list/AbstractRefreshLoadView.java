package recyclerload.list;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerViewAdapter;

import java.util.List;

import recyclerload.callback.LoadResultListener;

/**
 * RecyclerView封装刷新加载视图类
 */
public abstract class AbstractRefreshLoadView<T, K extends BaseViewHolder>
        implements LoadView<T, K> {

    private LRecyclerView recyclerView;
    private LRecyclerViewAdapter recyclerAdapter;
    private BaseRecyclerViewAdapter<T, K> dataAdapter;


    private LoadResultListener loadCallback;

    private LoadViewListener listener;


    @Override
    public void bindRecyclerView(LRecyclerView recyclerView) {
        this.recyclerView = recyclerView;

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // getAdapter creates the data adapter on first use. It is then wrapped, and only the
        // wrapper is given to the RecyclerView.
        recyclerAdapter = new LRecyclerViewAdapter(getAdapter());
        recyclerAdapter.setPageSize(getPageSize());

        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.setOnRefreshListener(() -> {
            if (listener != null) {
                listener.onRefresh();
            }
        });
        recyclerView.setOnLoadMoreCallback((pagePosition, pageSize, call) -> {
            // The callback is kept so that addData and loadFailed can report the result of this
            // request. It stays null until the first load-more event, and loadFailed throws
            // NullPointerException before then.
            this.loadCallback = call;
            if (listener != null) {
                listener.onLoadMore(pagePosition, pageSize);
            }
        });

        getAdapter().setOnItemClickListener(this);
    }

    @Override
    public void refreshComplete() {
        recyclerView.refreshComplete();
    }

    @Override
    public int getPageSize() {
        return PageConfig.getPageSize(this);
    }

    @Override
    public BaseRecyclerViewAdapter<T, K> getAdapter() {
        if (dataAdapter == null) {
            dataAdapter = createAdapter();
        }
        return dataAdapter;
    }

    @Override
    public void loadFailed() {
        loadCallback.onError();
    }

    @Override
    public boolean isEmpty() {
        // This counts only data items in the data adapter, not headers or footers held by the
        // wrapper.
        return getAdapter().getItemCount() <= 0;
    }

    @Override
    public void reset() {
        recyclerView.reset(getPageSize());
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * 根据返回数量判断是否还有更多
     */
    protected void updateNoMore(List<T> datas) {
        // A short page ends paging. With pageSize 20, a page of 15 items or a null list sets
        // no-more. Exactly 20 items leaves paging open.
        if (datas == null || datas.size() < getPageSize()) {
            recyclerView.setNoMore(true);
        } else {
            recyclerView.setNoMore(false);
        }
    }

    @Override
    public void setData(List<T> datas) {
        // dataAdapter is null until getAdapter or bindRecyclerView has run, so call
        // bindRecyclerView first. The first page also ends the refresh.
        dataAdapter.setNewData(datas);
        recyclerAdapter.notifyDataChanged();
        recyclerView.refreshComplete();
        updateNoMore(datas);
    }

    @Override
    public void addData(List<T> datas) {
        if (datas != null) {
            dataAdapter.addData(datas);
        }
        // Success is reported even when datas is null. updateNoMore then treats null as the last
        // page. Before any load-more there is no request to report to.
        if (loadCallback != null) {
            loadCallback.onSuccess();
        }
        updateNoMore(datas);
    }

    @Override
    public void removeItem(int index) {
        getAdapter().getData().remove(index);
        recyclerAdapter.notifyDataChanged();
    }

    @Override
    public void setListener(LoadViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void finishRefresh() {
        recyclerView.refreshComplete();
    }

    @Override
    public void finishLoadMore() {
        recyclerView.refreshComplete();
    }

    @Override
    public void onRefreshFailed() {
        recyclerView.refreshComplete();
    }

    @Override
    public void refreshFailed() {
        onRefreshFailed();
    }

    @Override
    public void addMoreData(List<T> datas) {
        addData(datas);
    }

    @Override
    public void loadMoreFail() {
        loadFailed();
    }

    @Override
    public void setNewData(List<T> datas) {
        getAdapter().setNewData(datas);
        recyclerAdapter.notifyDataChanged();
        recyclerView.refreshComplete();
        updateNoMore(datas);
    }

    @Override
    public void reload() {
        // While a load is in flight the list is not reset: the reload waits for that load to end.
        if (!recyclerView.isRefreshing()) {
            reset();
        }
        recyclerView.refresh();
    }

    @Override
    public void autoRefresh() {
        recyclerView.refresh();
    }

    protected abstract BaseRecyclerViewAdapter<T, K> createAdapter();
}
