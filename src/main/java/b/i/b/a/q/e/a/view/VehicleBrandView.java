package b.i.b.a.q.e.a.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.SeriesInfo;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.VehicleBrandInfo;

import java.util.List;

/**
 * 车型品牌和系列视图接口
 */
public interface VehicleBrandView extends PageHost {
    /**
     * 车型品牌列表加载成功回调
     */
    void onVehicleBrandsLoaded(List<VehicleBrandInfo> brandList);

    /**
     * 车型系列列表加载成功回调
     */
    void onSeriesLoaded(List<SeriesInfo> seriesList);
}
