/*
 * Feeds the filter-result list through the shared list presenter. buildRequest turns the current
 * filter options and search type into a TransferFilterRequest, and toViewModels hands back the
 * response's data list as rows. Filter options and search type must be set before a page load,
 * because every request reads them at build time. searchById fetches a single task by id and
 * passes the first returned row to the callback, so one row can be replaced without reloading the
 * page. The presenter reports select mode, and its selected ids are whatever task ids the callback
 * returns.
 */
package com.ixratia.module.asset.transferuser.filter;

import androidx.annotation.NonNull;

import app.asset.list.AssetListPresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.common.widget.filterview.model.FilterOptionalItem;
import com.ixratia.module.asset.commonbusiness.model.CodeLabel;
import com.ixratia.module.asset.maintenance.common.AssetPageRequest;
import com.ixratia.module.asset.transferuser.mapi.DataList;
import com.ixratia.module.asset.transferuser.mapi.TransferFilterRequest;
import com.ixratia.module.asset.transferuser.mapi.TransferFilterResponse;
import com.ixratia.module.asset.transferuser.mapi.TransferListResponse;
import com.ixratia.module.asset.transferuser.mapi.TransferSearchByIdRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;
import java.util.List;

public class TransferFilterPresenter extends AssetListPresenter<TransferListResponse, DataList> {
    private List<FilterOptionalItem> filterOptions;
    private PresenterCallback callback;
    /**
     * Defaults to 1, the same fallback the result activity uses when the intent has no search
     * type.
     */
    private int searchType = 1;

    public TransferFilterPresenter(@NonNull ActivityFlagSettable activity, PresenterCallback callback) {
        super(activity, null);
        setLoadEnabled(true);
        this.callback = callback;
    }

    @Override
    protected void requestPage(String keyword, int page) {

    }

    @Override
    public boolean isSelectMode() {
        return true;
    }

    @Override
    public ArrayList<String> getSelectedIds() {
        // Delegates to the callback, which returns the ids of every row currently loaded in the
        // fragment.
        return callback.getTaskIds();
    }

    @Override
    protected AssetPageRequest buildRequest() {
        // Built fresh for each load, so a later setFilterOptions or setSearchType takes effect on
        // the next reload.
        return new TransferFilterRequest(activity, filterOptions, searchType);
    }

    @Override
    protected List<CodeLabel> toItemList(TransferListResponse response) {
        // No code-label items are derived from this response.
        return new ArrayList<>();
    }

    @Override
    protected List<DataList> toViewModels(TransferListResponse response) {
        return response.getDataList();
    }

    public List<FilterOptionalItem> getFilterOptions() {
        return filterOptions;
    }

    public void setFilterOptions(List<FilterOptionalItem> filterOptions) {
        this.filterOptions = filterOptions;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    /**
     * Sends a one-element id list; the activity is passed to the request and does not have to be
     * the presenter's own activity.
     */
    public void searchById(ActivityFlagSettable activity, String taskId) {
        TransferSearchByIdRequest request = new TransferSearchByIdRequest(activity);
        ArrayList<String> ids = new ArrayList<>();
        ids.add(taskId);
        request.setIdList(ids);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<TransferFilterResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<TransferFilterResponse> response) {
                // A missing response, missing content, or empty data list returns silently, and
                // the row on screen stays as it was.
                if (response == null || response.getContent() == null) {
                    return;
                }

                if (response.getContent().getDataList() == null || response.getContent().getDataList().isEmpty()) {
                    return;
                }
                // Only the first returned row is used, paired with the id that was requested.
                callback.onTaskUpdated(taskId, response.getContent().getDataList().get(0));
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public boolean shouldShowLoading() {
                // Returning true asks the request helper to show its loading indicator while this
                // lookup runs.
                return true;
            }
        });
    }

    /**
     * Implemented by the host fragment, which supplies the loaded ids and replaces updated rows.
     */
    public interface PresenterCallback {
        ArrayList<String> getTaskIds();

        void onTaskUpdated(String taskId, DataList data);
    }
}
