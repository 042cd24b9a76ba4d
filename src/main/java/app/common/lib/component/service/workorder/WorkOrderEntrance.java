package app.common.lib.component.service.workorder;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;

/**
 * Entrance of the work-order module, served under the route "/workorder/entrance".
 */
public interface WorkOrderEntrance extends IProvider {

    /**
     * The fragment of the home "work order" tab.
     */
    RBaseFragment getWorkOrderFragment();
}
