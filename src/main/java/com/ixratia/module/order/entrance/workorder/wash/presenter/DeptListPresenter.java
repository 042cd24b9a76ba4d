/*
 * Loads the departments under one park department into a refreshable list adapter and lets the
 * caller find a department's row. Call setParkDeptId and setCallback before refresh, which sends
 * the request. A successful reply is kept in deptList and handed to the view. The state host then
 * switches to empty or content, and the Callback is told, after which indexOfDept can map an id to
 * its row.
 */
package com.ixratia.module.order.entrance.workorder.wash.presenter;

import android.text.TextUtils;

import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.mapi.DeptListRequest;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.mapi.DeptListResponse;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.model.DeptListItem;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.List;

public class DeptListPresenter extends StateRefreshAdapter<DeptListItem, BaseViewHolder> {

    /**
     * Passed to every DeptListRequest that refresh builds.
     */
    private ActivityFlagSettable activity;
    private String parkDeptId;
    /**
     * The same list instance the view receives, so indexes from indexOfDept match adapter rows; it
     * stays null until the first successful refresh, so indexOfDept needs that first.
     */
    private List<DeptListItem> deptList;
    private DeptListPresenter.Callback callback;

    public DeptListPresenter(ActivityFlagSettable activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void loadMore(int page, int count) {
    }

    @Override
    public void refresh() {
        DeptListRequest request = new DeptListRequest(activity);
        request.setParkDeptId(parkDeptId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<DeptListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<DeptListResponse> response) {
                if (response == null || response.getContent() == null) {
                    stateHost.showError();
                    return;
                }
                deptList = response.getContent().getDeptList();
                // The view gets the list before isEmpty is checked, so the empty or content choice
                // reflects the new data.
                view.setData(response.getContent().getDeptList());
                if (view.isEmpty()) {
                    stateHost.showEmpty();
                } else {
                    stateHost.showContent();
                }
                // Runs after the view holds the new data, so the listener can already use
                // indexOfDept; callback is used without a null check, so setCallback must come
                // first.
                callback.onLoaded();
            }

            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                stateHost.showError();
            }
        });
    }

    public void setParkDeptId(String parkDeptId) {
        this.parkDeptId = parkDeptId;
    }

    public void setCallback(DeptListPresenter.Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onLoaded();
    }

    /**
     * Linear scan using TextUtils.equals, which treats two nulls as equal; for ids [A, B, C], B
     * returns 1 and Z returns -1.
     */
    public int indexOfDept(String deptId) {
        for (int i = 0; i < deptList.size(); i++) {
            if (TextUtils.equals(deptId, deptList.get(i).getDeptId())) {
                return i;
            }
        }
        return -1;
    }
}
