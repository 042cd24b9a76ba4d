/*
 * Shows the operation history of one annual task as a pull-to-refresh list. initViews builds a
 * LoadView with an adapter for the history rows, binds it to the recycler view, and hands it to a
 * presenter created here. The presenter also gets the task id from the intent and a state page
 * over the list. onPageCreated starts the first load by calling refresh.
 */
package com.ixratia.module.asset.telriro.activity;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import telriro.presenter.AnnualOperateRecordPresenter;
import app.ui.state.AbstractStatePage;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.asset.telriro.model.AnnualOperateHistory;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;

import recyclerload.list.AbstractRefreshLoadView;
import recyclerload.list.LoadView;

public class AnnualOperateRecordActivity extends BaseHeaderFragmentActivity {

    private String taskId;

    /**
     * The column header views, set in bold by initViews.
     */
    TextView taskOperatorTitle;
    TextView taskOperateTime;
    TextView taskOperateDetail;

    LRecyclerView recyclerViewOrderList;

    /**
     * Fake bold thickens the paint when drawing, so no bold font resource is needed.
     */
    private void setBoldText(TextView textView) {
        TextPaint tp = textView.getPaint();
        tp.setFakeBoldText(true);
    }

    @Override
    public void initData() {
        // Null if the extra was not passed. The value is handed to the presenter as it is.
        taskId = getIntent().getStringExtra("task_operation_task_id_params");
    }

    @Override
    public void onPageCreated(Context context) {
        // Loading starts by triggering a refresh on the list rather than by calling the presenter
        // directly.
        recyclerViewOrderList.refresh();
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_activity_task_oper_record_layout;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_operation_record_title);
        setBoldText(taskOperatorTitle);
        setBoldText(taskOperateTime);
        setBoldText(taskOperateDetail);
        // Each history row fills four text views: operator, date, time and operation type.
        LoadView<AnnualOperateHistory, BaseViewHolder> loadView = new AbstractRefreshLoadView<AnnualOperateHistory, BaseViewHolder>() {
            @Override
            protected BaseRecyclerViewAdapter<AnnualOperateHistory, BaseViewHolder> createAdapter() {
                return new BaseRecyclerViewAdapter<AnnualOperateHistory, BaseViewHolder>(Layout.asset_layout_operation_record_item) {
                    @Override
                    protected void convert(BaseViewHolder holder, AnnualOperateHistory operateHistory) {
                        holder.setText(ViewIds.operator, operateHistory.getOperator());
                        holder.setText(ViewIds.operate_date, operateHistory.getDateStr());
                        holder.setText(ViewIds.operate_time, operateHistory.getTimeStr());
                        holder.setText(ViewIds.operate_detail, operateHistory.getOperateType());
                    }
                };
            }

            @Override
            public void onItemClick(BaseRecyclerViewAdapter<AnnualOperateHistory, BaseViewHolder> adapter, View view, int position) {
            }
        };
        recyclerViewOrderList.addItemDecoration(new BottomSpaceItemDecoration());
        // The footer is hidden while only the first page is shown.
        recyclerViewOrderList.setShowFooterFirstPage(false);
        loadView.bindRecyclerView(recyclerViewOrderList);
        // The presenter is held only in a local variable and tied to this screen through the
        // attached load view and state page.
        AnnualOperateRecordPresenter presenter = new AnnualOperateRecordPresenter(this);
        presenter.attachView(loadView);
        presenter.setTaskId(taskId);
        // The state page wraps the recycler view, so loading, empty and error states replace the
        // list.
        presenter.setStatePage(new AbstractStatePage(this) {
            @Override
            public View getContentView() {
                return recyclerViewOrderList;
            }
        });
        recyclerViewOrderList.setPullRefreshEnabled(true);
        // Pull-to-refresh is on but paging is off, so the history is loaded as a single page.
        recyclerViewOrderList.setLoadMoreEnabled(false);
    }
}
