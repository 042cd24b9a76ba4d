/*
 * Search screen for online tasks that searches automatically and puts an OnLineSearchListFragment
 * into the search result container.
 */
package com.ixratia.module.asset.online.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.res.anim.ViewIds;

import com.ixratia.module.asset.commonbusiness.search.AssetCommonSearchActivity;

public class OnLineSearchActivity extends AssetCommonSearchActivity {

    /**
     * The intent carries no extras, so the activity starts with only its defaults.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, OnLineSearchActivity.class));
    }

    @Override
    protected boolean isAutoSearch() {
        return true;
    }

    @Override
    protected OnLineSearchListFragment createListFragment() {
        Bundle args = new Bundle();
        // The key is a plain string literal, so it must be spelled the same wherever the argument
        // is read.
        args.putBoolean("auto_refresh", true);
        // The base helper adds the fragment to the back stack, using its canonical class name as
        // the tag and the search result layout as the container.
        return addFragmentWithBackStack(OnLineSearchListFragment.class,
                OnLineSearchListFragment.class.getCanonicalName(), ViewIds.search_result_layout, false,
                args, null);
    }
}
