/*
 * Shows filtered annual tasks by placing an AnnualFilterFragment in list_container. start packs
 * the filter list, the filter type and the extra filters into the intent. initData reads them
 * back, the page closes when the filter list is missing, and initViews builds the fragment from
 * them. A child result with requestCode and RESULT_OK closes this screen too.
 */
package com.ixratia.module.asset.telriro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;

import com.ixratia.module.asset.telriro.fragment.AnnualFilterFragment;
import com.ixratia.module.asset.telriro.model.AnnualFilterInfo;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;

import java.util.ArrayList;

public class AnnualFilterResultActivity extends BaseHeaderFragmentActivity {

    private ArrayList<AnnualFilterInfo> filterInfos;
    private ArrayList<AnnualFilterInfo> extraInfos;
    private int filterType;

    /**
     * A child screen that returns RESULT_OK under this code makes this screen finish as well.
     * Other results go to super.
     */
    public static int requestCode = 1000;

    /**
     * The extra keys "type", "data" and "info" must match the ones initData reads. The lists
     * travel as Serializable.
     */
    public static void start(Activity activity, ArrayList<AnnualFilterInfo> filterInfoArrayList, int type, ArrayList<AnnualFilterInfo> extraFilterInfoArrayList) {
        Intent intent = new Intent(activity, AnnualFilterResultActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", filterInfoArrayList);
        intent.putExtra("info", extraFilterInfoArrayList);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent().getSerializableExtra("data") != null) {
            filterInfos = (ArrayList<AnnualFilterInfo>) getIntent().getSerializableExtra("data");
        }
        if (getIntent().getSerializableExtra("info") != null) {
            extraInfos = (ArrayList<AnnualFilterInfo>) getIntent().getSerializableExtra("info");
        }
        // If no type was passed, the filter type is 1.
        filterType = getIntent().getIntExtra("type", 1);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_activity_annual_task_filter_result;
    }

    @Override
    public void onPageCreated(Context context) {
        // Without filter data there is nothing to show, so the page closes.
        if (filterInfos == null) {
            finish();
        }
    }

    @Override
    public void initViews() {
        // This guard is needed because finish() does not stop the lifecycle at once, and without
        // data the fragment cannot be built.
        if (filterInfos == null) {
            return;
        }
        setTitle(StringIds.asset_filter_result);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(AnnualFilterFragment.class.getCanonicalName());
        if (fragment == null) {
            fragment = AnnualFilterFragment.newInstance(filterInfos, filterType, extraInfos);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(ViewIds.list_container, fragment);
            // The commit still goes through if the activity state has already been saved. The cost
            // is that the add can be lost if the state is restored later.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
