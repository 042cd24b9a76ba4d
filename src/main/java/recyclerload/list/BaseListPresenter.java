package recyclerload.list;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;

/**
 * 列表刷新加载的Presenter
 */

public abstract class BaseListPresenter<T, K extends BaseViewHolder>
        implements LoadController, LoadView.LoadViewListener {


    /**
     * This stays null until attachView is called.
     */
    protected LoadView<T, K> view;

    /**
     * Registering as the view's listener routes refresh and load-more events into refresh() and
     * loadMore().
     */
    public void attachView(LoadView view) {
        this.view = view;
        view.setListener(this);
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMore(int pagePosition, int pageSize) {
        loadMore(pagePosition, pageSize);
    }
}
