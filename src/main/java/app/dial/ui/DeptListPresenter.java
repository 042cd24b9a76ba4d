/*
 * Requests the department phone list for memberPhone, keeps the whole response for
 * getDeptListResponse, and hands its rows to the list view and its employee and current number to
 * the optional DialView. loadDeptList just calls refresh, and refresh reads memberPhone when it
 * builds the request, so onPhone has to come first; without it the request carries null.
 * selectDept later edits the same depts list the view shows, without a new request.
 */
package app.dial.ui;

import android.text.TextUtils;

import app.dial.view.DialView;
import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.renbeto.component.bizbase.dial.mapi.DeptListItem;
import com.renbeto.component.bizbase.dial.mapi.DeptListResponse;
import com.renbeto.component.bizbase.dial.mapi.DeptPhoneListRequest;
import com.renbeto.component.bizbase.dial.mapi.EmployeeInfo;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The department numbers the employee may call out with. After a load the employee is shown and
 * the number in use (the selected department, else the employee's own when selected) is handed to
 * the phone view as the current choice. No paging.
 */
public class DeptListPresenter extends StateRefreshAdapter<DeptListItem, BaseViewHolder> {

    private final ActivityFlagSettable activity;
    /**
     * May stay null; a load then still fills the list and the page state, but no employee or
     * number is shown.
     */
    private DialView phoneView;
    private String memberPhone;
    private DeptListResponse deptListResponse;
    /**
     * Starts empty so selectDept can run before any load; after a load it is the response's list,
     * or a new empty list when that is null.
     */
    private List<DeptListItem> depts = new ArrayList<>();

    public DeptListPresenter(ActivityFlagSettable activity) {
        super();
        this.activity = activity;
    }

    public void setPhonePresenter(DialView phoneView) {
        this.phoneView = phoneView;
    }

    /**
     * The number about to be called, sent with the list request.
     */
    public void onPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public DeptListResponse getDeptListResponse() {
        return deptListResponse;
    }

    public void loadDeptList() {
        refresh();
    }

    @Override
    public void loadMore(int page, int count) {
    }

    @Override
    public void refresh() {
        DeptPhoneListRequest request = new DeptPhoneListRequest(activity);
        request.setMemberPhone(memberPhone);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<DeptListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<DeptListResponse> response) {
                // A reply with no content shows the error state, and depts, deptListResponse and
                // the phone view keep what they had.
                if (response == null || response.getContent() == null) {
                    stateHost.showError();
                    return;
                }
                deptListResponse = response.getContent();
                depts = deptListResponse.getDeptList() == null
                        ? new ArrayList<DeptListItem>() : deptListResponse.getDeptList();
                view.setNewData(depts);
                EmployeeInfo employee = deptListResponse.getEmployeeInfo();
                if (phoneView != null) {
                    phoneView.showEmployee(employee);
                    // The first selected row wins. Example: rows A and B with only B selected send
                    // B's phone and id. With no selected row but a selected employee, the
                    // employee's phone goes with a null id. Otherwise showPhoneNumbers is not
                    // called and the view keeps its earlier number.
                    DeptListItem selected = findSelected(depts);
                    if (selected != null) {
                        phoneView.showPhoneNumbers(selected.getDeptPhone(), selected.getId());
                    } else if (employee != null && employee.getSelected()) {
                        phoneView.showPhoneNumbers(employee.getPhone(), null);
                    }
                }
                // An employee with zero departments still counts as content; only no rows and no
                // employee together give the empty state.
                if (depts.isEmpty() && employee == null) {
                    stateHost.showEmpty();
                } else {
                    stateHost.showContent();
                }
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

    /**
     * A department chosen elsewhere (the store search) becomes the only selected row: the listed
     * one with the same id, or the department itself added at the top.
     */
    public void selectDept(DeptListItem dept) {
        boolean listed = false;
        // Each row's flag is rewritten, so rows with the chosen id end up selected and all others
        // cleared; TextUtils.equals treats two null ids as equal.
        for (DeptListItem item : depts) {
            boolean same = TextUtils.equals(item.getId(), dept.getId());
            item.setSelected(same);
            listed |= same;
        }
        // Example: rows with ids 1 and 2; choosing 2 selects that row and adds nothing, while
        // choosing 3 clears both and gives the order 3, 1, 2 with 3 selected.
        if (!listed) {
            dept.setSelected(true);
            depts.add(0, dept);
        }
        view.setNewData(depts);
        stateHost.showContent();
    }

    private static DeptListItem findSelected(List<DeptListItem> depts) {
        for (DeptListItem item : depts) {
            if (item.getSelected()) {
                return item;
            }
        }
        return null;
    }
}
