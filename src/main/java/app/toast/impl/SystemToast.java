/*
 * Wraps the platform Toast with the shared toast layout, centered on screen, and exposes it
 * through ToastDisplay. create inflates the view, sets the text and passes the duration straight
 * to Toast.setDuration; ToastUtils then sets icon visibility and type before show hands the toast
 * to the system.
 */
package app.toast.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renbeto.component.R;
import app.res.anim.DrawableIds;

public class SystemToast extends Toast implements ToastDisplay {
    private LayoutInflater inflater;
    private View view;
    private TextView textView;
    private ImageView iconView;

    public SystemToast(Context c) {
        super(c);
        inflater = LayoutInflater.from(c);
        view = inflater.inflate(R.layout.sdk_commonlib_toast_layout, null);
        setView(view);
        setGravity(Gravity.CENTER, 0, 0);
        textView = view.findViewById(R.id.TextViewInfo);
        iconView = view.findViewById(R.id.toastimg);
        // LENGTH_SHORT stays until setDisplayDuration replaces it; ToastProvider passes 0, the
        // same value.
        this.setDuration(Toast.LENGTH_SHORT);
    }

    public static ToastDisplay create(Context context, CharSequence text, int duration) {
        SystemToast toast = new SystemToast(context);
        toast.setMessage(text);
        toast.setDisplayDuration(duration);
        return toast;
    }

    @Override
    public ToastDisplay setDisplayDuration(int duration) {
        // No mapping here: 0 is Toast.LENGTH_SHORT and 1 is Toast.LENGTH_LONG, matching the
        // short/long meaning CustomToast gives the same arguments.
        super.setDuration(duration);
        return this;
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void show() {
        super.show();
    }


    public ToastDisplay setMessage(CharSequence text) {
        textView.setText(text);
        // Each call adds a fresh one-shot listener, so alignment follows the latest text after its
        // next layout.
        addLayoutListener(textView);
        return this;
    }

    @Override
    public void setIconVisible(boolean visible) {
        if (visible) {
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }
    }

    // 1 成功图标, 2 失败图标
    @Override
    public void setType(int type) {
        // Only the image is chosen here; whether it shows depends on setIconVisible, and other
        // type values keep the layout's default image.
        if (type == 1) {
            iconView.setImageResource(DrawableIds.sdk_commonlib_toast_success);
        } else if (type == 2) {
            iconView.setImageResource(DrawableIds.sdk_commonlib_toast_error);
        }
    }

    // 多行时左对齐，单行时居中
    private void addLayoutListener(TextView view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (view.getLineCount() >= 2) {
                    view.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                } else {
                    view.setGravity(Gravity.CENTER);
                }
                // Removing itself keeps the listener to one run.
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }
}
