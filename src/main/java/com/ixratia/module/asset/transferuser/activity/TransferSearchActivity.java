/*
 * Supplies the search screen's result list and turns on automatic searching. createListFragment
 * reuses the result fragment already registered under its tag. Otherwise it adds a new one, with
 * auto_refresh set to false, into the result container.
 */
package com.ixratia.module.asset.transferuser.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.res.anim.ViewIds;

import com.ixratia.module.asset.commonbusiness.fragment.CommonListFragment;
import com.ixratia.module.asset.commonbusiness.search.AssetCommonSearchActivity;
import com.ixratia.module.asset.transferuser.fragment.TransferSearchResultFragment;

public class TransferSearchActivity extends AssetCommonSearchActivity {

    @Override
    protected CommonListFragment createListFragment() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // Looking the fragment up by tag first means a restored fragment is reused after the
        // activity is recreated, instead of a second one being added.
        Fragment fragment = fragmentManager.findFragmentByTag(TransferSearchResultFragment.class.getCanonicalName());
        if (fragment == null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("auto_refresh", false);
            fragment = new TransferSearchResultFragment();
            fragment.setArguments(bundle);
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(ViewIds.search_result_layout, fragment, TransferSearchResultFragment.class.getCanonicalName());
            ft.commit();
        }
        // Any fragment found under this tag is cast to TransferSearchResultFragment. The add is
        // committed asynchronously, so a new fragment may not be attached yet when it is returned.
        return (TransferSearchResultFragment) fragment;
    }

    @Override
    protected boolean isAutoSearch() {
        return true;
    }

}
