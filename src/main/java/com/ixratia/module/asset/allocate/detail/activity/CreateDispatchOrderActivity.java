/*
 * Lets the user create a dispatch order by choosing a call-out store and a transfer-in store and
 * confirming their addresses. The launching intent prefills the call-out store. Each store field
 * opens SearchStoreActivity for a result, and the picked store comes back through
 * onActivityResult, tagged 0 for call-out and any other value for transfer-in. Confirming
 * validates both stores and both addresses, then hands them to DispatchOrderPresenter, which
 * reports success through onDispatchCreated.
 */
package com.ixratia.module.asset.allocate.detail.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbeto.component.R;
import b.i.b.a.j.b.contract.DispatchCreateView;
import asset.allocate.turnout.presenter.DispatchOrderPresenter;
import app.toast.ToastUtils;

import com.ixratia.module.asset.allocate.detail.mapi.AllocateDetailInfo;
import com.ixratia.module.asset.allocate.detail.mapi.StoreInfo;
import com.ixratia.module.asset.allocate.detail.widget.CheckItemView;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

public class CreateDispatchOrderActivity extends BaseMvpHeaderFragmentActivity<DispatchOrderPresenter> implements DispatchCreateView {

    /**
     * Packs values from the given detail into extras under the keys initData reads back; a key
     * changed on only one side leaves the matching field null, or -1 for the task status.
     */
    public static void start(Activity activity, AllocateDetailInfo data) {
        Intent intent = new Intent(activity, CreateDispatchOrderActivity.class);
        intent.putExtra("extra_taskid", data.getRemark());
        intent.putExtra("extra_cityid_in", data.getOrderNo());
        intent.putExtra("extra_cityid_out", data.getStatusText());
        intent.putExtra("extra_task_status", data.getCount());
        intent.putExtra("extra_store_out_id", data.getDriverName());
        intent.putExtra("extra_store_out_name", data.getVehicleModel());

        intent.putExtra("extra_store_out_address", data.getPlateNo());
        activity.startActivity(intent);
    }

    CheckItemView needCheck;

    TextView tvTitle;

    TextView tvCallOutStore;

    EditText etCallOutAddress;

    TextView tvTransferInStore;

    EditText etTransferInAddress;

    ImageView ivSelectCallOutStore;

    ImageView ivSelectTransferInStore;

    TextView tvSure;

    private String taskId;

    /**
     * Starts as an empty StoreInfo, so confirm is refused until a transfer-in store with a dept id
     * is picked.
     */
    private StoreInfo transferInStore;

    /**
     * Prefilled from the intent and replaced whole when a call-out store is picked; its address is
     * overwritten with the edited text on confirm.
     */
    private StoreInfo callOutStore;

    private String cityIdIn;

    private String cityIdOut;

    private String callOutAddress;//调出仓库地址

    private String callOutStoreName;//调出仓库名称

    /**
     * Defaults to -1 when the extra is absent and is only forwarded to the search page.
     */
    private int taskStatus;


    @Override
    public void initData() {

        taskId = getIntent().getStringExtra("extra_taskid");
        callOutAddress = getIntent().getStringExtra("extra_store_out_address");
        callOutStoreName = getIntent().getStringExtra("extra_store_out_name");
        String callOutStoreId = getIntent().getStringExtra("extra_store_out_id");
        taskStatus = getIntent().getIntExtra("extra_task_status", -1);
        cityIdIn = getIntent().getStringExtra("extra_cityid_in");
        cityIdOut = getIntent().getStringExtra("extra_cityid_out");

        transferInStore = new StoreInfo();

        callOutStore = new StoreInfo();
        callOutStore.setDeptId(callOutStoreId);
        callOutStore.setDeptName(callOutStoreName);
        callOutStore.setDeptAddress(callOutAddress);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.asset_allocate_create_dispatchorder_activity;
    }

    @Override
    public void initViews() {
        setTitle(R.string.asset_allocate_callout_title);
        needCheck.setVisibility(View.GONE);
        tvTitle.setText(R.string.asset_allocate_dispatch_info);

        // Null or empty extras leave these views with their layout defaults rather than setting
        // blank text.
        if (callOutStoreName != null && !callOutStoreName.isEmpty())
            tvCallOutStore.setText(callOutStoreName);
        if (callOutAddress != null && !callOutAddress.isEmpty())
            etCallOutAddress.setText(callOutAddress);

        setClickListeners();
    }

    /**
     * 设置点击监听
     */
    private void setClickListeners() {
        // The two text fields and the two icons open the store search, and tvSure submits;
        // widgetClick tells them apart by view id.
        tvCallOutStore.setOnClickListener(this);
        tvTransferInStore.setOnClickListener(this);
        ivSelectCallOutStore.setOnClickListener(this);
        ivSelectTransferInStore.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onDispatchCreated() {
        ToastUtils.showResource(this, R.string.asset_allocate_create_order_success, true);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the request code used in openSearchStore with RESULT_OK are applied, so
        // a cancelled search leaves both stores unchanged.
        if (requestCode == 10012 && resultCode == RESULT_OK) {
            StoreInfo selectStore = (StoreInfo) data.getSerializableExtra("extra_store_info");
            int selectType = data.getIntExtra("extra_store_type", -1);
            if (selectStore != null) {
                // Type 0 updates the call-out store, and every other value, including the -1
                // default, updates transfer-in. Example: the transfer-in field sends type 1, the
                // search page echoes it, and the else branch runs.
                if (selectType == 0) {
                    callOutStore = selectStore;
                    tvCallOutStore.setText(selectStore.getDeptName());
                    etCallOutAddress.setText(selectStore.getDeptAddress());
                } else {
                    transferInStore = selectStore;
                    tvTransferInStore.setText(selectStore.getDeptName());
                    etTransferInAddress.setText(selectStore.getDeptAddress());
                }

            }

        }
    }

    @Override
    public void widgetClick(View v) {
        // tv_dropin_value and iv_select_dropin_store are the call-out field and icon, and the
        // fallinto ids are the transfer-in ones.
        if (v.getId() == R.id.tv_dropin_value || v.getId() == R.id.iv_select_dropin_store) {
            openSearchStore(0);
        } else if (v.getId() == R.id.tv_fallinto_value || v.getId() == R.id.iv_select_fallinto_store) {
            openSearchStore(1);
        } else if (v.getId() == R.id.tv_sure) {
            // Checks stop at the first failure and show only its tip, in this order: transfer-in
            // id, call-out id, transfer-in address, call-out address.
            if (TextUtils.isEmpty(transferInStore.getDeptId())) {
                ToastUtils.showResource(this, R.string.asset_allocate_in_store_empty_tips, true);
                return;
            } else if (TextUtils.isEmpty(callOutStore.getDeptId())) {
                ToastUtils.showResource(this, R.string.asset_allocate_out_store_empty_tips, true);
                return;
            } else if (TextUtils.isEmpty(etTransferInAddress.getText().toString())) {
                ToastUtils.showResource(this, R.string.asset_allocate_verification_order_in, true);
                return;
            } else if (TextUtils.isEmpty(etCallOutAddress.getText().toString())) {
                ToastUtils.showResource(this, R.string.asset_allocate_verification_order_out, true);
                return;
            }
            // The typed addresses replace whatever the picked stores carried, so the order uses
            // what the user edited.
            transferInStore.setDeptAddress(etTransferInAddress.getText().toString());
            callOutStore.setDeptAddress(etCallOutAddress.getText().toString());

            // The page stays open here; it closes only when the presenter calls onDispatchCreated.
            getPresenter().createDispatchOrder(taskId, transferInStore, callOutStore);
        }
    }

    /**
     * 跳转选中
     *
     * @param type 选择类型，0 调出门店，1 调入门店
     */
    private void openSearchStore(int type) {
        Intent intent = new Intent(this, SearchStoreActivity.class);
        // Each side searches in its own city and starts with its current store name as the query.
        if (type == 0) {
            //调出门店参数
            intent.putExtra("extra_cityid", cityIdOut);
            intent.putExtra("extra_name", callOutStore.getDeptName());
        } else {
            intent.putExtra("extra_cityid", cityIdIn);
            intent.putExtra("extra_name", transferInStore.getDeptName());
        }
        // The type is echoed back so onActivityResult knows which side to update; the task id and
        // status go to the search presenter.
        intent.putExtra("extra_store_type", type);
        intent.putExtra("extra_taskid", taskId);
        intent.putExtra("extra_task_status", taskStatus);
        startActivityForResult(intent, 10012);
    }

    @Override
    public DispatchOrderPresenter createPresenter() {
        // Passing this activity as the view is what lets the presenter reach onDispatchCreated.
        return new DispatchOrderPresenter(this, this);
    }

}
