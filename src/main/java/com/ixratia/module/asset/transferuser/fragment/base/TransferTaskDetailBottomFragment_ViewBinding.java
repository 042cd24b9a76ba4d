/*
 * Connects TransferTaskDetailBottomFragment to its inflated layout. The constructor looks up each
 * view by id, stores it in the fragment's package-private fields, and attaches click listeners
 * that forward taps to the fragment's handler methods. The lookups use the required-view helpers,
 * so a missing id or a wrong view type fails here instead of later in renderDetail. unbind undoes
 * this work and may run only once, because it clears target first and throws if target is already
 * null.
 */
package com.ixratia.module.asset.transferuser.fragment.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TransferTaskDetailBottomFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings are already
     * cleared.
     */
    private TransferTaskDetailBottomFragment target;

    /**
     * The four views that get click listeners are kept here so that unbind can detach those
     * listeners.
     */
    private View convertEntranceView;

    private View phoneCallView;

    private View handlerPhoneCallView;

    private View orderInfoTitleView;

    @UiThread
    public TransferTaskDetailBottomFragment_ViewBinding(final TransferTaskDetailBottomFragment target, View source) {
        this.target = target;
        target.orderUsername = Utils.findRequiredViewAsType(source, ViewIds.order_username, "field 'orderUsername'", TextView.class);
        target.orderUserphone = Utils.findRequiredViewAsType(source, ViewIds.order_userphone, "field 'orderUserphone'", TextView.class);
        target.orderInfoContainer = Utils.findRequiredViewAsType(source, ViewIds.order_info_container, "field 'orderInfoContainer'", LinearLayout.class);
        target.orderInfoTitle = Utils.findRequiredViewAsType(source, ViewIds.order_info_title, "field 'orderInfoTitle'", TextView.class);
        target.handlerUsername = Utils.findRequiredViewAsType(source, ViewIds.handler_username, "field 'handlerUsername'", TextView.class);
        target.handlerUserphone = Utils.findRequiredViewAsType(source, ViewIds.handler_userphone, "field 'handlerUserphone'", TextView.class);
        target.handlerInfoContainer = Utils.findRequiredViewAsType(source, ViewIds.handler_info_container, "field 'handlerInfoContainer'", LinearLayout.class);
        target.handlerInfoTitle = Utils.findRequiredViewAsType(source, ViewIds.handler_info_title, "field 'handlerInfoTitle'", TextView.class);
        target.handlerImageIv = Utils.findRequiredViewAsType(source, ViewIds.handler_user_portrait_icon, "field 'handlerImageIv'", ImageView.class);
        View view;
        // This view is both a field and a click target, so it is found untyped and then cast. The
        // description string names both uses for the error message.
        view = Utils.findRequiredView(source, ViewIds.handler_convert_entrance, "field 'handlerChangeEntrance' and method 'onConvertEntranceClick'");
        target.handlerChangeEntrance = Utils.castView(view, ViewIds.handler_convert_entrance, "field 'handlerChangeEntrance'", TextView.class);
        convertEntranceView = view;
        // DebouncingOnClickListener ignores further clicks that arrive before the main thread has
        // finished the pass in which it handled one, so a quick double tap opens the dispatch
        // screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConvertEntranceClick();
            }
        });
        target.taskNo = Utils.findRequiredViewAsType(source, ViewIds.task_no, "field 'taskNo'", TextView.class);
        target.taskSource = Utils.findRequiredViewAsType(source, ViewIds.task_source, "field 'taskSource'", TextView.class);
        target.taskInfoContainer = Utils.findRequiredViewAsType(source, ViewIds.task_info_container, "field 'taskInfoContainer'", LinearLayout.class);
        target.transferTypeTv = Utils.findRequiredViewAsType(source, ViewIds.transfer_own_type_tv, "field 'transferTypeTv'", TextView.class);
        target.transferDeptTv = Utils.findRequiredViewAsType(source, ViewIds.transfer_department_tv, "field 'transferDeptTv'", TextView.class);
        target.transferCityTv = Utils.findRequiredViewAsType(source, ViewIds.transfer_city_tv, "field 'transferCityTv'", TextView.class);
        target.taskInfoTitle = Utils.findRequiredViewAsType(source, ViewIds.task_info_title, "field 'taskInfoTitle'", TextView.class);
        target.createTime = Utils.findRequiredViewAsType(source, ViewIds.create_time, "field 'createTime'", TextView.class);
        target.createTimeContainer = Utils.findRequiredViewAsType(source, ViewIds.create_time_container, "field 'createTimeContainer'", RelativeLayout.class);
        target.dispatchTime = Utils.findRequiredViewAsType(source, ViewIds.dispatch_time, "field 'dispatchTime'", TextView.class);
        target.dispatchTimeContainer = Utils.findRequiredViewAsType(source, ViewIds.dispatch_time_container, "field 'dispatchTimeContainer'", RelativeLayout.class);
        target.beginTime = Utils.findRequiredViewAsType(source, ViewIds.begin_time, "field 'beginTime'", TextView.class);
        target.beginTimeContainer = Utils.findRequiredViewAsType(source, ViewIds.begin_time_container, "field 'beginTimeContainer'", RelativeLayout.class);
        target.completeTime = Utils.findRequiredViewAsType(source, ViewIds.complete_time, "field 'completeTime'", TextView.class);
        target.completeTimeContainer = Utils.findRequiredViewAsType(source, ViewIds.complete_time_container, "field 'completeTimeContainer'", RelativeLayout.class);
        target.cancelTime = Utils.findRequiredViewAsType(source, ViewIds.cancle_time, "field 'cancelTime'", TextView.class);
        target.cancelTimeContainer = Utils.findRequiredViewAsType(source, ViewIds.cancel_time_container, "field 'cancelTimeContainer'", RelativeLayout.class);
        // Looked up untyped because the fragment field is a plain View.
        target.cancelReasonContainer = Utils.findRequiredView(source, ViewIds.task_cancel_reason_container, "field 'cancelReasonContainer'");
        target.cancelReasonDescTv = Utils.findRequiredViewAsType(source, ViewIds.task_cancel_reason_desc, "field 'cancelReasonDescTv'", TextView.class);
        target.cancelReasonRemarkTv = Utils.findRequiredViewAsType(source, ViewIds.task_cancel_remark_desc, "field 'cancelReasonRemarkTv'", TextView.class);
        // Cast to ViewGroup because that is the field's declared type.
        target.failureReasonContainer = Utils.findRequiredViewAsType(source, ViewIds.task_transfer_failure_reason_container, "field 'failureReasonContainer'", ViewGroup.class);
        target.failureReasonText = Utils.findRequiredViewAsType(source, ViewIds.failure_reason_text, "field 'failureReasonText'", TextView.class);
        target.failureSubReasonText = Utils.findRequiredViewAsType(source, ViewIds.failure_subreason_text, "field 'failureSubReasonText'", TextView.class);
        target.failureRemarkText = Utils.findRequiredViewAsType(source, ViewIds.failure_remark_desc, "field 'failureRemarkText'", TextView.class);
        target.failureTimeText = Utils.findRequiredViewAsType(source, ViewIds.failure_reason_submit_time, "field 'failureTimeText'", TextView.class);
        // The phone icon, the handler phone icon and the order title container are bound only for
        // their clicks; no fragment field keeps them.
        view = Utils.findRequiredView(source, ViewIds.phone_call_icon, "method 'onPhoneClick'");
        phoneCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPhoneClick();
            }
        });
        view = Utils.findRequiredView(source, ViewIds.handler_phone_call_icon, "method 'onHandlerPhoneClick'");
        handlerPhoneCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHandlerPhoneClick();
            }
        });
        // order_info_title_container is a different view from order_info_title. Tapping the
        // container opens the order detail.
        view = Utils.findRequiredView(source, ViewIds.order_info_title_container, "method 'onOrderDetailClick'");
        orderInfoTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOrderDetailClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local variable so that this.target can be cleared first and the
        // fragment's fields can still be nulled afterwards.
        TransferTaskDetailBottomFragment target = this.target;
        if (target == null) {
            // A second unbind call ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every bound field so the fragment holds no views after its layout is gone.
        target.orderUsername = null;
        target.orderUserphone = null;
        target.orderInfoContainer = null;
        target.orderInfoTitle = null;
        target.handlerUsername = null;
        target.handlerUserphone = null;
        target.handlerInfoContainer = null;
        target.handlerInfoTitle = null;
        target.handlerImageIv = null;
        target.handlerChangeEntrance = null;
        target.taskNo = null;
        target.taskSource = null;
        target.taskInfoContainer = null;
        target.transferTypeTv = null;
        target.transferDeptTv = null;
        target.transferCityTv = null;
        target.taskInfoTitle = null;
        target.createTime = null;
        target.createTimeContainer = null;
        target.dispatchTime = null;
        target.dispatchTimeContainer = null;
        target.beginTime = null;
        target.beginTimeContainer = null;
        target.completeTime = null;
        target.completeTimeContainer = null;
        target.cancelTime = null;
        target.cancelTimeContainer = null;
        target.cancelReasonContainer = null;
        target.cancelReasonDescTv = null;
        target.cancelReasonRemarkTv = null;
        target.failureReasonContainer = null;
        target.failureReasonText = null;
        target.failureSubReasonText = null;
        target.failureRemarkText = null;
        target.failureTimeText = null;

        // Detaches the listeners, so these views no longer hold anonymous listeners that reference
        // the fragment.
        convertEntranceView.setOnClickListener(null);
        convertEntranceView = null;
        phoneCallView.setOnClickListener(null);
        phoneCallView = null;
        handlerPhoneCallView.setOnClickListener(null);
        handlerPhoneCallView = null;
        orderInfoTitleView.setOnClickListener(null);
        orderInfoTitleView = null;
    }
}
