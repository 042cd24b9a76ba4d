/*
 * Shows four message-notification switches and the system notification permission status, loads
 * the stored settings through MsgSettingPresenter and, once they are bound, sends an update
 * whenever a switch is toggled. The response field holds the last known settings: initData sets an
 * empty instance, onSettingLoaded replaces it, and onSuccess copies the switch states into it.
 * setCompleted rebinds the switches from that field, and the permission row is refreshed on every
 * resume.
 */
package com.ixratia.module.personalcenter.entrance.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.res.anim.Layout;
import app.res.strings.StringIds;
import app.ui.state.Transaction;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.personalcenter.entrance.personal.account.MsgSettingPresenter;
import com.ixratia.module.personalcenter.entrance.personal.mapi.GetMSGSettingResponse;
import com.ixratia.module.personalcenter.entrance.personal.mapi.UpdateMSGSettingRequest;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.NotificationUtils;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.base.widget.SwitchButton;

/**
 * 消息关注设置
 */
public class MsgAttentionSettingActivity extends BaseMvpHeaderFragmentActivity<MsgSettingPresenter> implements Transaction.TransactionCallback {
    SwitchButton switchSysNotificationPush;
    SwitchButton switchVoicePlay;
    SwitchButton switchWaitDoPush;
    SwitchButton switchWorkOrderPush;
    View msgAttentionSettingStatusArrow;
    TextView msgAttentionSettingStatus;

    /**
     * Last known settings, never null after initData; setCompleted binds from it, so it decides
     * what the switches show after an update.
     */
    private GetMSGSettingResponse response;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MsgAttentionSettingActivity.class));
    }

    @Override
    public void initHeader(HeaderView headerView) {
        super.initHeader(headerView);
        headerView.setTitle(StringIds.pc_msg_attention_setting);
    }

    @Override
    public void initData() {
        super.initData();
        response = new GetMSGSettingResponse();
    }

    @Override
    public void onData(Object result) {
        onSettingLoaded((GetMSGSettingResponse) result);
    }

    @Override
    public void onPageCreated(Context context) {
        super.onPageCreated(context);
        getPresenter().requestSetting((ActivityFlagSettable) this);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.pc_activity_msg_attention_setting;
    }

    @Override
    public void initViews() {
        // The loading view stays until bindSettings calls showContent.
        showLoading();
        getPresenter().setCallback(this);

        // 去打开通知权限的按钮
        msgAttentionSettingStatus.setOnClickListener(v -> {
            NotificationUtils.openNotificationSetting(v.getContext());
        });

        // 去打开通知权限的箭头按钮点击事件
        msgAttentionSettingStatusArrow.setOnClickListener(v -> {
            NotificationUtils.openNotificationSetting(v.getContext());
        });
    }

    @Override
    protected void onResume() {
        // Checked on every resume so that returning from the system notification settings updates
        // the text, the clickability and the arrow.
        super.onResume();
        // 当前是否允许通知
        boolean isOpenNotification = NotificationUtils.isNotificationEnabled(this);

        if (isOpenNotification) {
            msgAttentionSettingStatus.setText(StringIds.pc_open_ed);
        } else {
            msgAttentionSettingStatus.setText(StringIds.pc_go_open);
        }

        // 通知关闭的情况下，去开启的点击事件需要可用
        boolean clickable = !isOpenNotification;
        msgAttentionSettingStatus.setClickable(clickable);
        msgAttentionSettingStatusArrow.setClickable(clickable);

        // 箭头根据通知状态隐藏或显示
        msgAttentionSettingStatusArrow.setVisibility(clickable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSuccess() {
        // The switches already show the new values, so saving them into response keeps a later
        // setCompleted rebind from reverting them.
        applyResponseSettings();
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            setLoadingShown(true);
        } else {
            setLoadingShown(false);
        }
    }

    @Override
    public void setCompleted(boolean completed) {
        // The completed flag is ignored and the stored response is always rebound; if an update
        // did not succeed, onSuccess has not copied the switches, so they return to the last
        // stored values.
        bindSettings(response);
    }

    private UpdateMSGSettingRequest buildUpdateRequest() {
        UpdateMSGSettingRequest request = new UpdateMSGSettingRequest(this);
        request.setTaskMsg(switchWorkOrderPush.isChecked());
        request.setTaskVoice(switchVoicePlay.isChecked());
        request.setSysMsg(switchSysNotificationPush.isChecked());
        request.setOrderMsg(switchWaitDoPush.isChecked());
        return request;
    }

    private void applyResponseSettings() {
        response.setTaskMsg(switchWorkOrderPush.isChecked());
        response.setTaskVoice(switchVoicePlay.isChecked());
        response.setSysMsg(switchSysNotificationPush.isChecked());
        response.setOrderMsg(switchWaitDoPush.isChecked());
    }

    /**
     * The switches take their values before the listener is set, so on the first bind loading them
     * sends no update request.
     */
    private void bindSettings(GetMSGSettingResponse response) {
        showContent();
        switchWorkOrderPush.setCheckedImmediately(response.isTaskMsg());
        switchVoicePlay.setCheckedImmediately(response.isTaskVoice());
        switchSysNotificationPush.setCheckedImmediately(response.isSysMsg());
        switchWaitDoPush.setCheckedImmediately(response.getOrderMsg());

        // One listener serves all four switches and always sends all four current states, not only
        // the toggled one.
        CompoundButton.OnCheckedChangeListener l = (buttonView, isChecked) -> getPresenter().request(buildUpdateRequest());
        switchWorkOrderPush.setOnCheckedChangeListener(l);
        switchVoicePlay.setOnCheckedChangeListener(l);
        switchSysNotificationPush.setOnCheckedChangeListener(l);
        switchWaitDoPush.setOnCheckedChangeListener(l);
    }

    @Override
    public MsgSettingPresenter createPresenter() {
        return new MsgSettingPresenter(this, this);
    }

    /**
     * Binds first, then keeps the loaded response so later rebinds and applyResponseSettings work
     * on these values.
     */
    public void onSettingLoaded(GetMSGSettingResponse response) {
        bindSettings(response);
        this.response = response;
    }
}
