/*
 * Lets the user choose which cars of a handover task to confirm in one batch, then hands the
 * chosen cars on to signing. It is started for result with a task id, and once the page is created
 * the presenter loads the task's info. showPatchConfirmInfo fills the counterpart fields and
 * builds the car list with every car pre-checked. The header action toggles all checks, and item
 * clicks recount them; both paths update the action label and the tip. clickNext gathers the
 * checked cars and opens SignConfirmActivity, and a RESULT_OK for request code 900 closes this
 * screen with RESULT_OK as well.
 */
package com.ixratia.module.asset.handover.detail.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.res.anim.Colors;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.handover.patch.ui.PatchConfirmListAdapter;
import asset.handover.presenter.PatchConfirmPresenter;

import com.ixratia.module.asset.handover.detail.view.HandoverCardView;
import com.ixratia.module.asset.handover.detail.view.PatchConfirmView;
import com.ixratia.module.asset.handover.model.PatchConfirmInfo;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.ClickThrottle;

import java.util.ArrayList;
import java.util.List;

public class PatchConfirmActivity extends BaseMvpHeaderFragmentActivity<PatchConfirmPresenter> implements PatchConfirmView {

    /**
     * The same list the adapter shows; each item carries its own checked flag, so the adapter and
     * this activity read and write shared state. It stays null until the info arrives.
     */
    List<PatchConfirmInfo.HandoverCarItem> handoverCarList;
    TextView cardNo;
    TextView department;
    TextView receiver;
    ListView listView;
    TextView tipsTextView;
    TextView intOutTypeTitle;

    private String taskId;
    /**
     * Both lists are refilled on each clickNext, in step, so index i of one matches index i of the
     * other.
     */
    private ArrayList<String> selectedTaskIds = new ArrayList<>();
    private ArrayList<HandoverCardView.Item> selectedCardItems = new ArrayList<>();
    /**
     * Starts true to match the cars, which are all checked when the list is built.
     */
    private boolean allSelected = true;
    private PatchConfirmListAdapter carListAdapter;


    /**
     * Request code 900 is the code this class also checks in onActivityResult for the signing
     * step.
     */
    public static void start(Activity activity, String taskId) {
        Intent intent = new Intent(activity, PatchConfirmActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivityForResult(intent, 900);
    }

    @Override
    public void initData() {
        super.initData();
        // With no extras at all, taskId stays null; only a present but empty task id closes the
        // screen.
        if (this.getIntent().getExtras() != null) {
            taskId = (String) getIntent().getExtras().get("taskId");

            if (TextUtils.isEmpty(taskId)) {
                finish();
            }
        }
    }

    @Override
    public void onPageCreated(Context context) {
        super.onPageCreated(context);
        // The load runs once the page exists, using the task id read in initData.
        getPresenter().loadPatchConfirm(this, taskId);
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_activity_patch_confirm_layout;
    }

    @Override
    public void initViews() {
        setTitle(getString(StringIds.asset_patch_confirm_activity_title));
        // With allSelected initially true, the action first shows the deselect-all label.
        header.setActionText(getSelectAllText(), getResources().getColor(Colors.base_color_5C7DF6));
        header.setActionListener(view -> {
            // Until the list is loaded there is no adapter, so the toggle does nothing.
            if (carListAdapter == null) {
                return;
            }
            allSelected = !allSelected;
            carListAdapter.setAllChecked(allSelected);
            // The tip is hidden only when every car is selected and the list is not empty; a
            // toggle that deselects everything shows it.
            tipsTextView.setVisibility(allSelected && !handoverCarList.isEmpty() ? View.GONE : View.VISIBLE);
            header.setActionText(getSelectAllText(), getResources().getColor(Colors.base_color_5C7DF6));
        });
    }

    public void clickNext() {
        // A null adapter means the info has not loaded, so there is nothing to send.
        if (ClickThrottle.isFastClick() || carListAdapter == null) {
            return;
        }

        List<PatchConfirmInfo.HandoverCarItem> list = carListAdapter.getItems();

        // Cleared first so repeated presses do not add the same cars twice.
        selectedCardItems.clear();
        selectedTaskIds.clear();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                selectedTaskIds.add(list.get(i).getTaskId());
                // Each card item takes the car's vin and vehicle number, added in the same order
                // as the task ids.
                selectedCardItems.add(new HandoverCardView.Item(list.get(i).getVin(), list.get(i).getVehicleNo()));
            }
        }

        SignConfirmActivity.startByItems(this, selectedTaskIds, selectedCardItems);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the signing step's success back to whoever started this screen and closes it.
        if (900 == requestCode && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public PatchConfirmPresenter createPresenter() {
        return new PatchConfirmPresenter(this, this);
    }

    @Override
    public void showPatchConfirmInfo(PatchConfirmInfo info) {
        // Null info leaves the screen as it is, with no adapter created.
        if (info == null) {
            return;
        }
        // An in/out type of 1 shows the sender title; any other value shows the receiver title.
        if (info.getInOutType() == 1) {
            intOutTypeTitle.setText(getString(StringIds.asset_handover_car_sender));
        } else {
            intOutTypeTitle.setText(getString(StringIds.asset_handover_car_receiver));
        }
        receiver.setText(info.getHandoverName());
        cardNo.setText(info.getHandoverCertificateNo());
        // An empty department is shown as "-".
        if (TextUtils.isEmpty(info.getHandoverDep())) {
            department.setText("-");
        } else {
            department.setText(info.getHandoverDep());
        }
        showHandoverCars(info);
    }

    private void showHandoverCars(PatchConfirmInfo patchConfirmInfo) {
        handoverCarList = patchConfirmInfo.getHandoverCarList();
        // A null list returns before the adapter is created, so the toggle and clickNext stay
        // no-ops.
        if (handoverCarList == null) return;
        for (int index = 0; index < handoverCarList.size(); index++) {
            handoverCarList.get(index).setChecked(true);
        }

        carListAdapter = new PatchConfirmListAdapter(this, handoverCarList);
        // After each item click, every flag the adapter keeps on the shared items is rescanned.
        // For example, 3 cars with one unchecked give isAllChecked false and hasChecked true, so
        // the label switches to select-all and the tip stays hidden.
        carListAdapter.setOnItemClickListener(view -> {
            boolean isAllChecked = true;
            boolean hasChecked = false;
            for (int index = 0; index < handoverCarList.size(); index++) {
                if (handoverCarList.get(index).isChecked()) {
                    hasChecked = true;
                } else {
                    isAllChecked = false;
                }
            }

            allSelected = isAllChecked;
            header.setActionText(getSelectAllText(), getResources().getColor(Colors.base_color_5C7DF6));
            // Here the tip shows only when no car is checked, unlike the header toggle, which
            // shows it whenever not all cars are selected.
            tipsTextView.setVisibility(hasChecked ? View.GONE : View.VISIBLE);
        });
        listView.setAdapter(carListAdapter);
    }


    /**
     * The label names what the next tap does: deselect all while everything is selected, otherwise
     * select all.
     */
    private String getSelectAllText() {
        return allSelected ? "取消全选" : "全选";
    }
}
