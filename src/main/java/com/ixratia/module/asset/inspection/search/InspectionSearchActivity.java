/*
 * Search screen for inspection orders. The shared search base drives the flow, and this subclass
 * only turns on auto-search and supplies the list fragment that shows the results.
 */
package com.ixratia.module.asset.inspection.search;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.res.anim.ViewIds;

import com.ixratia.module.asset.commonbusiness.search.AssetCommonSearchActivity;

public class InspectionSearchActivity extends AssetCommonSearchActivity  {

    /**
     * Starts the screen with no extras, so the search begins with no keyword.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, InspectionSearchActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected boolean isAutoSearch() {
        return true;
    }

    @Override
    protected InspectionSearchListFragment createListFragment() {
        FragmentManager manager = getSupportFragmentManager();
        // The lookup by class-name tag reuses a fragment the FragmentManager restored after
        // recreation, so a second copy is not added into search_result_layout.
        Fragment fragment = manager.findFragmentByTag(InspectionSearchListFragment.class.getCanonicalName());
        if (fragment == null) {
            fragment = InspectionSearchListFragment.newInstance();
            FragmentTransaction beginTransaction = manager.beginTransaction();
            beginTransaction.add(ViewIds.search_result_layout, fragment, InspectionSearchListFragment.class.getCanonicalName());
            // commit() runs later, so the returned fragment may not be attached yet when the
            // caller gets it.
            beginTransaction.commit();
        }
        return (InspectionSearchListFragment)fragment;
    }
}
