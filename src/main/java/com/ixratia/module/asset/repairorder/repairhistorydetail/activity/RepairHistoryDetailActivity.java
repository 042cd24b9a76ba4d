/*
 * Screen that shows the details of one past repair. initData reads the repair id from the
 * launching Intent, and onPageCreated asks RepairHistoryDetailPresenter to load that repair.
 * showDetail, the view callback, copies the response's fields into the text views. The
 * repair-project and parts texts, and their two check labels, open a bottom dialog showing the
 * full text taken from the presenter's stored detail.
 */
package com.ixratia.module.asset.repairorder.repairhistorydetail.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.dialog.BottomDialogBuilder;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import app.repairorder.historydetail.presenter.RepairHistoryDetailPresenter;
import app.repairorder.historydetail.view.RepairHistoryDetailView;

import com.ixratia.module.asset.repairorder.repairhistorydetail.mapi.RepairHistoryDetailResponse;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

/**
 * 维修历史详情
 */
public class RepairHistoryDetailActivity extends BaseMvpHeaderFragmentActivity<RepairHistoryDetailPresenter> implements RepairHistoryDetailView {

    /**
     * Package-private rather than private, so the binding class in this package can assign it
     * directly.
     */
    TextView orderNumberValue;

    TextView workOrderCreateTimeValue;

    TextView repairItemValue;

    TextView partsValue;

    TextView feeTotalValue;

    TextView factoryValue;

    TextView factoryQuaValue;

    TextView maintenanceNumberValue;

    TextView numberCreateTimeValue;

    TextView statusValue;

    TextView isDeleteValue;

    TextView cityValue;

    TextView storeValue;

    TextView distanceValue;

    /**
     * Bound only as a click target: showDetail sets no text on it or on checkParts.
     */
    TextView checkProject;

    TextView checkParts;

    /**
     * Stays 0 when the Intent lacks "extra_repairid", and 0 is then what loadDetail receives.
     */
    private long repairId;

    @Override
    public void initData() {
        repairId = getIntent().getLongExtra("extra_repairid", 0);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_repair_history_detail_activity;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_repair_history_detail_title);
    }

    @Override
    public void onPageCreated(Context context) {
        // Uses the repairId set in initData, so initData must have run first for the right repair
        // to load.
        getPresenter().loadDetail(repairId);
    }

    @Override
    public RepairHistoryDetailPresenter createPresenter() {
        return new RepairHistoryDetailPresenter(this, this);
    }

    @Override
    public void widgetClick(View view) {
        // The value text and its check label both open the same dialog with the full repair
        // project; the parts pair below does the same with the component text.
        if (view.getId() == ViewIds.repair_item_value || view.getId() == ViewIds.tv_check_project) {
            showBottomDialog(getPresenter().getDetail().getRepairProject());
        } else if (view.getId() == ViewIds.parts_value|| view.getId() == ViewIds.tv_check_parts) {
            showBottomDialog(getPresenter().getDetail().getComponent());
        }
    }

    private void showBottomDialog(String detail) {
        BottomDialogBuilder builder = new BottomDialogBuilder(this, getSupportFragmentManager());
        builder.setLayoutRes(Layout.asset_repair_history_detail_bottom_dialog_content);
        builder.setTitleRes(StringIds.asset_repair_history_detail_repair_item);
        builder.setCancelable(true);
        builder.setOutsideCancelable(true);
        // The lambda captures detail and writes it into the dialog content's project TextView once
        // that view is bound.
        builder.setBindListener((dialog, v) -> {
            ((TextView)v.findViewById(ViewIds.project)).setText(detail);
        });
        builder.build().showDialog();
    }

    @Override
    public void showDetail(RepairHistoryDetailResponse response) {
        orderNumberValue.setText(response.getRepairOrderNo());
        workOrderCreateTimeValue.setText(response.getCreateTimeStr());
        repairItemValue.setText(response.getRepairProject());
        partsValue.setText(response.getComponent());
        feeTotalValue.setText(response.getAmount());
        factoryValue.setText(response.getRepairFactory());
        factoryQuaValue.setText(response.getRepairFactoryAptitude());
        maintenanceNumberValue.setText(response.getOrderNo());
        numberCreateTimeValue.setText(response.getOrderCreateTimeStr());
        statusValue.setText(response.getOrderStatus());
        isDeleteValue.setText(response.getDelete());
        cityValue.setText(response.getCityName());
        storeValue.setText(response.getDeptName());
        distanceValue.setText(response.getMileage());
    }
}
