/*
 * Shows one transfer order's sale number, order type, customer details and invoice amount. start
 * launches the screen with a task id extra, initData reads it, and onPageCreated asks the
 * presenter to load the order. The result arrives through showOrderInfo, which fills the text
 * views and makes the phone row open a call dialog. The page starts in the loading state, and a
 * retry from the state view reloads with the same task id. Both click handlers build a join point
 * from a static part and report it to ClickAspect after the handler body.
 */
package com.ixratia.module.asset.transferuser.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import asset.transfer.user.presenter.TransferOrderPresenter;
import asset.transfer.user.view.TransferOrderInfoView;
import app.aspect.ClickAspect;
import app.dialog.TelDialog;

import org.aspectj.runtime.reflect.Factory;

import com.ixratia.module.asset.transferuser.mapi.taskorderInfo.TransferOrderInfoResponse;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

import org.aspectj.lang.JoinPoint;

public class TransferOrderDetailActivity extends BaseMvpHeaderFragmentActivity<TransferOrderPresenter> implements TransferOrderInfoView {
    /**
     * Built once per class load by initJoinPoints and shared by every click, so each click only
     * creates its per-call join point.
     */
    private static JoinPoint.StaticPart phoneClickStaticPart = null;
    private static JoinPoint.StaticPart retryClickStaticPart = null;

    private String taskId;
    View orderPhoneLayout;
    TextView saleOrderNoTv;
    TextView saleOrderType;
    TextView customerNameTv;
    TextView customerTelTv;
    TextView customIdTv;
    TextView saleReceiptTv;

    static {
        initJoinPoints();
    }

    /**
     * The extra key must match the one initData reads.
     */
    public static void start(Context context, String taskId) {
        Intent intent = new Intent(context, TransferOrderDetailActivity.class);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }

    // Describes the click lambdas as join points for the click aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("TransferOrderDetailActivity.java", TransferOrderDetailActivity.class);
        phoneClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$updatePageInfo$1",
                        "com.ixratia.module.asset.transferuser.activity.TransferOrderDetailActivity",
                        "com.ixratia.module.asset.transferuser.mapi.taskorderInfo.TransferOrderInfoResponse:android.view.View",
                        "orderInfo:v", "", "void"), 100);
        retryClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initViews$0",
                        "com.ixratia.module.asset.transferuser.activity.TransferOrderDetailActivity", "", "", "", "void"), 67);
    }

    @Override
    public TransferOrderPresenter createPresenter() {
        return new TransferOrderPresenter(this, this);
    }

    @Override
    public void initData() {
        // Without an intent taskId stays null, and that null is what the first load and every
        // retry pass to the presenter.
        if (getIntent() != null) {
            taskId = getIntent().getStringExtra("taskId");
        }
    }

    @Override
    public void onPageCreated(Context context) {
        getPresenter().loadTransferOrder(this, taskId);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_activity_order_detail_layout;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_transfer_order_info);
        // The page shows the loading state until showOrderInfo switches to content.
        showLoading();
        // A retry reloads with the same taskId. afterClick runs in the finally block, so the
        // aspect is told about the click even if the load throws.
        getStateView().setOnRetryClickListener(() -> {
            JoinPoint joinPoint = Factory.makeJP(retryClickStaticPart, this, this);
            try {
                getPresenter().loadTransferOrder(TransferOrderDetailActivity.this, taskId);
            } finally {
                ClickAspect.aspectOf().afterClick(joinPoint);
            }
        });
    }

    @Override
    public void showOrderInfo(TransferOrderInfoResponse response) {
        // A null response returns before showContent, so the page keeps whatever state it was
        // showing.
        if (null == response)
            return;

        showContent();
        saleOrderNoTv.setText(valueOrDash(response.getSaleNo()));
        saleOrderType.setText(valueOrDash(response.getOrderType()));
        customerNameTv.setText(valueOrDash(response.getCustomerName()));
        customerTelTv.setText(valueOrDash(response.getCustomerTel()));
        customIdTv.setText(valueOrDash(response.getCustomerIdCard()));
        // The amount is shown as received with the ￥ sign in front, for example "1200" becomes
        // "￥1200". A null or empty amount shows "-".
        if (!TextUtils.isEmpty(response.getInvoiceAmount())) {
            saleReceiptTv.setText("￥" + response.getInvoiceAmount());
        } else {
            saleReceiptTv.setText("-");
        }
        // Each call replaces the previous listener, so the phone row always acts on the most
        // recent response.
        orderPhoneLayout.setOnClickListener(v -> {
            JoinPoint joinPoint = Factory.makeJP(phoneClickStaticPart, this, this, response, v);
            try {
                // With no phone number the click opens nothing, but it is still reported to the
                // aspect.
                if (!TextUtils.isEmpty(response.getCustomerTel())) {
                    TelDialog.showToCall(this, response.getCustomerTel());
                }
            } finally {
                ClickAspect.aspectOf().afterClick(joinPoint);
            }
        });
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one shows "-".
     */
    private String valueOrDash(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }
}
