/*
 * A transfer user task detail page that ignores widget clicks and operations and keeps only the
 * base detail behaviour.
 */
package com.ixratia.module.asset.transferuser.fragment;

import android.view.View;

import com.ixratia.module.asset.transferuser.fragment.base.TransferTaskDetailBaseFragment;

public class TransferUserTaskDetailFragment extends TransferTaskDetailBaseFragment {


    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void handleOperation(String operation) {

    }
}
