/*
 * Shows text with every literal occurrence of a keyword painted in a highlight color. Every
 * setText call passes through the override, which stores the plain text and hands the superclass
 * the highlighted result from buildHighlightedText. setKeyWord and setHighLightKeyWord change the
 * keyword and then re-run setText, so the new keyword is applied to the stored text.
 */
package com.sz.ucar.commonsdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.valtano.flyco.tablayout.ColorResources;

//高亮的TextView
public class HighLightTextView extends AppCompatTextView {
    private int highLightColor;
    private String keyWord;
    /**
     * Stores the last plain text given to setText, so a new keyword can be applied to it.
     */
    private CharSequence text;

    public HighLightTextView(Context context) {
        super(context);
    }

    public HighLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public HighLightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    public void initAttributes(AttributeSet attr){
        TypedArray typedArray = getResources().obtainAttributes(attr, StyleableRes.HighLightTextView);
        highLightColor = typedArray.getColor(StyleableRes.HighLightTextView_highLightColor, getResources().getColor(ColorResources.color_D83901));
        keyWord = typedArray.getString(StyleableRes.HighLightTextView_keyWord);
        typedArray.recycle();

        // Text applied while the superclass was being built was set before keyWord was read, so
        // setting it again applies the highlight from XML.
        setText(getText());
    }

    public void setHighLightColor(int color){
        highLightColor = color;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        setText(text);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // The text is saved before highlighting so that setKeyWord can later highlight it again.
        this.text = text;
        super.setText(buildHighlightedText(this.text, keyWord, highLightColor), type);
    }

    /**
     * 设置关键字并显示文本
     */
    public void setHighLightKeyWord(CharSequence txt,String keyword){
        keyWord = keyword;
        setText(txt);
    }

    /**
     * 将字符串中的某一部分高亮为指定颜色
     */
    public SpannableString buildHighlightedText(CharSequence txt, String txtToSearch,@ColorInt int highLightColor) {
        if(TextUtils.isEmpty(txt)){
            // Null or empty text becomes an empty span string, so the view shows nothing.
            return new SpannableString("");
        }

        if(TextUtils.isEmpty(txtToSearch)){
            return new SpannableString(txt);
        }

        try{
            SpannableString spannableString = new SpannableString(txt);

            String lowerTxt = txt.toString();
            String lowerTxtToSearch = txtToSearch;

            Pattern pattern;
            // Pattern.quote treats the keyword literally, so characters such as "." or "*" match
            // only themselves, and matching is case-sensitive.
            pattern = Pattern.compile(Pattern.quote(lowerTxtToSearch));

            Matcher matcher = pattern.matcher(lowerTxt);
            // Each match gets its own span; e.g. keyword "ab" in "abcab" colors ranges 0–2 and
            // 3–5.
            while (matcher.find()) {
                spannableString.setSpan(
                        new ForegroundColorSpan(highLightColor),matcher.start(),matcher.end(),Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );
            }

            return spannableString;
        }catch (Exception e){
            // If building the spans fails, the text is shown with no highlight.
            return new SpannableString(txt);
        }

    }

}
