package com.valtano.flyco.tablayout.listener;

/**
 * One tab of a CommonTabLayout: its title and its two icons (drawable ids).
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
