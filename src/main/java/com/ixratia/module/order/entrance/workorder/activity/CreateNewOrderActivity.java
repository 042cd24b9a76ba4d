/*
 * Hosts the screen for creating a work order. The caller passes base data and an order-type
 * string, and the activity swaps in a matching form view (wash, gas, validate or dispatch) that
 * becomes currentView. A vehicle picked on a child screen is stored in car and bound to the
 * current form. On submit, the activity builds a request from the vehicle and remark, lets the
 * form add its own fields through applyRequest, and hands the result to the presenter. Results
 * from child screens arrive in onActivityResult, routed by request code.
 */
package com.ixratia.module.order.entrance.workorder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import app.log.AppLogger;
import app.toast.ToastUtils;
import app.ui.host.PageContext;
import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.commonsdk.widget.EditTextWithCounter;
import com.ixratia.module.order.entrance.workorder.car.ChooseCarListActivity;
import com.ixratia.module.order.entrance.workorder.car.mapi.CarBean;
import com.ixratia.module.order.entrance.workorder.contract.NewOrderView;
import com.ixratia.module.order.entrance.workorder.contract.OrderActionView;
import com.ixratia.module.order.entrance.workorder.event.StoreAddressEvent;
import com.ixratia.module.order.entrance.workorder.mapi.CreateNewOrderRequest;
import com.ixratia.module.order.entrance.workorder.model.CreateBaseDataBean;
import com.ixratia.module.order.entrance.workorder.presenter.CreateNewOrderDialogHelper;
import com.ixratia.module.order.entrance.workorder.presenter.CreateNewOrderPresenter;
import com.ixratia.module.order.entrance.workorder.widget.DispatchView;
import com.ixratia.module.order.entrance.workorder.widget.GasView;
import com.ixratia.module.order.entrance.workorder.widget.ValidateView;
import com.ixratia.module.order.entrance.workorder.widget.WashView;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.RxBus;
import com.renbeto.component.bizbase.storelist.model.AddressInfo;
import com.renbeto.component.bizbase.storelist.model.StoreInfo;

public class CreateNewOrderActivity extends BaseMvpHeaderFragmentActivity<CreateNewOrderPresenter> implements OrderActionView {
    private TextView typeSelectedText;
    private TextView vehicleNumText;
    private EditTextWithCounter remarkText;
    private Group submitGroup;
    private Group dispatchGroup;
    private TextView manualOrderText;
    private TextView automaticOrderText;
    private TextView submitText;
    private FrameLayout container;

    /**
     * orderType holds the numeric type as a string, parsed in applyOrderType; car stays null until
     * a vehicle is picked, and currentView points at one of four lazily created form views.
     */
    private String orderType;
    private CarBean car;
    private NewOrderView currentView;
    private DispatchView dispatchView;
    private WashView washView;
    private GasView gasView;
    private ValidateView validateView;
    private CreateNewOrderDialogHelper typeSelector;
    private CreateBaseDataBean baseData;
    private SZDialog abandonDialog;

    /**
     * Starts the screen for a result with request code 1000. baseData is cast to Parcelable so it
     * travels as a parcelable extra, and initData reads it back under the same key.
     */
    public static void start(@NonNull PageContext pageContext, @NonNull CreateBaseDataBean baseData, String orderType) {
        Intent intent = new Intent(pageContext.getContext(), CreateNewOrderActivity.class);
        intent.putExtra("extra_parcelable_create_base_data", (Parcelable) baseData);
        intent.putExtra("order_type", orderType);
        pageContext.startActivityForResult(intent, 1000);
    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the context for the view contract.
        return CreateNewOrderActivity.this;
    }

    /**
     * Shows a toast and returns false when no vehicle has been picked; buildOrderRequest relies on
     * this so it never reads a null car.
     */
    private boolean checkVehicleSelected() {
        if (car == null) {
            ToastUtils.showResource(StringResources.wo_work_order_please_select_vehicle);
            return false;
        }
        return true;
    }

    @Override
    public void onPageCreated(Context context) {

    }

    /**
     * Creates the dispatch form once, full width and wrap-content height, and reuses the same
     * instance on later switches; this only makes it current, and attaching happens in
     * onActivityResult.
     */
    private void showDispatchView() {
        if (dispatchView == null) {
            dispatchView = new DispatchView(this);
            dispatchView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            dispatchView.setBaseContext(this);
        }
        currentView = dispatchView;
    }

    private void showGasView() {
        if (gasView == null) {
            gasView = new GasView(this);
            gasView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            gasView.setBaseContext(this);
        }
        currentView = gasView;
    }

    /**
     * Parses orderType and rebuilds the form: 1 wash, 2 gas, 3 validate, 4 dispatch. A non-numeric
     * or null string is logged and returns before anything is cleared, so the previous form stays.
     * Any other number, such as 5, still clears the container and vehicle but sets no label and no
     * new current view.
     */
    private void applyOrderType() {
        int type;
        try {
            type = Integer.valueOf(orderType);
        } catch (NumberFormatException ex) {
            Log.e("CreateNewOrderActivity", "SupportTypeBean.type 格式化异常", ex);
            return;
        }

        // Clearing first detaches the old form's view before another form becomes current.
        container.removeAllViews();
        vehicleNumText.setText(StringResources.wo_work_order_please_select_vehicle);
        vehicleNumText.setTextColor(ContextCompat.getColor(this, ColorResources.base_999999));
        // Changing the type drops the chosen vehicle along with the old form. onBackPressed() and
        // buildOrderRequest() both read car, so the user must pick a vehicle again for the new type.
        car = null;

        switch (type) {
            case 1:
                setTypeText(getString(StringResources.wo_work_order_type_wash));
                showWashView();
                break;
            case 2:
                setTypeText(getString(StringResources.wo_work_order_type_gas));
                showGasView();
                break;
            case 3:
                setTypeText(getString(StringResources.wo_work_order_type_validate));
                showValidateView();
                break;
            case 4:
                setTypeText(getString(StringResources.wo_work_order_type_dispatch));
                showDispatchView();
                break;
        }
    }

    private void showValidateView() {
        if (validateView == null) {
            validateView = new ValidateView(this);
            validateView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            validateView.setBaseContext(this);
        }
        currentView = validateView;
    }

    private void showWashView() {
        if (washView == null) {
            washView = new WashView(this);
            washView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            washView.setBaseContext(this);
        }
        currentView = washView;
    }

    /**
     * Reveals the submit row; taps on it reach widgetClick through this listener.
     */
    @Override
    public void showSubmit() {
        submitGroup.setVisibility(View.VISIBLE);
        submitText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Both extras are written by start(); baseData must be set here before initViews passes it
        // to the presenter.
        baseData = getIntent().getParcelableExtra("extra_parcelable_create_base_data");
        orderType = getIntent().getStringExtra("order_type");
    }

    @Override
    public void showError(String taskId) {
        AppLogger.warnWithTag("CreateNewOrderActivity", "新建工单成功:taskId=" + taskId);
        finish();
        showToastResource(StringResources.wo_work_order_create_new_order_success, new boolean[]{true});
    }

    @Override
    public int getContentLayoutId() {
        return Layout.wo_activity_work_order_create;
    }

    @Override
    public void onComplete() {
        // Reveals the manual and automatic order buttons and routes their taps to this activity.
        dispatchGroup.setVisibility(View.VISIBLE);
        manualOrderText.setOnClickListener(this);
        automaticOrderText.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        setTitle(StringResources.wo_work_order_create_new_order);
        header.setBackListener(v -> onBackPressed());
        typeSelectedText = findViewById(ViewIdResources.tv_type_selected);
        vehicleNumText = findViewById(ViewIdResources.tv_vehicle_num_selected);
        container = findViewById(ViewIdResources.fl_container);
        remarkText = findViewById(ViewIdResources.et_remark);
        submitGroup = findViewById(ViewIdResources.group_submit);
        dispatchGroup = findViewById(ViewIdResources.group_dispatch);
        manualOrderText = findViewById(ViewIdResources.tv_manual_order);
        automaticOrderText = findViewById(ViewIdResources.tv_automatic_order);
        submitText = findViewById(ViewIdResources.tv_submit);

        // The presenter gets the base data before applyOrderType builds the first form, and the
        // type and vehicle click listeners are attached only after every view has been looked up.
        getPresenter().onCreateBaseDataLoaded(baseData);
        applyOrderType();
        typeSelectedText.setOnClickListener(this);
        vehicleNumText.setOnClickListener(this);
    }

    @Override
    public CreateNewOrderPresenter createPresenter() {
        // The same activity fills all three constructor arguments.
        return new CreateNewOrderPresenter(this, this, this);
    }

    /**
     * Returns null after the toast when no vehicle is chosen. Otherwise it copies the trimmed
     * remark and the vehicle's ids, each turned into a string with String.valueOf, so a vehicleId
     * of 42 becomes "42".
     */
    protected CreateNewOrderRequest buildOrderRequest() {
        if (checkVehicleSelected()) {
            CreateNewOrderRequest newOrderRequest = new CreateNewOrderRequest(this);
            newOrderRequest.setRemarks(remarkText.getText().toString().trim());
            newOrderRequest.setVehicleId(String.valueOf(car.getVehicleId()));
            newOrderRequest.setParkDeptId(String.valueOf(car.getParkDeptId()));
            newOrderRequest.setNowDeptId(String.valueOf(car.getNowDeptId()));
            return newOrderRequest;
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 110) {
                // a vehicle was chosen
                car = (CarBean) data.getSerializableExtra("car_info");
                vehicleNumText.setText(car.getVehicleNo());
                vehicleNumText.setTextColor(ContextCompat.getColor(this, ColorResources.color_333333));
                // The form is attached only when the container is empty and the current view is
                // the dispatch form, so picking a vehicle a second time does not add the same view
                // again.
                if (container.getChildCount() == 0 && currentView instanceof DispatchView) {
                    container.addView(currentView.getView());
                }
                // The chosen car is handed to whichever form is current, whether or not its view
                // was attached just above.
                currentView.bindCar(car);
            } else if (requestCode == 291) {
                // a store or an address was chosen
                StoreInfo selectedStore = (StoreInfo)data.getSerializableExtra("extra_result_data_store");
                AddressInfo selectedAddress = (AddressInfo)data.getSerializableExtra("extra_result_data_order_address");
                // An event is posted only when at least one of store or address came back;
                // subscribers receive both, and one of them may be null.
                if (selectedStore != null || selectedAddress != null) {
                    RxBus.getInstance().post(new StoreAddressEvent(selectedStore, selectedAddress));
                }
            } else if (requestCode == 113) {
                // Code 113 reports a created order; its taskId goes to showError, which finishes
                // the screen.
                String taskId = data.getStringExtra("taskId");
                showError(taskId);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation only once a vehicle has been picked. The positive button runs the
        // superclass back handling, which leaves the screen, while cancel just closes the dialog.
        // The dialog is kept in a field so onDestroy can dismiss it.
        if (car != null) {
            SZDialog.Builder builder = new SZDialog.Builder(this);
            builder.setMessage(StringResources.wo_work_order_tip_abandon_create_order);
            builder.setPositiveButton(
                StringResources.action_sure,
                (dialog, witch) -> CreateNewOrderActivity.super.onBackPressed()
            );
            builder.setNegativeButton(
                StringResources.action_cancel,
                (dialog, witch) -> dialog.dismiss()
            );
            abandonDialog = builder.create();
            abandonDialog.show();
        } else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the type picker and closes any open abandon dialog before the superclass
        // teardown, so neither outlives the activity.
        if (typeSelector != null) {
            typeSelector.release();
            typeSelector = null;
        }
        if (abandonDialog != null) {
            abandonDialog.dismiss();
            abandonDialog = null;
        }
        super.onDestroy();
    }

    public void setTypeText(String text) {
        typeSelectedText.setText(text);
    }

    @Override
    public void widgetClick(View v) {
        int viewId = v.getId();
        if (viewId == ViewIdResources.tv_type_selected) {
            // The type picker is built once on the first tap, filled with the base data's
            // supported types, and reused on later taps.
            if (typeSelector == null) {
                typeSelector = new CreateNewOrderDialogHelper(this, this, getSupportFragmentManager());
                typeSelector.setListener(supportTypesBean -> {
                    // Only a different type reruns applyOrderType, so choosing the current type
                    // again keeps both the vehicle and the form.
                    if (!orderType.equals(supportTypesBean.getType())) {
                        orderType = supportTypesBean.getType();
                        applyOrderType();
                    }
                });
                typeSelector.createSupportTypeView(baseData);
            }
            typeSelector.showDialog();
        } else if (viewId == ViewIdResources.tv_vehicle_num_selected) {
            // Opens the vehicle list, with the activity cast to PageContext for the launch.
            ChooseCarListActivity.start((PageContext) this);
        } else if (viewId == ViewIdResources.tv_submit) {
            CreateNewOrderRequest newOrder = buildOrderRequest();
            if (newOrder != null) {
                // The current form adds its own fields to the base request before the presenter
                // sends it; nothing is sent when no vehicle is chosen.
                getPresenter().createOrder(currentView.applyRequest(newOrder));
            }
        }
    }
}
