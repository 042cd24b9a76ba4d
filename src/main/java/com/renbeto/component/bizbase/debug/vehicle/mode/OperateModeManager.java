/*
 * Stores a vehicle operate mode code in preferences, together with four per-operation values
 * derived from it (flash, open lock, lock, query state). getMode reads back only the code. Every
 * branch of setMode writes all five keys, so switching modes overwrites each value and nothing
 * from an earlier mode survives.
 */
package com.renbeto.component.bizbase.debug.vehicle.mode;

import app.prefs.PreferenceUtil;

public class OperateModeManager {

    public static void setMode(int mode) {
        // Codes 0 to 3 give all four operations one shared value, 16 through 19 in the same order;
        // any other code is stored as -1 with a mixed set.
        switch (mode) {
            case 0:
                PreferenceUtil.putInt("current_car_operate_mode", 0);
                PreferenceUtil.putInt("car_flash_mode", 16);
                PreferenceUtil.putInt("open_lock_mode", 16);
                PreferenceUtil.putInt("lock_car_mode", 16);
                PreferenceUtil.putInt("query_car_state_mode", 16);
                break;
            case 1:
                PreferenceUtil.putInt("current_car_operate_mode", 1);
                PreferenceUtil.putInt("car_flash_mode", 17);
                PreferenceUtil.putInt("open_lock_mode", 17);
                PreferenceUtil.putInt("lock_car_mode", 17);
                PreferenceUtil.putInt("query_car_state_mode", 17);
                break;
            case 2:
                PreferenceUtil.putInt("current_car_operate_mode", 2);
                PreferenceUtil.putInt("car_flash_mode", 18);
                PreferenceUtil.putInt("open_lock_mode", 18);
                PreferenceUtil.putInt("lock_car_mode", 18);
                PreferenceUtil.putInt("query_car_state_mode", 18);
                break;
            case 3:
                PreferenceUtil.putInt("current_car_operate_mode", 3);
                PreferenceUtil.putInt("car_flash_mode", 19);
                PreferenceUtil.putInt("open_lock_mode", 19);
                PreferenceUtil.putInt("lock_car_mode", 19);
                PreferenceUtil.putInt("query_car_state_mode", 19);
                break;
            default:
                // Example: setMode(7) records -1, so getMode then returns the same -1 as when
                // nothing was ever stored.
                PreferenceUtil.putInt("current_car_operate_mode", -1);
                PreferenceUtil.putInt("car_flash_mode", 18);
                PreferenceUtil.putInt("open_lock_mode", 16);
                PreferenceUtil.putInt("lock_car_mode", 16);
                PreferenceUtil.putInt("query_car_state_mode", 16);
        }
    }

    public static int getMode() {
        return PreferenceUtil.getInt("current_car_operate_mode", -1);
    }
}
