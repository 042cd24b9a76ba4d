/*
 * Shows one car rental order and drives the actions on it: after the page is created it asks
 * CarOrderPresenter for the order detail, and onData passes the response to updateView, which
 * fills every section and keeps the order, vehicle and renter ids in fields and in an
 * OrderIntentInfo. The footer buttons take their meaning from the button codes the server sends,
 * stored as view tags, and each click starts a chain of presenter calls whose results return
 * through the CarOrderView callbacks below. Pickup or return runs through an oil and mileage
 * dialog, a pre-check and a coupon check before it opens vehicle validation; renewal runs through
 * a pre-check, a time picker and a confirm step. An order with status 0 shows a separate section
 * where a supply store is picked, a price is calculated and the order is confirmed or cancelled.
 * Most successful actions and results from launched screens end by loading the order detail again,
 * which rebuilds the whole page.
 */
package com.ixratia.module.order.entrance.carorder.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.NumberUtils;
import app.toast.ToastUtils;
import app.dial.manager.DialManager;
import app.dialog.ThemedDialogBuilder;
import app.ui.host.PageContext;
import app.ui.state.StateToggle;
import com.renbeto.component.R;
import order.cancel.dialog.CancelWaitOrderReasonDialogHelper;
import app.order.carorder.CarOrderPresenter;

import butterknife.BindView;

import com.sz.ucar.commonsdk.commonlib.activity.BaseFragmentActivity;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.commonsdk.view.datepicker.CustomDatePicker;
import com.sz.ucar.commonsdk.view.datepicker.OnDateSelectListener;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerViewAdapter;
import com.ixratia.module.order.entrance.carorder.mapi.CarOrderQueryOilMileageRequest;
import com.ixratia.module.order.entrance.carorder.mapi.CarOrderQueryOilMileageResponse;
import com.ixratia.module.order.entrance.carorder.mapi.CheckOrderPreReturnPickupCarResponse;
import com.ixratia.module.order.entrance.carorder.mapi.OrderDetailResponse;
import com.ixratia.module.order.entrance.carorder.mapi.coupon.CouponCheckResponse;
import com.ixratia.module.order.entrance.carorder.mapi.renewal.RenewalCarPreCheckResponse;
import com.ixratia.module.order.entrance.carorder.mapi.renewal.RenewalCarSureCheckResponse;
import com.ixratia.module.order.entrance.carorder.mapi.renewal.RenewalCarSureResponse;
import com.ixratia.module.order.entrance.carorder.mapi.renewal.RenewalCarTimeLimitResponse;
import com.ixratia.module.order.entrance.carorder.mapi.travel.BuyTravelProtectionCheckResponse;
import com.ixratia.module.order.entrance.carorder.mapi.wait.CalculatePriceResponse;
import com.ixratia.module.order.entrance.carorder.mapi.wait.CancelWaitOrderReason;
import com.ixratia.module.order.entrance.carorder.mapi.wait.CancelWaitOrderReasonListBean;
import com.ixratia.module.order.entrance.carorder.mapi.wait.SupplyDeptListResponse;
import com.ixratia.module.order.entrance.carorder.mapi.wait.WaitOrderDept;
import com.ixratia.module.order.entrance.carorder.mapi.wait.WaitOrderFeeModel;
import com.ixratia.module.order.entrance.carorder.widget.SelectRentTypeBottomDialog;
import com.ixratia.module.order.entrance.carorder.widget.datapicker.DatePickerBuilder;
import com.ixratia.module.order.entrance.carorder.widget.datapicker.DatePickerCallback;
import com.ixratia.module.order.entrance.workorder.dialog.CommonDialogUtil;
import com.ixratia.module.order.entrance.workorder.validatevehicle.activity.ValidateVehicleDataActivity;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.OrderIntentInfo;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.common.Constants;
import com.renbeto.component.base.evnconfig.EnvConfig;
import com.renbeto.component.base.utils.ClickThrottle;
import com.renbeto.component.base.utils.DateTimeUtils;
import com.renbeto.component.base.utils.SZTextUtils;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.base.widget.SkipFirstDividerDecoration;
import com.renbeto.component.bizbase.application.BizBaseApplication;
import com.renbeto.component.bizbase.calllog.activity.CallLogActivity;
import com.renbeto.component.bizbase.oilmileageconfirm.model.OilMileageDraft;
import com.renbeto.component.bizbase.oilmileageconfirm.model.OilMileageVo;
import com.renbeto.component.bizbase.oilmileageconfirm.widget.OilMileageLayout;
import com.renbeto.component.bizbase.oilmileageconfirm.widget.VehicleOperationLayout;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.webview.CommonWebViewActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Reached by route as well as through the two start methods; both put the order id under the "id"
 * extra that initData reads.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/order/orderdetail")
public class CarOrderDetailActivity extends BaseMvpHeaderFragmentActivity<CarOrderPresenter> implements CarOrderPresenter.CarOrderView, PageContext {


    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.order_status)
    TextView orderStatus;

    @BindView(R.id.day_from)
    TextView dayFrom;
    @BindView(R.id.week_from)
    TextView weekFrom;

    @BindView(R.id.day_end)
    TextView dayEnd;
    @BindView(R.id.week_end)
    TextView weekEnd;

    @BindView(R.id.day_range)
    TextView dayRange;

    @BindView(R.id.cancel_reason)
    TextView cancelReason;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.change_time)
    TextView changeTime;
    @BindView(R.id.cancel_time)
    TextView cancelTime;

    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.v_type)
    TextView vType;
    @BindView(R.id.user_v)
    TextView userV;
    @BindView(R.id.phone_text)
    TextView phoneText;

    @BindView(R.id.guarantee)
    TextView guarantee;
    @BindView(R.id.guarantee_layout)
    LinearLayout guaranteeLayout;

    @BindView(R.id.get_store)
    TextView getStore;

    @BindView(R.id.return_store)
    TextView returnStore;
    @BindView(R.id.get_address)
    TextView getAddress;
    @BindView(R.id.return_address)
    TextView returnAddress;
    @BindView(R.id.car_list)
    LRecyclerView carList;
    @BindView(R.id.car_order_info)
    TextView carOrderInfo;
    @BindView(R.id.dispatch_button)
    TextView dispatchButton;

    @BindView(R.id.base_head_call_log)
    View callLog;

    @BindView(R.id.call_phone)
    View callPhone;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.tip_layout)
    RelativeLayout tipLayout;

    @BindView(R.id.footLayout)
    LinearLayout footLayout;
    @BindView(R.id.storeLayout)
    LinearLayout storeLayout;

    @BindView(R.id.cancel_time_layout)
    View cancelTimeLayout;
    @BindView(R.id.change_time_layout)
    View changeTimeLayout;
    @BindView(R.id.layout_user_info)
    View layoutUserInfo;
    @BindView(R.id.returnGetDetail)
    View returnGetDetail;
    @BindView(R.id.payInfo)
    View payInfo;

    @BindView(R.id.renewal_button)
    TextView renewalButton;

    @BindView(R.id.vip_layout)
    View vipLayout;
    @BindView(R.id.vip_layout_title)
    TextView vipLayoutTitle;
    @BindView(R.id.vip_layout_status)
    TextView vipLayoutStatus;
    @BindView(R.id.vip_layout_arrow)
    ImageView vipLayoutArrow;
    @BindView(R.id.order_channel_tv)
    TextView orderChannelTv;
    @BindView(R.id.order_type_tv)
    TextView orderTypeTv;


    /**
     * Order id taken from the "id" intent extra; every presenter call, the call log and the
     * validation screens use it.
     */
    private String orderId;
    /**
     * Vehicle ids and device number copied from the current vehicle of the last loaded detail.
     * updateVehicle returns early when that vehicle is null, so the values of an earlier load stay
     * in place.
     */
    private String vehicleId;
    private String orderVehicleId;
    private String deviceNo;
    /**
     * Rebuilt on each updateView and filled by updateOrder, updateVehicle and updateRentInfo; the
     * oil and mileage dialog adds the readings and the chosen time before the object goes to the
     * validation screen.
     */
    private OrderIntentInfo orderIntentInfo;
    /**
     * Header and footer wrapper around carAdapter; the car list is given this wrapper, so it must
     * be notified after carAdapter gets new data.
     */
    private LRecyclerViewAdapter carListAdapter;

    private BaseRecyclerViewAdapter<OrderDetailResponse.CarVO, BaseViewHolder> carAdapter;

    /**
     * Kept so that each later step in the pickup or return chain can dismiss the dialog or show
     * errors inside it while it is visible.
     */
    private BottomDialog oilMileageDialog;
    /**
     * The two confirm dialogs are kept so that an older one still showing is dismissed before a
     * new one is built.
     */
    private SZDialog preReturnPickupDialog;
    private SZDialog couponDialog;
    /**
     * Copied from the order on each load; when true, confirming the oil and mileage dialog calls
     * returnGetCar directly and skips the pre-check and coupon steps.
     */
    private boolean chainFlag;

    @BindView(R.id.wait_order_layout)
    LinearLayout waitOrderLayout;
    @BindView(R.id.wait_support_store_layout)
    LinearLayout waitSupportStoreLayout;
    @BindView(R.id.wait_support_store_arrow)
    ImageView waitSupportStoreArrow;
    @BindView(R.id.wait_support_store_tv)
    TextView waitSupportStoreTv;
    @BindView(R.id.wait_order_product_layout)
    LinearLayout waitOrderProductLayout;
    @BindView(R.id.wait_order_product_tv)
    TextView waitOrderProductTv;
    @BindView(R.id.wait_order_fee_list)
    RecyclerView waitOrderFeeList;
    @BindView(R.id.wait_order_fee_layout)
    LinearLayout waitOrderFeeLayout;

    /**
     * 待调度订单试算的费用合计显示列表
     */
    private BaseRecyclerViewAdapter<WaitOrderFeeModel, BaseViewHolder> feeAdapter;

    /**
     * 订单分配的供车门店信息
     */
    private WaitOrderDept waitOrderDept;

    /**
     * Held only while the reason picker is open; it is set back to null when a reason is chosen or
     * the picker is closed without one.
     */
    private CancelWaitOrderReasonDialogHelper cancelReasonDialog;
    @BindView(R.id.repayment_plan_tv)
    TextView repaymentPlanTv;
    @BindView(R.id.repayment_plan_layout)
    LinearLayout repaymentPlanLayout;

    /**
     * Opens the detail for a result with request code 9, so the calling page can react when this
     * screen finishes.
     */
    public static void start(PageContext pageContext, String orderId) {
        Intent intent = new Intent(pageContext.getContext(), CarOrderDetailActivity.class);
        intent.putExtra("id", orderId);
        pageContext.startActivityForResult(intent, 9);
    }

    /**
     * Plain start without a result, for callers that have only a Context.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, CarOrderDetailActivity.class);
        intent.putExtra("id", orderId);
        context.startActivity(intent);
    }

    @Override
    public CarOrderPresenter createPresenter() {
        // Builds the presenter with this activity as both its view and its page context, together
        // with the current order id.
        return new CarOrderPresenter(this, this, orderId);
    }

    private void initWaitOrderFeeList() {
        // The fee list sits inside the page and does not scroll on its own, so the outer layout
        // does all vertical scrolling.
        waitOrderFeeList.setLayoutManager(new LinearLayoutManager(carList.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        });
        waitOrderFeeList.setHasFixedSize(true);
        waitOrderFeeList.setNestedScrollingEnabled(true);
        // Each fee row shows the item name and its amount; rows come from showCalculatedPrice.
        feeAdapter = new BaseRecyclerViewAdapter<WaitOrderFeeModel, BaseViewHolder>(R.layout.wo_activity_car_order_detail_fee_item_layout) {
            @Override
            protected void convert(BaseViewHolder holder,
                    WaitOrderFeeModel item) {
                holder.setText(R.id.tv_item_name, item.getItemName());
                holder.setText(R.id.tv_item_value, item.getItemFee());
            }
        };

        waitOrderFeeList.setAdapter(feeAdapter);
    }

    @Override
    public void initHeader(HeaderView headerView) {
        super.initHeader(headerView);
        headerView.setTitle(R.string.wo_car_order_detail);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wo_activity_car_order_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // Must run before anything uses orderId; a missing extra leaves it null.
        orderId = getIntent().getStringExtra("id");
    }


    /**
     * True when the signed-in account type equals 2; such accounts never see the vehicle operation
     * controls in the oil and mileage dialog.
     */
    private boolean isFranchiseeAccount() {
        return UserInfoManager.getAccountType() == 2;
    }

    @Override
    public void initViews() {
        // Like the fee list, the car list never scrolls by itself and takes no pull to refresh or
        // load more; it shows the whole list inside the page.
        carList
                .setLayoutManager(new LinearLayoutManager(carList.getContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
        carList.setHasFixedSize(true);
        carList.setNestedScrollingEnabled(true);
        // Dashed divider between car rows; the decoration type is named to skip the first item.
        SkipFirstDividerDecoration.Builder decorationBuilder = new SkipFirstDividerDecoration.Builder(
                carList.getContext());
        decorationBuilder.setDashed(true);
        decorationBuilder.setColor(carList.getResources().getColor(R.color.color_D8D8D8));
        decorationBuilder.setDashLengthRes(R.dimen.dd_dimen_8px);
        carList.addItemDecoration(decorationBuilder.build());
        // Each row describes one car attached to the order, including cars that were replaced.
        carAdapter = new BaseRecyclerViewAdapter<OrderDetailResponse.CarVO, BaseViewHolder>(R.layout.wo_car_order_item_car_history) {
            private void setItemsEnabled(BaseViewHolder holder,
                    boolean enable) {
                holder.findView(R.id.vehicle_no).setEnabled(enable);
                holder.findView(R.id.car_name).setEnabled(enable);
                holder.findView(R.id.support_store).setEnabled(enable);
            }

            @Override
            protected void convert(BaseViewHolder holder,
                    OrderDetailResponse.CarVO item) {
                holder.setText(R.id.vehicle_no, item.getVehicleNo());
                holder.setVisible(R.id.vehicle_layout, !TextUtils.isEmpty(item.getVehicleNo()));
                holder.setText(R.id.car_name, item.getCarDesc());
                holder.setVisible(R.id.support_store_layout,
                        !TextUtils.isEmpty(item.getDeptName()));
                holder.setText(R.id.support_store, item.getDeptName());
                // A car counts as current only when it has no change reason and its status is not
                // APP_CHANGE; for example, a car with a change reason gets disabled text and the
                // replace icon, because the icon condition is the exact opposite of show.
                boolean show = TextUtils.isEmpty(item.getChangeReason()) && item.getCarStatus() != Constants.CarOrderCarStatus.APP_CHANGE.getStatus();
                setItemsEnabled(holder, show);
                holder.setVisible(R.id.img_replace,
                        !TextUtils.isEmpty(item.getChangeReason()) || item.getCarStatus() == Constants.CarOrderCarStatus.APP_CHANGE.getStatus());
                // The reason row appears only when a change reason exists, formatted through
                // wo_replace_reason.
                if (TextUtils.isEmpty(item.getChangeReason())) {
                    holder.setVisible(R.id.reason, false);
                } else {
                    holder.setText(R.id.reason,
                            getString(R.string.wo_replace_reason,
                                    item.getChangeReason()));
                    holder.setVisible(R.id.reason, true);
                }
            }
        };

        carListAdapter = new LRecyclerViewAdapter(carAdapter);

        carList.setAdapter(carListAdapter);
        carList.setLoadMoreEnabled(false);
        carList.setPullRefreshEnabled(false);
        // Registers this activity as the presenter's listener so result callbacks return here.
        getPresenter().setListener(
                this);

        // A tap on retry in the error state loads the detail again.
        getStateView().setOnRetryClickListener(
                () -> getPresenter().loadOrderDetail(this));

        // Enabled only when updateTravelSecurity finds changeFlag true; the throttle drops
        // repeated fast taps.
        vipLayout.setOnClickListener(v -> {
                    if (ClickThrottle.isFastClick()) {
                        return;
                    }
                    getPresenter().checkTravelProtection(
                            this);
                }
        );

        // The renewal button carries the button code in its tag; code 5 opens the cancel-reason
        // flow and every other value, a null tag included, starts the renewal pre-check.
        renewalButton.setOnClickListener(v -> {
            if (ClickThrottle.isFastClick()) {
                return;
            }
            if (renewalButton.getTag() != null && Integer.valueOf(5)
                    .equals(renewalButton.getTag())) {
                // 取消代办订单
                getPresenter().loadCancelReasons(
                        this);
            } else {
                getPresenter().preCheckRenewal(
                        this);
            }

        });

        // Both the arrow and the row open supply store selection through the presenter; the result
        // reaches showSupplyDepts.
        waitSupportStoreArrow.setOnClickListener(v -> {
            if (ClickThrottle.isFastClick()) {
                return;
            }
            getPresenter().loadSupplyDepts(this);
        });
        waitSupportStoreLayout.setOnClickListener(v -> {
            if (ClickThrottle.isFastClick()) {
                return;
            }
            getPresenter().loadSupplyDepts(this);
        });

        // Opens the call log for this user and order, with both ids converted to long.
        callLog.setOnClickListener(v -> {
            if (ClickThrottle.isFastClick()) {
                return;
            }
            CallLogActivity.start(this, NumberUtils.toLong(UserInfoManager.getUserId()),
                    NumberUtils.toLong(orderId), 3);
        });
        initWaitOrderFeeList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 200) {
                if (data != null) {
                    String message = data.getStringExtra("data");
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtils.showToast(this, message, false);
                    }
                }
                getPresenter().loadOrderDetail(this);
            } else if (requestCode == 96) {
                getPresenter().loadOrderDetail(this);
            } else if (requestCode == 31313) {
                getPresenter().loadOrderDetail(this);
                if (data != null && !TextUtils.isEmpty(data.getStringExtra("Long_Rent_Tips"))) {
                    showMsgDialog(data.getStringExtra("Long_Rent_Tips"));
                }
            } else if (requestCode == 31316 && data != null) {
                // A store counts as chosen only when it has a non-empty dept id; only then is the
                // dispatch button enabled again, the store name shown and the price calculated for
                // that store.
                waitOrderDept = (WaitOrderDept) data.getSerializableExtra("Wait_Order_Dept");
                if (waitOrderDept != null && !TextUtils.isEmpty(waitOrderDept.getDeptId())) {
                    dispatchButton.setEnabled(true);
                    waitSupportStoreTv.setText(waitOrderDept.getDeptName());
                    getPresenter().calculatePrice(this, waitOrderDept);
                }
            }
        }
    }

    @Override
    public void onData(OrderDetailResponse data) {
        showOrderDetail(data);
    }

    /**
     * Switches the state view to content before binding, so a reload after an error shows the page
     * again.
     */
    public void showOrderDetail(OrderDetailResponse lastOne) {
        showContent();
        updateView(lastOne);
    }

    /**
     * Rebuilds the page from a single detail response. The order of the calls matters: updateOrder
     * hides the travel security row when there is no order, but updateTravelSecurity runs later
     * and decides its final visibility.
     */
    private void updateView(OrderDetailResponse lastOne) {
        orderIntentInfo = new OrderIntentInfo();
        List<OrderDetailResponse.BottomBtn> bottomBtnes = lastOne.getBottomButtonList();
        OrderDetailResponse.AssureVO assureVO = lastOne.getAssureVO();
        OrderDetailResponse.DeptVO deptVO = lastOne.getDeptVO();
        List<OrderDetailResponse.CarVO> carVOes = lastOne.getCarVO();
        OrderDetailResponse.OrderVO orderVO = lastOne.getOrderVO();
        OrderDetailResponse.RentVO rentVO = lastOne.getRentVO();
        OrderDetailResponse.TravelSecurityVO travelSecurityVO = lastOne.getTravelSecurityVO();
        OrderDetailResponse.CurrentVehicle currentVehicle = lastOne.getCurrentVehicle();
        // Status 0 shows the store, product and fee section and hides the payment link; dispatch
        // stays disabled until a supply store is chosen in onActivityResult.
        if (orderVO != null && orderVO.getOrderStatus() == 0) {
            waitOrderLayout.setVisibility(View.VISIBLE);
            dispatchButton.setEnabled(false);
            payInfo.setVisibility(View.GONE);
        } else {
            waitOrderLayout.setVisibility(View.GONE);
            payInfo.setVisibility(View.VISIBLE);
        }
        bindBottomButtons(bottomBtnes, orderVO);
        // The guarantee row shows method and guarantor joined by " | ", and only for an order
        // whose chain flag is false.
        if (assureVO != null && orderVO != null
                && !orderVO.getChainFlag()) {
            guarantee.setText(String.format("%s | %s",
                    assureVO.getAssureMethod(),
                    assureVO.getGuarantorName()));
            guaranteeLayout.setVisibility(View.VISIBLE);
        } else {
            guaranteeLayout.setVisibility(View.GONE);
        }
        // The home pickup and return address lines appear only when their address is non-empty;
        // the store names show whenever dept data exists.
        if (deptVO != null) {
            getStore.setText(deptVO.getPickupCityDept());
            returnStore.setText(deptVO.getReturnCityDept());
            getAddress.setText(getString(R.string.wo_go_home_get_car_format,
                    deptVO.getPickupAddress()));
            returnAddress.setText(
                    getString(R.string.wo_go_home_return_car_format,
                            deptVO.getReturnAddress()));

            getAddress.setVisibility(
                    TextUtils.isEmpty(deptVO.getPickupAddress()) ? View.GONE : View.VISIBLE);
            returnAddress.setVisibility(
                    TextUtils.isEmpty(deptVO.getReturnAddress()) ? View.GONE : View.VISIBLE);
            storeLayout.setVisibility(View.VISIBLE);
        } else {
            storeLayout.setVisibility(View.GONE);
        }
        // The wrapper must be notified after new data, otherwise the list would still draw old
        // rows; a null or empty car list hides the view.
        carAdapter.setNewData(carVOes);
        carListAdapter.notifyDataSetChanged();
        carList.setVisibility(
                carVOes != null && !carVOes.isEmpty() ? View.VISIBLE : View.GONE);
        // Set again on each load so it reads the tag of the latest footer buttons. Code 6 opens
        // the confirm dialog for the pending order; any other code queries oil and mileage with
        // the dispatch type from getDispatchType.
        dispatchButton.setOnClickListener(v -> {
            if (ClickThrottle.isFastClick()) {
                return;
            }
            if (dispatchButton.getTag() != null && Integer.valueOf(6)
                    .equals(
                            dispatchButton.getTag())) {
                showConfirmWaitOrderDialog();
            } else {
                getPresenter().queryOilMileage(
                        new CarOrderQueryOilMileageRequest(this, orderId, vehicleId, orderVehicleId, String.valueOf(getDispatchType())));
            }
        });
        updateOrder(orderVO, rentVO);

        // Runs before updateRentInfo and the oil and mileage dialog, which read vehicleId,
        // orderVehicleId and deviceNo.
        updateVehicle(currentVehicle);
        updateRentInfo(lastOne);
        updateTravelSecurity(travelSecurityVO);
        updateRepaymentPlan(lastOne);
    }

    /**
     * Fills the renter section only when the response has rent and order data and a renter id;
     * otherwise the section keeps what an earlier load bound.
     */
    private void updateRentInfo(OrderDetailResponse data) {
        if (data == null || data.getRentVO() == null || data.getOrderVO() == null) {
            return;
        }
        OrderDetailResponse.RentVO rentVO = data.getRentVO();
        OrderDetailResponse.OrderVO orderVO = data.getOrderVO();
        if (TextUtils.isEmpty(rentVO.getRenterId())) {
            return;
        }
        orderIntentInfo.setOrderUserMobile(rentVO.getMemberPhone());
        orderIntentInfo.setOrderUserName(rentVO.getUserName());
        userName.setText(rentVO.getUserName());
        phoneText.setText(rentVO.getMemberPhone());
        // Shows the verified or unverified label from the authentication flag; the member level
        // tag hides when empty.
        userV.setText(
                rentVO.isAuthenticationStatus() ? R.string.wo_v : R.string.wo_no_v);
        vType.setText(rentVO.getMemberLevel());
        vType.setVisibility(TextUtils.isEmpty(rentVO.getMemberLevel()) ? View.GONE : View.VISIBLE);
        // Opens the member info web page on the configured wap host, passing renter id, order id
        // and order number as parameters.
        layoutUserInfo.setOnClickListener(v -> {
            String title = getResources().getString(R.string.wo_member_info);
            String url = EnvConfig.getInstance().getWapUrlHost() + "operate.do#/memberinfo";
            Map<String, Object> params = new HashMap<>(3);
            params.put("renterMemberId", rentVO.getRenterId());
            params.put("orderId", orderVO.getOrderId());
            params.put("orderNo", orderVO.getOrderNo());
            CommonWebViewActivity.start(this, title, url, params);
        });
        // Dials the renter through DialManager, with renter id, order id and order number each
        // converted to long.
        callPhone.setOnClickListener(v -> DialManager.getInstance().queryMemberPhone(this, NumberUtils.toLong(rentVO.getRenterId()), 0, NumberUtils.toLong(orderVO.getOrderId()),
                NumberUtils.toLong(orderVO.getOrderNo())));
    }

    /**
     * An order without travel security hides the row. The arrow and clickability follow changeFlag.
     * The "not paid" status shows only when payFlag is false.
     */
    private void updateTravelSecurity(OrderDetailResponse.TravelSecurityVO travelSecurityVO) {
        if (travelSecurityVO == null) {
            vipLayout.setVisibility(View.GONE);
            return;
        }
        vipLayout.setVisibility(View.VISIBLE);
        vipLayoutTitle.setText(travelSecurityVO.getName());
        if (travelSecurityVO.getChangeFlag()) {
            vipLayoutArrow.setVisibility(View.VISIBLE);
            vipLayout.setEnabled(true);
        } else {
            vipLayoutArrow.setVisibility(View.GONE);
            vipLayout.setEnabled(false);
        }
        if (!travelSecurityVO.getPayFlag()) {
            vipLayoutStatus.setVisibility(View.VISIBLE);
            vipLayoutStatus.setText(getString(R.string.wo_order_has_not_pay));
        } else {
            vipLayoutStatus.setVisibility(View.GONE);
            vipLayoutStatus.setText("");
        }
    }

    /**
     * Binds order number, channel, price type, status, pickup and return times, rent days and the
     * cancel and update timestamps. A null order hides the take and return detail row and the
     * travel security row.
     */
    private void updateOrder(OrderDetailResponse.OrderVO orderVO, OrderDetailResponse.RentVO rentVO) {
        if (orderVO != null) {
            chainFlag = orderVO.getChainFlag();
            orderIntentInfo.setOrderId(orderVO.getOrderId());
            orderIntentInfo.setOrderNo(orderVO.getOrderNo());
            orderNo.setText(orderVO.getOrderNo());
            orderChannelTv.setText(orderVO.getOrderSource());
            orderTypeTv.setText(orderVO.getPriceTypeDesc());
            orderStatus.setText(orderVO.getOrderStatusDesc());
            dayFrom.setText(
                    DateTimeUtils.formatMonthDay(orderVO.getPickupTime()));
            // Each time line reads as weekday name, a space, then clock time, both taken from the
            // same millisecond value as the date line above.
            weekFrom.setText(String.format("%s %s", DateTimeUtils
                            .getWeekDayName(weekFrom.getContext(),
                                    new Date(orderVO.getPickupTime())),
                    DateTimeUtils.formatTime(orderVO.getPickupTime())));
            dayEnd.setText(
                    DateTimeUtils.formatMonthDay(orderVO.getReturnTime()));
            weekEnd.setText(String.format("%s %s", DateTimeUtils
                            .getWeekDayName(weekEnd.getContext(),
                                    new Date(orderVO.getReturnTime())),
                    DateTimeUtils.formatTime(orderVO.getReturnTime())));
            // Rent days followed directly by the day unit string, so 3 days gives "3" plus the
            // wo_day text.
            dayRange.setText(String.format("%s%s", orderVO.getRentDays(),
                    getString(R.string.wo_day)));
            cancelReason.setText(orderVO.getCancelReason());
            cancelReason.setVisibility(
                    TextUtils.isEmpty(orderVO.getCancelReason()) ? View.GONE : View.VISIBLE);
            createTime.setText(orderVO.getCreateTime());
            changeTime.setText(orderVO.getLastUpdateTime());
            cancelTime.setText(orderVO.getCancelTime());
            // The update and cancel time rows each hide when their text is empty.
            changeTimeLayout.setVisibility(
                    TextUtils.isEmpty(orderVO.getLastUpdateTime()) ? View.GONE : View.VISIBLE);
            cancelTimeLayout.setVisibility(
                    TextUtils.isEmpty(orderVO.getCancelTime()) ? View.GONE : View.VISIBLE);
            returnGetDetail.setVisibility(
                    orderVO.isShowTakeCarInfo() ? View.VISIBLE : View.GONE);
            // Web page links pass a null renter id when there is no rent data; the order id is
            // captured from this load.
            returnGetDetail.setOnClickListener(v -> {
                String title = getResources().getString(R.string.wo_return_get_detail);
                String url = EnvConfig.getInstance().getWapUrlHost() + "operate.do#/operatecar";
                Map<String, Object> params = new HashMap<>(3);
                params.put("renterMemberId", rentVO != null ? rentVO.getRenterId() : null);
                params.put("orderId", orderVO.getOrderId());
                CommonWebViewActivity.start(this, title, url, params);
            });
            payInfo.setOnClickListener(v -> {
                String title = getResources().getString(R.string.wo_pay_info);
                String url = EnvConfig.getInstance().getWapUrlHost() + "operate.do#/payinfo";
                Map<String, Object> params = new HashMap<>(3);
                params.put("renterMemberId", rentVO != null ? rentVO.getRenterId() : null);
                params.put("orderId", orderVO.getOrderId());
                // The payment info page also gets feeType "1".
                params.put("feeType", "1");
                CommonWebViewActivity.start(this, title, url, params);
            });
        } else {
            returnGetDetail.setVisibility(View.GONE);
            vipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the current vehicle ids both in fields, used by the oil and mileage query and the
     * pre-check, and in orderIntentInfo, used by returnGetCar and the validation screen.
     */
    private void updateVehicle(OrderDetailResponse.CurrentVehicle currentVehicle) {
        if (currentVehicle == null) {
            return;
        }
        deviceNo = currentVehicle.getDeviceNo();
        vehicleId = currentVehicle.getVehicleId();
        orderIntentInfo.setVehicleId(vehicleId);
        orderVehicleId = currentVehicle.getOrderVehicleId();
        orderIntentInfo.setOrderVehicleId(currentVehicle.getOrderVehicleId());
    }

    /**
     * Empty or missing buttons hide the whole footer. Codes 4 and 5 configure the renewal button;
     * any other code configures the tip and the dispatch button, so with several such codes the
     * last one in the list wins.
     */
    private void bindBottomButtons(
            List<OrderDetailResponse.BottomBtn> bottomBtnes, OrderDetailResponse.OrderVO orderVO) {
        if (bottomBtnes != null && bottomBtnes.size() > 0) {
            footLayout.setVisibility(View.VISIBLE);
            for (OrderDetailResponse.BottomBtn bottomBtn : bottomBtnes) {
                // The tag set here is what the renewal click handler later compares with 5.
                if (bottomBtn.getButtonCode() == 4
                        || bottomBtn
                        .getButtonCode() == 5) {
                    renewalButton.setVisibility(View.VISIBLE);
                    renewalButton.setTag(bottomBtn.getButtonCode());
                    renewalButton.setText(bottomBtn.getButtonName());
                } else {
                    tip.setText(bottomBtn.getButtonTips());
                    tipLayout
                            .setVisibility(TextUtils.isEmpty(bottomBtn.getButtonTips()) ? View.GONE
                                    : View.VISIBLE);
                    // The dispatch tag drives getDispatchType, isDispatchTwo and the code 6 check
                    // in the click handler.
                    dispatchButton.setTag(bottomBtn.getButtonCode());
                    dispatchButton.setText(bottomBtn.getButtonName());
                }

            }
        } else {
            footLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Maps the dispatch button tag to the type sent to the server: a tag of 1 gives 1, and any
     * other tag, 2, 6 or null, gives 2.
     */
    private int getDispatchType() {
        return Integer.valueOf(1).equals(
                dispatchButton.getTag()) ? 1 : 2;
    }

    /**
     * Shows the dispatch button text followed by the success text, reloads the order and closes
     * the oil and mileage dialog if it is still showing.
     */
    @Override
    public void onSuccess() {
        ToastUtils.showToast(this,
                dispatchButton.getText() + getString(R.string.biz_success),
                false);
        getPresenter().loadOrderDetail(
                this);
        if (oilMileageDialog != null && oilMileageDialog.getDialog() != null && oilMileageDialog.getDialog()
                .isShowing()) {
            oilMileageDialog.getDialog().dismiss();
        }
    }

    @Override
    public void setLoading(boolean loading) {
        hideLoading();
    }


    @Override
    public void showOilMileage(
            CarOrderQueryOilMileageResponse carOrderQueryOilMileageResponse) {
        if (getDispatchType() == 1 && !carOrderQueryOilMileageResponse
                .isCanTakeFlag()) {
            ToastUtils.showMessage(this,
                    carOrderQueryOilMileageResponse.getCannotReason(), false);
            return;
        }
        showOilMileageConfirmDialog(
                carOrderQueryOilMileageResponse.getPickupTime(),
                new OilMileageDraft(
                        carOrderQueryOilMileageResponse.getOilMileage()));
    }

    /**
     * Builds the bottom dialog where the user confirms the time and readings for pickup or return.
     * Its title and labels reuse the dispatch button text, so they read as the current action.
     */
    public void showOilMileageConfirmDialog(String pickUpTime, final OilMileageDraft oilMileageInfo) {
        // Any dialog still showing is dismissed before a new one is built, so at most one stays on
        // screen.
        if (oilMileageDialog != null && oilMileageDialog.getDialog() != null && oilMileageDialog.getDialog().isShowing()) {
            oilMileageDialog.dismiss();
        }
        BottomDialog.Builder builder = new BottomDialog.Builder<>(getSupportFragmentManager())
                .setLayoutRes(R.layout.wo_dialog_oil_mileage_confirm);
        builder.setDimEnabled(true);
        this.oilMileageDialog = builder.setBindListener((dialog, rootView) -> {
            TextView title = rootView.findViewById(R.id.framework_title);
            title.setText(dispatchButton.getText());
            Button btnOk = rootView.findViewById(R.id.btn_ok);
            final View cancelBtn = rootView.findViewById(R.id.btn_cancel);
            // Defaults to the current time formatted to the minute when the server sends no pickup
            // time; tapping the time opens showDatePicker on that text.
            String time = !TextUtils.isEmpty(pickUpTime) ? pickUpTime
                    : DateTimeUtils.formatDateTimeMinute(System
                            .currentTimeMillis());
            final TextView inFactTime = rootView.findViewById(R.id.in_fact_time);
            inFactTime.setText(time);
            inFactTime.setOnClickListener(v -> {
                showDatePicker(inFactTime);
            });
            final TextView tvOil = rootView.findViewById(R.id.tv_oil);
            final TextView tvMileage = rootView.findViewById(R.id.tv_mileage);
            final TextView inFactTimeHint = rootView.findViewById(R.id.in_fact_time_hint);
            inFactTimeHint.setText(rootView.getContext().getString(
                    R.string.wo_infact_time_format, dispatchButton.getText()));
            tvOil.setText(String.format("%s%s", dispatchButton.getText(),
                    tvOil.getContext()
                            .getString(R.string.biz_oil_mileage_fuel)));
            tvMileage.setText(String.format("%s%s", dispatchButton.getText(),
                    tvOil.getContext()
                            .getString(R.string.biz_oil_mileage_mileage)));
            // The oil and mileage labels take the width of the time hint so the rows line up. The
            // listener removes itself after its first run: setWidth asks for another layout pass.
            ViewTreeObserver vto = inFactTimeHint.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    inFactTimeHint.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    tvOil.setWidth(inFactTimeHint.getWidth());
                    tvMileage.setWidth(inFactTimeHint.getWidth());
                }
            });
            // 车辆操作
            final VehicleOperationLayout vehicleOperationLayout = rootView.findViewById(R.id.vehicle_operation);
            // An empty vehicle id passes 0; a non-numeric id would throw from Long.valueOf.
            vehicleOperationLayout.setVehicleId(TextUtils.isEmpty(vehicleId) ? 0
                    : Long.valueOf(vehicleId));
            // The vehicle operation controls, their label and their divider share one condition: a
            // non-empty device number and an account type other than 2.
            vehicleOperationLayout.setVisibility(
                    !TextUtils.isEmpty(deviceNo) && !isFranchiseeAccount()
                            ? View.VISIBLE : View.GONE);
            rootView.findViewById(R.id.tv_vehicle_operate).setVisibility(
                    !TextUtils.isEmpty(deviceNo) && !isFranchiseeAccount()
                            ? View.VISIBLE : View.GONE);
            rootView.findViewById(R.id.vehicle_operation_divider).setVisibility(
                    !TextUtils.isEmpty(deviceNo) && !isFranchiseeAccount()
                            ? View.VISIBLE : View.GONE);
            final OilMileageLayout oilMileageLayout = rootView.findViewById(R.id.oil_mileage);
            // The camera is turned off and the readings from the server are prefilled.
            oilMileageLayout.setCameraVisible(false);
            oilMileageLayout.setOilMileageInfo(oilMileageInfo);
            // Without readings nothing is sent, but the dialog still closes. With a chain flag the
            // pickup or return goes straight to returnGetCar; otherwise checkPreReturnPickup runs
            // first and gets no time for dispatch type 2.
            btnOk.setOnClickListener(v -> {
                OilMileageVo oilMileageVo = oilMileageLayout.getOilMileageVo();
                if (oilMileageVo != null) {
                    orderIntentInfo.setOilMileageVo(oilMileageVo);
                    orderIntentInfo.setPickOrReturnTime(
                            inFactTime.getText().toString());
                    if (chainFlag) {
                        getPresenter().returnGetCar(
                                this,
                                orderIntentInfo.getOrderId(), orderIntentInfo.getVehicleId(),
                                getDispatchType(), orderIntentInfo.getPickOrReturnTime(),
                                orderIntentInfo.getOilMileageVo().getMileage(),
                                orderIntentInfo.getOilMileageVo().getOilNum(),
                                orderIntentInfo.getOrderVehicleId());
                    } else {
                        getPresenter().checkPreReturnPickup(
                                this, orderId, orderVehicleId, vehicleId,
                                getDispatchType(),
                                orderIntentInfo.getOilMileageVo().getMileage(),
                                orderIntentInfo.getOilMileageVo().getOrgOilLiter(),
                                getDispatchType() == 2 ? null
                                        : orderIntentInfo.getPickOrReturnTime());
                    }
                }
                if (oilMileageDialog != null && oilMileageDialog.getDialog() != null && oilMileageDialog
                        .getDialog().isShowing()) {
                    oilMileageDialog.dismiss();
                }
            });
            cancelBtn.setOnClickListener(v -> {
                if (oilMileageDialog != null && oilMileageDialog.getDialog() != null
                        && oilMileageDialog.getDialog().isShowing()) {
                    oilMileageDialog.dismiss();
                }
            });
        }).build();
        // Any earlier fragment with the tag "bottom_dialog" is removed in the same transaction
        // that adds the new one, so only one fragment holds that tag after the commit.
        Fragment fragment = getSupportFragmentManager()
                .findFragmentByTag("bottom_dialog");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (fragment != null) {
            ft.remove(fragment);
        }
        ft.add(oilMileageDialog, "bottom_dialog");
        ft.commit();
    }

    /**
     * Date and time picker shown inside the oil and mileage dialog's child fragment manager, so it
     * must only be called while that dialog exists.
     */
    public void showDatePicker(final TextView from) {
        CustomDatePicker picker = CustomDatePicker
                .create(oilMileageDialog.getChildFragmentManager());
        picker.setTitle("");
        // Min and max come from DateTimeUtils.getDayBoundary for the current time, with true for
        // the minimum and false for the maximum.
        picker.setMinDate(DateTimeUtils
                .getDayBoundary(Calendar.getInstance().getTime(), true));
        picker.setMaxDate(DateTimeUtils
                .getDayBoundary(Calendar.getInstance().getTime(), false));
        Calendar calendar = Calendar.getInstance();
        // The picker starts at the time already in the text, parsed as "yyyy-MM-dd HH:mm"; an
        // empty text starts it at now.
        if (!TextUtils.isEmpty(from.getText().toString())) {
            calendar.setTime(DateTimeUtils
                    .parseWithPattern(from.getText().toString(),
                            "yyyy-MM-dd HH:mm").getTime());
        }
        picker.setSelectedDate(calendar);
        // Each column uses its own format with a step of 1, down to single minutes.
        picker.setTimeType(CustomDatePicker.TimeType.YEAR,
                new SimpleDateFormat("yyyy年", Locale.getDefault()),
                1);
        picker.setTimeType(CustomDatePicker.TimeType.MONTH,
                new SimpleDateFormat("MM月", Locale.getDefault()),
                1);
        picker.setTimeType(CustomDatePicker.TimeType.DAY,
                new SimpleDateFormat("dd日", Locale.getDefault()),
                1);
        picker.setTimeType(CustomDatePicker.TimeType.HOUR,
                new SimpleDateFormat("HH点", Locale.getDefault()),
                1);
        picker.setTimeType(CustomDatePicker.TimeType.MINUTE,
                new SimpleDateFormat("mm分", Locale.getDefault()),
                1);
        picker.show(R.id.content_layout, new OnDateSelectListener() {

            @Override
            public void onDateSelected(Calendar calendar,
                    CustomDatePicker picker) {
                // The chosen moment is written back into the text view formatted to the minute,
                // where the confirm button reads it.
                String time = DateTimeUtils
                        .formatDateTimeMinute(calendar.getTimeInMillis());
                from.setText(time);
                picker.dismiss();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void showPreReturnPickup(
            CheckOrderPreReturnPickupCarResponse preReturnPickupCar) {
        // Skipped when the activity is finishing, so no dialog is shown on a closing window.
        if (isFinishing()) {
            return;
        }
        if (preReturnPickupDialog != null && preReturnPickupDialog.isShowing()) {
            preReturnPickupDialog.dismiss();
        }
        // Check status 2 asks the user to confirm the server message before going on; 1 only shows
        // the message and the flow stops there; 0 goes on at once; other values do nothing.
        switch (preReturnPickupCar.getCheckStatus()) {
            case 2: {
                // 服务端有弹框文案，弹框
                SZDialog.Builder builder = new ThemedDialogBuilder(
                        getContext());
                builder.setMessage(preReturnPickupCar.getMessage());
                builder.setNegativeButton(getString(R.string.action_cancel),
                        (dialog, which) -> dialog.dismiss());
                builder.setPositiveButton(getString(R.string.action_sure),
                        (dialog, which) -> {
                            submitPickupTime();
                            dialog.dismiss();
                        });
                preReturnPickupDialog = builder.create();
                preReturnPickupDialog.show();
                break;
            }
            case 1: {
                CommonDialogUtil.showHaoDeDialog(getContext(), preReturnPickupCar.getMessage());
                break;
            }
            case 0: {
                // 可提车还车，服务端无弹框文案，继续
                submitPickupTime();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Both error callbacks show the message inside the oil and mileage dialog while it is visible;
     * when it is not showing the message is dropped.
     */
    @Override
    public void showPreReturnError(String msg) {
        if (oilMileageDialog != null && oilMileageDialog.getDialog() != null && oilMileageDialog.getDialog()
                .isShowing()) {
            oilMileageDialog.showToastMessage(msg, false);
        }
    }

    @Override
    public void showCouponError(String msg) {
        if (oilMileageDialog != null && oilMileageDialog.getDialog() != null && oilMileageDialog.getDialog()
                .isShowing()) {
            oilMileageDialog.showToastMessage(msg, false);
        }
    }

    /**
     * Only a dispatch tag of exactly 2 checks the coupon first, with the chosen time; any other
     * tag opens vehicle validation directly.
     */
    private void submitPickupTime() {
        if (isDispatchTwo()) {
            // 校验优惠券
            getPresenter().checkCoupon(this, orderId, orderVehicleId,
                    vehicleId, orderIntentInfo.getPickOrReturnTime());
        } else {
            goToValidateVehicle();
        }
    }

    /**
     * Narrower than getDispatchType: a tag of 6 yields type 2 there but false here.
     */
    private boolean isDispatchTwo() {
        return Integer.valueOf(2).equals(dispatchButton.getTag());
    }

    /**
     * Closes the oil and mileage dialog, then opens validation with orderIntentInfo holding the
     * order, vehicle, readings and time.
     */
    private void goToValidateVehicle() {
        if (oilMileageDialog != null && oilMileageDialog.getDialog() != null && oilMileageDialog.getDialog()
                .isShowing()) {
            oilMileageDialog.dismiss();
        }
        ValidateVehicleDataActivity.startWithOrder(this, orderIntentInfo, getDispatchType());
    }

    @Override
    public void showCouponCheck(CouponCheckResponse couponCheckResponse) {
        // A non-empty message must be accepted in a dialog before validation opens; no message
        // goes straight to validation.
        if (couponCheckResponse != null && !TextUtils
                .isEmpty(couponCheckResponse.getMessage())) {
            if (isFinishing()) {
                return;
            }
            if (couponDialog != null && couponDialog.isShowing()) {
                couponDialog.dismiss();
            }
            SZDialog.Builder builder = new ThemedDialogBuilder(
                    getContext());
            builder.setMessage(couponCheckResponse.getMessage());
            builder.setNegativeButton(getString(R.string.action_cancel),
                    (dialog, which) -> dialog.dismiss());
            builder.setPositiveButton(getString(R.string.action_sure),
                    (dialog, which) -> {
                        goToValidateVehicle();
                        dialog.dismiss();
                    });
            couponDialog = builder.create();
            couponDialog.show();
        } else {
            goToValidateVehicle();
        }
    }

    /**
     * First load of the order: the loading state shows until the presenter's result arrives.
     */
    @Override
    public void onPageCreated(Context context) {
        super.onPageCreated(context);
        showLoading();
        getPresenter().loadOrderDetail(
                this);
    }

    @Override
    public void showTravelProtectionCheck(
            BuyTravelProtectionCheckResponse buyTravelProtectionCheckResponse) {
        // Server tips block the purchase and are only shown; without tips the travel protection
        // purchase screen opens for this order.
        if (!TextUtils.isEmpty(buyTravelProtectionCheckResponse.getTips())) {
            showMsgDialog(buyTravelProtectionCheckResponse.getTips());
        } else {
            CarOrderBuyTravelProtectionActivity.start(this, orderId);
        }
    }

    @Override
    public void showRenewalPreCheck(
            RenewalCarPreCheckResponse renewalCarPreCheckResponse) {
        // Renewal stops at a pre-check message; without one the presenter fetches the allowed
        // renewal time range next.
        if (!TextUtils.isEmpty(renewalCarPreCheckResponse.getMessage())) {
            showMsgDialog(renewalCarPreCheckResponse.getMessage());
        } else {
            getPresenter().queryRenewalTimeLimit(
                    this);
        }
    }

    /**
     * Takes the allowed range as "yyyy-MM-dd HH:mm" text. A begin later than end shows nothing; a
     * begin or end that does not parse does not stop the picker.
     */
    public void showTimeLimitPicker(final RenewalCarTimeLimitResponse response) {
        // 选择续租时长
        Calendar begin = DateTimeUtils.parseWithPattern(
                response.getBeginTime(), "yyyy-MM-dd HH:mm");
        Calendar end = DateTimeUtils.parseWithPattern(
                response.getEndTime(), "yyyy-MM-dd HH:mm");
        if (begin != null && end != null && begin.getTimeInMillis() > end
                .getTimeInMillis()) {
            return;
        }
        DatePickerBuilder builder = DatePickerBuilder
                .create(getSupportFragmentManager());
        builder.setTitle(getString(R.string.wo_order_renewal_car_time_picker_title));
        builder.setVisible(5);
        builder.setStartCalendar(begin);
        builder.setEndCalendar(end);
        builder.setShowCalendar(DateTimeUtils.parseWithPattern(
                response.getBeginTime(), "yyyy-MM-dd HH:mm"));
        // The daily time window is split into a start and an end, used as the earliest and latest
        // selectable times.
        if (!TextUtils.isEmpty(response.getDayIntervalTime())) {
            String[] times = DateTimeUtils.splitTimeRange(response
                    .getDayIntervalTime());
            builder.setMinTime(times[0]);
            builder.setMaxTime(times[1]);
        }
        builder.show(
                R.id.base_extra_layout, new DatePickerCallback() {

                    @Override
                    public void onConfirm(Calendar calendar, DatePickerBuilder builder) {
                        // The chosen moment is formatted to the minute and passed to
                        // sureRenewalCheck.
                        final String time = DateTimeUtils.formatDateTimeMinute(
                                calendar.getTime().getTime());
                        // 所选时间晚于无库存时间时先提示
                        Calendar calendarCompare = null;
                        if (!TextUtils.isEmpty(
                                response.getNoInventoryTime())) {
                            calendarCompare = DateTimeUtils.parseWithPattern(
                                    response.getNoInventoryTime(), "yyyy-MM-dd HH:mm");
                        }
                        // A choice later than the no-inventory time first shows the server tips,
                        // and renewal goes on only if the user continues; the picker closes in
                        // both cases.
                        if (calendarCompare != null
                                && calendarCompare.getTimeInMillis() < calendar
                                .getTimeInMillis()) {
                            SZDialog.Builder dialogBuilder = new ThemedDialogBuilder(
                                    CarOrderDetailActivity.this);
                            dialogBuilder.setTitle(getString(R.string.wo_order_dialog_title));
                            dialogBuilder.setMessage(response.getNoInventoryTips());
                            dialogBuilder.setPositiveButton(
                                    R.string.wo_order_continue_renewal,
                                    (dialog, which) -> {
                                        getPresenter()
                                                .sureRenewalCheck(
                                                        CarOrderDetailActivity.this,
                                                        time);
                                        dialog.dismiss();
                                    });
                            dialogBuilder.setNegativeButton(R.string.wo_cancel,
                                    (dialog, which) -> dialog.dismiss());
                            dialogBuilder.create().show();
                        } else {
                            getPresenter().sureRenewalCheck(
                                    CarOrderDetailActivity.this, time);
                        }
                        builder.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        // nothing do
                    }
                });
    }

    @Override
    public void showRenewalTimeLimit(
            RenewalCarTimeLimitResponse renewalCarTimeLimitResponse) {
        showTimeLimitPicker(renewalCarTimeLimitResponse);
    }

    @Override
    public void showRenewalSureCheck(
            RenewalCarSureCheckResponse renewalCarSureCheckResponse) {
        // Status 1 asks for confirmation of the tips and then renews with type 1; status 2 lets
        // the user pick a rent type; status 3 opens the long-rent confirm screen with the
        // presenter's sure code and no-inventory time; any other status only shows tips.
        if (renewalCarSureCheckResponse.getStatus() == 1) {
            if (!TextUtils.isEmpty(
                    renewalCarSureCheckResponse.getRenewalTips())) {
                showRenewalConfirmDialog(
                        renewalCarSureCheckResponse.getRenewalTips());
            }
        } else if (renewalCarSureCheckResponse.getStatus() == 2) {
            SelectRentTypeBottomDialog dialog = SelectRentTypeBottomDialog
                    .newInstance((ArrayList<RenewalCarSureCheckResponse.RentType>) renewalCarSureCheckResponse.getRentTypeList());
            dialog.setCallback(rentType -> {
                getPresenter().sureRenewal(
                        CarOrderDetailActivity.this, rentType.getRentType());
            });
            dialog.show(getSupportFragmentManager());
        } else if (renewalCarSureCheckResponse.getStatus() == 3) {
            if (renewalCarSureCheckResponse.getLongRentRenewalVo() != null) {
                LongRentConfirmActivity.start(this, orderId, getPresenter().getSureCode(), getPresenter().getNoInventoryTime(), renewalCarSureCheckResponse.getLongRentRenewalVo());
            }
        } else {
            if (!TextUtils.isEmpty(
                    renewalCarSureCheckResponse.getRenewalTips())) {
                showMsgDialog(renewalCarSureCheckResponse.getRenewalTips());
            }
        }

    }


    @Override
    public void showRenewalSure(RenewalCarSureResponse renewalCarSureResponse) {
        // Status 0 counts as success and reloads the order; any other status shows the failure
        // tips when present.
        if (renewalCarSureResponse.getStatus() == 0) {
            getPresenter().loadOrderDetail(this);
        } else {
            //失败，显示失败信息
            if (!TextUtils.isEmpty(
                    renewalCarSureResponse.getRenewalFailTips())) {
                showMsgDialog(renewalCarSureResponse.getRenewalFailTips());
            }
        }
    }

    @Override
    public void showCalculatedPrice(CalculatePriceResponse response) {
        // Fills the product and fee rows of the pending order from the price calculated for the
        // chosen store; a null response leaves them as they were.
        if (response != null) {
            waitOrderProductLayout.setVisibility(View.VISIBLE);
            waitOrderFeeLayout.setVisibility(View.VISIBLE);
            waitOrderProductTv.setText(response.getPriceTypeDesc());
            feeAdapter.setNewData(response.getFeeInfoList());
        }
    }

    private void showRenewalConfirmDialog(String msg) {
        SZDialog.Builder builder = new ThemedDialogBuilder(this);
        builder.setTitle(R.string.wo_order_continue_renewal_title);
        // The tips are parsed as markup before display, so the server can format parts of the
        // text.
        builder.setMessage(SZTextUtils.parseMarkup(msg));
        builder.setPositiveButton(R.string.wo_order_continue_renewal_text,
                (dialog, which) -> {
                    dialog.dismiss();
                    getPresenter().sureRenewal(this, 1);
                });
        builder.setNegativeButton(R.string.wo_cancel,
                (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    @Override
    public void showCancelReasons(CancelWaitOrderReasonListBean data) {
        // Created anew for each list of reasons.
        cancelReasonDialog = new CancelWaitOrderReasonDialogHelper(
                context, ((BaseFragmentActivity) context).getSupportFragmentManager());
        cancelReasonDialog.setTitle(context.getString(R.string.wo_cancel_work_order_title));
        cancelReasonDialog.setOnReasonSelectedListener(new CancelWaitOrderReasonDialogHelper.OnReasonSelectedListener() {
            @Override
            public void onReasonSelected(CancelWaitOrderReason reason) {
                // Confirming with no reason selected shows a hint and closes the picker without
                // cancelling.
                if (reason == null) {
                    ToastUtils.showMessage(BizBaseApplication.getInstance().getString(R.string.wo_order_please_select_cancel_reason_tip));
                    if (cancelReasonDialog != null) {
                        cancelReasonDialog.dismiss();
                        cancelReasonDialog = null;
                    }
                    return;
                }
                if (cancelReasonDialog != null) {
                    cancelReasonDialog.dismiss();
                    cancelReasonDialog = null;
                }
                getPresenter().cancelWaitOrder(
                        CarOrderDetailActivity.this, reason);
            }
        });
        cancelReasonDialog.setReasons(data.getCancelReasonList());
        cancelReasonDialog.show();
    }

    @Override
    public void showConfirmResult(boolean isSuccess) {
        // The order is reloaded whether or not the confirmation succeeded; only success shows a
        // toast.
        if (isSuccess) {
            ToastUtils.showMessage(getString(R.string.wo_wait_order_confirm_success));
        }
        getPresenter().loadOrderDetail(this);
    }

    @Override
    public void showSupplyDepts(SupplyDeptListResponse data) {
        if (data != null) {
            // Store selection opens only when the response reports inventory, with the current
            // chosen store and the list; otherwise the server tips are shown.
            if (data.getHaveInventory()) {
                WaitOrderSupportStoreListActivity
                        .start(CarOrderDetailActivity.this, waitOrderDept, data
                                .getDeptList());
            } else {
                ToastUtils.showMessage(data.getTips());
            }
        }
    }

    /**
     * PageContext and presenter calls receive this activity as their context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setCompleted(boolean show) {
        StateToggle.apply(this, show);
    }

    /**
     * Asks for confirmation before the pending order is confirmed through the presenter; its
     * result comes back in showConfirmResult.
     */
    private void showConfirmWaitOrderDialog() {
        SZDialog.Builder builder = new ThemedDialogBuilder(this);
        builder.setTitle(getString(R.string.wo_order_dialog_title));
        builder.setMessage(getString(R.string.wo_wait_order_confirm_tip));
        builder.setNegativeButton(getString(R.string.action_cancel),
                (dialogInterface, which) -> dialogInterface.dismiss());
        builder.setPositiveButton(getString(R.string.action_sure),
                (dialogInterface, which) -> {
                    getPresenter().confirmWaitOrder(this);
                    dialogInterface.dismiss();
                });
        builder.create().show();
    }

    /**
     * Generic notice dialog with one dismiss button, used for renewal, travel protection and
     * long-rent messages.
     */
    private void showMsgDialog(String renewalFailTips) {
        SZDialog.Builder builder = new ThemedDialogBuilder(this);
        builder.setTitle(getString(R.string.wo_order_dialog_title));
        builder.setMessage(renewalFailTips);
        builder.setPositiveButton(R.string.wo_order_dialog_dismiss,
                (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * The repayment plan row shows only when a plan description exists; its click opens the plan
     * web page from the same response.
     */
    private void updateRepaymentPlan(OrderDetailResponse data) {
        if (!TextUtils.isEmpty(data.getPayPlanDesc())) {
            repaymentPlanLayout.setVisibility(View.VISIBLE);
            repaymentPlanTv.setText(data.getPayPlanDesc());
        } else {
            repaymentPlanLayout.setVisibility(View.GONE);
        }
        repaymentPlanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebViewActivity.start(CarOrderDetailActivity.this,
                        CarOrderDetailActivity.this.getString(R.string.wo_car_long_rent_plan_title),
                        data.getPayPlanH5Url());
            }
        });
    }


}
