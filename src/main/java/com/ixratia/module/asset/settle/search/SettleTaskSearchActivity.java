/*
 * Search screen for settlement tasks. AssetCommonSearchActivity drives the search, and this class
 * supplies the result list fragment and turns auto-search on.
 */
package com.ixratia.module.asset.settle.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.res.anim.ViewIds;

import com.ixratia.module.asset.commonbusiness.search.AssetCommonSearchActivity;

public class SettleTaskSearchActivity extends AssetCommonSearchActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SettleTaskSearchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected SettleSearchListFragment createListFragment() {
        // The fragment is looked up by its canonical class name first, and that same name is used
        // as the tag when adding. After the activity is recreated, the fragment the
        // FragmentManager restored is reused rather than a second one being added on top.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(SettleSearchListFragment.class.getCanonicalName());
        if (fragment == null) {
            // Only a fresh fragment gets arguments, with auto_refresh set to true. A reused
            // fragment keeps whatever arguments it already had.
            Bundle bundle = new Bundle();
            bundle.putBoolean("auto_refresh", true);
            SettleSearchListFragment searchListFragment = SettleSearchListFragment.newInstance();
            searchListFragment.setArguments(bundle);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(ViewIds.search_result_layout, searchListFragment, SettleSearchListFragment.class.getCanonicalName());
            // commit() runs asynchronously, so the returned fragment is not yet attached when this
            // method returns.
            transaction.commit();
            return searchListFragment;
        } else {
            return (SettleSearchListFragment) fragment;
        }
    }

    @Override
    protected boolean isAutoSearch() {
        return true;
    }
}
