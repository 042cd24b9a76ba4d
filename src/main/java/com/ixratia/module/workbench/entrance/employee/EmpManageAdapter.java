/*
 * Fills one employee row of a recycler list from an Employee: three text fields, a call button,
 * permission-gated authorize and dispatch buttons, and status badges. The two button visibilities
 * are set first and then read back from the views, so the divider and the action layout's bottom
 * padding follow them. The status strings are parsed to ints and mapped to state enums, which
 * decide which badges show.
 */
package com.ixratia.module.workbench.entrance.employee;

import android.view.View;

import app.util.NumberUtils;
import app.dialog.TelDialog;
import com.renbeto.component.R;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.workbench.entrance.employee.mapi.Employee;
import com.renbeto.component.base.common.Constants.AuthState;
import com.renbeto.component.base.common.Constants.WorkSendState;

public class EmpManageAdapter extends BaseRecyclerViewAdapter<Employee, BaseViewHolder> {

    public EmpManageAdapter() {
        super(R.layout.wb_item_emp_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Employee item) {
        // 员工姓名
        helper.setText(R.id.emp_name, item.getName());
        // 员工工号
        helper.setText(R.id.emp_no, item.getEmpNo());
        // 所属部门
        helper.setText(R.id.emp_dept, item.getDeptName());

        // 拨打电话
        helper.findView(R.id.btn_telephone).setOnClickListener(v -> {
            TelDialog.showToCall(v.getContext(), item.getPhone());
        });

        // 授权和派工按钮权限控制
        helper.setVisible(R.id.btn_auth, item.hasCreateAuthPermission());
        helper.setVisible(R.id.btn_worker_send, item.hasCreateWorkSendPermission());
        // 按钮 分割线 控制
        helper.setVisible(R.id.divider, helper.findView(R.id.btn_auth).getVisibility() != View.GONE || helper.findView(R.id.btn_worker_send).getVisibility() != View.GONE);
        // 授权和派工按钮容器间距控制
        View actionLayout = helper.findView(R.id.action_layout);
        // Only the bottom padding changes, and left, top and right keep their current values. It
        // is the 30px dimension when both buttons are GONE and the 10px one when either remains.
        actionLayout.setPadding(actionLayout.getPaddingLeft(), actionLayout.getPaddingTop(), actionLayout.getPaddingRight()
                , actionLayout.getContext().getResources().getDimensionPixelSize(
                        helper.findView(R.id.btn_auth).getVisibility() == View.GONE && helper.findView(R.id.btn_worker_send)
                                .getVisibility() == View.GONE ? R.dimen.dd_dimen_30px : R.dimen.dd_dimen_10px));

        // 员工派工状态和授权状态控制
        WorkSendState state = WorkSendState.getWorkSendState(NumberUtils.toInt(item.getSecondmentStatus()));
        AuthState authState = AuthState.getAuthState(NumberUtils.toInt(item.getAuthorizationStatus()));
        // The constant is on the left of equals, so a null state from the lookup hides the badge
        // instead of throwing. Each badge is checked on its own, so a row can show one
        // authorization badge and one dispatch badge together.
        helper.setVisible(R.id.state_auth_ing, AuthState.AUTH_ING.equals(authState));
        helper.setVisible(R.id.state_wait_auth, AuthState.WAIT_AUTH.equals(authState));
        helper.setVisible(R.id.state_worker_send_ing, WorkSendState.WORK_SEND_ING.equals(state));
        helper.setVisible(R.id.state_wait_worker_send, WorkSendState.WAIT_WORK_SEND.equals(state));
    }
}
