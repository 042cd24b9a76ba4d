/*
 * Lets the user choose where a dispatch work order sends the vehicle, either a store or an
 * address, and copies that choice into the order request. Tapping the action text opens
 * StoreSelectActivity. The choice comes back as a StoreAddressEvent over RxBus, and only while the
 * view is attached. setDispatchAddress then saves the choice, shows its texts and asks the server
 * whether the change-location switch applies. bindCar must run before a tap or an event, since
 * both read the car. setBaseContext must run before an event, since the server request is built
 * with it.
 */
package com.ixratia.module.order.entrance.workorder.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.util.NumberUtils;
import app.toast.ToastUtils;
import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;

import com.alibaba.fastjson.JSONObject;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.workorder.car.mapi.CarBean;
import com.ixratia.module.order.entrance.workorder.contract.NewOrderView;
import com.ixratia.module.order.entrance.workorder.event.StoreAddressEvent;
import com.ixratia.module.order.entrance.workorder.mapi.CreateNewOrderRequest;
import com.ixratia.module.order.entrance.workorder.mapi.SupportBelongRequest;
import com.renbeto.component.base.utils.RxBus;
import com.renbeto.component.base.widget.SwitchButton;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.renbeto.component.bizbase.storelist.activity.StoreSelectActivity;
import com.renbeto.component.bizbase.storelist.model.AddressInfo;
import com.renbeto.component.bizbase.storelist.model.StoreInfo;

public class DispatchView extends ConstraintLayout implements NewOrderView {

    private TextView dispatchActionView;
    private TextView storeView;
    private TextView storeAddressView;
    private Group addressInfoGroup;

    private Group changeLocationGroup;
    private SwitchButton changeLocationSwitch;

    /**
     * At most one of these drives the request: a set storeInfo wins over addressInfo in the click
     * handler, in setDispatchAddress and in applyRequest.
     */
    private StoreInfo storeInfo;
    private AddressInfo addressInfo;

    private CarBean car;

    /**
     * Holds 1 while the switch is checked and 0 otherwise; only the switch listener writes it, and
     * applyRequest sends it as changeAddress.
     */
    private int changeAddressFlag = 0;

    private ActivityFlagSettable baseContext;

    public DispatchView(Context context) {
        this(context, null);
    }

    public DispatchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DispatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        Context context = getContext();
        // Inflates with attachToRoot true, so the layout's children become children of this view
        // and the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(Layout.wo_layout_work_order_create_dispatch, this, true);
        dispatchActionView = findViewById(ViewIdResources.tv_dispatch_action);
        storeView = findViewById(ViewIdResources.tv_store);
        storeAddressView = findViewById(ViewIdResources.tv_store_address);
        addressInfoGroup = findViewById(ViewIdResources.group_dispatch_address_info);

        changeLocationGroup = findViewById(ViewIdResources.group_change_vehicle_location);
        changeLocationSwitch = findViewById(ViewIdResources.switch_change_vehicle_location);

        // Passes the current choice so the picker can start from it. With a store it passes the
        // store's dept id and an empty address id. With an address it passes the address's dept
        // id, parsed by NumberUtils.toLong, and its address id. With no choice yet it passes -1
        // and an empty id. The 4 matches the task type that applyRequest sets.
        dispatchActionView.setOnClickListener(v -> {
            if (context instanceof Activity) {
                if (storeInfo != null) {
                    StoreSelectActivity.start((Activity) context, String.valueOf(car.getVehicleId()), storeInfo.getDeptId(),
                            "", 4, "");
                } else {
                    if (addressInfo != null) {
                        StoreSelectActivity.start((Activity) context, String.valueOf(car.getVehicleId()), NumberUtils.toLong(addressInfo.getDeptId()), addressInfo.getAddressId(),
                                4, "");
                    } else {
                        StoreSelectActivity.start((Activity) context, String.valueOf(car.getVehicleId()), -1L, "",
                                4, "");
                    }
                }

            }
        });

        changeLocationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> changeAddressFlag = isChecked ? 1 : 0);
    }

    /**
     * Does nothing when the group already has this visibility; hiding also unchecks the switch, so
     * the option starts unchecked when it is shown again.
     */
    private void setChangeDeptVisibility(int visibility) {
        if (changeLocationGroup.getVisibility() != visibility) {
            if (visibility == GONE) {
                changeLocationSwitch.setChecked(false);
            }
            changeLocationGroup.setVisibility(visibility);
        }
    }

    /**
     * Subscribes to StoreAddressEvent for as long as the view is attached; the matching unregister
     * in onDetachedFromWindow stops events from reaching a detached view.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        //变更下次调度
        RxBus.getInstance().register(this, StoreAddressEvent.class, this::setDispatchAddress);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxBus.getInstance().unregister(this);
    }

    @Override
    public View getView() {
        return this;
    }

    public void setBaseContext(ActivityFlagSettable context) {
        baseContext = context;
    }

    /**
     * Both fields are overwritten before the null check, so an event carrying neither clears the
     * choice while the texts, groups and action label stay as they were.
     */
    public void setDispatchAddress(StoreAddressEvent storeAddressEvent) {
        storeInfo = storeAddressEvent.getStore();
        addressInfo = storeAddressEvent.getAddress();
        if (storeInfo != null || addressInfo != null) {
            // The switch is hidden first and is shown again only if the supportBelong reply below
            // says 1.
            setChangeDeptVisibility(GONE);
            if (storeInfo != null) {
                querySupportBelong(String.valueOf(storeInfo.getDeptId()));
                storeView.setText(storeInfo.getName());
                storeAddressView.setText(storeInfo.getAddress());
            } else if (addressInfo != null) {
                querySupportBelong(addressInfo.getDeptId());
                storeView.setText(addressInfo.getDeptAddress());
                storeAddressView.setText(addressInfo.getDetailAddress());
            }
            if(addressInfoGroup.getVisibility() != VISIBLE){
                addressInfoGroup.setVisibility(VISIBLE);
            }
            dispatchActionView.setText(StringResources.wo_work_order_change);
        }
    }

    /**
     * Runs asynchronously with the chosen dept and the car's vehicle and model ids. A
     * supportBelong of 1 shows the switch and any other number hides it. A null content leaves the
     * switch as it is, and onFinished does nothing.
     */
    private void querySupportBelong(String deptId) {
        SupportBelongRequest supportBelongRequest = new SupportBelongRequest(baseContext);
        supportBelongRequest.setDeptId(deptId);
        supportBelongRequest.setVehicleId(String.valueOf(car.getVehicleId()));
        supportBelongRequest.setModelId(String.valueOf(car.getModelId()));
        MapiRequestHelper.execute(supportBelongRequest, new MapiCallback<MapiHttpResponse<JSONObject>>() {
            @Override
            public void onSuccess(MapiHttpResponse<JSONObject> response) {
                JSONObject json = response.getContent();
                if (json != null) {
                    if (json.getInteger("supportBelong") == 1) {
                        setChangeDeptVisibility(VISIBLE);
                    } else {
                        setChangeDeptVisibility(GONE);
                    }
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    /**
     * Resets everything chosen for the previous car, so a new car starts with no destination, the
     * switch and address group hidden, and the select prompt shown.
     */
    @Override
    public void bindCar(CarBean car) {
        this.car = car;
        //清空记录
        storeInfo = null;
        addressInfo = null;
        setChangeDeptVisibility(GONE);
        addressInfoGroup.setVisibility(GONE);
        dispatchActionView.setText(StringResources.wo_work_order_please_select);
    }

    /**
     * Returns null after a toast when nothing was chosen, so the caller must treat null as a
     * failed check. A store fills only inDeptId, so dept 12 gives "12". An address fills the
     * order, coordinate, address and dept fields. In both cases taskType becomes 4 and
     * changeAddress takes the switch flag, which is 0 unless the switch is checked.
     */
    @Override
    public CreateNewOrderRequest applyRequest(CreateNewOrderRequest request) {
        //派车信息
        if (storeInfo == null && addressInfo == null) {
            ToastUtils.showResource(StringResources.wo_work_order_please_select_dispatch_in_dept);
            return null;
        }

        if (storeInfo != null) {
            request.setInDeptId(String.valueOf(storeInfo.getDeptId()));
        } else if (addressInfo != null) {
            request.setOrderId(addressInfo.getOrderId());
            request.setOrderNo(addressInfo.getOrderNo());
            request.setOrderVehicleId(addressInfo.getOrderVehicleId());
            request.setInLon(addressInfo.getAddressLon());
            request.setInLat(addressInfo.getAddressLat());
            request.setInAddress(addressInfo.getDetailAddress());
            request.setInDeptId(addressInfo.getDeptId());
        }
        request.setTaskType(4);
        request.setChangeAddress(changeAddressFlag);
        return request;
    }
}
