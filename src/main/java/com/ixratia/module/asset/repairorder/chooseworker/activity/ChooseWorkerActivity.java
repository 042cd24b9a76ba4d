/*
 * Shows the workers who can take a repair order, lets the user pick one, and sends a dispatch or
 * redispatch for that worker. initData reads the repair id, factory id and dispatch type from the
 * launching intent. onPageCreated asks the presenter for workers, and the presenter answers
 * through showWorkerList or onWorkerLoadFailed. Choosing a row sets the single-choice adapter's
 * value, whose listener enables complete; pressing complete runs dispatchWorker. showMessage then
 * finishes with RESULT_OK and the text, while onDispatchFailed and the back button finish with
 * RESULT_CANCELED.
 */
package com.ixratia.module.asset.repairorder.chooseworker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import repairorder.chooseworker.presenter.ChooseWorkerPresenter;
import repairorder.chooseworker.view.ChooseWorkerView;
import app.helper.android.base.util.text.PhoneFormatter;
import app.ui.state.StateRefreshAdapter;
import app.ui.state.ValueSource;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.repairorder.chooseworker.model.ChooseWorkerListItem;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.BaseOneChooseAdapter;

import java.util.ArrayList;

public class ChooseWorkerActivity extends BaseMvpHeaderFragmentActivity<ChooseWorkerPresenter>
        implements ChooseWorkerView,
        ValueSource.ValueListener<ChooseWorkerListItem> {

    /**
     * These view fields are filled by the companion binding class in the same package, so they are
     * not private.
     */
    RecyclerView recyclerView;
    TextView complete;
    View emptyView;
    ImageView emptyImage;
    TextView emptyTitle;
    TextView emptyContent;

    /**
     * Single-choice adapter; its current value is the worker that dispatchWorker sends.
     */
    private BaseOneChooseAdapter<ChooseWorkerListItem, BaseViewHolder> adapter;

    /**
     * Repair order id from the intent, 0 when the extra is absent.
     */
    private long repairId;

    private long factoryId;

    /**
     * 操作类型
     * @see #DISPATCH_TYPE_DISPATCH 派工
     * @see #DISPATCH_TYPE_REDISPATCH 重新派工
     */
    private int dispatchType = DISPATCH_TYPE_DISPATCH;

    /**派工*/
    private static final int DISPATCH_TYPE_DISPATCH = 0;
    /**重新派工*/
    private static final int DISPATCH_TYPE_REDISPATCH = 1;

    @Override
    public void initData() {
        super.initData();
        // Keys must match those written by startDispatch and startRedispatch; a missing id reads
        // as 0 and a missing type falls back to dispatch.
        repairId = getIntent().getLongExtra("extra_repairid", 0);
        factoryId = getIntent().getLongExtra("factory_id", 0);
        dispatchType = getIntent().getIntExtra("dispatch_type", DISPATCH_TYPE_DISPATCH);
    }

    @Override
    public void onPageCreated(Context context) {
        super.onPageCreated(context);
        // The presenter's reply comes back through showWorkerList or onWorkerLoadFailed.
        getPresenter().loadWorkers(repairId, factoryId);
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_choose_worker_activity;
    }

    @Override
    public void initView() {
        // An anonymous subclass with no overrides, so the empty state uses the default icon and
        // texts.
        StateRefreshAdapter.StateTexts stateTexts = new StateRefreshAdapter.StateTexts() {
        };
        emptyImage.setImageResource(stateTexts.getIconRes());
        emptyTitle.setText(stateTexts.getMainText());
        emptyContent.setText(stateTexts.getSubText());
        // Any type other than dispatch, for example 1, gets the modify-dispatch title.
        if (dispatchType == DISPATCH_TYPE_DISPATCH) {
            setTitle(StringIds.asset_repair_detail_dispatch);
        } else {
            setTitle(StringIds.asset_repair_detail_modify_dispatch);
        }
        // Stays disabled until onNewValue, so complete cannot fire before a worker is
        // chosen.
        complete.setEnabled(false);
        // Back from the header ends with RESULT_CANCELED, so the caller sees no dispatch.
        setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        // The presenter is passed as a raw ValueListener so it also hears selection changes; this
        // activity registers its own listener further down.
        adapter = new BaseOneChooseAdapter<ChooseWorkerListItem, BaseViewHolder>(
                (ValueSource.ValueListener) getPresenter(), Layout.asset_choose_worker_list_item) {
            @Override
            public void bindItemState(BaseViewHolder holder, ChooseWorkerListItem item, boolean selected) {
                holder.setText(ViewIds.name, item.getEmployeeName());
                // Builds the second line from three optional fields joined by " | ": employee no
                // "A1", an empty type and level "L2" give "A1 | L2 | ", which trimming turns into
                // "A1 | L2". All three empty give "".
                StringBuilder builder = new StringBuilder();
                if (!PhoneFormatter.isEmpty(item.getEmployeeNo())) {
                    builder.append(item.getEmployeeNo());
                    builder.append(" | ");
                }
                if (!PhoneFormatter.isEmpty(item.getWorkerTypeName())) {
                    builder.append(item.getWorkerTypeName());
                    builder.append(" | ");
                }

                if (!PhoneFormatter.isEmpty(item.getWorkerLevelName())) {
                    builder.append(item.getWorkerLevelName());
                    builder.append(" | ");
                }
                String buff = builder.toString();
                // drop the trailing separator
                if (buff.endsWith(" | ")) {
                    // 3 is the length of " | ".
                    buff = buff.substring(0, buff.length() - 3);
                }
                holder.setText(ViewIds.tel, buff);
                // The count of uncompleted work is put into the string resource as its argument.
                holder.setText(ViewIds.incomplete, context.getResources().getString(StringIds.asset_choose_worker_incomplete,
                        String.valueOf(item.getUncompleteWork())));
                // The selection frame is shown only on the chosen row.
                holder.setVisible(ViewIds.select_frame, selected);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ChooseWorkerListItem, BaseViewHolder>() {
            @Override
            public void onItemClick(BaseRecyclerViewAdapter<ChooseWorkerListItem, BaseViewHolder> adapter, View view,
                    int position) {
                // setValue belongs to the one-choose adapter, so it is called on the outer field,
                // while the clicked item comes from the callback's adapter.
                ChooseWorkerActivity.this.adapter.setValue(adapter.getItem(position));
            }
        });
        adapter.addListener(this);
        // widgetClick matches the complete id and starts the dispatch.
        complete.setOnClickListener(this);
    }

    @Override
    public void onNewValue(@NonNull ChooseWorkerListItem item) {
        complete.setEnabled(true);
    }

    @Override
    public void showWorkerList(ArrayList<ChooseWorkerListItem> workerList) {
        // A null or empty list only shows the empty view and leaves the adapter's earlier data in
        // place.
        if (workerList == null || workerList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            adapter.setNewData(workerList);
        }
    }

    @Override
    public void onWorkerLoadFailed() {
        // A failed load shows the same empty view as an empty list.
        emptyView.setVisibility(View.VISIBLE);
    }

    private void dispatchWorker() {
        // This is reached from complete, which is enabled only by onNewValue, so a chosen
        // worker is expected here.
        ChooseWorkerListItem worker = adapter.getValue();
        // Both branches send the chosen employee id with repairId; dispatchType only picks which
        // presenter call runs.
        if (dispatchType == DISPATCH_TYPE_DISPATCH) {
            getPresenter().dispatch(this, worker.getEmployeeId(), repairId);
        } else {
            getPresenter().redispatch(this, worker.getEmployeeId(), repairId);
        }
    }

    @Override
    public void showMessage(String msg) {
        // The caller reads the message from the "msg" extra of the RESULT_OK intent.
        Intent result = new Intent();
        result.putExtra("msg", msg);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onDispatchFailed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onChanged() {
        // Any change notice disables complete until onNewValue enables it again.
        complete.setEnabled(false);
    }

    @Override
    public void widgetClick(View v) {
        // Other ids go to the base class handling.
        if (v.getId() == ViewIds.complete) {
            dispatchWorker();
        } else {
            super.widgetClick(v);
        }
    }

    @Override
    public ChooseWorkerPresenter createPresenter() {
        // The activity is passed twice, in both of the presenter's constructor roles.
        return new ChooseWorkerPresenter(this, this);
    }

    /**
     * 点击 派工 打开选择人员页面
     *
     * @param activity  Activity
     * @param repairId  待修车辆 id
     * @param requestCode 请求码
     * @param factoryId 车厂 id
     */
    public static void startDispatch(Activity activity, long repairId, long factoryId, int requestCode) {
        // Extra keys match those read in initData.
        Intent intent = new Intent(activity, ChooseWorkerActivity.class);
        intent.putExtra("extra_repairid", repairId);
        intent.putExtra("factory_id", factoryId);
        intent.putExtra("dispatch_type", DISPATCH_TYPE_DISPATCH);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 点击 重新派工 打开选择人员页面
     *
     * @param activity  Activity
     * @param repairId    待修车辆 id
     * @param factoryId  车厂 id
     * @param requestCode 请求码
     */
    public static void startRedispatch(Activity activity, long repairId, long factoryId, int requestCode) {
        // Differs from startDispatch only in the dispatch type it puts.
        Intent intent = new Intent(activity, ChooseWorkerActivity.class);
        intent.putExtra("extra_repairid", repairId);
        intent.putExtra("factory_id", factoryId);
        intent.putExtra("dispatch_type", DISPATCH_TYPE_REDISPATCH);
        activity.startActivityForResult(intent, requestCode);
    }
}
