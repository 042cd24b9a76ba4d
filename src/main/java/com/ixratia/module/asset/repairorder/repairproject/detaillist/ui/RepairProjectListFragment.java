/*
 * Shows the repair projects, additional projects and remark of a ProposalDataProvider as a list in
 * a RecyclerView. setData only stores the provider. initData or refresh then call rebuildItems,
 * which turns the provider's data into RepairProjectSelection rows tagged with quantity 1, 2 or 3,
 * and then attach a new RepairProjectAdapter over that fresh list. Both methods use recyclerView,
 * so initViews must run before either one.
 */
package com.ixratia.module.asset.repairorder.repairproject.detaillist.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import app.repairorder.detail.view.ProposalDataProvider;

import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.RepairProjectSelection;
import com.ixratia.module.asset.repairorder.submit.mapi.AdditionProjectInfo;
import com.ixratia.module.asset.repairorder.submit.mapi.RepairProjectInfo;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RepairProjectListFragment extends RBaseFragment {
    private ArrayList<RepairProjectInfo> repairProjectList;
    private ArrayList<AdditionProjectInfo> additionalProjectList;
    private String empName;
    private RepairProjectAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Null until setData runs; while it is null, rebuildItems produces an empty list.
     */
    private ProposalDataProvider data;
    /**
     * rebuildItems replaces this list instead of clearing it. An adapter keeps the list it
     * was created with.
     */
    private List<RepairProjectSelection> items = new ArrayList<>();

    public static RepairProjectListFragment newInstance() {
        return new RepairProjectListFragment();
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_repair_project_list_fragment;
    }

    @Override
    public void initArguments(Bundle bundle) {

    }

    @Override
    public void initViews(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(ViewIds.recyclerview);
    }

    /**
     * A new adapter is needed on each call, and recyclerView must already be set by initViews or
     * this throws NullPointerException.
     */
    public void refresh() {
        rebuildItems();
        adapter = new RepairProjectAdapter(items, getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData(Context context) {
        rebuildItems();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RepairProjectAdapter(items, getActivity());
        // The decoration is added only here, so each call to initData adds one more, while refresh
        // adds none.
        recyclerView.addItemDecoration(new BottomSpaceItemDecoration());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Only stores the provider. Rows change only when initData or refresh runs afterwards.
     */
    public void setData(ProposalDataProvider data) {
        this.data = data;
    }

    /**
     * Order is fixed: ordinary rows numbered from 1, then additional rows numbered from 1, then
     * exactly one remark row last. For example, two repair projects and one additional project
     * give name+"1", name+"2", additionName+"1" and the remark, which is 4 rows. If data, its data
     * or its project info is null, the method returns early with an empty list and no remark row.
     */
    private void rebuildItems() {
        items = new ArrayList<>();
        if (data == null || data.getData() == null || data.getData().getProjectInfo() == null) {
            return;
        }
        repairProjectList = data.getData().getProjectInfo().getRepairProjectList();
        // Base info is read without a null check, so it must be present whenever project info is.
        empName = data.getData().getBaseInfo().getEmpName();
        if (repairProjectList != null && repairProjectList.size() > 0) {
            for (int i = 0; i < repairProjectList.size(); i++) {
                RepairProjectSelection repairProjectSelection = new RepairProjectSelection();
                // Fragment.getString needs the fragment to be attached to a context, otherwise it
                // throws IllegalStateException.
                repairProjectSelection.setName(getString(StringIds.asset_repairporject_name) + String.valueOf(i + 1));
                // Quantity 1 makes the adapter use the ordinary layout; 2 and 3 below select the
                // additional and remark layouts.
                repairProjectSelection.setQuantity(1);
                repairProjectSelection.setRepairProject(repairProjectList.get(i));
                repairProjectSelection.setEmpName(empName);
                items.add(repairProjectSelection);
            }
        } else {
            repairProjectList = new ArrayList<>();
        }
        additionalProjectList = data.getData().getProjectInfo().getAdditionalProjectList();
        if (additionalProjectList != null && additionalProjectList.size() > 0) {
            for (int i = 0; i < additionalProjectList.size(); i++) {
                RepairProjectSelection additionProjectSelection = new RepairProjectSelection();
                additionProjectSelection.setName(getString(StringIds.asset_repairproject_addtion_name) + String.valueOf(i + 1));
                additionProjectSelection.setQuantity(2);
                additionProjectSelection.setAdditionProject(additionalProjectList.get(i));
                additionProjectSelection.setEmpName(empName);
                items.add(additionProjectSelection);
            }
        } else {
            additionalProjectList = new ArrayList<>();
        }
        RepairProjectSelection remarkProjectSelection = new RepairProjectSelection();
        remarkProjectSelection.setQuantity(3);
        // A null remark becomes empty text, so the remark row is still added and just shows blank.
        if (data.getData().getProjectInfo().getRemark() != null) {
            remarkProjectSelection.setRemark(data.getData().getProjectInfo().getRemark());
        } else {
            remarkProjectSelection.setRemark("");
        }
        items.add(remarkProjectSelection);
    }
}
