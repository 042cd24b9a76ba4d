/*
 * Loads the employee list for one task, feeds it to the fragment's load view and switches the
 * state page between content, empty and error. Each refresh sends one request with the stored task
 * id and search name. setSearchEmpName must run before the reload that should use the new name.
 * All results arrive in one page: loadMore appends an empty list, so scrolling adds no rows.
 */
package com.ixratia.module.order.entrance.workorder.empdispatch.presenter;

import androidx.annotation.Nullable;

import app.ui.state.Marker;
import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.workorder.empdispatch.ChooseEmpDispatchAdapter;
import com.ixratia.module.order.entrance.workorder.empdispatch.mapi.ChooseEmpDispatchBean;
import com.ixratia.module.order.entrance.workorder.empdispatch.mapi.ChooseEmpDispatchRequest;
import com.ixratia.module.order.entrance.workorder.empdispatch.mapi.ChooseEmpDispatchResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;
import java.util.List;

public class ChooseEmpDispatchPresenter extends StateRefreshAdapter<ChooseEmpDispatchBean, ChooseEmpDispatchAdapter.ViewHolder> implements Marker {

    /**
     * Host passed to every request; the list fragment passes itself here.
     */
    private ActivityFlagSettable activity;
    private String taskId;
    /**
     * Null until setSearchEmpName is called; after that it is sent with every request.
     */
    private String searchEmpName;

    public ChooseEmpDispatchPresenter(ActivityFlagSettable host, String taskId) {
        this.activity = host;
        this.taskId = taskId;
    }

    @Override
    public void refresh() {
        MapiRequestHelper.execute(new ChooseEmpDispatchRequest(activity, taskId, searchEmpName),
                new MapiCallback<MapiHttpResponse<ChooseEmpDispatchResponse>>() {
                    @Override
                    public boolean shouldShowLoading() {
                        // Asks the request helper to show its loading indicator while the list
                        // loads.
                        return true;
                    }

                    @Override
                    public void onFinished(boolean isException, Object data) {
                        // isException is not read. After reset, an empty list shows the error
                        // state and a non-empty list shows content, whatever the outcome of the
                        // request.
                        view.reset();
                        if (view.isEmpty()) {
                            stateHost.showError();
                        } else {
                            stateHost.showContent();
                        }
                    }

                    @Override
                    public void onSuccess(MapiHttpResponse<ChooseEmpDispatchResponse> response) {
                        if (response != null && response.getContent() != null) {
                            // A fresh list is always passed to setData, so a null or empty empList
                            // still replaces the old rows with none, and the empty state follows.
                            List<ChooseEmpDispatchBean> eds = new ArrayList<>();
                            List<ChooseEmpDispatchBean> empList = response.getContent().getEmpList();
                            if (empList != null && !empList.isEmpty()) {
                                eds.addAll(empList);
                            }
                            view.setData(eds);
                            if (view.isEmpty()) {
                                stateHost.showEmpty();
                            } else {
                                stateHost.showContent();
                            }
                        } else {
                            // A response without content is shown as empty rather than as an
                            // error.
                            stateHost.showEmpty();
                        }
                    }
                });
    }

    @Override
    public void loadMore(int page, int pageSize) {
        // Appending an empty page tells the load view there is nothing more to add after the first
        // request.
        view.addData(new ArrayList<ChooseEmpDispatchBean>());
    }


    public void setSearchEmpName(@Nullable String searchEmpName) {
        this.searchEmpName = searchEmpName;
    }
}
