package app.dialog;

import android.content.Context;
import android.content.res.Resources;

import app.res.anim.Color2;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;

public class ThemedDialogBuilder extends SZDialog.Builder {

    /**
     * Applies fixed positive and negative button text colors to every dialog built from this
     * builder.
     */
    public ThemedDialogBuilder(Context context) {
        super(context);
        Resources res = context.getResources();
        setPositiveTextColor(res.getColor(Color2.base_color_5c7df6));
        setNegativeTextColor(res.getColor(Color2.color_333333));
    }
}
