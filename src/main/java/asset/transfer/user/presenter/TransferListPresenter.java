/*
 * Builds the paged search for the transfer list. requestPage lets the parent class handle paging,
 * then writes the search key onto the request that buildRequest creates once and keeps in the
 * inherited pageRequest field.
 */
package asset.transfer.user.presenter;

import androidx.annotation.NonNull;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.transferuser.mapi.DataList;
import com.ixratia.module.asset.transferuser.mapi.TransferListResponse;
import com.ixratia.module.asset.transferuser.mapi.TransferSearchRequest;

public class TransferListPresenter extends TransferTaskListPresenter<TransferListResponse, DataList> {
    public TransferListPresenter(@NonNull ActivityFlagSettable activity,  int page) {
        super(activity,null,page);
    }

    @Override
    protected void requestPage(String key, int page) {
        super.requestPage(key, page);
        buildRequest().setKey(key);
    }

    @Override
    public TransferSearchRequest buildRequest() {
        // Created on first use and reused afterwards, so every page call edits the same request
        // object.
        if (null == pageRequest) {
            pageRequest = new TransferSearchRequest(activity);
        }
        return (TransferSearchRequest) pageRequest;
    }
}
