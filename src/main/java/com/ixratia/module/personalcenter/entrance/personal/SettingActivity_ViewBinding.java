/*
 * Connects SettingActivity's view fields to the views in its layout and detaches them again. The
 * constructor looks up each id in source and assigns the matching field, and unbind sets the same
 * fields back to null and may run only once per binding.
 */
package com.ixratia.module.personalcenter.entrance.personal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.strings.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound and set to null by unbind, which is how a second unbind is detected and
   * rejected.
   */
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has another type, so a layout that drops or retypes one of these ids
    // fails here at bind time.
    target.msgSetting = Utils.findRequiredViewAsType(source, ViewIds.msg_setting, "field 'msgSetting'", LinearLayout.class);
    target.changePwd = Utils.findRequiredViewAsType(source, ViewIds.change_pwd, "field 'changePwd'", LinearLayout.class);
    target.changePwdPhone = Utils.findRequiredViewAsType(source, ViewIds.change_pwd_phone, "field 'changePwdPhone'", LinearLayout.class);
    target.version = Utils.findRequiredViewAsType(source, ViewIds.version, "field 'version'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, ViewIds.user_phone, "field 'userPhone'", TextView.class);
    target.checkVision = Utils.findRequiredViewAsType(source, ViewIds.check_vision, "field 'checkVision'", LinearLayout.class);
    target.logout = Utils.findRequiredViewAsType(source, ViewIds.logout, "field 'logout'", Button.class);
    target.msgCancel = Utils.findRequiredViewAsType(source, ViewIds.msg_cancel, "field 'msgCancel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgSetting = null;
    target.changePwd = null;
    target.changePwdPhone = null;
    target.version = null;
    target.userPhone = null;
    target.checkVision = null;
    target.logout = null;
    target.msgCancel = null;
  }
}
