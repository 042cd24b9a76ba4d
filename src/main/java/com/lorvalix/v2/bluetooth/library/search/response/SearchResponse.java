package com.lorvalix.v2.bluetooth.library.search.response;

import com.lorvalix.v2.bluetooth.library.search.SearchResult;

/**
 * 蓝牙搜索返回的结果
 */
public interface SearchResponse {
    /**
     * 当搜索到符合要求的蓝牙设备时，则回调该方法
     * @param device 搜索到的蓝牙的结果信息
     */
    void onDeviceFounded(SearchResult device);

    /**
     * 当搜索开始时，回调该方法
     */
    public void onSearchStarted();

    /**
     * 当搜索正常停止时，回调该方法
     */
    public void onSearchStopped();

    /**
     * 当搜索异常被取消时，回调该方法
     */
    public void onSearchCanceled();
}
