/*
 * Shows a paged list of operation records for one task. initData reads the task id from the
 * intent; initViews builds a list with pull refresh and load more, where each row shows operator,
 * date, time and detail, then hands that list and the task id to OperRecordPresenter.
 * onPageCreated refreshes the list to start loading, so it relies on initViews having already
 * attached the presenter. The three header labels above the list are drawn bold.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import recyclerload.list.AbstractRefreshLoadView;
import recyclerload.list.LoadView;
import com.renbeto.component.R;
import app.ui.state.AbstractStatePage;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.order.entrance.workorder.task.base.presenter.OperRecordPresenter;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi.OperRecordResponse;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;

/**
 * 任务操作记录Activity
 */
public class TaskOperationRecordActivity extends BaseHeaderFragmentActivity {
    // 操作员
    TextView taskOperatorTitle;
    // 操作时间
    TextView taskOperateTime;
    // 操作详情
    TextView taskOperateDetail;
    // 操作记录列表
    LRecyclerView recyclerViewOrderList;
    //操作记录页面Presenter
    private OperRecordPresenter presenter;
    //列表适配器
    private LoadView<OperRecordResponse.History, BaseViewHolder> historyAdapter;
    //任务id
    private String taskId;
    
    @Override
    public int getLayoutId() {
        return R.layout.wo_activity_task_oper_record_layout;
    }
    
    @Override
    public void initData() {
        // Key under which callers pass the task id; if it is missing, taskId stays null and is
        // given to the presenter as null.
        this.taskId = getIntent().getStringExtra("task_operation_task_id_params");
    }
    
    @Override
    public void initViews() {
        //设置标题
        setTitle(getResources().getString(R.string.wo_task_operation_record_title));
        //字体加粗
        setBoldText(taskOperatorTitle);
        setBoldText(taskOperateTime);
        setBoldText(taskOperateDetail);
        //创建历史记录数据源
        historyAdapter = new AbstractRefreshLoadView<OperRecordResponse.History, BaseViewHolder>() {
            @Override
            protected BaseRecyclerViewAdapter<OperRecordResponse.History, BaseViewHolder> createAdapter() {
                return new BaseRecyclerViewAdapter<OperRecordResponse.History, BaseViewHolder>(
                        R.layout.wo_layout_operation_record_item) {
                    // With a handler name the detail reads "<detail>-<name>", e.g. detail
                    // "Assigned" and handler "Ops" give "Assigned-Ops"; with an empty or null name
                    // only the detail is shown.
                    @Override
                    protected void convert(BaseViewHolder holder, OperRecordResponse.History item) {
                        //操作员
                        holder.setText(R.id.operator, item.getOperatorName());
                        //操作时间--日期
                        holder.setText(R.id.operate_date, item.getOperateDate());
                        //操作时间--时间
                        holder.setText(R.id.operate_time, item.getOperateTime());
                        //操作详情
                        if (!TextUtils.isEmpty(item.getHandleEmpName())) {
                            // 操作详情
                            holder.setText(R.id.operate_detail, item.getOperateDetail() +
                                    "-" +
                                    item.getHandleEmpName());
                        } else {
                            // 操作详情
                            holder.setText(R.id.operate_detail, item.getOperateDetail());
                        }
                    }
                };
            }

            @Override
            public void onItemClick(BaseRecyclerViewAdapter<OperRecordResponse.History, BaseViewHolder> adapter,
                    View view, int position) {
            }
        };
        //数据源绑定RecycleView列表
        historyAdapter.bindRecyclerView(recyclerViewOrderList);
        //创建OperRecordPresenter
        presenter = new OperRecordPresenter(this);
        //主页面与RecycleView关联
        presenter.attachView(historyAdapter);
        //主页面与任务ID绑定
        presenter.setTaskId(taskId);
        // The presenter's state page uses the record list as its content view, so its state
        // display relates to that list.
        presenter.setStatePage(new AbstractStatePage(this) {
            @Override
            public View getContentView() {
                return recyclerViewOrderList;
            }
        });
        // Both directions are on, so the list can reload from the top and also fetch further
        // pages.
        recyclerViewOrderList.setPullRefreshEnabled(true);
        recyclerViewOrderList.setLoadMoreEnabled(true);

    }
    
    @Override
    public void onPageCreated(Context context) {
        // Loading starts with this refresh once the page exists; initViews has already bound the
        // adapter and presenter.
        recyclerViewOrderList.refresh();
    }
    
    /**
     * 设置粗体
     */
    private void setBoldText(TextView textView) {
        // Fake bold thickens the glyphs of the current typeface, so no separate bold font is
        // needed.
        textView.getPaint().setFakeBoldText(true);
    }
}
