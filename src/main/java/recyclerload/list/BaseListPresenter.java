/*
 * Connects a LoadView to refresh and loadMore, which subclasses implement: attachView registers
 * the presenter as the view's listener, and the two listener methods forward straight to those
 * actions.
 */
package recyclerload.list;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;

/**
 * 列表刷新加载的Presenter
 */

public abstract class BaseListPresenter<T, K extends BaseViewHolder>
        implements LoadController, LoadView.LoadViewListener {


    protected LoadView<T, K> view;

    /**
     * The same view under the names some presenters use; attachView sets all three.
     */
    protected LoadView<T, K> listAdapter;
    protected LoadView<T, K> loadView;

    /**
     * setLoadView and attachLoadView both lead here; calling it again replaces all three fields
     * and registers on the new view.
     */
    public void attachView(LoadView view) {
        this.view = view;
        this.listAdapter = view;
        this.loadView = view;
        view.setListener(this);
    }

    public void setLoadView(LoadView view) {
        attachView(view);
    }

    public void attachLoadView(LoadView view) {
        attachView(view);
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
