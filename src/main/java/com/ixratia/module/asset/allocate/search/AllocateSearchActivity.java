/*
 * Opens the allocation list as a search screen on top of the shared asset search activity.
 * createListFragment reuses the list fragment it finds under its class-name tag, or adds a new one
 * to the search result area. Activity results are passed on to that fragment.
 */
package com.ixratia.module.asset.allocate.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.res.anim.ViewIds;

import com.ixratia.module.asset.allocate.list.AllocateListFragment;
import com.ixratia.module.asset.commonbusiness.search.AssetCommonSearchActivity;

/**
 * Search screen that reuses the allocation list fragment to show its results.
 */
public class AllocateSearchActivity extends AssetCommonSearchActivity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AllocateSearchActivity.class));
    }

    private AllocateListFragment allocateListFragment;

    /**
     * Results go only to the list fragment and are not passed to super; if no fragment has been
     * created yet, the result is dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (allocateListFragment != null) {
            allocateListFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected AllocateListFragment createListFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Looking up by tag lets a recreated activity pick up the fragment the system restored, so
        // a second copy is not stacked in the result layout.
        Fragment fragment = fragmentManager.findFragmentByTag(AllocateListFragment.class.getCanonicalName());
        if (fragment == null) {
            Bundle bundle = new Bundle();
            // The new fragment is told to refresh on its own once it is shown.
            bundle.putBoolean("auto_refresh", true);
            allocateListFragment = AllocateListFragment.newInstance();
            allocateListFragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(ViewIds.search_result_layout, allocateListFragment, AllocateListFragment.class.getCanonicalName());
            fragmentTransaction.commit();
            return allocateListFragment;
        } else {
            allocateListFragment = (AllocateListFragment) fragment;
            return allocateListFragment;
        }
    }

    /**
     * Always true, so searching starts without the user having to confirm it.
     */
    @Override
    protected boolean isAutoSearch() {
        return true;
    }
}
