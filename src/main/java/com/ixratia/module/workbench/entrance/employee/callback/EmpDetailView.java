/*
 * Callback contract for a page host that receives one employee's detail response to display.
 */
package com.ixratia.module.workbench.entrance.employee.callback;

import app.ui.state.PageHost;

import com.ixratia.module.workbench.entrance.employee.mapi.EmpDetailResponse;

/**
 * 员工详情页面回调接口
 */
public interface EmpDetailView extends PageHost {

    void showEmpDetail(EmpDetailResponse detail);

}
