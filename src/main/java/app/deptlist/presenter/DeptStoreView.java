/*
 * Contract the search presenter drives: showDepts receives the joined results, and hideLoading
 * comes from PageHost.
 */
package app.deptlist.presenter;

import app.ui.state.PageHost;

import com.renbeto.component.bizbase.deptlist.model.DeptInfo;

import java.util.List;

public interface DeptStoreView extends PageHost {

    /**
     * 展示查询的站点数据
     *
     * @param data 站点数据
     */
    void showDepts(List<DeptInfo> data);
}
