/*
 * The results-list side calls this to make the search screen show its results panel.
 */
package com.ixratia.module.asset.commonbusiness.search;

public interface SearchStateListener {
    void showSearchResults();
}
