/*
 * Search page for gather tasks built on AssetCommonSearchActivity. start opens it from any
 * activity. createListFragment attaches a single GatherSearchListFragment in the search result
 * container, or reuses one that already exists. isAutoSearch returns true.
 */
package com.ixratia.module.asset.gather.search;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.res.anim.ViewIds;

import com.ixratia.module.asset.commonbusiness.search.AssetCommonSearchActivity;

/**
 * @desc 集结搜索页
 */
public class GatherTaskSearchActivity extends AssetCommonSearchActivity {
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, GatherTaskSearchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected GatherSearchListFragment createListFragment() {
        // Looks up by the class's canonical name first, so a fragment restored after recreation is
        // returned instead of stacking a second one. The same name is used as the tag when adding.
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(GatherSearchListFragment.class.getCanonicalName());
        if (fragment == null) {
            GatherSearchListFragment gatherSearchListFragment = GatherSearchListFragment.newInstance();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(ViewIds.search_result_layout, gatherSearchListFragment, GatherSearchListFragment.class.getCanonicalName());
            // commit is asynchronous, so the returned fragment is not yet attached when this
            // method returns.
            transaction.commit();
            return gatherSearchListFragment;
        } else {
            return (GatherSearchListFragment) fragment;
        }
    }

    @Override
    protected boolean isAutoSearch() {
        return true;
    }
}
