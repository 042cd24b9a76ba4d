/*
 * Reuses the annual list paging and mapping, but swaps in an AnnualSearchRequest and adds the
 * typed search key as a vehicle-number filter.
 */
package telriro.presenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.telriro.mapi.AnnualListResponse;
import com.ixratia.module.asset.telriro.mapi.AnnualSearchRequest;
import com.ixratia.module.asset.telriro.model.DataList;

import app.dispatch.callback.DataListener;

public class AnnualSearchListPresenter extends AnnualListPresenter<AnnualListResponse, DataList> {

    public AnnualSearchListPresenter(ActivityFlagSettable activityFlag, DataListener pageHost, int type) {
        super(activityFlag, pageHost, type);
    }

    @Override
    protected void requestPage(String searchKey, int page) {
        // super updates the page field first, then the search key is written onto the same cached
        // request object.
        super.requestPage(searchKey, page);
        buildRequest().setVehicleNo(searchKey);
    }

    @Override
    public AnnualSearchRequest buildRequest() {
        // The base constructor already calls this override, so the search request exists, with the
        // status set, before the subclass constructor body runs.
        if (pageRequest == null) {
            pageRequest = new AnnualSearchRequest(activity);
        }
        return (AnnualSearchRequest) pageRequest;
    }
}
