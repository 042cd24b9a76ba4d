/*
 * Exposes the personal-centre module through an ARouter route; init needs no setup, and each
 * getMineFragment call builds a new PersonalCenterFragment, so a caller that wants one instance
 * must keep the one it gets.
 */
package com.ixratia.module.personalcenter.entrance.applike;

import android.content.Context;

import app.common.lib.component.service.personalcenter.PersonalCenterEntrance;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixratia.module.personalcenter.entrance.personal.PersonalCenterFragment;
import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;

/**
 * The personal-centre entrance that HomeActivity receives from its route; it gives the mine tab.
 */
@Route(path = "/personalcenter/entrance")
public class PersonalCenterEntranceProvider implements PersonalCenterEntrance {

    @Override
    public void init(Context context) {
    }

    @Override
    public RBaseFragment getMineFragment() {
        // Nothing is cached here; two calls give two separate fragments.
        return new PersonalCenterFragment();
    }
}
