/*
 * Annual inspection list with four status tabs, each an AnnualListFragment built with a status
 * code. The last tab the user chose is stored in a static field, so a later instance in the same
 * process opens on that tab; the first instance opens on tab 2. Search opens AnnualSearchActivity.
 * Counts from the presenter show as tab badges, except for codes 2 and 3.
 */
package com.ixratia.module.asset.telriro.activity;

import android.content.Intent;

import app.res.anim.StringIds;

import com.ixratia.module.asset.telriro.fragment.AnnualListFragment;
import com.ixratia.module.asset.commonbusiness.activity.CommonAssetListActivity;
import com.ixratia.module.asset.commonbusiness.fragment.CommonListFragment;
import com.ixratia.module.asset.commonbusiness.model.CodeLabel;

import java.util.Arrays;
import java.util.List;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/ai/annualinsepection")
public class AnnualListActivity extends CommonAssetListActivity<app.ui.state.BasePresenter<app.ui.state.PageHost>> {

    /**
     * Static, so it survives this activity being closed and reopened for the life of the process.
     * -1 means no tab has been chosen yet.
     */
    private static int lastTabPosition = -1;

    @Override
    protected void setCurrentType(int position) {
        super.setCurrentType(position);
        lastTabPosition = position;
    }

    @Override
    protected List<CommonListFragment> getFragments() {
        // Order matters: the fragment at each index pairs with the tab title at the same index,
        // and the values are status codes rather than positions.
        return Arrays.asList(
                AnnualListFragment.newInstance(1),
                AnnualListFragment.newInstance(3),
                AnnualListFragment.newInstance(4),
                AnnualListFragment.newInstance(0)
        );
    }

    @Override
    protected int getSearchHintRes() {
        return StringIds.asset_search_by_vehicle_vin_number;
    }

    @Override
    protected int getAllTitleRes() {
        return StringIds.asset_all_annual_order;
    }

    @Override
    protected int getMineTitleRes() {
        return StringIds.asset_mine_annual_order;
    }

    @Override
    protected List<String> getTabTitles() {
        return Arrays.asList(
                getString(StringIds.asset_wait_dispatch),
                getString(StringIds.asset_in_process),
                getString(StringIds.asset_done),
                getString(StringIds.asset_cancel)
        );
    }

    @Override
    protected void onSearchClick() {
        startActivity(new Intent(this, AnnualSearchActivity.class));
    }

    /**
     * First visit: setCurrentType(2) selects the third tab (done) and records it. Later visits
     * only set type from the saved position, without calling setCurrentType.
     */
    @Override
    protected void loadTabData() {
        if (lastTabPosition == -1) {
            setCurrentType(2);
        } else {
            this.type = lastTabPosition;
        }
    }

    @Override
    public void showDataList(List<CodeLabel> codeLabelList) {
        // Each code is used as the tab index for its badge. Codes 2 and 3 are skipped, so the done
        // and cancel tabs never show a badge.
        for (int i = 0; i < codeLabelList.size(); i++) {
            CodeLabel codeLabel = codeLabelList.get(i);
            if (codeLabel.getCode() != 3 && codeLabel.getCode() != 2) {
                tabLayout.setUnreadText(codeLabel.getCode(), codeLabel.getLabel());
            }
        }
    }

}
