/*
 * Validates each edit by building the text it would produce and checking it against a digit
 * pattern. A pattern such as "000.00" allows up to three integer digits and two fractional digits.
 * Returning the replaced slice of dest rejects the edit by putting back what was there.
 */
package com.renbeto.component.base.utils;

import android.text.InputFilter;
import android.text.Spanned;

import androidx.annotation.NonNull;

public final class DecimalInputFilter implements InputFilter {
    private int integerDigits;
    private int decimalDigits;

    public DecimalInputFilter(String format){ //"000.00"
        if (format.contains(".")){
            String[] digits = format.split("\\.");
            integerDigits = digits[0].length();
            decimalDigits = digits[1].length();
        } else {
            integerDigits = format.length();
            decimalDigits = 0;
        }
    }

    @NonNull
    @Override
    public CharSequence filter(@NonNull CharSequence source, int start, int end, @NonNull Spanned dest, int dstart, int dend) {
        String sourceStr = dest.subSequence(0, dstart) + source.toString() + dest.subSequence(dend, dest.length());
        CharSequence emptyStr = dest.subSequence(dstart,dend);
        int dot = sourceStr.indexOf(".");

        if (decimalDigits == 0 && dot != -1){
            return "";
        }

        if (dot == 0) {
            return emptyStr;
        }

        // A leading zero is allowed only as "0" alone or when followed by the point, so "05" is
        // refused.
        if (sourceStr.toString().startsWith("0")) {
            if (!sourceStr.toString().startsWith("0.")) {
                if ( !("0".equals(sourceStr))) {
                    return emptyStr;
                }
            }
        }

        if (dot == -1){
            if (sourceStr.length() > integerDigits) {
                return emptyStr;
            }
        }else{
            // Accepts when the total length is at most dot+1+decimalDigits and the point index is
            // at most integerDigits. "123.45" passes. "123.456" fails on length, and "1234.5"
            // fails because dot-1 = 3 is not below 3.
            if (sourceStr.length() < (dot+1+decimalDigits + 1) && (dot - 1) < integerDigits) {
            }else {
                return emptyStr;
            }
        }
        return source ;
    }
}
