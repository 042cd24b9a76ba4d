/*
 * Row wrapper used when the item view is Checkable; it forwards checked state to that item, so the
 * item must implement Checkable or the casts fail.
 */
package com.renbeto.component.base.widget.stickylistheaders;

import android.content.Context;
import android.widget.Checkable;

class CheckableWrapperView extends WrapperView implements Checkable {

    public CheckableWrapperView(Context context) {
        super(context);
    }

    @Override
    public boolean isChecked() {
        return ((Checkable) item).isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        ((Checkable) item).setChecked(checked);
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }

}
