/*
 * Page host that shows department lists and learns when a dispatch succeeds.
 */
package app.dispatch.list;

import app.ui.state.PageHost;

import com.ixratia.module.asset.commonbusiness.model.DispatchVo;

import java.util.List;

public interface DispatchOrderView extends PageHost {

    /** 显示部门列表 */
    void showDeptList(List<DispatchVo.DeptInfo> deptInfoList);

    void onDispatchSuccess();
}
