/*
 * An EditText that shows a clear icon on its left or right side while it has focus and holds text;
 * tapping the icon empties the field and notifies a ClearListener. The icon is taken from the
 * compound drawable slot of the configured side, or from a default drawable, and kept in
 * clearIcon. It is shown or hidden by writing that slot directly. The view registers itself as its
 * own touch and focus listener, so listeners set from outside are stored and called after its own
 * handling. Focus changes and text edits both decide whether the icon is visible.
 */
package com.ixratia.module.asset.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.res.anim.DrawableIds;

public class ClearableEditText extends AppCompatEditText implements View.OnTouchListener,
        View.OnFocusChangeListener, TextChangeWatcher.TextChangeListener {

    /**
     * Side the icon sits on; idx is the index into the array from getCompoundDrawables(), which is
     * ordered left, top, right, bottom.
     */
    public enum Location {
        LEFT(0),
        RIGHT(2);
        final int idx;

        Location(int idx) {
            this.idx = idx;
        }
    }


    /**
     * Kept outside the compound slot so the icon can be restored after being hidden, since hiding
     * puts null in that slot.
     */
    private Drawable clearIcon;
    private ClearListener clearListener;
    private Location iconLocation = Location.RIGHT;
    private View.OnTouchListener touchListener;
    private View.OnFocusChangeListener focusListener;

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(Context context) {
        super(context);
        init();
    }


    private void notifyClear() {
        if (clearListener != null) {
            clearListener.onClear();
        }
    }


    private void init() {
        // Calls super because the overridden setOnTouchListener and setOnFocusChangeListener only
        // store outside listeners for chaining; this registers the view itself with the framework.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(new TextChangeWatcher(this, this));

        // The icon must be captured before it is hidden, or the slot would already be empty and
        // only the default drawable would be found.
        refreshClearIcon();
        setClearIconVisible(false);
    }


    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        // Re-captures the icon whenever drawables are set from outside; internal show and hide
        // calls go to super.setCompoundDrawables, so they do not land here.
        refreshClearIcon();
    }

    private void refreshClearIcon() {
        clearIcon = null;
        if (iconLocation != null) {
            clearIcon = getCompoundDrawables()[iconLocation.idx];
        }
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(DrawableIds.asset_edit_text_delete_ic);
        }
        // Padding top 10, bottom 10 and an icon 48 pixels high give a minimum height of 68,
        // applied only if the suggested minimum is smaller.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        int height = getPaddingTop() + clearIcon.getIntrinsicHeight() + getPaddingBottom();
        if (getSuggestedMinimumHeight() < height) {
            setMinimumHeight(height);
        }
    }

    /**
     * A non-null result is read as "icon visible"; with no location set it is always null, so
     * touches pass straight through.
     */
    private Drawable getDisplayedDrawable() {
        return iconLocation != null ? getCompoundDrawables()[iconLocation.idx] : null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // The icon only appears when the field is focused and not empty.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        if (focusListener != null) {
            focusListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (getDisplayedDrawable() != null) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Hit area of the clear icon on the configured side
            int left = (iconLocation == Location.LEFT) ? 0 : (getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth());
            // For RIGHT, width 300, right padding 12 and an icon 24 wide give a hit range of x
            // from 264 to 300; for LEFT the range runs from 0 to left padding plus icon width,
            // over the full height.
            int right = (iconLocation == Location.LEFT) ? (getPaddingLeft() + clearIcon.getIntrinsicWidth()) : getWidth();
            boolean tappedX = x >= left && x <= right && y >= 0 && y <= (getBottom() - getTop());
            if (tappedX) {
                // Every event inside the hit area is consumed so it never reaches the text, but
                // the field is cleared only when the finger lifts.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setText("");
                    notifyClear();
                }
                return true;
            }
        }
        if (touchListener != null) {
            return touchListener.onTouch(v, event);
        } else {
            return false;
        }
    }

    protected void setClearIconVisible(boolean visible) {
        boolean wasVisible = (getDisplayedDrawable() != null);
        // Nothing is rewritten when the state already matches; the slots that are not on the
        // icon's side keep their drawables.
        if (visible != wasVisible) {
            Drawable x = visible ? clearIcon : null;
            Drawable[] compoundDrawables = getCompoundDrawables();
            super.setCompoundDrawables(
                    iconLocation == Location.LEFT ? x : compoundDrawables[0],
                    compoundDrawables[1],
                    iconLocation == Location.RIGHT ? x : compoundDrawables[2],
                    compoundDrawables[3]
            );
        }
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        touchListener = l;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener f) {
        focusListener = f;
    }


    /**
     * Re-reads the icon from the new side's slot, falling back to the default drawable if that
     * slot is empty.
     */
    public void setIconLocation(Location icon) {
        this.iconLocation = icon;
        refreshClearIcon();
    }

    public void setListener(ClearListener l) {
        clearListener = l;
    }

    @Override
    public void onEditTextChanged(EditText editText, String text) {
        // Unfocused fields stay without an icon even when their text changes.
        if (isFocused()) {
            setClearIconVisible(getText().length() > 0);
        }
    }

    public interface ClearListener {
        public void onClear();
    }
}
