/*
 * One tab's employee list for a single scope, shown as department groups, all expanded. Every load
 * ends in showDeptList, which rebuilds the adapter and reconciles it with the selection the host
 * holds. The selected employee is highlighted if present. If it came from this scope and has
 * vanished, the host is told to drop it. Tapping an employee highlights it locally and pushes it
 * to the host together with this fragment's scope type.
 */
package com.ixratia.module.asset.allocate.dispatch;

import androidx.core.util.Pair;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import app.res.anim.Layout;
import shared.modules.asset.base.common.view.DispatchListView;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.commonbusiness.adapter.DispatchExpandableAdapter;
import com.ixratia.module.asset.commonbusiness.model.DispatchVo;
import com.renbeto.component.base.fragment.BaseMvpFragment;

import java.util.List;

/**
 * One tab's employee list for a single scope. It reports taps to, and reads the selection from,
 * the hosting AllocateDispatchView.
 */
public class DispatchListFragment extends BaseMvpFragment<DispatchListPresenter> implements DispatchListView {
    ExpandableListView listView;

    private int scopeType;
    private String taskId;
    private int taskState;

    private DispatchExpandableAdapter adapter;

    /**
     * Stores the scope, task id and state on the fragment itself. createPresenter later hands them
     * to DispatchListPresenter.
     */
    public static DispatchListFragment newInstance(int scopeType, String taskId, int state) {
        DispatchListFragment fragment = new DispatchListFragment();
        fragment.scopeType = scopeType;
        fragment.taskId = taskId;
        fragment.taskState = state;
        return fragment;
    }

    public void loadDispatchList() {
        getPresenter().loadDispatchList((ActivityFlagSettable) this);
    }

    @Override
    public void showDeptList(List<DispatchVo.DeptInfo> deptInfoList) {
        // A fresh adapter is made on every load, so any earlier highlight is gone until the
        // reconciliation below restores it.
        adapter = new DispatchExpandableAdapter(getBaseActivity(), deptInfoList);
        listView.setAdapter(adapter);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (!listView.isGroupExpanded(i)) {
                listView.expandGroup(i);
            }
        }

        // Without a host callback there is no selection to restore, so the list shows no
        // highlight.
        if (this.dispatchCallback == null) {
            return;
        }
        Pair<DispatchVo.EmpInfo, Integer> pair = this.dispatchCallback.getSelectedEmployee();

        if (pair == null || pair.first == null) {
            adapter.setSelectedEmp(null);
        } else {
            boolean hasFound = false;
            for (DispatchVo.DeptInfo info : deptInfoList) {
                for (DispatchVo.EmpInfo empInfo : info.getEmpList()) {
                    // Stops at the first match, and the host's own object, pair.first, is
                    // highlighted rather than the list's matching entry.
                    if (empInfo.compareTo(pair.first)) {
                        hasFound = true;
                        adapter.setSelectedEmp(pair.first);
                        break;
                    }
                }
                if (hasFound) {
                    break;
                }
            }
            if (!hasFound) {
                adapter.setSelectedEmp(null);
                // the selection came from this scope's list and is no longer in it
                if (scopeType == pair.second) {
                    // Only the scope that produced the selection clears it. For example, an
                    // employee picked on the ASSET tab (type 1) and missing from a reloaded ALL
                    // list (type 0) stays selected on the host.
                    dispatchCallback.showLoading();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the tab reported as visible loads on resume. Other tabs load when the pager selects
        // them.
        if (getUserVisibleHint()) {
            loadDispatchList();
        }
    }

    @Override
    public void onDispatchDone() {
        if (this.dispatchCallback != null) {
            this.dispatchCallback.onDispatchSuccess();
        }
    }

    @Override
    public DispatchListPresenter createPresenter() {
        return new DispatchListPresenter(getBaseActivity(), this, taskId, scopeType, taskState);
    }

    @Override
    public void initArguments(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return Layout.asset_allocate_dispatch_list;
    }

    @Override
    public void initViews(View view) {
        listView.setGroupIndicator(null);
        listView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // Reads the tapped employee through the adapter's current groups, so it matches the
            // list last passed to showDeptList.
            DispatchVo.EmpInfo empInfo = adapter.getGroups().get(groupPosition).getEmpList().get(childPosition);
            adapter.setSelectedEmp(empInfo);
            if (this.dispatchCallback != null) {
                this.dispatchCallback.selectEmployee(scopeType, empInfo);
            }
            // Returning true marks the child click as handled.
            return true;
        });
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void widgetClick(View v) {

    }

    private AllocateDispatchView dispatchCallback;

    public void setDispatchCallback(AllocateDispatchView dispatchCallback) {
        this.dispatchCallback = dispatchCallback;
    }
}
