/*
 * Receives the CityDeptVo that CarOrderListPresenter.refresh finds in its response.
 */
package app.order.carorder;

import com.ixratia.module.order.entrance.carorder.mapi.CityDeptVo;

/**
 * @description：门店加载式回调接口
 */
public interface CityDeptCallback {
    void onCityDeptLoaded(CityDeptVo cityDeptVo);
}
