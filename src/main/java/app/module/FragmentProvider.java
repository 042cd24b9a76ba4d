package app.module;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;

/**
 * A module service that hands out a new fragment.
 */
public interface FragmentProvider extends IProvider {

    RBaseFragment createFragment();
}
