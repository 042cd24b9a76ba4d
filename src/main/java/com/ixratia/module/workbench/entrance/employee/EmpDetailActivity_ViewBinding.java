/*
 * Wires the eleven views of the employee detail layout into EmpDetailActivity's fields and clears
 * them on unbind. Field names and layout ids differ in places. The work number, sex, department,
 * phone, mail and duty status fields come from ids ending in _value, and btnWorkSend comes from
 * btn_worker_send, so renaming a layout id needs the matching change here. Each lookup fails with
 * an exception naming the field when the view is absent or of another type, and unbind throws if
 * called a second time.
 */
package com.ixratia.module.workbench.entrance.employee;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.resources3.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EmpDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which is how a repeated call is detected.
   */
  private EmpDetailActivity target;

  @UiThread
  public EmpDetailActivity_ViewBinding(EmpDetailActivity target, View source) {
    this.target = target;

    target.footerLayout = Utils.findRequiredViewAsType(source, ViewIds.footer_layout, "field 'footerLayout'", LinearLayout.class);
    target.btnAuthRecord = Utils.findRequiredViewAsType(source, ViewIds.btn_auth_record, "field 'btnAuthRecord'", Button.class);
    target.btnWorkSend = Utils.findRequiredViewAsType(source, ViewIds.btn_worker_send, "field 'btnWorkSend'", Button.class);
    target.empName = Utils.findRequiredViewAsType(source, ViewIds.emp_name, "field 'empName'", TextView.class);
    target.empNo = Utils.findRequiredViewAsType(source, ViewIds.work_number_value, "field 'empNo'", TextView.class);
    target.empSex = Utils.findRequiredViewAsType(source, ViewIds.sex_value, "field 'empSex'", TextView.class);
    target.empDept = Utils.findRequiredViewAsType(source, ViewIds.dept_value, "field 'empDept'", TextView.class);
    target.empPhone = Utils.findRequiredViewAsType(source, ViewIds.phone_value, "field 'empPhone'", TextView.class);
    target.empPhoneIcon = Utils.findRequiredViewAsType(source, ViewIds.phone_icon, "field 'empPhoneIcon'", ImageView.class);
    target.empEmail = Utils.findRequiredViewAsType(source, ViewIds.mail_value, "field 'empEmail'", TextView.class);
    // The duty status text is read from the receive_value view.
    target.empWorkStatus = Utils.findRequiredViewAsType(source, ViewIds.receive_value, "field 'empWorkStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footerLayout = null;
    target.btnAuthRecord = null;
    target.btnWorkSend = null;
    target.empName = null;
    target.empNo = null;
    target.empSex = null;
    target.empDept = null;
    target.empPhone = null;
    target.empPhoneIcon = null;
    target.empEmail = null;
    target.empWorkStatus = null;
  }
}
