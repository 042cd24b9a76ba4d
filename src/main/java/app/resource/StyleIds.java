package app.resource;

import com.renbeto.component.R;

/**
 * Style resources. Each field is the aapt-generated value of the style of that name.
 */
public final class StyleIds {
    public static final int CustomDialogStyle = R.style.CustomDialogStyle;
}
