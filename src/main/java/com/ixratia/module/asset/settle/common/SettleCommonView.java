package com.ixratia.module.asset.settle.common;

import app.ui.state.PageHost;

/**
 * 结算管理通用Mvp
 */
public interface SettleCommonView extends PageHost {
    /**
     * 数据变化
     */
    void onDataChanged();
}
