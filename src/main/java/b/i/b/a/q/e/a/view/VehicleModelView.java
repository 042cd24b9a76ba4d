package b.i.b.a.q.e.a.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.VehicleModelInfo;

import java.util.List;

/**
 * 车型列表视图接口
 */
public interface VehicleModelView extends PageHost {
    /**
     * 车型列表加载成功回调
     */
    void onVehicleModelsLoaded(List<VehicleModelInfo> modelList);
}
