package app.common.lib.component.service.personalcenter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;

/**
 * Entrance of the personal-centre module, served under the route "/personalcenter/entrance".
 */
public interface PersonalCenterEntrance extends IProvider {

    /**
     * The fragment of the home "mine" tab.
     */
    RBaseFragment getMineFragment();
}
