package app.helper.android.base.util.text;

/**
 * Text checks used by list adapters and forms.
 */
public class PhoneFormatter {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    // True for null, empty or whitespace-only text.
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }
}
