/*
 * Reads the task and handler details from the launching intent, asks the presenter to load
 * departments, and shows them as an expandable list of employees. Tapping an employee stores it as
 * the adapter's selection and enables the dispatch button. That button opens a confirmation dialog
 * whose positive action hands the selected employee to the presenter. When the presenter reports
 * success through onDispatchSuccess, the activity returns RESULT_OK to its caller and closes.
 * listView and dispatchBtn are assigned by DispatchOrderActivity_ViewBinding, and the adapter
 * exists only after showDeptList has run.
 */
package com.ixratia.module.asset.commonbusiness.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import app.dispatch.list.DispatchPresenter;
import app.dispatch.list.DispatchOrderView;
import app.dialog.ThemedDialogBuilder;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.ixratia.module.asset.commonbusiness.adapter.DispatchExpandableAdapter;
import com.ixratia.module.asset.commonbusiness.model.DispatchVo;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

import java.util.List;

/**
 * Abstract screen for picking one employee to dispatch a task to. Subclasses supply the presenter
 * through newPresenter.
 */
public abstract class DispatchOrderActivity extends BaseMvpHeaderFragmentActivity<DispatchPresenter> implements DispatchOrderView {

    /**
     * Package-private so the binding class in the same package can assign it.
     */
    ExpandableListView listView;
    TextView dispatchBtn;

    private DispatchExpandableAdapter adapter;

    /**
     * Filled from the intent in initData; any missing string extra leaves its field null, and a
     * missing is_redispatch leaves isRedispatch false.
     */
    protected String taskId;
    protected String currentHandlerId;
    protected boolean isRedispatch;
    protected String performDeptId;

    @Override
    public void initData() {
        if (getIntent() != null) {
            taskId = getIntent().getStringExtra("taskId");
            currentHandlerId = getIntent().getStringExtra("current_handler_id");
            isRedispatch = getIntent().getBooleanExtra("is_redispatch", false);
            performDeptId = getIntent().getStringExtra("perform_dept_id");
        }
    }

    @Override
    public void onPageCreated(Context context) {
        // The cast is checked at runtime, so a concrete activity that is not an
        // ActivityFlagSettable throws ClassCastException here.
        getPresenter().loadDispatchData((ActivityFlagSettable) this);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_dispatch_activity;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_dispatch_order);
        // The activity itself is the listener; widgetClick below reacts to the dispatch_order id,
        // which is this button's id.
        dispatchBtn.setOnClickListener(this);
        // Null removes the default group indicator, since the adapter draws its own up or down
        // arrow from the expanded state.
        listView.setGroupIndicator(null);
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The employee is found by group and child position in the adapter's own list, and
                // setSelectedEmp redraws the rows so the highlight moves. Returning false leaves
                // the click unconsumed.
                adapter.setSelectedEmp(adapter.getGroups().get(groupPosition).getEmpList().get(childPosition));
                dispatchBtn.setEnabled(true);
                return false;
            }
        });
    }

    @Override
    public void showDeptList(List<DispatchVo.DeptInfo> deptList) {
        // A new adapter replaces any earlier one, so a previous selection is dropped when the list
        // is reloaded.
        adapter = new DispatchExpandableAdapter(this, deptList);
        listView.setAdapter(adapter);
        // Show every department expanded by default
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (!listView.isGroupExpanded(i)) {
                listView.expandGroup(i);
            }
        }
    }

    @Override
    public void onDispatchSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == ViewIds.dispatch_order) {
            SZDialog.Builder builder = new ThemedDialogBuilder(this);
            builder.setMessage(String.format(getString(StringIds.asset_confirm_dispatch_order), adapter.getSelectedEmp().getName()));
            builder.setNegativeButton(getString(StringIds.action_cancel), (dialogInterface, which) -> dialogInterface.dismiss());
            builder.setPositiveButton(getString(StringIds.action_sure), (dialogInterface, which) -> {
                // In redispatch mode the selection goes to onEmpDeselected, otherwise to
                // onEmpSelected. The dialog closes right after either call, and the activity stays
                // open until onDispatchSuccess.
                if (isRedispatch) {
                    getPresenter().onEmpDeselected(this, adapter.getSelectedEmp());
                } else {
                    getPresenter().onEmpSelected(this, adapter.getSelectedEmp());
                }
                dialogInterface.dismiss();
            });
            builder.create().show();
        }
    }

    @Override
    public DispatchPresenter createPresenter() {
        return newPresenter();
    }

    protected abstract DispatchPresenter newPresenter();

}
