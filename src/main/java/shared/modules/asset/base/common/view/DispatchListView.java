/*
 * Contract of the dispatch staff-list screen: its presenter hands it department lists and reports
 * when the dispatch is done.
 */
package shared.modules.asset.base.common.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.commonbusiness.model.DispatchVo;

import java.util.List;

/**
 * 调拨派单-人员列表页
 */
public interface DispatchListView extends PageHost {

    void showDeptList(List<DispatchVo.DeptInfo> deptInfoList);

    void onDispatchDone();
}
