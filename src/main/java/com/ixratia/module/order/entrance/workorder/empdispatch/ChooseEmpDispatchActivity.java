/*
 * Screen where the user searches for one employee, picks them and dispatches a task to them.
 * start() passes the task id and operType as extras, initData reads them back, and initViews adds
 * the list fragment and binds it to the selector, with this activity acting as the selector's
 * state view through the ContentLoader hooks. A confirm click runs the LoadCallback registered
 * through addListener, onLoaded hands the chosen employee to the selector to dispatch, and
 * onDispatched returns RESULT_OK to the starting fragment under request code 113.
 */
package com.ixratia.module.order.entrance.workorder.empdispatch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;
import app.toast.ToastUtils;
import app.ui.state.ContentLoader;

import com.ixratia.module.order.entrance.workorder.empdispatch.mapi.ChooseEmpDispatchBean;
import com.ixratia.module.order.entrance.workorder.empdispatch.presenter.ChooseEmpDispatchSelector;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.widget.HeaderView;

/**
 * 人员派车: pick the employee a task is dispatched to (list codes 16 and 18 of the work-order list),
 * then confirm. The list is ChooseEmpDispatchListFragment; ChooseEmpDispatchSelector keeps the
 * choice and sends the dispatch.
 */
public class ChooseEmpDispatchActivity extends BaseHeaderFragmentActivity
        implements ContentLoader<ChooseEmpDispatchBean>, ChooseEmpDispatchSelector.DispatchCallback {

    //TaskFragment reloads its list on this request code
    private static final int REQUEST_DISPATCH_EMP = 113;

    /**
     * Read from the intent in initData; it must already be set when initViews builds the list
     * fragment's arguments.
     */
    private String taskId;
    /**
     * Passed through unchanged to dispatchEmp.
     */
    private int operType;
    private final ChooseEmpDispatchSelector selector = new ChooseEmpDispatchSelector();
    private ChooseEmpDispatchListFragment listFragment;
    /**
     * Stays null until addListener runs, so an earlier confirm click does nothing.
     */
    private ContentLoader.LoadCallback confirmListener;
    private Button confirm;

    /**
     * operType is the dispatch mode sent with the request: 1 for list code 16, 2 for code 18.
     */
    public static void start(Fragment fragment, String taskId, int operType) {
        // The request code goes through the fragment, so that fragment's onActivityResult sees the
        // dispatch result.
        Intent intent = new Intent(fragment.getContext(), ChooseEmpDispatchActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("operType", operType);
        fragment.startActivityForResult(intent, REQUEST_DISPATCH_EMP);
    }

    @Override
    public void initHeader(HeaderView headerView) {
        super.initHeader(headerView);
        headerView.setTitle(StringResources.wo_choose_emp_dispatch);
    }

    @Override
    public void initData() {
        taskId = getIntent().getStringExtra("taskId");
        // An intent without the extra falls back to mode 1.
        operType = getIntent().getIntExtra("operType", 1);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.wo_activity_choose_emp_dispatch;
    }

    @Override
    public void initViews() {
        EditText searchEdit = findViewById(ViewIdResources.search_edit);
        confirm = findViewById(ViewIdResources.confirm);
        // Confirm stays off until setRefreshable(true) turns it on.
        confirm.setEnabled(false);

        Bundle args = new Bundle();
        args.putString("taskId", taskId);
        // The list fragment gets only the task id and is tagged with its own class name.
        listFragment = addFragmentOnMainThread(ChooseEmpDispatchListFragment.class,
                ChooseEmpDispatchListFragment.class.getSimpleName(), ViewIdResources.container, false, args, null, 4);

        // The selector is wired here, before any search or click can reach it.
        selector.setStateView(this);
        selector.bindFragments(listFragment);
        selector.setDispatchCallback(this);

        // Only the keyboard's search action is handled and consumed; any other action returns
        // false and gets the default behaviour.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                // The keyword is trimmed first, so "  ab " searches for "ab".
                listFragment.setSearchKeyword(v.getText().toString().trim());
                return true;
            }
            return false;
        });
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onRefresh();
            }
        });
    }

    @Override
    public void addListener(ContentLoader.LoadCallback loadCallback) {
        confirmListener = loadCallback;
    }

    /**
     * The confirm button asked for the chosen employee: dispatch the task to them.
     */
    @Override
    public void onLoaded(boolean success, @Nullable ChooseEmpDispatchBean emp) {
        // A null employee means nothing was chosen, so no dispatch is sent.
        if (emp == null) {
            return;
        }
        selector.dispatchEmp(this, taskId, emp.getEmpId(), emp.getEmpName(), operType);
    }

    @Override
    public void setRefreshable(boolean refreshable) {
        // The button is enabled only while the flag is true.
        confirm.setEnabled(refreshable);
        // The label shows the current selection, for example "label: name", but only when the
        // button is enabled and the fragment holds an employee.
        ChooseEmpDispatchBean emp = listFragment.getValue();
        if (refreshable && emp != null) {
            confirm.setText(String.format("%s: %s", getString(StringResources.wo_current_dispatch_emp), emp.getEmpName()));
        } else {
            // In every other case the label goes back to the plain dispatch text.
            confirm.setText(StringResources.wo_dispatch);
        }
    }

    @Override
    public void onDispatched() {
        ToastUtils.showResource(StringResources.wo_dispatch_success);
        // RESULT_OK is set before finish so the caller can tell a completed dispatch from a back
        // press.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
