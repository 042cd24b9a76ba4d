package b.i.b.a.q.e.a.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.SearchComponentItemBean;

import java.util.List;

/**
 * 配件查询视图接口
 */
public interface ComponentSearchView extends PageHost {
    /**
     * 配件列表加载成功回调
     */
    void onComponentsLoaded(List<SearchComponentItemBean> componentList);
}
