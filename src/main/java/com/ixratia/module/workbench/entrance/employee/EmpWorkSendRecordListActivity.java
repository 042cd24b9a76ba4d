/*
 * Shows one employee's work-send records ten at a time. WorkSendRecordPresenter loads the pages
 * into an AbstractRefreshLoadView bound to the recycler view. Each row shows the time, status,
 * period and accepting department. Edit and stop buttons appear according to the row's permission
 * flags. Edit opens EmpWorkSendActivity for that record, while stop asks for confirmation and has
 * the presenter stop the record. A stop, or an OK result from a child screen, reloads the list and
 * sets RESULT_OK for this screen's own opener.
 */
package com.ixratia.module.workbench.entrance.employee;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.util.NumberUtils;
import recyclerload.list.AbstractRefreshLoadView;
import recyclerload.list.LoadView;
import app.res.anim.Layout;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.res.strings2.StringResIds;
import app.dialog.ThemedDialogBuilder;
import app.ui.state.AbstractStatePage;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.workbench.entrance.employee.mapi.WorkSendRecordBean;
import com.ixratia.module.workbench.entrance.employee.permission.WorkSendRecordPresenter;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.common.Constants;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;

/**
 * Implements StopCallback so the presenter can report a finished stop through onStopped.
 */
public class EmpWorkSendRecordListActivity extends BaseHeaderFragmentActivity
        implements WorkSendRecordPresenter.StopCallback {
    private LoadView<WorkSendRecordBean, BaseViewHolder> listAdapter;

    LRecyclerView listView;

    private WorkSendRecordPresenter presenter;
    private long workSendId;
    private String employeeName;

    /**
     * When context is an Activity, the screen is started for a result with request code 1, so the
     * opener learns about stops and edits through RESULT_OK.
     */
    public static void start(Context context, long workSendId, String employeeName) {
        Intent intent = new Intent(context, EmpWorkSendRecordListActivity.class);
        intent.putExtra("id", workSendId);
        intent.putExtra("name", employeeName);

        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void initData() {
        // A missing id extra defaults to 0 and a missing name to null.
        workSendId = getIntent().getLongExtra("id", 0);
        employeeName = getIntent().getStringExtra("name");
    }

    @Override
    public int getContentLayoutId() {
        return Layout.base_layout_only_recycler_view;
    }

    @Override
    public void initViews() {
        header.setTitle(StringIds.wb_work_send_record);

        // The presenter drives paging on this load view. The view itself supplies the page size
        // and how rows are drawn.
        listAdapter = new AbstractRefreshLoadView<WorkSendRecordBean, BaseViewHolder>() {

            @Override
            public int getPageSize() {
                // Ten records are asked for per page.
                return 10;
            }

            // Rows react only through their edit and stop buttons.
            @Override
            public void onItemClick(BaseRecyclerViewAdapter<WorkSendRecordBean, BaseViewHolder> adapter,
                    View view, int position) {
            }

            @Override
            protected BaseRecyclerViewAdapter<WorkSendRecordBean, BaseViewHolder> createAdapter() {
                return new BaseRecyclerViewAdapter<WorkSendRecordBean, BaseViewHolder>
                        (Layout.wb_item_work_send_record_list) {
                    @Override
                    protected void convert(final BaseViewHolder helper, final WorkSendRecordBean item) {
                        helper.setText(ViewIds.take_time, item.getOptTime());

                        // The status text and colour are only set when a state matches the parsed
                        // code. Otherwise the status text is cleared.
                        Constants.WorkSendState state = Constants.WorkSendState.getWorkSendState(NumberUtils.parseInt(item.getSecondmentStatus()));
                        // A status code that matches no WorkSendState leaves state null, which is
                        // the cleared-text branch.
                        if (state != null) {
                            helper.setText(ViewIds.work_send_status, state.getStatusName());
                            // The state supplies a colour resource id, which is resolved to a
                            // colour through the row's Resources.
                            helper.setTextColor(ViewIds.work_send_status, helper.itemView.getResources().getColor(state.getColor()));
                        } else {
                            helper.setText(ViewIds.work_send_status, "");
                        }


                        helper.setText(ViewIds.period, item.getSecondmentPeriod());
                        helper.setText(ViewIds.dept_in, item.getAcceptDept());

                        helper.setVisible(ViewIds.stop, item.hasStopWorkSendPermission());
                        helper.setVisible(ViewIds.edit, item.hasEditWorkSendPermission());
                        // The action bar is hidden only when the row allows neither stop nor edit.
                        helper.setVisible(ViewIds.action_layout, item.hasStopWorkSendPermission() || item.hasEditWorkSendPermission());

                        // This screen's workSendId is passed in the employee-id position and the
                        // row's secondment id as the record id. No city is passed, so the edit
                        // screen gives its department picker a city of 0.
                        helper.findView(ViewIds.edit).setOnClickListener(view ->
                                EmpWorkSendActivity.start(view.getContext(), workSendId, employeeName, item.getSecondmentId()));

                        helper.findView(ViewIds.stop).setOnClickListener(view -> {
                            SZDialog.Builder builder = new ThemedDialogBuilder(EmpWorkSendRecordListActivity.this);
                            builder.setMessage(StringIds.wb_confirm_stop_work_send_hint);
                            builder.setPositiveButton(StringResIds.confirm, (dialog, which) -> {
                                dialog.dismiss();
                                // The stop request runs only after the user confirms, and the
                                // presenter reports back through onStopped.
                                presenter.stopRecord(item.getSecondmentId());
                            });
                            builder.setNegativeButton(StringResIds.cancel, (dialog, which) ->
                                    dialog.dismiss());
                            builder.create().show();
                        });
                    }
                };
            }
        };
        listView.addItemDecoration(new BottomSpaceItemDecoration());
        listAdapter.bindRecyclerView(listView);

        // The presenter is created after listAdapter exists, so setLoadView receives a built
        // adapter. The state page wraps listView for loading and empty views.
        presenter = new WorkSendRecordPresenter(this, workSendId);
        presenter.setStatePage(new AbstractStatePage(this) {
            @Override
            public View getContentView() {
                return listView;
            }
        });
        presenter.setLoadView(listAdapter);
        presenter.setStopListener(this);
    }

    @Override
    public void onStopped() {
        // The list reloads to show the stopped status, and RESULT_OK tells this screen's opener
        // that data changed.
        listAdapter.autoRefresh();
        setResult(Activity.RESULT_OK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any child result of RESULT_OK, whatever its request code, reloads the list and passes
        // RESULT_OK on to the opener.
        if (resultCode == Activity.RESULT_OK) {
            listAdapter.autoRefresh();
            setResult(Activity.RESULT_OK);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPageCreated(Context context) {
        // autoRefresh starts the first page load once the page is created.
        listAdapter.autoRefresh();
    }
}
