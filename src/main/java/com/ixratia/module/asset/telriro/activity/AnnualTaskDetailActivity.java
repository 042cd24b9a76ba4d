/*
 * Screen that shows one annual task's details inside a header activity by hosting
 * AnnualTaskDetailFragment. startDetail puts the task id and a scroll flag into the intent.
 * initData copies both into a fragment argument bundle and adds the fragment to
 * asset_annual_detail_fragment_content. initViews sets the title.
 */
package com.ixratia.module.asset.telriro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;

import com.ixratia.module.asset.telriro.fragment.AnnualTaskDetailFragment;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;

public class AnnualTaskDetailActivity extends BaseHeaderFragmentActivity {
    /**
     * The extra keys must match those read in initData; scrollToAnnualInfo is passed on as the
     * scroll_to_annual_info flag.
     */
    public static void startDetail(Context context, String taskId, boolean scrollToAnnualInfo) {
        Intent intent = new Intent(context, AnnualTaskDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("scroll_to_annual_info", scrollToAnnualInfo);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // Without an intent no fragment is added, so the content area stays empty.
        if (getIntent() == null) {
            return;
        }
        String stringExtra = getIntent().getStringExtra("taskId");
        Bundle bundle = new Bundle();
        bundle.putString("taskId", stringExtra);
        // A missing flag reads as false, so callers that omit it get the default detail position.
        bundle.putBoolean("scroll_to_annual_info", getIntent().getBooleanExtra("scroll_to_annual_info", false));
        // The fragment's simple class name is used as its tag, and the bundle carries the same two
        // keys the intent used.
        addFragmentWithBackStack(AnnualTaskDetailFragment.class, AnnualTaskDetailFragment.class.getSimpleName(), ViewIds.asset_annual_detail_fragment_content, false, bundle, null);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_annual_task_activity;
    }

    @Override
    public void initViews() {
        // Uses the same annual task title string for every task.
        setTitle(StringIds.asset_annual_task_title_desc);
    }
}
