/*
 * Screen contract for choosing an employee and dispatching a task: show loading, store and return
 * the selected employee with its cursor, report success.
 */
package com.ixratia.module.asset.allocate.dispatch;

import androidx.core.util.Pair;

import app.ui.state.PageHost;

import com.ixratia.module.asset.commonbusiness.model.DispatchVo;

public interface AllocateDispatchView extends PageHost {

    void showLoading();

    void selectEmployee(int cursor, DispatchVo.EmpInfo emp);

    Pair<DispatchVo.EmpInfo, Integer> getSelectedEmployee();

    void onDispatchSuccess();

}
