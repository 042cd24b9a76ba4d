/*
 * Adapts the annual task list to the shared asset list paging base. One AnnualListRequest is
 * created lazily per presenter and gets the status filter at construction. Each AnnualListResponse
 * is then turned into status tab labels plus row view models.
 */
package telriro.presenter;

import app.asset.list.AssetListPresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.telriro.mapi.AnnualListRequest;
import com.ixratia.module.asset.telriro.mapi.AnnualListResponse;
import com.ixratia.module.asset.telriro.model.DataList;
import com.ixratia.module.asset.commonbusiness.model.CodeLabel;
import com.ixratia.module.asset.commonbusiness.model.CountList;

import app.dispatch.callback.DataListener;

import java.util.ArrayList;
import java.util.List;

public class AnnualListPresenter<R extends AnnualListResponse, V extends DataList>
        extends AssetListPresenter<AnnualListResponse, DataList> {

    public AnnualListPresenter(ActivityFlagSettable activityFlag, DataListener pageHost, int status) {
        super(activityFlag, pageHost);
        // This virtual call runs any subclass override, so in AnnualSearchListPresenter the status
        // lands on an AnnualSearchRequest.
        buildRequest().setStatus(status);
    }

    @Override
    protected List<CodeLabel> toItemList(AnnualListResponse pageResponse) {
        // Each CountList becomes one CodeLabel holding the remapped status code and the server's
        // count text. A null or empty count list yields an empty list, never null.
        List<CountList> lists = pageResponse.getCountList();
        List<CodeLabel> result = new ArrayList<>();
        if (lists != null && !lists.isEmpty()) {
            CodeLabel codeLabel;
            for (CountList countList : lists) {
                codeLabel = new CodeLabel();
                codeLabel.setCode(mapStatus(countList.getStatus()));
                codeLabel.setLabel(countList.getCountStr());
                result.add(codeLabel);
            }
        }

        return result;
    }

    @Override
    protected List<DataList> toViewModels(AnnualListResponse pageResponse) {
        return pageResponse.getDataList();
    }

    @Override
    protected AnnualListRequest buildRequest() {
        // The request is cached and reused across pages, so fields set earlier, such as the
        // status, stay on it for later page requests.
        if (pageRequest == null) {
            pageRequest = new AnnualListRequest(activity);
        }
        return (AnnualListRequest) pageRequest;
    }

    @Override
    protected void requestPage(String searchKey, int page) {
        buildRequest().setSearchType(page);
    }

    /**
     * Translates the server status into the tab code: 3 gives 1, 4 gives 2 and 0 gives 3, while 1
     * and any unlisted value such as 7 give 0.
     */
    private int mapStatus(int status) {
        int s;
        switch (status) {
            case 3:
                s = 1;
                break;
            case 4:
                s = 2;
                break;
            case 0:
                s = 3;
                break;
            case 1:
            default:
                s = 0;
        }
        return s;
    }
}
