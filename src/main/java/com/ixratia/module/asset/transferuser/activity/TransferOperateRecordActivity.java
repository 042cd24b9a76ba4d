/*
 * Shows the operation history of one transfer task as a pull-to-refresh list. initData reads the
 * task id from the launching intent. initViews builds the load view, its row adapter and divider,
 * and hands them with the task id to a TransferOperateRecordPresenter, together with a state page
 * wrapping the recycler view. onPageCreated then starts the first load by refreshing the list. The
 * task id must already be read when initViews runs, and the bound header and recycler fields must
 * be set, since initViews uses both.
 */
package com.ixratia.module.asset.transferuser.activity;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import app.res.anim.Colors;
import app.res.anim.Dimens;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import asset.transfer.user.presenter.TransferOperateRecordPresenter;
import app.aspect.ClickAspect;
import app.ui.state.AbstractStatePage;
import recyclerload.list.AbstractRefreshLoadView;
import recyclerload.list.LoadView;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.asset.transferuser.mapi.taskoperaterecord.OperateHistory;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.widget.SkipFirstDividerDecoration;

import java.lang.invoke.MethodHandles;

import org.aspectj.lang.JoinPoint;

public class TransferOperateRecordActivity extends BaseHeaderFragmentActivity {

    /**
     * Created in initViews and given the load view, the task id and the state page there.
     */
    private TransferOperateRecordPresenter recordPresenter;

    private String taskId;

    /**
     * setFakeBoldText on the view's own paint draws the text thicker without switching typeface,
     * and only this view's paint changes.
     */
    private void setTextBold(TextView mTextView) {
        TextPaint mTextPaint = mTextView.getPaint();
        mTextPaint.setFakeBoldText(true);
    }

    @Override
    public void initData() {
        // The key must match the one the launching code puts. A missing extra leaves taskId null,
        // and that value is what initViews passes to the presenter.
        taskId = getIntent().getStringExtra("task_operation_task_id_params");
    }

    @Override
    public void onPageCreated(Context context) {
        // Calls refresh on the list bound in initViews, which must therefore have run already.
        // This is the page's first load.
        recyclerViewOrderList.refresh();
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_activity_task_oper_record_layout;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_operation_record_title);

        setTextBold(taskOperatorTitle);
        setTextBold(taskOperateTime);
        setTextBold(taskOperateDetail);
        // The anonymous load view both supplies the row adapter and receives item clicks. It is
        // kept in operateHistoryAdapter and given to the presenter as its view.
        operateHistoryAdapter = new AbstractRefreshLoadView<OperateHistory, BaseViewHolder>() {
            // Built once in the initializer and shared by every click, so each click
            // creates only the per-call join point.
            private JoinPoint.StaticPart itemClickStaticPart = null;

            {
                initJoinPoints();
            }

            // Describes onItemClick as a join point for the click aspect
            private void initJoinPoints() {
                // lookupClass returns this anonymous class, so the join point is attributed to it
                // rather than to the activity.
                Factory factory = new Factory("TransferOperateRecordActivity.java",
                        MethodHandles.lookup().lookupClass());
                itemClickStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onItemClick",
                                "com.ixratia.module.asset.transferuser.activity.TransferOperateRecordActivity$1",
                                "com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter:android.view.View:int",
                                "adapter:view:position", "", "void"), 82);
            }

            @Override
            protected BaseRecyclerViewAdapter<OperateHistory, BaseViewHolder> createAdapter() {
                return new BaseRecyclerViewAdapter<OperateHistory, BaseViewHolder>(Layout.asset_layout_operation_record_item) {
                    @Override
                    protected void convert(BaseViewHolder helper, OperateHistory item) {
                        helper.setText(ViewIds.operator, item.getOperator());
                        helper.setText(ViewIds.operate_date, item.getOperateDateStr());
                        helper.setText(ViewIds.operate_time, item.getOperateTimeStr());
                        helper.setText(ViewIds.operate_detail, item.getOperateType());
                    }
                };
            }

            @Override
            public void onItemClick(BaseRecyclerViewAdapter<OperateHistory, BaseViewHolder> baseRecyclerViewAdapter, View view, int position) {
                // A row click does nothing but report to ClickAspect. The position is boxed with
                // Conversions.intObject because the join point carries its arguments as an Object
                // array.
                JoinPoint joinPoint = Factory.makeJP(itemClickStaticPart, this, this,
                        new Object[]{baseRecyclerViewAdapter, view, Conversions.intObject(position)});
                ClickAspect.aspectOf().beforeClick(joinPoint);
            }
        };

        // Draws a 1px line in a light grey between rows, inset 30px from both sides.
        SkipFirstDividerDecoration.Builder builder = new SkipFirstDividerDecoration.Builder(this);
        builder.setSpacingRes(Dimens.dd_dimen_1px);
        builder.setColorRes(Colors.color_e5e5e5);
        builder.setLeftInsetRes(Dimens.dd_dimen_30px);
        builder.setRightInsetRes(Dimens.dd_dimen_30px);
        SkipFirstDividerDecoration dividerDecoration = builder.build();
        recyclerViewOrderList.addItemDecoration(dividerDecoration);
        // The list is bound to the load view before that load view is handed to the presenter.
        operateHistoryAdapter.bindRecyclerView(recyclerViewOrderList);
        recordPresenter = new TransferOperateRecordPresenter(this);
        recordPresenter.attachView(operateHistoryAdapter);
        recordPresenter.setTransferOrderId(taskId);
        recordPresenter.setStatePage(new AbstractStatePage(this) {
            @Override
            public View getContentView() {
                return recyclerViewOrderList;
            }
        });
        // Pull-to-refresh is on and load-more is off, so the history is filled by refreshes rather
        // than paged loading.
        recyclerViewOrderList.setPullRefreshEnabled(true);
        recyclerViewOrderList.setLoadMoreEnabled(false);
    }

    /**
     * Package-private so TransferOperateRecordActivity_ViewBinding can assign them. They are null
     * before binding and after unbind.
     */
    TextView taskOperateDetail;

    TextView taskOperateTime;

    TextView taskOperatorTitle;

    LRecyclerView recyclerViewOrderList;

    /**
     * Holds the load view created in initViews. The row adapter is the one its createAdapter
     * returns.
     */
    private LoadView<OperateHistory, BaseViewHolder> operateHistoryAdapter;
}
