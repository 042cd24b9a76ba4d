/*
 * Dialog builder that sets the theme's colors for the positive and negative button text once, at
 * construction, before any caller changes.
 */
package app.dialog;

import android.content.Context;
import android.content.res.Resources;

import app.res.anim.Colors;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;

public class ThemedDialogBuilder extends SZDialog.Builder {

    public ThemedDialogBuilder(Context context) {
        super(context);
        Resources res = context.getResources();
        setPositiveTextColor(res.getColor(Colors.base_color_5c7df6));
        setNegativeTextColor(res.getColor(Colors.color_333333));
    }
}
