/*
 * Shows a centered dialog that the user cannot cancel, whose only content is a ToastView carrying
 * a message from a string resource. The constructor builds and sizes the view, and show then sets
 * the view's image type and makes its image visible.
 */
package com.sz.ucar.commonsdk.commonlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.renbeto.component.R;
import com.sz.ucar.commonsdk.commonlib.toast.customview.ToastView;

public class LoadingDialog extends Dialog {
    private ToastView toastView;

    public LoadingDialog(@NonNull Context context, @StringRes int messageId) {
        // Uses LoadingDialogStyle as the theme when none is given.
        this(context, R.style.LoadingDialogStyle, messageId);
    }

    public LoadingDialog(@NonNull Context context, int themeResId, @StringRes int messageId) {
        super(context, themeResId);
        setupToastView(messageId);
    }

    private void setupToastView(@StringRes int messageId) {
        // The view must be created before setMessage, which writes into it.
        toastView = new ToastView(getContext());
        setMessage(messageId);

        setContentView(toastView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);

        // Both cancel paths are off, so outside touches and the back key leave the dialog open;
        // close it with dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public void setMessage(@StringRes int messageId) {
        Resources res = getContext().getResources();

        toastView.setText(res.getString(messageId));
    }

    @Override
    public void show() {
        super.show();

        if (toastView != null) {
            toastView.setImageType(3);
            toastView.setImageIsVisable(true);
        }
    }
}
