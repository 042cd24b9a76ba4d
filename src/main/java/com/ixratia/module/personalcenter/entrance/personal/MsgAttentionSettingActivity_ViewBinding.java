/*
 * Attaches the status text, its arrow and the four notification switches of the settings layout to
 * a MsgAttentionSettingActivity, failing if any view is missing or has the wrong type. unbind
 * nulls those fields again and may run only once.
 */
package com.ixratia.module.personalcenter.entrance.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.strings.ViewIds;

import butterknife.Unbinder;

import com.renbeto.component.base.widget.SwitchButton;

public class MsgAttentionSettingActivity_ViewBinding implements Unbinder {
  private MsgAttentionSettingActivity target;

  @UiThread
  public MsgAttentionSettingActivity_ViewBinding(MsgAttentionSettingActivity target, View source) {
    this.target = target;

    target.msgAttentionSettingStatus = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.msg_attention_setting_status, "field 'msgAttentionSettingStatus'", TextView.class);
    // Looked up as a plain View with no type check, since the activity only sets its click
    // listener, clickability and visibility.
    target.msgAttentionSettingStatusArrow = butterknife.internal.Utils.findRequiredView(source, ViewIds.msg_attention_setting_status_arrow, "field 'msgAttentionSettingStatusArrow'");
    target.switchWorkOrderPush = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.switch_work_order_push, "field 'switchWorkOrderPush'", SwitchButton.class);
    target.switchVoicePlay = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.switch_voice_play, "field 'switchVoicePlay'", SwitchButton.class);
    target.switchSysNotificationPush = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.switch_sys_notification_push, "field 'switchSysNotificationPush'", SwitchButton.class);
    target.switchWaitDoPush = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.switch_wait_do_push, "field 'switchWaitDoPush'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgAttentionSettingActivity target = this.target;
    // Clearing target first makes any later unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgAttentionSettingStatus = null;
    target.msgAttentionSettingStatusArrow = null;
    target.switchWorkOrderPush = null;
    target.switchVoicePlay = null;
    target.switchSysNotificationPush = null;
    target.switchWaitDoPush = null;
  }
}
