/*
 * Computes oilLiter × oilNum / 16, rounds half up to a whole number and returns it as a string.
 * The int overload converts both numbers to text and delegates to the string version.
 */
package com.renbeto.component.bizbase.oilmileageconfirm.util;

import android.text.TextUtils;

import java.math.BigDecimal;

public class OilCalculator {
    /**
     * 计算 oilLiter * oilNum / 16，四舍五入取整；参数为空时返回 "0"
     */
    public static String calculateOil(String oilLiter, String oilNum) {
        // The text "null", which String.valueOf gives for a null reference, is treated like an
        // empty value.
        if (TextUtils.isEmpty(oilLiter) || oilLiter.equals("null")) {
            return String.valueOf(0);
        }
        // Throws NumberFormatException for text that is not a number.
        double totalLiter = Double.valueOf(oilLiter);
        if (TextUtils.isEmpty(oilNum)) {
            return String.valueOf(0);
        }

        // oilNum is parsed as an integer, so "6.5" throws here. With "60" and "2": 60 × 2 / 16 =
        // 7.5.
        double num = (totalLiter * Integer.valueOf(oilNum) / 16);
        // Zero or negative results, for example from a negative count, come back as "0".
        if (num > 0) {
            BigDecimal b = new BigDecimal(num);

            // Half-up rounding turns 7.5 into 8, and 7.4 would give 7.
            int fNum = b.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();

            return String.valueOf(fNum);
        }
        return String.valueOf(0);
    }

    public static String calculateOil(int oilLiter, int oilNum) {
        // String.valueOf of an int is never empty, so this always reaches the calculation. An
        // oilLiter of 0 yields "0".
        return calculateOil(String.valueOf(oilLiter), String.valueOf(oilNum));
    }
}
