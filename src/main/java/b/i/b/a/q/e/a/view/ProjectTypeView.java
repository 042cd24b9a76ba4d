package b.i.b.a.q.e.a.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.ProjectTypeInfo;

import java.util.ArrayList;

/**
 * 项目类型视图接口
 */
public interface ProjectTypeView extends PageHost {
    /**
     * 项目类型加载成功回调
     */
    void onProjectTypesLoaded(ArrayList<ProjectTypeInfo> projectTypeList);
}
