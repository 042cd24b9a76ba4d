/*
 * Lets the user pick a support store for a pending order from a list supplied by the caller and
 * returns the choice. start passes the current store and the options as extras, and initData reads
 * them. initViews builds the adapter and registers this activity as its value listener.
 * onPageCreated then fills the adapter. Tapping a row sets the adapter's value, and onNewValue
 * records the store and enables submit. Submit returns the store under "Wait_Order_Dept" with
 * RESULT_OK, while back just finishes.
 */
package com.ixratia.module.order.entrance.carorder.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.order.carorder.BaseCarOrderPresenter;
import app.order.carorder.BaseCarOrderView;
import app.res.anim.Dimens;
import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Layout;
import app.resources2.ViewIdResources;
import app.ui.host.PageContext;
import app.ui.state.ValueSource;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.ixratia.module.order.entrance.carorder.adapter.ChooseWaitOrderSupportStoreAdapter;
import com.ixratia.module.order.entrance.carorder.mapi.wait.WaitOrderDept;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.DividerDecoration;

import java.util.ArrayList;

/**
 * 支援门店列表 ( 待确认订单 )
 */
public class WaitOrderSupportStoreListActivity extends BaseMvpHeaderFragmentActivity<BaseCarOrderPresenter> implements BaseCarOrderView, PageContext, ValueSource.ValueListener<WaitOrderDept> {

    RecyclerView deptList;
    TextView submitBtn;

    // 选中的支援门店
    private WaitOrderDept selectedDept;
    private ChooseWaitOrderSupportStoreAdapter storeAdapter;
    // 支援门店列表
    private ArrayList<WaitOrderDept> deptOptions;

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            // Either extra may be null if the caller passed null; later code checks both before
            // use.
            selectedDept = (WaitOrderDept) getIntent().getSerializableExtra("Wait_Order_Dept");
            // Unchecked cast; the list must have been stored under this key as an ArrayList of
            // WaitOrderDept.
            deptOptions = (ArrayList<WaitOrderDept>) getIntent().getSerializableExtra("Wait_Order_Dept_List");
        }
    }

    /**
     * Uses storeAdapter, so initViews must already have created it. A null or empty list leaves
     * the adapter's data as it was.
     */
    @Override
    public void onPageCreated(Context context) {
        super.onPageCreated(context);
        if (selectedDept != null) {
            // Marks the store passed in as selected in the list.
            storeAdapter.setSelectedDept(selectedDept);
        }
        if (deptOptions != null && deptOptions.size() > 0) {
            storeAdapter.setNewData(deptOptions);
        }
    }

    @Override
    public int getContentLayoutId() {
        return Layout.wo_activity_car_wait_order_support_dept_list_layout;
    }

    @Override
    public void initViews() {
        setTitle("选择供车门店");
        setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        this.storeAdapter = new ChooseWaitOrderSupportStoreAdapter();
        storeAdapter.addListener(this);
        // Item clicks only hand the item to the adapter; selectedDept changes only in
        // onNewValue.
        storeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<WaitOrderDept, ChooseWaitOrderSupportStoreAdapter.ViewHolder>() {
            @Override
            public void onItemClick(BaseRecyclerViewAdapter<WaitOrderDept, ChooseWaitOrderSupportStoreAdapter.ViewHolder> adapter, View view, int position) {
                WaitOrderDept item = adapter.getItem(position);
                storeAdapter.setValue(item);
            }
        });
        // Rows are separated by a 1px divider inset 30px on each side.
        deptList.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerDecoration.Builder builder = new DividerDecoration.Builder(this);
        builder.setColor(getResources().getColor(ColorResources.color_e5e5e5));
        builder.setSpacing(getResources().getDimension(Dimens.dd_dimen_1px));
        builder.setLeftInset(getResources().getDimension(Dimens.dd_dimen_30px));
        builder.setRightInset(getResources().getDimension(Dimens.dd_dimen_30px));
        DividerDecoration decoration = builder.build();
        deptList.addItemDecoration(decoration);
        deptList.setAdapter(storeAdapter);
        submitBtn.setOnClickListener(this);
        // Submit stays disabled until a store was passed in or onNewValue runs.
        if (selectedDept == null) {
            submitBtn.setEnabled(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes without setResult, so the caller receives Android's default RESULT_CANCELED and
        // no store.
        finish();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // confirm_btn is the id bound to submitBtn. A null selection is ignored, and the screen
        // stays open.
        if (v.getId() == ViewIdResources.confirm_btn && selectedDept != null) {
            Intent intent = new Intent();
            intent.putExtra("Wait_Order_Dept", selectedDept);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onChanged() {

    }

    @Override
    public BaseCarOrderPresenter createPresenter() {
        return new BaseCarOrderPresenter(this, this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Launches with request code 31316. The chosen store comes back under the same
     * "Wait_Order_Dept" key used for the input.
     */
    public static void start(PageContext PageContext, WaitOrderDept waitOrderDept, ArrayList<WaitOrderDept> waitOrderDeptList) {
        Intent intent = new Intent(PageContext.getContext(), WaitOrderSupportStoreListActivity.class);
        intent.putExtra("Wait_Order_Dept", waitOrderDept);
        intent.putExtra("Wait_Order_Dept_List", waitOrderDeptList);
        PageContext.startActivityForResult(intent, 31316);
    }

    @Override
    public void onNewValue(@NonNull WaitOrderDept dept) {
        this.selectedDept = dept;
        submitBtn.setEnabled(true);
    }
}
