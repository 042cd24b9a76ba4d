package com.ixratia.module.asset.settle.common;

/**
 * 结算任务按钮操作所在的页面
 */
public interface SettleButtonView extends SettleCommonView {
}
