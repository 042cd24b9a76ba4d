/*
 * Setters for a map refresh interval and for click, long-click and drag listeners.
 */
package com.sz.ucar.commonsdk.map.common.listener;

/**
 * 描述: 相关监听
 */

public interface ListenerRegistry {

    void setRefreshInterval(int interval);

    void setClickListener(ClickListener listener);

    void setLongClickListener(LongClickListener listener);

    void setDragListener(DragListener listener);
}
