/*
 * Header search box that wraps a SearchEditText with a cancel button and switches between a
 * collapsed state (2) and an expanded state (1). Clicking or focusing the edit box calls expand,
 * which shows the cancel button, sizes the box and brings up the keyboard. The cancel button calls
 * reset, which clears text and focus, hides the cancel button and keyboard, and then reports
 * onCancel. Edit-box callbacks arrive through the OnSearchClickListener methods and are passed on
 * to an optional SearchViewListener, while the keyboard's search action goes to an optional
 * SoftButtonListener. The state field makes a repeated expand or reset skip the layout work and
 * only show or hide the keyboard.
 */
package com.renbeto.component.bizbase.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.KeyboardUtils;
import com.sz.ucar.commonsdk.widget.StyleableRes;
import app.res.drawable.ViewIds;
import app.res.anim.Layout;

import com.renbeto.component.base.widget.SearchEditText;
import com.renbeto.component.base.widget.SearchEditTextAspect;

/**
 * desc : 头部搜索
 */

public class SearchView extends FrameLayout implements SearchEditText.OnSearchClickListener {

    private SearchEditText searchEdit;
    private View cancelView;
    /**
     * Collapsed is 2 and expanded is 1; it starts collapsed, so the first expand runs the full
     * layout change.
     */
    private int state = 2;
    /**
     * Width of the edit box, captured on the first expand and reused afterwards; 0 or less means
     * it has not been captured yet.
     */
    private int expandedWidth = 0;
    private SearchViewListener searchListener;
    private SoftButtonListener softButtonListener;
    /**
     * When false, showKeyboard does nothing, so expand shows the cancel button without focusing
     * the field or opening the keyboard.
     */
    private boolean keyBoardEnable = true;

    /**
     * Default cancel action; setClickCancel replaces it entirely, after which reset and onCancel
     * run only if the new listener calls them.
     */
    private View.OnClickListener cancelClickListener = v -> {
        reset();
        if (searchListener != null) {
            searchListener.onCancel();
        }
    };

    public SearchView(@NonNull Context context) {
        this(context, null);
    }

    public SearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initAttributes(context, attrs);
    }

    /**
     * Reads the custom attributes before inflating, then wires all listeners; the TypedArray is
     * recycled only at the end, after the drawable, hint and flag have been read from it.
     */
    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableRes.base_SearchView);
        Drawable searchViewRight = ta.getDrawable(StyleableRes.base_SearchView_base_searchViewRight);
        CharSequence searchTextHint = ta.getText(StyleableRes.base_SearchView_base_searchTextHint);
        boolean searchCenterInContent = ta.getBoolean(StyleableRes.base_SearchView_base_searchCenterInContent, false);
        LayoutInflater.from(getContext())
                .inflate(Layout.biz_layout_header_search, this, true);
        searchEdit = findViewById(ViewIds.edit);
        searchEdit.setSearchCenterInContent(searchCenterInContent);
        searchEdit.setDrawableEnd(searchViewRight);
        // When the attribute is absent, the hint from the layout is kept.
        if (searchTextHint != null)
            searchEdit.setHint(searchTextHint);
        cancelView = findViewById(ViewIds.search_cancel);
        searchEdit.setOnClickListener(v -> expand());
        searchEdit.setOnSearchClickListener(this);
        cancelView.setOnClickListener(cancelClickListener);
        // The IME search action is consumed only when a SoftButtonListener is set; returning false
        // in every other case lets the field's default editor handling run.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (softButtonListener == null) return false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                softButtonListener.onSoftButtonClick();
                return true;
            }
            return false;
        });
        ta.recycle();
    }

    public void setSelection(int p) {
        searchEdit.setSelection(p);
    }

    public void setSearchListener(SearchViewListener searchListener) {
        this.searchListener = searchListener;
    }

    @Override
    public void onTextChanged(View view, String text) {
        if (this.searchListener != null) {
            this.searchListener.onTextChanged(view, text);
        }
    }

    @Override
    public void onIdleTyping() {
        if (this.searchListener != null) {
            this.searchListener.onIdleTyping();
        }
    }

    /**
     * Focus changes are handed to SearchEditTextAspect together with this view instead of being
     * passed to searchListener.
     */
    @Override
    public void onFocusChanged(boolean hasFocus) {
        SearchEditTextAspect.onFocusChanged(this,hasFocus);
    }


    /**
     * Expands before notifying, so the listener already sees the cancel button shown.
     */
    @Override
    public void onFocusGained() {
        expand();
        if (this.searchListener != null) {
            this.searchListener.onFocusGained();
        }
    }

    @Override
    public void onClearClick() {
        if (this.searchListener != null) {
            this.searchListener.onClearClick();
        }
    }

    @Override
    public void onSearchSubmit(View view, String value) {
        if (this.searchListener != null) {
            this.searchListener.onSearchSubmit(view, value);
        }
    }

    /**
     * Already expanded: only re-enables the cancel button and reopens the keyboard, with no
     * animation.
     */
    public void expand() {
        if (state == 1) {
            cancelView.setClickable(true);
            showKeyboard();
            return;
        }

        state = 1;

        // A 0 to 100 animator with a 1 ms duration, so the resize finishes almost at once after
        // start.
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100);
        valueAnimator.setDuration(1);
        valueAnimator.setStartDelay(0);
        valueAnimator.setRepeatCount(0);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        final FrameLayout.LayoutParams params = (LayoutParams) searchEdit.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        cancelView.setVisibility(View.VISIBLE);
        searchEdit.setLayoutParams(params);
        // expandedWidth is taken from the last measured width, and only while it is still unset.
        if (expandedWidth <= 0) {
            expandedWidth = searchEdit.getMeasuredWidth();
        }
        // shrink the edit box to make room for the cancel button
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                cancelView.setAlpha(value / 100);
                // On the first frame the params switch to WRAP_CONTENT, so that setWidth, not the
                // parent, decides the box width.
                if (value == 0) {
                    params.width = LayoutParams.WRAP_CONTENT;
                    searchEdit.setLayoutParams(params);
                    searchEdit.setWidth(expandedWidth);
                }
                int width = expandedWidth - (cancelView.getWidth() * (value / 100));
                searchEdit.setWidth(width);
                // Only the last frame makes the cancel button clickable, opens the keyboard and
                // shows the cursor.
                if (value == 100) {
                    cancelView.setClickable(true);
                    showKeyboard();

                    searchEdit.setCursorVisible(true);
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * Collapses the view and clears its text; the outer view's click handler is set to expand, so
     * a tap anywhere on it reopens the search.
     */
    public void reset() {
        setOnClickListener(v -> expand());
        if (!TextUtils.isEmpty(searchEdit.getText())) {
            searchEdit.setText("");
        }
        // Focus and cursor are cleared on every call, even when the view is already collapsed.
        clearChildFocus(searchEdit);
        clearFocus();
        searchEdit.setCursorVisible(false);

        // Already collapsed: only the keyboard is hidden.
        if (state == 2) {

            hideKeyboard();

            return;
        }
        state = 2;
        // INVISIBLE keeps the cancel button's space in the layout while it stops taking clicks.
        cancelView.setVisibility(View.INVISIBLE);
        cancelView.setClickable(false);
        final FrameLayout.LayoutParams params = (LayoutParams) searchEdit.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        searchEdit.setLayoutParams(params);
        searchEdit.setClickable(false);
        searchEdit.setEnabled(false);
        searchEdit.setEnabled(true);


        hideKeyboard();

    }

    /**
     * True when the box has text or the cancel button is showing, so an expanded but empty search
     * still counts.
     */
    public boolean hasContent() {
        return searchEdit.hasText() || cancelView.getVisibility() == View.VISIBLE;
    }

    public void setText(CharSequence text) {
        searchEdit.setText(text);
    }

    public CharSequence getSearchText() {
        return searchEdit.getText();
    }

    public void setClickCancel(OnClickListener onClickListener) {
        cancelClickListener = onClickListener;
        if (cancelView != null) {
            cancelView.setOnClickListener(onClickListener);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public void setKeyBoardEnable(boolean enable) {
        keyBoardEnable = enable;
    }

    /**
     * Focusable-in-touch-mode is set before requestFocus so the field can take focus; the soft
     * keyboard is requested only when the context is an Activity.
     */
    public void showKeyboard() {
        if (!keyBoardEnable) return;
        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        searchEdit.requestFocus();
        if (getContext() instanceof Activity) {
            KeyboardUtils.showSoftInput(searchEdit, (Activity) getContext());
        }
    }

    /**
     * Focusability is switched off around clearFocus and then restored, so the field drops focus
     * but can still be focused by later taps or by showKeyboard.
     */
    public void hideKeyboard() {
        searchEdit.setFocusable(false);
        searchEdit.setFocusableInTouchMode(false);
        searchEdit.clearFocus();
        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        if (getContext() instanceof Activity) {
            KeyboardUtils.hideSoftInput(searchEdit, (Activity) getContext());
        }
    }

    public void setSoftButtonListener(SoftButtonListener softButtonListener) {
        this.softButtonListener = softButtonListener;
    }

    public SearchEditText getSearchEdit() {
        return searchEdit;
    }

    /**
     * Receives every edit-box callback this view forwards, plus onCancel from the default cancel
     * action.
     */
    public interface SearchViewListener extends SearchEditText.OnSearchClickListener {
        void onCancel();
    }

    /**
     * Fired when the keyboard's search action is pressed, after the keyboard has been hidden.
     */
    public interface SoftButtonListener {
        void onSoftButtonClick();
    }
}
