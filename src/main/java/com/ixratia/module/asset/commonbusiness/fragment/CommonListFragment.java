/*
 * Abstract base for paged list fragments. initViews wraps the bound recycler view in a
 * refresh/load view, gets the list presenter and adapter from the subclass, and routes item clicks
 * and button actions to onItemSelected and onItemAction. Searches go through requestPage, and
 * their results or errors come back through onSuccess and onError, which pass them to the list
 * presenter and restore the search bar. Reloads go through showMessage to the subclass reloadData.
 * Visibility changes and start/stop record timed "into" and "leave" events, paired through
 * lastRoute, routeTimestamp and wasVisible.
 */
package com.ixratia.module.asset.commonbusiness.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.dispatch.callback.DataListener;
import app.dispatch.callback.MessageView;
import app.asset.list.AssetListPresenter;
import asset.tracking.OperateTracker;
import recyclerload.list.AbstractRefreshLoadView;
import recyclerload.list.LoadView;
import app.log.AppLogger;
import app.monitor.EventReporter;
import app.dialog.ThemedDialogBuilder;
import app.ui.state.AbstractStatePage;
import app.ui.state.BasePresenter;

import com.alibaba.fastjson.JSONObject;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.asset.common.widget.AssetCommonSearchViewBar;
import com.ixratia.module.asset.commonbusiness.adapter.CommonListAdapter;
import com.ixratia.module.asset.commonbusiness.model.StatusBean;
import com.ixratia.module.asset.commonbusiness.search.SearchStateListener;
import com.renbeto.component.base.fragment.BaseMvpFragment;
import com.renbeto.component.base.utils.ClickThrottle;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * P is the fragment's MVP presenter; V is the row type, which must expose a status and a status
 * text for click tracking.
 */
public abstract class CommonListFragment<P extends BasePresenter, V extends StatusBean>
        extends BaseMvpFragment<P> implements MessageView, AssetCommonSearchViewBar.SearchResultCallBack<MapiHttpResponse<JSONObject>> {

    /**
     * Read from the "type" argument and reported as "index" with every tracking event.
     */
    protected int type;
    /**
     * Time of the last "into" event. It stays 0 until the first entry, and while it is 0
     * reportLeave records nothing.
     */
    protected long routeTimestamp;
    /**
     * Holds "into" or "leave" for the last recorded event, or null before any event.
     */
    protected String lastRoute;
    /**
     * Set by reportLeave. It is true only when trackStop recorded the leave, which lets trackStart
     * record a new entry on return.
     */
    protected boolean wasVisible = false;
    /**
     * Defaults to true when a bundle lacks "auto_refresh"; without any bundle it stays false.
     */
    protected boolean autoRefresh; // fragment切换之后是否自动刷新
    protected String keyword;

    protected LRecyclerView recyclerView;
    protected SearchStateListener searchBar;
    protected DataListener listType;

    /**
     * Normally created in initViews. getListPresenter also creates it lazily if requestPage runs
     * first, though initViews replaces it unconditionally.
     */
    protected AssetListPresenter listPresenter;
    protected CommonListAdapter adapter;

    /**
     * Set in onCreate. reportLeave ignores calls before then, since setUserVisibleHint can arrive
     * before the fragment is created.
     */
    protected boolean created = false;


    @Override
    public void initData(Context context) {

    }

    @Override
    public void widgetClick(View v) {
    }

    private AssetListPresenter getListPresenter() {
        if (listPresenter == null) {
            listPresenter = createListPresenter();
        }
        return listPresenter;
    }

    @Override
    protected void trackStart() {
        // Records a new entry only when the last event was a leave written by trackStop, that is,
        // the fragment was visible when the host stopped.
        if ("leave".equals(lastRoute) && wasVisible) {
            reportEnter();
        }
    }

    // 设置LoadingView
    protected void bindEmptyView() {
        // The recycler view serves as the content view of the state page. listPresenter must
        // already exist, so this runs only after the presenter is created.
        listPresenter.setStatePage(new AbstractStatePage(getContext()) {
            @Override
            public View getContentView() {
                return recyclerView;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_list_fragment_layout;
    }

    public void clearList() {
        if (this.adapter != null) {
            // Passing null empties the adapter. Before initViews creates the adapter this does
            // nothing.
            this.adapter.setNewData(null);
        }
    }

    protected int getListType() {
        // Without a DataListener the list type is 1.
        return listType != null ? listType.getType() : 1;
    }

    protected void reportEnter() {
        // This timestamp is the start used by the next leave. For example, entering at 1000 ms and
        // leaving at 4500 ms reports a duration of "3500".
        routeTimestamp = System.currentTimeMillis();
        Map<String, String> extra = new HashMap<>();
        extra.put("index", type + "");
        EventReporter.getInstance().recordTimedEventDefault(getClass().getName(), routeTimestamp, 0L, "", extra, "into");
        lastRoute = "into";
        AppLogger.verboseWithTag("Fragment route:", getClass().getName() + "\t into\t" + type + "\t" + routeTimestamp);
    }

    @Override
    public void initArguments(Bundle bundle) {
        if (bundle != null) {
            type = bundle.getInt("type");
            // A missing "type" key gives 0.
            autoRefresh = bundle.getBoolean("auto_refresh", true);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getPresenter() != null) {
            getPresenter().detachView();
        }
    }

    @Override
    public void onError(String error) {
        if(searchBar != null){
            searchBar.showSearchResults();
        }
        // Stops the refresh or load-more indicator. listPresenter must already be created.
        listPresenter.finishLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (autoRefresh) {
            // Reloads with a null keyword, not the stored keyword, whenever auto-refresh is on.
            showMessage(null);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        showMessage(keyword);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Every visibility change reloads when auto-refresh is on, whether shown or hidden.
        // Becoming hidden records a leave with wasVisible false, so a later trackStart does not
        // re-enter.
        super.setUserVisibleHint(isVisibleToUser);
        if (autoRefresh) {
            showMessage(null);
        }
        if (isVisibleToUser) {
            reportEnter();
        } else {
            reportLeave(false);
        }
    }

    protected void reportLeave(boolean wasVisible) {
        // Both guards drop leaves that have no created fragment or no prior entry to pair with.
        if (!created) {
            return;
        }
        if (routeTimestamp == 0) {
            return;
        }
        this.wasVisible = wasVisible;
        long timestamp = System.currentTimeMillis();
        Map<String, String> extra = new HashMap<>();
        extra.put("index", type + "");
        // Sends the entry time, the leave time and their difference as a string.
        EventReporter.getInstance().recordTimedEventDefault(getClass().getName(), routeTimestamp, timestamp, (timestamp - routeTimestamp) + "", extra, "leave");
        lastRoute = "leave";
        AppLogger.verboseWithTag("Fragment route:", getClass().getName() + "\t leave\t" + type + "\t" + routeTimestamp);
    }

    public Observable<MapiHttpResponse<JSONObject>> requestPage(String keyword) {
        // Stores the keyword and returns the presenter's observable without subscribing; the
        // caller subscribes and later receives onSuccess or onError.
        this.keyword = keyword;
        return getListPresenter().requestPageAsync(keyword);
    }

    @Override
    protected void trackStop() {
        // Records a leave only if the last event was an entry, so a stop never writes two leaves
        // in a row.
        if ("into".equals(lastRoute)) {
            reportLeave(true);
        }
    }

    @Override
    public void showMessage(String message) {
        // MessageView's showMessage is the single reload entry point, and the message is treated
        // as a keyword.
        reloadData(message);
    }

    @Override
    public void initViews(View view) {
        // recyclerView must already be bound from the layout, or this dereferences null.
        recyclerView.setShowFooterFirstPage(false);
        LoadView loadView = new AbstractRefreshLoadView<V, BaseViewHolder>() {
            @Override
            public void bindRecyclerView(LRecyclerView lRecyclerView) {
                super.bindRecyclerView(lRecyclerView);
                lRecyclerView.addItemDecoration(new BottomSpaceItemDecoration());
            }

            @Override
            protected BaseRecyclerViewAdapter<V, BaseViewHolder> createAdapter() {
                // The load view asks for its adapter here, so the fragment's adapter field is set
                // only once bindRecyclerView runs. Button callbacks cast rows to V unchecked.
                CommonListFragment.this.adapter = CommonListFragment.this.createAdapter(CommonListFragment.this.getContext());
                CommonListFragment.this.adapter.setButtonClickListener((action, statusBean) -> onItemAction(action, (V) statusBean));
                return CommonListFragment.this.adapter;
            }

            @Override
            public void onItemClick(BaseRecyclerViewAdapter<V, BaseViewHolder> adapter, View view, int position) {
                // Clicks throttled by ClickThrottle are dropped entirely, including tracking.
                if (!ClickThrottle.isFastClick()) {
                    // Click positions are one ahead of adapter items, so position 1 maps to item
                    // 0.
                    onItemSelected(adapter.getItem(position - 1), position);
                    StatusBean statusBean = adapter.getItem(position - 1);
                    String text = "";
                    int tempStatus = 0;
                    if (statusBean != null) {
                        text = statusBean.getStatusStr();
                        tempStatus = statusBean.getStatus();
                    }
                    /** 埋点工具 - 列表点击 */
                    if (!TextUtils.isEmpty(text)) {
                        OperateTracker.logListOperate(CommonListFragment.this, adapter, position, text);
                    } else {
                        OperateTracker.logListOperate(CommonListFragment.this, adapter, position, tempStatus + "");
                    }
                }
            }
        };
        // The order matters: the recycler is bound first, which creates the adapter. Next the
        // presenter is created, then bindEmptyView uses it, and finally the load view is attached.
        loadView.bindRecyclerView(recyclerView);
        listPresenter = createListPresenter();
        bindEmptyView();
        listPresenter.attachView(loadView);
    }

    public void setSearchBar(SearchStateListener searchBar) {
        this.searchBar = searchBar;
    }

    public void setListType(DataListener listType) {
        this.listType = listType;
    }

    protected abstract void onItemSelected(V item, int position);

    protected abstract void onItemAction(String action, V item);

    /**
     * 由子类决定重新加载的数据
     */
    protected abstract void reloadData(String keyword);

    @Override
    public void onSuccess(MapiHttpResponse<JSONObject> content) {
        if(searchBar != null){
            searchBar.showSearchResults();
        }
        // Restores the search bar before the presenter renders the response.
        listPresenter.handleResponse(content);
    }

    protected abstract CommonListAdapter createAdapter(Context context);

    protected abstract AssetListPresenter createListPresenter();


    public void showDialog(String title, String msg, DialogInterface.OnClickListener onSureClick) {
        SZDialog.Builder dialogBuilder = new ThemedDialogBuilder(getContext());
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(msg);
        // Cancel only dismisses the dialog; the confirm button runs onSureClick as given.
        dialogBuilder.setNegativeButton(getContext().getString(StringIds.action_cancel), (dialog, which) -> {
            dialog.dismiss();
        });
        dialogBuilder.setPositiveButton(getContext().getString(StringIds.action_sure), onSureClick);
        dialogBuilder.create().show();
    }
}
