/*
 * Shows a paged list of one employee's authorization records and lets the user edit or stop them.
 * The employee id and name arrive as intent extras written by start. They feed both the presenter
 * that loads pages and the edit screen opened from a row. The list wrapper is attached to the
 * presenter as its view, and the first load happens in onPageCreated. After a record is stopped,
 * or a child screen returns success, the list reloads and this screen reports RESULT_OK to whoever
 * started it.
 */
package com.ixratia.module.workbench.entrance.employee;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.res.strings2.StringResIds;
import app.util.NumberUtils;
import app.dialog.ThemedDialogBuilder;
import app.ui.state.AbstractStatePage;
import recyclerload.list.AbstractRefreshLoadView;
import recyclerload.list.LoadView;
import app.res.anim.Layout;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.workbench.entrance.employee.mapi.AuthRecordBean;
import com.ixratia.module.workbench.entrance.employee.permission.AuthRecordPresenter;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.common.Constants;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;

public class EmpAuthRecordListActivity extends BaseHeaderFragmentActivity
        implements AuthRecordPresenter.StopCallback {


    /**
     * Package-private so the generated binding class can assign it.
     */
    LRecyclerView listView;
    private LoadView<AuthRecordBean, BaseViewHolder> adapter;
    private AuthRecordPresenter presenter;
    private long employeeId;
    private String employeeName;

    @Override
    public void initData() {
        // Keys match those written in start; a missing id reads as 0.
        employeeId = getIntent().getLongExtra("id", 0);
        employeeName = getIntent().getStringExtra("name");
    }

    @Override
    public int getContentLayoutId() {
        return Layout.base_layout_only_recycler_view;
    }

    @Override
    public void initViews() {
        header.setTitle(StringIds.wb_auth_record);
        adapter = new AbstractRefreshLoadView<AuthRecordBean, BaseViewHolder>() {

            @Override
            protected BaseRecyclerViewAdapter<AuthRecordBean, BaseViewHolder> createAdapter() {
                return new BaseRecyclerViewAdapter<AuthRecordBean, BaseViewHolder>(Layout.wb_item_auth_record_list) {
                    @Override
                    protected void convert(BaseViewHolder helper, AuthRecordBean item) {
                        helper.setText(ViewIds.take_time, item.getOptTime());
                        // The status arrives as a string and is parsed to a number before lookup;
                        // when no state matches, the status text and color are not set for this
                        // row.
                        Constants.AuthState state = Constants.AuthState.getAuthState(NumberUtils.parseInt(item.getAuthorizationStatus()));
                        if (state != null) {
                            helper.setText(ViewIds.auth_status, state.getStatusName());
                            helper.setTextColor(ViewIds.auth_status,
                                    helper.itemView.getResources().getColor(state.getColor()));
                        }
                        helper.setText(ViewIds.period, item.getAuthorizationPeriod());
                        helper.setText(ViewIds.permission, item.getAuthorizationSet());
                        helper.setVisible(ViewIds.stop, item.hasStopAuthPermission());
                        helper.setVisible(ViewIds.edit, item.hasEditAuthPermission());
                        // The action area shows when at least one of the two buttons does; with
                        // neither permission it is not visible.
                        helper.setVisible(ViewIds.action_layout,
                                item.hasEditAuthPermission() || item.hasStopAuthPermission());
                        helper.findView(ViewIds.edit).setOnClickListener(v -> EmpAuthActivity.start(
                                v.getContext(), employeeId, employeeName, item.getAuthorizationId()));
                        helper.findView(ViewIds.stop).setOnClickListener(v -> {
                            SZDialog.Builder builder = new ThemedDialogBuilder(EmpAuthRecordListActivity.this);
                            builder.setMessage(StringIds.wb_confirm_stop_auth_hint);
                            // Stopping runs only after the user confirms, and the dialog closes
                            // before the request is made.
                            builder.setPositiveButton(StringResIds.confirm, (dialog, which) -> {
                                dialog.dismiss();
                                presenter.stopRecord(item.getAuthorizationId());
                            });
                            builder.setNegativeButton(StringResIds.cancel, (dialog, which) -> dialog.dismiss());
                            builder.create().show();
                        });
                    }
                };
            }

            // Taps on a row do nothing; editing and stopping go only through the row buttons.
            @Override
            public void onItemClick(BaseRecyclerViewAdapter<AuthRecordBean, BaseViewHolder> adapter, View view,
                                    int position) {

            }

            @Override
            public int getPageSize() {
                return 10;
            }
        };
        listView.addItemDecoration(new BottomSpaceItemDecoration());
        adapter.bindRecyclerView(listView);
        // The presenter is built with employeeId, so initData must have run before this point.
        presenter = new AuthRecordPresenter(this, employeeId);
        presenter.setStatePage(new AbstractStatePage(this) {
            @Override
            public View getContentView() {
                return listView;
            }
        });
        presenter.attachView(adapter);
        // Registers this activity as the presenter's StopCallback, which is how onStopped gets
        // called.
        presenter.setStopListener(this);
    }

    @Override
    public void onPageCreated(Context appContext) {
        adapter.autoRefresh();
    }

    @Override
    public void onStopped() {
        // Reloads the list and marks the result as OK so the screen that opened this one can
        // refresh too.
        adapter.autoRefresh();
        setResult(Activity.RESULT_OK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked: any child screen returning RESULT_OK triggers a reload
        // and passes RESULT_OK up.
        if (resultCode == Activity.RESULT_OK) {
            adapter.autoRefresh();
            setResult(Activity.RESULT_OK);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static void start(Context context, long id, String empName) {
        Intent intent = new Intent(context, EmpAuthRecordListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", empName);
        // Only an Activity can receive a result, so it gets request code 1; other contexts start
        // the screen with no result callback.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1);
        } else {
            context.startActivity(intent);
        }
    }

}
