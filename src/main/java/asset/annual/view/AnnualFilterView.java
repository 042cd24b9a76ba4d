package asset.annual.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.telriro.model.AnnualFilterInfo;

import java.util.List;

/** 典检筛选条件 */
public interface AnnualFilterView extends PageHost {

    // 显示筛选条件列表
    void showFilterList(List<AnnualFilterInfo> filterList);

}
