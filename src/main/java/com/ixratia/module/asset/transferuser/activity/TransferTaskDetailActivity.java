/*
 * Hosts a TransferUserTaskDetailFragment for one task under a fixed title. start passes the task
 * id as an intent extra. initData copies it into the fragment's arguments under the same key
 * before adding the fragment to the content container.
 */
package com.ixratia.module.asset.transferuser.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;

import com.ixratia.module.asset.transferuser.fragment.TransferUserTaskDetailFragment;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;

public class TransferTaskDetailActivity extends BaseHeaderFragmentActivity {
    public static void start(Context context, String taskId) {
        Intent intent = new Intent(context, TransferTaskDetailActivity.class);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // With no intent, no fragment is added.
        if (getIntent() == null) {
            return;
        }

        // A missing extra gives a null taskId, which is still put into the bundle and handed to
        // the fragment.
        String taskId = getIntent().getStringExtra("taskId");
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        addFragmentWithBackStack(TransferUserTaskDetailFragment.class, TransferUserTaskDetailFragment.class.getSimpleName(),
                ViewIds.asset_task_detail_fragment_content, false, bundle, null);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_transfer_user_task_activity;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_transfer_user_task_title_desc);
    }
}
