/*
 * Store picker for handover work orders. It is launched for a result, searches through
 * HandoverStoreSearchPresenter, and returns the chosen StoreInfo under the "store" extra with
 * RESULT_OK.
 */
package com.ixratia.module.asset.handover.store;

import android.app.Activity;
import android.content.Intent;

import com.ixratia.module.asset.commonbusiness.model.StoreInfo;
import com.ixratia.module.asset.commonbusiness.store.StoreSearchBaseActivity;
import com.ixratia.module.asset.commonbusiness.store.StoreSearchBasePresenter;

/**
 * 工单交接车门店搜索
 */
public class HandoverStoreSearchActivity extends StoreSearchBaseActivity {

    @Override
    public StoreSearchBasePresenter createPresenter() {
        return new HandoverStoreSearchPresenter(this, this);
    }

    @Override
    protected void onStoreSelected(StoreInfo item) {
        Intent intent = new Intent();
        intent.putExtra("store", item);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The caller receives the store in onActivityResult under reqCode.
     */
    public static void start(Activity activity, int reqCode) {
        Intent intent = new Intent(activity, HandoverStoreSearchActivity.class);
        activity.startActivityForResult(intent, reqCode);
    }
}
