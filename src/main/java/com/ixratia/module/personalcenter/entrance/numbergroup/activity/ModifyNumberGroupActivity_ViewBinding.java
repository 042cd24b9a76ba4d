/*
 * Finds ModifyNumberGroupActivity's four view fields by id under the given root view and assigns
 * them. findRequiredViewAsType fails when a view is missing or has the wrong type. unbind clears
 * the same fields.
 */
package com.ixratia.module.personalcenter.entrance.numbergroup.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.res.strings.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbeto.component.base.widget.SwitchButton;

public class ModifyNumberGroupActivity_ViewBinding implements Unbinder {
  private ModifyNumberGroupActivity target;

  @UiThread
  public ModifyNumberGroupActivity_ViewBinding(ModifyNumberGroupActivity target, View source) {
    this.target = target;

    // The quoted description names the field in the error raised when this view cannot be found.
    target.switchButton = Utils.findRequiredViewAsType(source, ViewIds.add_switch, "field 'switchButton'", SwitchButton.class);
    target.areaValue = Utils.findRequiredViewAsType(source, ViewIds.area_value, "field 'areaValue'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, ViewIds.confirm, "field 'confirm'", Button.class);
    target.cancel = Utils.findRequiredViewAsType(source, ViewIds.cancel, "field 'cancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyNumberGroupActivity target = this.target;
    // A second unbind throws, because the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchButton = null;
    target.areaValue = null;
    target.confirm = null;
    target.cancel = null;
  }
}
