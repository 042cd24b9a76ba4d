package com.lorvalix.v1.bluetooth.library.search.response;

import com.lorvalix.v1.bluetooth.library.search.SearchResult;

/**
 * 蓝牙搜索结果回调
 */
public interface BluetoothSearchResponse {

    /**
     * 发现设备结果
     *
     * @param result
     */
    void onDeviceFounded(SearchResult result);

    /**
     * 取消搜索
     */
    void onSearchCanceled();

    /**
     * 开始搜索
     */
    void onSearchStarted();

    /**
     * 停止搜索
     */
    void onSearchStopped();
}
