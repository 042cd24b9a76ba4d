/*
 * Supplies layout id 0, sets up no views and returns no presenter, so it shows no content of its
 * own.
 */
package com.ixratia.module.asset.transferuser.activity;

import app.ui.state.BasePresenter;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

/**
 * 补录信息.
 */
public class TransferUserSupplementActivity extends BaseMvpHeaderFragmentActivity {
    @Override
    public int getContentLayoutId() {
        return 0;
    }

    @Override
    public void initViews() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
