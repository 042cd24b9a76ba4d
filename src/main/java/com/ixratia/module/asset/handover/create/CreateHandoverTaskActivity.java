/*
 * Form for creating a handover task: the user picks a type, then optionally a car and a store,
 * adds a remark and submits. Types come from CreateHandoverTaskPresenter and open in a wheel
 * picker. The car and store are picked in other activities, whose results come back through
 * onActivityResult under two request codes. The chosen type drives the rest: changing it clears
 * the car, and a type whose in/out value is 0 hides and clears the store. Leaving with any input
 * asks for confirmation, and a created task opens its detail screen and ends this one with
 * RESULT_OK.
 */
package com.ixratia.module.asset.handover.create;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import asset.maintenance.dialog.WheelDialogHelper;
import app.helper.android.base.util.text.PhoneFormatter;
import app.toast.ToastUtils;

import com.ixratia.module.asset.common.widget.CounterEditText;
import com.ixratia.module.asset.commonbusiness.model.AssetVehicleModel;
import com.ixratia.module.asset.commonbusiness.model.StoreInfo;
import com.ixratia.module.asset.handover.detail.activity.HandoverDetailActivity;
import com.ixratia.module.asset.handover.model.dto.HandoverCreateTypeDto;
import com.ixratia.module.asset.handover.store.HandoverStoreSearchActivity;
import com.ixratia.module.asset.maintenance.add.TextProvider;
import com.ixratia.module.asset.maintenance.car.SelectCarForMaintenanceActivity;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateHandoverTaskActivity extends BaseMvpHeaderFragmentActivity<CreateHandoverTaskPresenter>
        implements CreateHandoverTaskView {

    /**
     * The request codes let onActivityResult tell car results from store results, so the two
     * values only need to differ.
     */
    private final static int REQUEST_PICK_CAR = 1000;
    private final static int REQUEST_PICK_STORE = 1001;

    TextView typeText;
    TextView carText;
    TextView depText;
    TextView submitView;
    CounterEditText remarkEdit;
    ViewGroup depContainer;

    private HandoverTypeItem selectedType;
    private AssetVehicleModel selectedCar;
    /**
     * This is set only from the store picker's "store" extra, and it is cleared when a type with
     * in/out value 0 is chosen.
     */
    private StoreInfo selectedStore;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CreateHandoverTaskActivity.class));
    }

    /**
     * Any picked value or a non-empty remark counts as input; a remark made only of spaces is
     * still non-empty.
     */
    private boolean hasUnsavedInput() {
        if (selectedType != null || selectedCar != null || selectedStore != null) {
            return true;
        }
        return !"".equals(remarkEdit.getText().toString());
    }

    private void chooseCar() {
        // The car picker is given the type code, so a type must be picked first; otherwise a toast
        // is shown and nothing opens.
        if (selectedType == null) {
            ToastUtils.showResource(this, StringIds.asset_select_handover_type_first, true);
            return;
        }
        SelectCarForMaintenanceActivity.start(this, selectedType.dto.getType(), REQUEST_PICK_CAR);
    }

    private void chooseStore() {
        HandoverStoreSearchActivity.start(this, REQUEST_PICK_STORE);
    }

    private void submitTask() {
        // Unset selections are sent as null. Only the type is required, and that rule is kept by
        // the submit button's enabled state.
        getPresenter().submitTask(this,
                selectedType == null ? null : selectedType.dto.getType(),
                selectedCar == null ? null : selectedCar.getVehicleId(),
                selectedStore == null ? null : selectedStore.getDeptId(),
                remarkEdit.getText().toString()
        );
    }

    private void chooseType() {
        getPresenter().loadTypes(this);
    }

    private void confirmExit() {
        // With input present, a confirm dialog appears: its first listener only dismisses it, and
        // its second finishes the screen. Without input, the screen closes at once.
        if (hasUnsavedInput()) {
            DialogUtils.showConfirmDialog(this,
                    getString(StringIds.asset_confirm_exit_without_saving),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
        } else {
            finish();
        }
    }

    private void updateSubmitState() {
        // A type alone enables submit; the car and store stay optional here.
        boolean canSubmit = selectedType != null;
        submitView.setEnabled(canSubmit);
    }

    private List<HandoverTypeItem> toTypeItems(List<HandoverCreateTypeDto> handoverCreateTypeDtos) {
        ArrayList<HandoverTypeItem> typeItems = new ArrayList<>();
        for (HandoverCreateTypeDto dto : handoverCreateTypeDtos) {
            typeItems.add(new HandoverTypeItem(dto));
        }
        return typeItems;
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_activity_handover_create;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_create_handover_task);
        setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });

        findViewById(ViewIds.type_container).setOnClickListener(this);
        findViewById(ViewIds.car_container).setOnClickListener(this);
        findViewById(ViewIds.dep_container).setOnClickListener(this);
        findViewById(ViewIds.tv_submit).setOnClickListener(this);

        typeText = (TextView) findViewById(ViewIds.type_text);
        carText = (TextView) findViewById(ViewIds.car_text);
        depText = (TextView) findViewById(ViewIds.dep_text);
        submitView = (TextView) findViewById(ViewIds.tv_submit);
        remarkEdit = (CounterEditText) findViewById(ViewIds.remark_text);
        depContainer = (ViewGroup) findViewById(ViewIds.dep_container);

        updateSubmitState();
    }

    @Override
    public void onTaskCreated(String taskId) {
        // The presenter passes "" when the reply lacks content, so the detail screen is skipped
        // but the result is still RESULT_OK.
        if (!PhoneFormatter.isEmpty(taskId)) {
            HandoverDetailActivity.start(this, taskId, false);
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showTypes(List<HandoverCreateTypeDto> types) {
        WheelDialogHelper<HandoverTypeItem> helper = new WheelDialogHelper<>(this, getSupportFragmentManager());
        helper.setSelection(selectedType, getString(StringIds.asset_select_handover_type));
        helper.setItems(toTypeItems(types));
        helper.setListener(item -> {
            // Changing the type drops the car, because the car was picked for the old type. Types
            // match by dto type code. On the first pick selectedType is null, so equals returns
            // false and the car, which is already empty, is cleared.
            if (!item.equals(selectedType)) {
                selectedCar = null;
                carText.setText("");
            }

            // An in/out value of 0 hides the store row and drops any chosen store. Any other
            // value, including a missing inOutType read as 1, shows the row.
            if (item.getInOutValue() == 0) { // 清空门店
                depContainer.setVisibility(View.GONE);
                selectedStore = null;
                depText.setText("");
            } else {
                depContainer.setVisibility(View.VISIBLE);
            }

            selectedType = item;
            typeText.setText(item.getText());
            updateSubmitState();
        });
        helper.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK_CAR && resultCode == RESULT_OK) {
            // The instanceof check turns away a missing or wrongly typed extra, and the previous
            // car then stays in place.
            Object obj = data.getSerializableExtra("car_info");
            if (obj instanceof AssetVehicleModel) {
                selectedCar = (AssetVehicleModel) obj;
                carText.setText(selectedCar.getVehicleNo());
                updateSubmitState();
            }
        } else if (requestCode == REQUEST_PICK_STORE && resultCode == RESULT_OK) {
            // The store extra under "store" gets the same check, so a bad result keeps the earlier
            // store.
            Object obj = data.getSerializableExtra("store");
            if (obj instanceof StoreInfo) {
                selectedStore = (StoreInfo) obj;
                depText.setText(selectedStore.getDeptName());
                updateSubmitState();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The hardware back button goes through the same confirmation as the header back button.
        confirmExit();
    }

    @Override
    public void widgetClick(View v) {
        int id = v.getId();

        if (id == ViewIds.type_container) {
            chooseType();
        } else if (id == ViewIds.car_container) {
            chooseCar();
        } else if (id == ViewIds.dep_container) {
            chooseStore();
        } else if (id == ViewIds.tv_submit) {
            submitTask();
        }
    }

    @Override
    public CreateHandoverTaskPresenter createPresenter() {
        return new CreateHandoverTaskPresenter(this, this);
    }

    /**
     * Wraps a type dto for the wheel picker. Equality and ordering both use the dto's type code,
     * so two dtos with the same code act as the same item.
     */
    public static class HandoverTypeItem implements TextProvider, Comparable<HandoverTypeItem> {

        private HandoverCreateTypeDto dto;

        public HandoverTypeItem(HandoverCreateTypeDto dto) {
            this.dto = dto;
        }

        public int getInOutValue() {
            // A null inOutType is read as 1, so such types keep the store row visible; for
            // example, inOutType 0 gives 0 and null gives 1.
            return dto.getInOutType() == null ? 1 : dto.getInOutType();
        }

        @Override
        public String getText() {
            return dto.getTypeName();
        }

        @Override
        public int compareTo(HandoverTypeItem o) {
            return dto.getType().compareTo(o.dto.getType());
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj == null || HandoverTypeItem.class != obj.getClass()) {
                return false;
            }

            HandoverTypeItem item = (HandoverTypeItem) obj;
            return dto.getType().equals(item.dto.getType());
        }

        @Override
        public int hashCode() {
            return dto.hashCode();
        }
    }
}
