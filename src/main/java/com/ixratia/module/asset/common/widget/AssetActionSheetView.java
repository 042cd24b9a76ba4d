/*
 * Builds and shows a dialog anchored to the bottom of the screen with three text options. Each tap
 * is reported to the listener as a fixed code, and then the dialog is dismissed. The dialog is
 * returned already showing, so callers can keep it and dismiss it later.
 */
package com.ixratia.module.asset.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbeto.component.R;

public class AssetActionSheetView {

    public interface OnActionSheetSelected {
        void onActionSelected(int code);
    }

    private AssetActionSheetView() {
    }

    /**
     * 显示自定义dialog
     */
    public static Dialog showActionSheet(final Context context, final OnActionSheetSelected listener, final DialogInterface.OnCancelListener cancelListener) {
        final Dialog d = new Dialog(context, R.style.ActionSheet);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        LinearLayout dialog = (LinearLayout) inflater.inflate(R.layout.asset_common_actionsheet_view, null);
        // A very large minimum width makes the inflated row measure as wide as the dialog window
        // allows.
        dialog.setMinimumWidth(10000);
        TextView albumTV = (TextView) dialog.findViewById(R.id.picTextView);
        TextView cameraTV = (TextView) dialog.findViewById(R.id.camTextView);
        TextView cancelTV = (TextView) dialog.findViewById(R.id.cancelTextView);
        // A tap on picTextView reports 100, camTextView reports 200 and cancelTextView reports
        // 300; with a null listener, any tap throws.
        albumTV.setOnClickListener(v -> {
            listener.onActionSelected(100);
            d.dismiss();
        });
        cameraTV.setOnClickListener(v -> {
            listener.onActionSelected(200);
            d.dismiss();
        });
        cancelTV.setOnClickListener(v -> {
            listener.onActionSelected(300);
            d.dismiss();
        });
        WindowManager.LayoutParams w = d.getWindow().getAttributes();
        w.x = 0;
        w.y = -1000;
        w.gravity = Gravity.BOTTOM;
        d.onWindowAttributesChanged(w);
        // Only a touch outside the dialog or the back key cancels it and reaches cancelListener;
        // the three text taps call dismiss, which does not fire it.
        d.setCanceledOnTouchOutside(true);
        if (cancelListener != null) {
            d.setOnCancelListener(cancelListener);
        }
        d.setContentView(dialog);
        d.show();
        return d;
    }
}
