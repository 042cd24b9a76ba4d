package com.ixratia.module.asset.settle.common;

import base.framework.mvp.BaseMvpView;

/**
 * 结算管理通用Mvp
 */
public interface SettleCommonView extends BaseMvpView {
    /**
     * 数据变化
     */
    void onDataChanged();
}
