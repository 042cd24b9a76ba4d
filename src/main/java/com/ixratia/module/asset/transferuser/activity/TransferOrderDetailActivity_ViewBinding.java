/*
 * Assigns the six order text views and the phone row of TransferOrderDetailActivity from the
 * source view by id. Construction fails if any view is absent or a text view has another type.
 * unbind nulls the target and then all seven fields, so a second call throws.
 */
package com.ixratia.module.asset.transferuser.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.anim.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TransferOrderDetailActivity_ViewBinding implements Unbinder {
    private TransferOrderDetailActivity target;

    @UiThread
    public TransferOrderDetailActivity_ViewBinding(TransferOrderDetailActivity target,
            View source) {
        this.target = target;

        target.saleOrderNoTv = Utils.findRequiredViewAsType(source, ViewIds.sale_order_number, "field 'saleOrderNoTv'", TextView.class);
        target.saleOrderType = Utils.findRequiredViewAsType(source, ViewIds.sale_order_type, "field 'saleOrderType'", TextView.class);
        target.customerNameTv = Utils.findRequiredViewAsType(source, ViewIds.customer_name, "field 'customerNameTv'", TextView.class);
        target.customerTelTv = Utils.findRequiredViewAsType(source, ViewIds.customer_tel, "field 'customerTelTv'", TextView.class);
        target.customIdTv = Utils.findRequiredViewAsType(source, ViewIds.custom_id_card, "field 'customIdTv'", TextView.class);
        target.saleReceiptTv = Utils.findRequiredViewAsType(source, ViewIds.sale_receipt, "field 'saleReceiptTv'", TextView.class);
        // The phone row is bound as a plain View with no cast, so any view type with this id is
        // accepted. Its click listener is set later by showOrderInfo, not here.
        target.orderPhoneLayout = Utils.findRequiredView(source, ViewIds.transfer_order_phone_layout, "field 'orderPhoneLayout'");
    }

    /**
     * The target is cleared first, so a repeated call fails at the check before touching any
     * field.
     */
    @Override
    @CallSuper
    public void unbind() {
        TransferOrderDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.saleOrderNoTv = null;
        target.saleOrderType = null;
        target.customerNameTv = null;
        target.customerTelTv = null;
        target.customIdTv = null;
        target.saleReceiptTv = null;
        target.orderPhoneLayout = null;
    }
}
