/*
 * Runs one store search per keyword through SearchDeptPhoneRequest and puts the returned stores
 * into the list view. search stores the keyword and then calls refresh, so a later refresh repeats
 * the last search with the same keyword.
 */
package app.dial.ui;

import android.text.TextUtils;

import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.renbeto.component.bizbase.dial.mapi.SearchDeptPhoneRequest;
import com.renbeto.component.bizbase.dial.mapi.SearchStoreResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;

/**
 * Searches stores by name for their phone numbers. An empty keyword searches nothing. No paging.
 */
public class SearchStorePresenter extends StateRefreshAdapter<SearchStoreResponse, BaseViewHolder> {

    private final ActivityFlagSettable activity;
    /**
     * Kept between calls so refresh can reuse it; null until search is first called.
     */
    private String keyword;

    public SearchStorePresenter(ActivityFlagSettable activity) {
        super();
        this.activity = activity;
    }

    public void search(String keyword) {
        this.keyword = keyword;
        refresh();
    }

    @Override
    public void loadMore(int page, int count) {
    }

    @Override
    public void refresh() {
        // With a null or empty keyword nothing is requested, and the list and page state stay as
        // they were.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        SearchDeptPhoneRequest request = new SearchDeptPhoneRequest(activity);
        request.setKeyword(keyword);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<ArrayList<SearchStoreResponse>>>() {
            @Override
            public void onSuccess(MapiHttpResponse<ArrayList<SearchStoreResponse>> response) {
                // A reply with no content counts as zero stores, so it shows the empty state
                // rather than the error state.
                ArrayList<SearchStoreResponse> stores = response == null || response.getContent() == null
                        ? new ArrayList<SearchStoreResponse>() : response.getContent();
                view.setNewData(stores);
                if (stores.isEmpty()) {
                    stateHost.showEmpty();
                } else {
                    stateHost.showContent();
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                stateHost.showError();
            }
        });
    }
}
