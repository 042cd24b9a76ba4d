/*
 * Pages through inspection tasks matching a filter condition and search type given at
 * construction. buildRequest makes the request once and caches it in pageRequest. Response rows
 * become view models directly, and no item labels are produced.
 */
package telriro.presenter;

import app.asset.list.AssetListPresenter;
import app.dispatch.callback.DataListener;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.telriro.mapi.AnnualFilterRequest;
import com.ixratia.module.asset.telriro.mapi.AnnualListResponse;
import com.ixratia.module.asset.telriro.model.AnnualFilterInfo;
import com.ixratia.module.asset.telriro.model.DataList;
import com.ixratia.module.asset.commonbusiness.model.CodeLabel;

import java.util.ArrayList;
import java.util.List;

public class AnnualFilterListPresenter extends AssetListPresenter<AnnualListResponse, DataList> {

    private List<AnnualFilterInfo> filterList;
    private int searchType;

    public AnnualFilterListPresenter(ActivityFlagSettable activityFlagSettable, DataListener host, List<AnnualFilterInfo> condition, int searchType) {
        super(activityFlagSettable, host);
        this.filterList = condition;
        this.searchType = searchType;
    }

    @Override
    protected List<CodeLabel> toItemList(AnnualListResponse response) {
        // Returns a fresh empty list for each response, so no code-label items come from this
        // list.
        return new ArrayList<>();
    }

    @Override
    protected List<DataList> toViewModels(AnnualListResponse response) {
        // Rows pass through as returned, so a null data list stays null.
        return response.getDataList();
    }

    @Override
    public AnnualFilterRequest buildRequest() {
        // The condition and search type are applied only on the first build; later calls return
        // the cached instance unchanged.
        if (pageRequest == null) {
            AnnualFilterRequest annualFilterRequest = new AnnualFilterRequest(activity);
            annualFilterRequest.setCondition(filterList);
            annualFilterRequest.setSearchType(searchType);
            pageRequest = annualFilterRequest;
        }
        return (AnnualFilterRequest) pageRequest;
    }

    @Override
    protected void requestPage(String pageNo, int pageIndex) {

    }

}
