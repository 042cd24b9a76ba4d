/*
 * Shows a task's operation history as a pull-to-refresh list. initData reads the task id from the
 * launching intent. initViews bolds three header TextViews and builds an adapter that fills one
 * row per OperateHistoryInfo. It then hands the list, the task id and a state page to an
 * OperateHistoryPresenter. onPageCreated triggers the first refresh.
 */
package com.ixratia.module.asset.allocate.detail.activity;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import asset.allocate.turnout.presenter.OperateHistoryPresenter;
import recyclerload.list.AbstractRefreshLoadView;
import recyclerload.list.LoadView;
import app.ui.state.AbstractStatePage;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.asset.allocate.detail.mapi.OperateHistoryInfo;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;

public class AllocateOperateRecordActivity extends BaseHeaderFragmentActivity {



    /**
     * Null when the intent carries no "extra_taskid" string. The value is passed unchanged to the
     * presenter.
     */
    private String taskId;
    /**
     * These four are filled by AllocateOperateRecordActivity_ViewBinding and stay null until it
     * runs, so initViews needs binding to have happened first.
     */
    TextView taskOperatorTitle;
    TextView taskOperateTime;
    TextView taskOperateDetail;
    LRecyclerView recyclerViewOrderList;

    @Override
    public void initData() {
        taskId = getIntent().getStringExtra("extra_taskid");
    }

    /**
     * Sets fake bold on the view's own paint, which thickens the drawn strokes without changing
     * the typeface.
     */
    private void makeBold(TextView textView){
        TextPaint tp = textView.getPaint();
        tp.setFakeBoldText(true); //加粗
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_allocate_operate_record_activity;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_operation_record_title);
        makeBold(taskOperatorTitle);
        makeBold( taskOperateTime);
        makeBold(taskOperateDetail);


        //recyclerView ********
        LoadView<OperateHistoryInfo, BaseViewHolder> listView = new AbstractRefreshLoadView<OperateHistoryInfo, BaseViewHolder>() {

            @Override
            protected BaseRecyclerViewAdapter<OperateHistoryInfo, BaseViewHolder> createAdapter() {
                return new BaseRecyclerViewAdapter<OperateHistoryInfo, BaseViewHolder>(Layout.asset_allocate_operate_history_item) {

                    @Override
                    protected void convert(BaseViewHolder baseViewHolder, OperateHistoryInfo operateHistoryInfo) {
                        baseViewHolder.setText(ViewIds.operator, (CharSequence) operateHistoryInfo.getOperator());
                        baseViewHolder.setText(ViewIds.operate_date, (CharSequence) operateHistoryInfo.getOperateDateStr());
                        baseViewHolder.setText(ViewIds.operate_time, (CharSequence) operateHistoryInfo.getOperateTimeStr());
                        baseViewHolder.setText(ViewIds.operate_detail, (CharSequence) operateHistoryInfo.getOperateType());
                    }
                };
            }
            @Override
            public void onItemClick(BaseRecyclerViewAdapter<OperateHistoryInfo, BaseViewHolder> adapter, View view, int position) {
                // Item clicks need no handling here.
            }
        };

        recyclerViewOrderList.addItemDecoration(new BottomSpaceItemDecoration());
        recyclerViewOrderList.setShowFooterFirstPage(false); //第一页不显示更多
        listView.bindRecyclerView(recyclerViewOrderList);
        //展示调拨操作历史
        OperateHistoryPresenter operateHistoryPresenter = new OperateHistoryPresenter(this);
        operateHistoryPresenter.attachView(listView);
        operateHistoryPresenter.setTaskId(taskId);
        operateHistoryPresenter.bindStateView(new AbstractStatePage(this) {
            @Override
            public View getContentView() {
                return recyclerViewOrderList;
            }
        });
        recyclerViewOrderList.setPullRefreshEnabled(true);
        // With load-more off, refresh is the only path that requests data for this list.
        recyclerViewOrderList.setLoadMoreEnabled(false);
    }

    @Override
    public void onPageCreated(Context context) {
        // Starts a refresh as soon as the page exists, so the history is requested without the
        // user pulling down.
        recyclerViewOrderList.refresh();
    }
}
