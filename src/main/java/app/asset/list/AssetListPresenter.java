/*
 * Base for paged asset lists: subclasses build the request and turn the JSON response into rows
 * and option labels, after reflection parses it into their R type. refresh asks for page 1, or
 * sends an empty id list in select mode, then replaces the rows, passes non-empty options to the
 * DataListener, calls onDataLoaded and sets the empty or content state. loadMore appends the next
 * page. requestPageAsync wraps a first-page request in an Observable whose response handleResponse
 * can consume, following refresh's success path. One field holds the last parsed result for all
 * three paths.
 */
package app.asset.list;

import app.dispatch.callback.DataListener;
import app.ui.state.StateRefreshAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.commonbusiness.model.CodeLabel;
import com.ixratia.module.asset.commonbusiness.search.SearchStateListener;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

/**
 * 资产列表基础相关Presenter
 */
public abstract class AssetListPresenter<R extends Serializable, V> extends StateRefreshAdapter<V, BaseViewHolder> {

    protected AssetPageRequest pageRequest;

    /**
     * The success handlers of refresh and loadMore, and handleResponse, check this for null and
     * then ignore the response.
     */
    protected ActivityFlagSettable activity;

    /**
     * Optional; only handleResponse uses it, showing search results before the rows are set.
     */
    protected SearchStateListener searchHelper;

    /**
     * Receives non-empty option lists from refresh and handleResponse; loadMore never calls it.
     */
    protected DataListener listener;

    /**
     * Overwritten whenever refresh, loadMore or handleResponse gets non-null content, even when
     * parsing yields null.
     */
    private R result;

    /**
     * Returned by shouldShowLoading in refresh and loadMore; requestPageAsync does not consult it.
     */
    private boolean loadEnabled = true;

    /**
     * The first argument is stored as activity and the second as listener.
     */
    protected AssetListPresenter(ActivityFlagSettable mContext, DataListener activity) {
        this.activity = mContext;
        this.listener = activity;
    }

    /**
     * Called only with a non-null result; refresh sets the returned rows and loadMore appends
     * them.
     */
    protected abstract List<V> toViewModels(R result);

    /**
     * A null or empty list is not forwarded to the listener.
     */
    protected abstract List<CodeLabel> toItemList(R result);

    @Override
    public void refresh() {
        AssetPageRequest request = buildRequest();
        // In select mode the page number is left as buildRequest made it; otherwise page 1 is
        // requested.
        if (isSelectMode()) {
            request.setIdList(new ArrayList<>());
        } else {
            request.setCurrPage(1L);
        }
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<JSONObject>>() {
            @Override
            public boolean shouldShowLoading() {
                return loadEnabled;
            }

            @Override
            public void onSuccess(MapiHttpResponse<JSONObject> response) {
                if (activity == null || response == null || response.getContent() == null) {
                    return;
                }

                // Parsed rows replace the list, and options reach the listener only when non-empty.
                // The empty or content state is read from loadView afterwards, so it is set even
                // when parsing gives null.
                result = parseContent(response.getContent());
                if (result != null) {
                    List<V> objects = toViewModels(result);
                    view.setData(objects);

                    List<CodeLabel> itemList = toItemList(result);
                    if (itemList != null && !itemList.isEmpty()) {
                        DataListener listener = AssetListPresenter.this.listener;
                        if (listener !=null){
                            listener.showDataList(itemList);
                        }
                    }

                    // Within this class onDataLoaded is called only here, after rows and options
                    // are set, not from loadMore or handleResponse.
                    onDataLoaded(result);
                }
                if(view.isEmpty()){
                    stateHost.showEmpty();
                }else{
                    stateHost.showContent();
                }

            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // Runs only when the call fails; there the loader is hidden and loadView reset.
                stateHost.hideLoading();
                view.reset();
            }
        });
    }

    /**
     * Hands the keyword and list type to the subclass, then loads the first page with them.
     */
    public void reloadPage(String url ,int page){
        // The page goes only to requestPage: refresh still requests page 1 outside select mode, so
        // reloadPage(url, 3) sends currPage 1.
        requestPage(url,page);
        refresh();
    }

    /**
     * Same two steps as refresh's onFinished handler.
     */
    public void finishLoading(){
        stateHost.hideLoading();
        view.reset();
    }

    public Observable<MapiHttpResponse<JSONObject>> requestPageAsync(String url ){
        // requestPage runs as soon as this method is called, but buildRequest runs on each
        // subscription, so every subscriber sends its own request.
        requestPage(url,1);

        return Observable.create(new ObservableOnSubscribe<MapiHttpResponse<JSONObject>>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<MapiHttpResponse<JSONObject>> emitter) throws Exception {
                AssetPageRequest request = buildRequest();
                request.setCurrPage(1L);

                MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<JSONObject>>() {

                    @Override
                    public boolean shouldShowErrorToast() {
                        // Unlike refresh and loadMore, failures here show an error toast and
                        // shouldShowLoading is left unset.
                        return true;
                    }

                    @Override
                    public void onFinished(boolean isException, Object data) {
                        // The emitted response has null content, which handleResponse turns into
                        // finishLoading.
                        MapiHttpResponse res = new MapiHttpResponse();
                        res.setContent(null);
                        emitter.onNext(res);
                        emitter.onComplete();
                    }

                    @Override
                    public void onSuccess(MapiHttpResponse<JSONObject> response) {
                        emitter.onNext(response);
                        emitter.onComplete();
                    }
                });
            }}) ;

    }

    /**
     * Receives the url and page from reloadPage, or the url and 1 from requestPageAsync.
     */
    protected abstract void requestPage(String url ,int page);

    /**
     * A null activity ignores the response. Null content only stops loading. Otherwise search
     * results are shown before the rows replace the list.
     */
    public void handleResponse(MapiHttpResponse<JSONObject> response) {
        if (this.activity == null) {
            return;
        }
        if (response == null || response.getContent() == null) {
            finishLoading();
            return;
        }
        result = parseContent(response.getContent());
        if (result != null) {
            if (searchHelper != null) {
                searchHelper.showSearchResults();
            }
            List<V> objects = toViewModels(result);
            view.setData(objects);

            List<CodeLabel> itemList = toItemList(result);
            if (itemList != null && !itemList.isEmpty()) {
                DataListener listener = AssetListPresenter.this.listener;
                if (listener !=null){
                    listener.showDataList(itemList);
                }
            }
        }
        if(view.isEmpty()){
            stateHost.showEmpty();
        }else{
            stateHost.showContent();
        }


    }

    protected R parseContent(JSONObject response) {
        // The direct superclass of the runtime class must be a parameterized AssetListPresenter;
        // for FooPresenter extends AssetListPresenter<FooResult, FooRow>, argument 0 is
        // FooResult.class.
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        Class<R> modelClass = (Class<R>) parameterizedType.getActualTypeArguments()[0];
        return JSON.toJavaObject(response, modelClass);
    }

    /**
     * Called at the start of refresh, loadMore and each requestPageAsync subscription; the page or
     * id list is then set on the returned request.
     */
    protected abstract AssetPageRequest buildRequest();

    @Override
    public void loadMore(int curr, int limit) {
        AssetPageRequest request = buildRequest();
        if (isSelectMode()) {

            // Select mode sends the chosen ids instead of a page; the default getSelectedIds
            // returns null.
            request.setIdList(getSelectedIds());

        } else {
            // The first page is already loaded by refresh, so curr 1 asks for page 2, while curr 3
            // asks for page 3.
            request.setCurrPage(curr == 1 ? 2 : curr);
        }
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<JSONObject>>() {
            @Override
            public boolean shouldShowLoading() {
                return loadEnabled;
            }

            @Override
            public void onSuccess(MapiHttpResponse<JSONObject> response) {
                if (activity == null || response == null || response.getContent() == null) {
                    return;
                }

                result = parseContent(response.getContent());
                if (result != null) {
                    // Rows are appended, and the empty or content state is not updated here.
                    view.addData(toViewModels(result));
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // Any finish reported to this handler marks the load-more as failed on the view.
                view.loadFailed();
            }
        });
    }

    public void setLoadEnabled(boolean enabled) {
        this.loadEnabled = enabled;
    }

    /**
     * Empty by default; refresh calls it once a non-null result has set the rows.
     */
    protected void onDataLoaded(R result) {

    }

    /**
     * Defaults to false, so refresh and loadMore use page numbers unless a subclass overrides
     * this.
     */
    public boolean isSelectMode() {
        return false;
    }

    public ArrayList<String> getSelectedIds() {
        return null;
    }
}
