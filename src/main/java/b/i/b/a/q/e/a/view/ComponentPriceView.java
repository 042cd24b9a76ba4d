package b.i.b.a.q.e.a.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.ComponentPriceInfo;

import java.util.List;

/**
 * 配件价格视图接口
 */
public interface ComponentPriceView extends PageHost {
    /**
     * 配件价格列表加载成功回调
     */
    void onComponentPricesLoaded(String componentNo, List<ComponentPriceInfo> priceList);

    /**
     * 错误处理
     */
    void onError(String message);
}
