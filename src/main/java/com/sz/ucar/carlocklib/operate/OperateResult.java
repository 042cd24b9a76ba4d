package com.sz.ucar.carlocklib.operate;

import com.lorvalix.common.CRListener;

/**
 * 车辆控制操作结果回调
 */
public interface OperateResult extends CRListener{
}
