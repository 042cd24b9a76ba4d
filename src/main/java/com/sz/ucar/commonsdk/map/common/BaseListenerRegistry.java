/*
 * Abstract ListenerRegistry that redeclares each of its methods as abstract and adds no state, so
 * a concrete subclass must implement every listener setter and the refresh interval itself.
 */
package com.sz.ucar.commonsdk.map.common;

import com.sz.ucar.commonsdk.map.common.listener.ClickListener;
import com.sz.ucar.commonsdk.map.common.listener.DragListener;
import com.sz.ucar.commonsdk.map.common.listener.ListenerRegistry;
import com.sz.ucar.commonsdk.map.common.listener.LongClickListener;

/**
 * 描述: 地图相关基础监听
 */

public abstract class BaseListenerRegistry implements ListenerRegistry {

    @Override
    public abstract void setRefreshInterval(int interval);

    @Override
    public abstract void setClickListener(ClickListener listener);

    @Override
    public abstract void setLongClickListener(LongClickListener longClickListener);

    @Override
    public abstract void setDragListener(DragListener dragListener);

}
