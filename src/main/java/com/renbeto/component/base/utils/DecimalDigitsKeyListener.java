/*
 * Filters keystrokes so a field accepts only unsigned digits with at most one decimal point and at
 * most decimalPlaces digits after that point. The platform digit filter runs first. Its output, if
 * any, is then checked by position against the decimal-place limit.
 */
package com.renbeto.component.base.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class DecimalDigitsKeyListener extends DigitsKeyListener {


    // 限制输入内容为0-9以及小数点
    // 保留小数点位数 根据实际需求更改

    private int decimalPlaces = 2;// 默认保留两位小数

    public DecimalDigitsKeyListener() {
        super(false, true);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Null from the base filter means the input is accepted unchanged.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        if (out != null){
            source = out;
            start = 0;
            end = out.length();
        }
        int len = end-start;
        if(len==0){
            return source;
        }
        //直接输入.转换为0.
        if(source.toString().equals(".") && dstart == 0 && dest.length() - dend <= decimalPlaces){
            return "0.";
        }


        //文本为0时只允许继续输入.
        if(!source.toString().equals(".") && dest.toString().equals("0") && dstart == 1){
            return "";
        }
        int dlen = dest.length();
        //情景一：当有输入模式不是. && .已经存在于文本中
        for(int i=0;i<dstart;i++){
            if(dest.charAt(i)=='.'){
                // Example: "1.2" plus "3" at the end gives 3-2+1 = 2, which is accepted. "1.23"
                // plus "4" gives 3, which is rejected.
                return dlen-(i+1)+len > decimalPlaces? "" : new SpannableStringBuilder(source, start, end);
            }
        }
        //情景二：当输入模式为.
        for(int i=start;i<end;i++){
            if(source.charAt(i)=='.'){
                // Counts the digits that would follow the new point. Inserting "." at index 2 of
                // "12345" gives 3, which is rejected.
                if(dlen - dend + (end-(i+1)) > decimalPlaces)
                    return "";
                break;
            }
        }
        return new SpannableStringBuilder(source, start, end);
    }
}
