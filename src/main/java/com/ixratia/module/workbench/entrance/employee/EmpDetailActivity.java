/*
 * Shows one employee's details fetched by a presenter, with footer buttons that open that
 * employee's authorization record list and work-send record list. The id comes from the intent
 * written by start. onPageCreated shows loading and asks the presenter for the detail, which
 * arrives in showEmpDetail. That callback fills the fields, records the name used by the buttons,
 * and decides which buttons and whether the footer are visible. A RESULT_OK from a child screen
 * reloads the detail and is passed on to this screen's caller.
 */
package com.ixratia.module.workbench.entrance.employee;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.TelDialog;
import app.res.anim.Layout;
import app.resources3.StringIds;

import com.sz.ucar.commonsdk.widget.StateView;
import com.ixratia.module.workbench.entrance.employee.callback.EmpDetailView;
import com.ixratia.module.workbench.entrance.employee.mapi.EmpDetailResponse;
import com.ixratia.module.workbench.entrance.employee.permission.EmpDetailPresenter;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

/**
 * @Description: 员工详情
 */

public class EmpDetailActivity extends BaseMvpHeaderFragmentActivity<EmpDetailPresenter> implements
    EmpDetailView, StateView.OnRetryClickListener {
  /**
   * Extra key shared by start and initData.
   */
  private static final String ID = "id";
  LinearLayout footerLayout;
  Button btnAuthRecord;
  Button btnWorkSend;
  TextView empName;
  TextView empNo;
  TextView empSex;
  TextView empDept;
  TextView empPhone;
  ImageView empPhoneIcon;
  TextView empEmail;
  TextView empWorkStatus;
  private long employeeId;
  /**
   * Null until showEmpDetail runs, so the buttons pass a null name if tapped before the detail
   * loads.
   */
  private String employeeName;

  @Override
  public void initData() {
    super.initData();
    employeeId = getIntent().getLongExtra(ID, 0);
  }

  @Override
  public void onPageCreated(Context appContext) {
    super.onPageCreated(appContext);
    showLoading();
    getPresenter().loadDetail(employeeId);
  }

  @Override
  public int getContentLayoutId() {
    return Layout.wb_activity_emp_detail;
  }

  @Override
  public void initViews() {
    header.setTitle(StringIds.wb_emp_msg);
    getStateView().setOnRetryClickListener(this);
    btnAuthRecord.setOnClickListener(view -> {
      EmpAuthRecordListActivity.start(this, employeeId, employeeName);
    });
    btnWorkSend.setOnClickListener(view -> {
      EmpWorkSendRecordListActivity.start(this, employeeId, employeeName);
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      // Reloads without calling showLoading, and forwards RESULT_OK so the screen that opened this
      // one can refresh as well.
      getPresenter().loadDetail(employeeId);
      setResult(Activity.RESULT_OK);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  public static void start(Context context, long id) {
    Intent intent = new Intent(context, EmpDetailActivity.class);
    intent.putExtra(ID, id);
    if (context instanceof Activity) {
      ((Activity) context).startActivityForResult(intent, 17);
    } else {
      context.startActivity(intent);
    }
  }

  @Override
  public EmpDetailPresenter createPresenter() {
    return new EmpDetailPresenter(this, this);
  }

  @Override
  public void showEmpDetail(EmpDetailResponse data) {
    hideLoading();
    empName.setText(data.getName());
    employeeName = data.getName();
    empNo.setText(data.getEmpNo());
    empSex.setText(data.getGender());
    empDept.setText(data.getDeptName());
    empPhone.setText(data.getPhone());
    // Using INVISIBLE rather than GONE keeps the row's layout in place when there is no phone
    // number.
    empPhoneIcon.setVisibility(TextUtils.isEmpty(data.getPhone()) ? View.INVISIBLE : View.VISIBLE);
    empEmail.setText(data.getEmail());
    empWorkStatus.setText(data.getDutyStatus());
    // Tapping either the number or the icon offers to call the number from this response.
    View.OnClickListener listener = v -> TelDialog.showToCall(v.getContext(), data.getPhone());
    empPhone.setOnClickListener(listener);
    empPhoneIcon.setOnClickListener(listener);
    btnAuthRecord.setVisibility(data.isAuthorizationListBtn() ? View.VISIBLE : View.INVISIBLE);
    btnWorkSend.setVisibility(data.isSecondmentListBtn() ? View.VISIBLE : View.INVISIBLE);
    // The footer collapses only when both buttons are hidden: both flags false gives GONE, while
    // any one true flag keeps it shown.
    footerLayout.setVisibility(
        btnAuthRecord.getVisibility() == View.VISIBLE || btnWorkSend.getVisibility() == View.VISIBLE
            ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onRetryClick() {
    getPresenter().loadDetail(employeeId);
  }
}
