package app.util;

import android.view.View;

import com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog;
import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;

/**
 * Bind listeners for BottomDialog.
 */
public final class ViewBinders {

    private ViewBinders() {
    }

    /**
     * A binder that leaves the dialog's views as they are; root is the page the dialog opens over.
     */
    public static BottomDialog.OnBindListener simpleViewBinder(View root) {
        return new BottomDialog.OnBindListener() {
            @Override
            public void onBind(AbstractSzDialog dialog, View view) {
            }
        };
    }
}
