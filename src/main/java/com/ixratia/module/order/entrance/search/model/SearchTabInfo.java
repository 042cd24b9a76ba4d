/*
 * Holds a tab's title and the fragment shown for it; both are set once by the constructor and only
 * read afterwards.
 */
package com.ixratia.module.order.entrance.search.model;

import androidx.fragment.app.Fragment;

/**
 * @describe search work tab info
 */
public class SearchTabInfo {
    private String title;
    private Fragment fragment;

    public SearchTabInfo(int type, String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }
}
