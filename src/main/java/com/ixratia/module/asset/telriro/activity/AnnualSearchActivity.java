/*
 * Search screen for annual tasks, which searches automatically and shows its results in an
 * AnnualListSearchFragment. The fragment is held in search_result_layout and found again through
 * its class-name tag, so a fragment kept by the fragment manager is reused rather than duplicated.
 */
package com.ixratia.module.asset.telriro.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.res.anim.ViewIds;

import com.ixratia.module.asset.telriro.fragment.AnnualListSearchFragment;
import com.ixratia.module.asset.commonbusiness.fragment.CommonListFragment;
import com.ixratia.module.asset.commonbusiness.search.AssetCommonSearchActivity;

public class AnnualSearchActivity extends AssetCommonSearchActivity {
    @Override
    protected boolean isAutoSearch() {
        // Returning true enables the base search activity's automatic search mode.
        return true;
    }

    @Override
    protected CommonListFragment createListFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A fragment already registered under this tag, for example one the fragment manager
        // restored after the activity was recreated, is returned as is and keeps its original
        // arguments.
        AnnualListSearchFragment annualListSearchFragment = (AnnualListSearchFragment) fragmentManager.findFragmentByTag(AnnualListSearchFragment.class.getCanonicalName());
        if (annualListSearchFragment != null) {
            return annualListSearchFragment;
        }
        Bundle bundle = new Bundle();
        // Only a newly created fragment gets auto_refresh set to false.
        bundle.putBoolean("auto_refresh", false);
        annualListSearchFragment = new AnnualListSearchFragment();
        annualListSearchFragment.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The tag here must equal the one looked up above, or each call would add another
        // fragment.
        transaction.add(ViewIds.search_result_layout, annualListSearchFragment, AnnualListSearchFragment.class.getCanonicalName());
        // commit() only schedules the transaction, so the returned fragment may not be attached
        // yet when the caller receives it.
        transaction.commit();
        return annualListSearchFragment;
    }
}
