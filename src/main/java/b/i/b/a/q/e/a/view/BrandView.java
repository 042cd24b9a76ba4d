package b.i.b.a.q.e.a.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.BrandInfo;

import java.util.List;

/**
 * 品牌列表视图接口
 */
public interface BrandView extends PageHost {
    /**
     * 品牌列表加载成功回调
     */
    void onBrandsLoaded(List<BrandInfo> brandList);
}
