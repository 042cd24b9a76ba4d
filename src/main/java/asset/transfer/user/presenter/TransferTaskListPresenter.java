/*
 * Adapts the shared asset list presenter to transfer tasks: it keeps one TransferListRequest,
 * fixed to a status when constructed, and turns responses into tab labels with counts and into
 * list rows. Server status codes are remapped before they become label codes.
 */
package asset.transfer.user.presenter;

import androidx.annotation.NonNull;

import app.dispatch.callback.DataListener;
import app.asset.list.AssetListPresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.commonbusiness.model.CodeLabel;
import com.ixratia.module.asset.commonbusiness.model.CountList;
import com.ixratia.module.asset.transferuser.mapi.DataList;
import com.ixratia.module.asset.transferuser.mapi.TransferListRequest;
import com.ixratia.module.asset.transferuser.mapi.TransferListResponse;

import java.util.ArrayList;
import java.util.List;

public class TransferTaskListPresenter<R extends TransferListResponse, V extends DataList>
        extends AssetListPresenter<TransferListResponse, DataList> {

    /**
     * buildRequest creates the shared request on first use, so the status set here persists for
     * later pages.
     */
    public TransferTaskListPresenter(@NonNull ActivityFlagSettable activity,
                                     DataListener packet, int status) {
        super(activity, packet);
        TransferListRequest req = buildRequest();
        req.setStatus(status);
    }

    @Override
    protected List<CodeLabel> toItemList(TransferListResponse rsp) {
        List<CountList> countList = rsp.getCountList();
        List<CodeLabel> items = new ArrayList<>();
        if (countList != null && !countList.isEmpty()) {
            int code;
            for (CountList count : countList) {
                CodeLabel label = new CodeLabel();
                code = count.getStatus();
                label.setCode(mapStatusCode(code));
                label.setLabel(count.getCountStr());
                items.add(label);
            }
        }
        return items;
    }

    @Override
    protected List<DataList> toViewModels(TransferListResponse pageResp) {
        return pageResp.getDataList();
    }

    @Override
    protected TransferListRequest buildRequest() {
        // Created lazily and reused, so the status and search type set earlier stay on the
        // request.
        if (pageRequest == null) {
            pageRequest = new TransferListRequest(activity);
        }
        return (TransferListRequest) pageRequest;
    }

    @Override
    protected void requestPage(String filterCode, int keywordType) {
        buildRequest().setSearchType(keywordType);
    }

    /**
     * 将接口返回的状态映射为标签的状态码，未知状态为 0
     */
    private int mapStatusCode(int srcCode) {
        // Worked mapping: 0→3, 1→0, 2→2, 4→1. Status 3, or any other value, also yields 0, the
        // same code as status 1.
        switch (srcCode) {
            case 0:
                return 3;
            case 1:
                return 0;
            case 2:
                return 2;
            case 4:
                return 1;
        }
        return 0;
    }
}
