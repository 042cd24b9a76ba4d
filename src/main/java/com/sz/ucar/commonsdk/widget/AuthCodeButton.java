/*
 * A button that installs itself as its own click listener and keeps any other listener in
 * clickListener, then forwards each click to it. When it is detached from the window, it disposes
 * the RxJava Disposable it holds, if any.
 */
package com.sz.ucar.commonsdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

public class AuthCodeButton extends AppCompatButton implements View.OnClickListener {
    private io.reactivex.disposables.Disposable disposable;
    private OnClickListener clickListener;

    public AuthCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This goes through the overridden setOnClickListener, where the instanceof check sends
        // this button to super.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Only an AuthCodeButton becomes the platform listener; any other listener, null included,
        // replaces the forwarded one, while the platform listener stays in place.
        if (l instanceof AuthCodeButton) {
            super.setOnClickListener(l);
        } else {
            this.clickListener = l;
        }
    }
}
