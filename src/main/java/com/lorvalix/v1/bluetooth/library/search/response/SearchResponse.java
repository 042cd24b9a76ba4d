/*
 * Callback for search events: a found device, plus started, stopped and canceled notifications.
 */
package com.lorvalix.v1.bluetooth.library.search.response;

import com.lorvalix.v1.bluetooth.library.search.SearchResult;

public interface SearchResponse {

   void onDeviceFounded(SearchResult result);

   void onSearchCanceled();

   void onSearchStarted();

   void onSearchStopped();
}
