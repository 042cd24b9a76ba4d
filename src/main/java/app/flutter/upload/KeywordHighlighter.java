/*
 * Colours every case-insensitive, literal occurrence of a keyword in a TextView's text and sets
 * the styled text back on the view. escapeRegex turns the keyword into a literal pattern.
 */
package app.flutter.upload;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.helper.android.base.util.text.PhoneFormatter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeywordHighlighter {
    public static void highlightKeyword(TextView tv, String keyword) {
        String[] keywords = {keyword};
        SpannableStringBuilder style = new SpannableStringBuilder(tv.getText().toString());
        for (String keyword2 : keywords) {
            // Matches against the same text the builder copied, so match offsets line up with span
            // positions.
            Matcher m = Pattern.compile("(?i)" + escapeRegex(keyword2)).matcher(tv.getText().toString());
            while (m.find()) {
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#5C7DF6")), m.start(), m.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        tv.setText(style);
    }

    // Escapes regex metacharacters so the keyword is matched literally.
    public static String escapeRegex(String keyword) {
        if (PhoneFormatter.isEmpty(keyword)) {
            return keyword;
        }
        // The backslash comes first so that backslashes added for later characters are not escaped
        // again; for example, 1+1 becomes 1\+1.
        String[] specialWords = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
        for (String str : specialWords) {
            if (keyword.contains(str)) {
                keyword = keyword.replace(str, "\\" + str);
            }
        }
        return keyword;
    }
}
