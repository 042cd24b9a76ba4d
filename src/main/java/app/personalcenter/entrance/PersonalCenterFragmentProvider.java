/*
 * Supplies the personal-center page through FragmentProvider: init does nothing, and each
 * createFragment call builds a new PersonalCenterFragment.
 */
package app.personalcenter.entrance;

import android.content.Context;

import app.module.FragmentProvider;

import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.ixratia.module.personalcenter.entrance.personal.PersonalCenterFragment;

public class PersonalCenterFragmentProvider implements FragmentProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public RBaseFragment createFragment() {
        return new PersonalCenterFragment();
    }
}
