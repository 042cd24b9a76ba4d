package com.sz.ucar.commonsdk.map.common.listener;

/**
 * 描述:地图相关监听
 */

public interface ClickListener extends MapListener {
}
