/*
 * Connects every view that the car order detail page reads to its field through ButterKnife and
 * clears all of them again in unbind. The constructor looks up each id in the given source view; a
 * lookup fails with an exception if the id is missing or the view has another type, so the layout
 * must contain every view listed. Fields that only need show, hide or click handling are kept as
 * plain View, and the rest are cast to their concrete widget types. unbind works only once and
 * sets each field it assigned back to null, so the activity must not touch these views after
 * unbinding.
 */
package com.ixratia.module.order.entrance.carorder.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIdResources;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

public class CarOrderDetailActivity_ViewBinding implements Unbinder {
    private CarOrderDetailActivity target;

    @UiThread
    public CarOrderDetailActivity_ViewBinding(CarOrderDetailActivity target, View source) {
        this.target = target;

        // Tip text and its surrounding layout, followed by the footer's two buttons and the layout
        // that holds them.
        target.tip = Utils.findRequiredViewAsType(source, ViewIdResources.tip, "field 'tip'", TextView.class);
        target.tipLayout = Utils.findRequiredViewAsType(source, ViewIdResources.tip_layout, "field 'tipLayout'", RelativeLayout.class);
        target.dispatchButton = Utils.findRequiredViewAsType(source, ViewIdResources.dispatch, "field 'dispatchButton'", TextView.class);
        target.renewalButton = Utils.findRequiredViewAsType(source, ViewIdResources.tv_renewal, "field 'renewalButton'", TextView.class);
        target.footLayout = Utils.findRequiredViewAsType(source, ViewIdResources.foot_layout, "field 'footLayout'", LinearLayout.class);
        // Plain View lookups such as this one skip the cast, so any widget type in the layout is
        // accepted.
        target.layoutUserInfo = Utils.findRequiredView(source, ViewIdResources.layout_user_info, "field 'layoutUserInfo'");
        target.userName = Utils.findRequiredViewAsType(source, ViewIdResources.user_name, "field 'userName'", TextView.class);
        // userV and vType are bound as TextView; callPhone, like layoutUserInfo, stays a plain
        // View.
        target.userV = Utils.findRequiredViewAsType(source, ViewIdResources.user_v, "field 'userV'", TextView.class);
        target.callPhone = Utils.findRequiredView(source, ViewIdResources.call_phone, "field 'callPhone'");
        target.vType = Utils.findRequiredViewAsType(source, ViewIdResources.v_type, "field 'vType'", TextView.class);
        target.phoneText = Utils.findRequiredViewAsType(source, ViewIdResources.phone_text, "field 'phoneText'", TextView.class);
        // Start and end day and week texts, the day range and the order status make up the period
        // block; cancelReason sits in the same block.
        target.dayFrom = Utils.findRequiredViewAsType(source, ViewIdResources.day_from, "field 'dayFrom'", TextView.class);
        target.weekFrom = Utils.findRequiredViewAsType(source, ViewIdResources.week_from, "field 'weekFrom'", TextView.class);
        target.dayRange = Utils.findRequiredViewAsType(source, ViewIdResources.day_range, "field 'dayRange'", TextView.class);
        target.orderStatus = Utils.findRequiredViewAsType(source, ViewIdResources.order_status, "field 'orderStatus'", TextView.class);
        target.dayEnd = Utils.findRequiredViewAsType(source, ViewIdResources.day_end, "field 'dayEnd'", TextView.class);
        target.weekEnd = Utils.findRequiredViewAsType(source, ViewIdResources.week_end, "field 'weekEnd'", TextView.class);
        target.cancelReason = Utils.findRequiredViewAsType(source, ViewIdResources.cancel_reason, "field 'cancelReason'", TextView.class);
        // The container is a plain View, while its arrow, title and status are typed as ImageView
        // and TextView.
        target.vipLayout = Utils.findRequiredView(source, ViewIdResources.svip_layout, "field 'vipLayout'");
        target.vipLayoutArrow = Utils.findRequiredViewAsType(source, ViewIdResources.svip_layout_arrow, "field 'vipLayoutArrow'", ImageView.class);
        target.vipLayoutTitle = Utils.findRequiredViewAsType(source, ViewIdResources.svip_layout_title, "field 'vipLayoutTitle'", TextView.class);
        target.vipLayoutStatus = Utils.findRequiredViewAsType(source, ViewIdResources.svip_layout_status, "field 'vipLayoutStatus'", TextView.class);
        // The car list uses LRecyclerView from the recyclerload library rather than a plain
        // RecyclerView, so the activity has to use that class's API for it.
        target.carList = Utils.findRequiredViewAsType(source, ViewIdResources.car_list, "field 'carList'", LRecyclerView.class);
        // Pick-up and return store names and addresses, inside storeLayout.
        target.getStore = Utils.findRequiredViewAsType(source, ViewIdResources.get_store, "field 'getStore'", TextView.class);
        target.getAddress = Utils.findRequiredViewAsType(source, ViewIdResources.get_address, "field 'getAddress'", TextView.class);
        target.returnStore = Utils.findRequiredViewAsType(source, ViewIdResources.return_store, "field 'returnStore'", TextView.class);
        target.returnAddress = Utils.findRequiredViewAsType(source, ViewIdResources.return_address, "field 'returnAddress'", TextView.class);
        target.storeLayout = Utils.findRequiredViewAsType(source, ViewIdResources.store_layout, "field 'storeLayout'", LinearLayout.class);
        // Guarantee text and its container layout.
        target.guarantee = Utils.findRequiredViewAsType(source, ViewIdResources.guarantee, "field 'guarantee'", TextView.class);
        target.guaranteeLayout = Utils.findRequiredViewAsType(source, ViewIdResources.guarantee_layout, "field 'guaranteeLayout'", LinearLayout.class);
        // These three entry points are plain Views, so the activity can only set visibility or
        // click listeners on them.
        target.returnGetDetail = Utils.findRequiredView(source, ViewIdResources.return_get_detail, "field 'returnGetDetail'");
        target.payInfo = Utils.findRequiredView(source, ViewIdResources.pay_info, "field 'payInfo'");
        target.callLog = Utils.findRequiredView(source, ViewIdResources.call_log, "field 'callLog'");
        // Order info text, order number and creation, change and cancel times; the change and
        // cancel rows below are separate containers that can be shown or hidden.
        target.carOrderInfo = Utils.findRequiredViewAsType(source, ViewIdResources.car_order_info, "field 'carOrderInfo'", TextView.class);
        target.orderNo = Utils.findRequiredViewAsType(source, ViewIdResources.order_no, "field 'orderNo'", TextView.class);
        target.createTime = Utils.findRequiredViewAsType(source, ViewIdResources.create_time, "field 'createTime'", TextView.class);
        target.changeTime = Utils.findRequiredViewAsType(source, ViewIdResources.change_time, "field 'changeTime'", TextView.class);
        target.cancelTime = Utils.findRequiredViewAsType(source, ViewIdResources.cancel_time, "field 'cancelTime'", TextView.class);
        target.changeTimeLayout = Utils.findRequiredView(source, ViewIdResources.change_time_layout, "field 'changeTimeLayout'");
        target.cancelTimeLayout = Utils.findRequiredView(source, ViewIdResources.cancel_time_layout, "field 'cancelTimeLayout'");
        // Repayment plan container and its text.
        target.repaymentPlanLayout = Utils.findRequiredViewAsType(source, ViewIdResources.repayment_plan, "field 'repaymentPlanLayout'", LinearLayout.class);
        target.repaymentPlanTv = Utils.findRequiredViewAsType(source, ViewIdResources.tv_repayment_plan, "field 'repaymentPlanTv'", TextView.class);
        // The field names do not follow the id names here: order_from fills orderChannelTv and
        // order_type fills orderTypeTv.
        target.orderChannelTv = Utils.findRequiredViewAsType(source, ViewIdResources.order_from, "field 'orderChannelTv'", TextView.class);
        target.orderTypeTv = Utils.findRequiredViewAsType(source, ViewIdResources.order_type, "field 'orderTypeTv'", TextView.class);

        // Views of the wait-order section: supported store row with its arrow, product row and fee
        // container.
        target.waitOrderLayout = Utils.findRequiredViewAsType(source, ViewIdResources.wait_order_layout, "field 'waitOrderLayout'", LinearLayout.class);
        target.waitSupportStoreLayout = Utils.findRequiredViewAsType(source, ViewIdResources.ll_support_store, "field 'waitSupportStoreLayout'", LinearLayout.class);
        target.waitSupportStoreTv = Utils.findRequiredViewAsType(source, ViewIdResources.tv_support_store, "field 'waitSupportStoreTv'", TextView.class);
        target.waitSupportStoreArrow = Utils.findRequiredViewAsType(source, ViewIdResources.tv_support_arrow, "field 'waitSupportStoreArrow'", ImageView.class);
        target.waitOrderProductLayout = Utils.findRequiredViewAsType(source, ViewIdResources.ll_wait_product, "field 'waitOrderProductLayout'", LinearLayout.class);
        target.waitOrderProductTv = Utils.findRequiredViewAsType(source, ViewIdResources.tv_product_type, "field 'waitOrderProductTv'", TextView.class);
        target.waitOrderFeeLayout = Utils.findRequiredViewAsType(source, ViewIdResources.ll_wait_order_fee, "field 'waitOrderFeeLayout'", LinearLayout.class);
        // The fee list is a plain RecyclerView, unlike the LRecyclerView used for carList.
        target.waitOrderFeeList = Utils.findRequiredViewAsType(source, ViewIdResources.wait_car_order_fee_list, "field 'waitOrderFeeList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarOrderDetailActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here; a field added to one list must be
        // added to the other.
        target.tip = null;
        target.tipLayout = null;
        target.dispatchButton = null;
        target.renewalButton = null;
        target.footLayout = null;
        target.layoutUserInfo = null;
        target.userName = null;
        target.userV = null;
        target.callPhone = null;
        target.vType = null;
        target.phoneText = null;
        target.dayFrom = null;
        target.weekFrom = null;
        target.dayRange = null;
        target.orderStatus = null;
        target.dayEnd = null;
        target.weekEnd = null;
        target.cancelReason = null;
        target.vipLayout = null;
        target.vipLayoutArrow = null;
        target.vipLayoutTitle = null;
        target.vipLayoutStatus = null;
        target.carList = null;
        target.getStore = null;
        target.getAddress = null;
        target.returnStore = null;
        target.returnAddress = null;
        target.storeLayout = null;
        target.guarantee = null;
        target.guaranteeLayout = null;
        target.returnGetDetail = null;
        target.payInfo = null;
        target.callLog = null;
        target.carOrderInfo = null;
        target.orderNo = null;
        target.createTime = null;
        target.changeTime = null;
        target.cancelTime = null;
        target.changeTimeLayout = null;
        target.cancelTimeLayout = null;
        target.repaymentPlanLayout = null;
        target.repaymentPlanTv = null;
        target.orderChannelTv = null;
        target.orderTypeTv = null;
        target.waitOrderLayout = null;
        target.waitSupportStoreLayout = null;
        target.waitSupportStoreTv = null;
        target.waitSupportStoreArrow = null;
        target.waitOrderProductLayout = null;
        target.waitOrderProductTv = null;
        target.waitOrderFeeLayout = null;
        target.waitOrderFeeList = null;
    }
}
