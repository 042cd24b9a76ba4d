/*
 * Presenter for the settlement list that adds nothing of its own; all button and result handling
 * comes from AbstractSettleButtonPresenter.
 */
package com.ixratia.module.asset.settle.list;

import android.content.Context;

import com.ixratia.module.asset.settle.common.AbstractSettleButtonPresenter;
import com.ixratia.module.asset.settle.common.SettleButtonView;

public class SettleListPresenter extends AbstractSettleButtonPresenter<SettleButtonView> {
    public SettleListPresenter(Context context, SettleButtonView view) {
        super(context, view);
    }
}
