package b.i.b.a.q.e.a.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.SelectAdditionProjectInfo;

import java.util.ArrayList;

/**
 * 附加项目列表视图接口
 */
public interface AdditionProjectView extends PageHost {
    /**
     * 附加项目列表加载成功回调
     */
    void onAdditionProjectsLoaded(ArrayList<SelectAdditionProjectInfo> projectList);
}
