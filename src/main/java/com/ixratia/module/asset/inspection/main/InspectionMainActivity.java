/*
 * Screen reached through the /asset/inspect route that shows the inspection list under a title
 * header with no shadow and no action button. It attaches one InspectionListFragment into
 * list_container and sends taps on the search bar to InspectionSearchActivity.
 */
package com.ixratia.module.asset.inspection.main;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;

import com.ixratia.module.asset.inspection.list.InspectionListFragment;
import com.ixratia.module.asset.inspection.search.InspectionSearchActivity;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/asset/inspect")
public class InspectionMainActivity extends BaseHeaderFragmentActivity {
    @Override
    public int getContentLayoutId() {
        return Layout.asset_activity_inspection_main;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_inspection_list);
        setShadowVisible(false);
        header.setActionVisible(false);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The canonical class name is the fragment tag; after recreation the manager restores the
        // fragment under this tag, and the lookup below then skips adding a second copy.
        String tag = InspectionListFragment.class.getCanonicalName();
        // Only add the list fragment if it is not already attached
        if (fragmentManager.findFragmentByTag(tag) == null) {
            InspectionListFragment fragment = InspectionListFragment.newInstance();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(ViewIds.list_container, fragment, tag);
            fragmentTransaction.commit();
        }
        findViewById(ViewIds.search_bar).setOnClickListener(view -> InspectionSearchActivity.start(this));
    }
}
