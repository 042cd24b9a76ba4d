package app.common.lib.component.service.carorder;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Entrance of the car-order module, served under the route "/carorder/entrance".
 */
public interface CarOrderEntrance extends IProvider {
}
