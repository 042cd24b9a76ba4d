/*
 * Groups the callback through which a chosen plate initial, never null, is handed to its listener.
 */
package com.renbeto.component.bizbase.car;

import androidx.annotation.NonNull;

public interface PlateInitialsCallback {

    /**
     * 车牌首字选中
     */
    interface OnInitialSelectedListener {

        /**
         * 选中某个车牌初始字
         *
         * @param initial 车牌初始字
         */
        void onPlateInitialSelected(@NonNull String initial);
    }
}
