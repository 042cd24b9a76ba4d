/*
 * Shows the operation records of one task as a list that loads on a pull or when the page is
 * created. start() puts the task id and the request URL into the Intent, and initData reads them
 * back. initViews builds the list view, its row adapter and dividers, and hands both values to a
 * CommonOperateRecordLoader. That loader sends the request and fills the list. The loader copies
 * the values it holds when initViews runs, so initData has to run before it.
 */
package com.ixratia.module.asset.commonbusiness.record;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.res.anim.Colors;
import app.res.anim.Dimens;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import app.ui.state.AbstractStatePage;
import recyclerload.list.AbstractRefreshLoadView;
import recyclerload.list.LoadView;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.widget.SkipFirstDividerDecoration;

/**
 * @description 操作记录页面
 */
public class CommonOperateRecordActivity extends BaseHeaderFragmentActivity {
    /**
     * These four views are filled in by CommonOperateRecordActivity_ViewBinding. They stay null
     * until that binding has run.
     */
    TextView taskOperatorTitle;
    TextView taskOperateTime;
    TextView taskOperateDetail;
    LRecyclerView recyclerViewOrderList;

    private String taskId;
    private String apiUrl;

    @Override
    public int getContentLayoutId() {
        return Layout.asset_common_operation_record_activity;
    }

    @Override
    public void initData() {
        // These keys must match the ones start() writes. A key that does not match leaves the
        // field null.
        taskId = getIntent().getStringExtra("taskId");
        apiUrl = getIntent().getStringExtra("api_url");
    }

    @Override
    public void onPageCreated(Context context) {
        // Starts the first load without a pull gesture. Pull-to-refresh is enabled on this list in
        // initViews.
        recyclerViewOrderList.refresh();
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_operation_record_title);
        // The three header labels are made bold through their Paint, not through a bold typeface.
        applyBoldStyle(taskOperatorTitle);
        applyBoldStyle(taskOperateTime);
        applyBoldStyle(taskOperateDetail);

        // Clicking a row does nothing. This view only renders rows and works with the loader that
        // is attached to it below.
        LoadView<CommonOperateRecordInfo, BaseViewHolder> actualListView = new AbstractRefreshLoadView<CommonOperateRecordInfo, BaseViewHolder>() {
            @Override
            public void onItemClick(BaseRecyclerViewAdapter<CommonOperateRecordInfo, BaseViewHolder> adapter, View view, int position) {
            }

            @Override
            protected BaseRecyclerViewAdapter<CommonOperateRecordInfo, BaseViewHolder> createAdapter() {
                return new BaseRecyclerViewAdapter<CommonOperateRecordInfo, BaseViewHolder>(Layout.asset_common_operation_record_item) {
                    @Override
                    protected void convert(BaseViewHolder holder, CommonOperateRecordInfo info) {
                        holder.setText(ViewIds.operator, info.getOperator());
                        holder.setText(ViewIds.operate_date, info.getOperateDateStr());
                        holder.setText(ViewIds.operate_time, info.getOperateTimeStr());
                        // The detail column shows the record's operate type.
                        holder.setText(ViewIds.operate_detail, info.getOperateType());
                    }
                };
            }
        };

        // The divider between rows takes its thickness, colour and left/right insets from
        // resources.
        final SkipFirstDividerDecoration.Builder recyclerBuilder = new SkipFirstDividerDecoration.Builder(this);
        recyclerBuilder.setSpacingRes(Dimens.dd_dimen_1px);
        recyclerBuilder.setColorRes(Colors.color_e5e5e5);
        recyclerBuilder.setLeftInsetRes(Dimens.dd_dimen_30px);
        recyclerBuilder.setRightInsetRes(Dimens.dd_dimen_30px);
        SkipFirstDividerDecoration recyclerDecoration = recyclerBuilder.build();
        recyclerViewOrderList.addItemDecoration(recyclerDecoration);
        actualListView.bindRecyclerView(recyclerViewOrderList);

        // The activity is passed to the loader as its ActivityFlagSettable, and the loader passes
        // it on to each request. attachView gives the loader the list view it fills. bindStateView
        // gives it the state page whose empty and content states it switches, and that page wraps
        // the recycler view.
        CommonOperateRecordLoader commonOperateRecordLoader = new CommonOperateRecordLoader(this);
        commonOperateRecordLoader.attachView(actualListView);
        commonOperateRecordLoader.setTaskId(taskId);
        commonOperateRecordLoader.setApiUrl(apiUrl);
        commonOperateRecordLoader.bindStateView(new AbstractStatePage(this) {
            @Override
            public View getContentView() {
                return recyclerViewOrderList;
            }
        });
        // Only pull-to-refresh is enabled, which matches the loader's empty loadMore. The whole
        // record list comes back in one response.
        recyclerViewOrderList.setPullRefreshEnabled(true);
        recyclerViewOrderList.setLoadMoreEnabled(false);
    }

    private void applyBoldStyle(TextView textView) {
        textView.getPaint().setFakeBoldText(true);
    }

    /**
     * The two extra keys used here have to stay the same as the ones initData reads.
     */
    public static void start(Activity activity, String taskId, String apiUrl) {
        Intent intent = new Intent(activity, CommonOperateRecordActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("api_url", apiUrl);
        activity.startActivity(intent);
    }
}
