/*
 * Turns a text field into one with a clear icon at its right end. The icon appears only while the
 * field has focus and holds text. Focus changes and text changes both call setClearIconVisible,
 * which swaps the right compound drawable between the icon and null. A touch released over the
 * icon's horizontal band empties the field, and the text listener then hides the icon again. Each
 * focus change is also reported to ClickAspect through a join point built from a static descriptor
 * that is created once when the class loads.
 */
package com.sz.ucar.commonsdk.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import org.aspectj.lang.JoinPoint;

import app.aspect.ClickAspect;

/**
 * 编辑输入框后面带一个【x】删除图标
 * 使用:直接在xml中添加控件就可以：
 * <com.sz.ucar.commonsdk.widget.EditTextWithDel
 * android:layout_width="wrap_content"
 * android:layout_height="wrap_content"/>
 */

public class EditTextWithDel extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {

    // 删除按钮的引用
    private Drawable clearIcon;
    // 控件是否有焦点
    private boolean focused;

    public EditTextWithDel(Context context) {
        // Chains through the two-argument constructor so the platform edit-text style is applied
        // by default.
        this(context, null);
    }

    private static /* synthetic */ JoinPoint.StaticPart joinPointHolder;
    static {
        createJoinPoints();
    }

    private static void createJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("EditTextWithDel.java", EditTextWithDel.class);
        // Describes onFocusChange once, as a method execution with a View and a boolean parameter,
        // so each call only needs to build the per-call join point.
        joinPointHolder = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onFocusChange", "com.sz.ucar.commonsdk.widget.EditTextWithDel", "android.view.View:boolean",
                        "v:hasFocus", "", "void"), 70);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupClearIcon();
    }

    private void setupClearIcon() {
        // 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片,获取图片的顺序是左上右下（0,1,2,3,）
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(DrawableIds.sdk_widget_app_delete_icon);
        }
        // Bounds are needed because setCompoundDrawables draws with the drawable's own bounds and
        // does not size it.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // The join point is built before the state change and passed to ClickAspect in the finally
        // block, so the aspect is notified even if the body throws.
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(joinPointHolder, this, this, v, org.aspectj.runtime.internal.Conversions.booleanObject(hasFocus));

        try {

            this.focused = hasFocus;
            if (hasFocus) {
                // On gaining focus, the icon shows only if text is already present.
                setClearIconVisible(getText().length() > 0);
            } else {
                setClearIconVisible(false);
            }

        } finally {
            ClickAspect.getInstance().onFocusChange(joinPoint);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
        // Ignored while unfocused, so setting text from code on a field without focus never
        // reveals the icon.
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The check only runs while the icon is shown, because setClearIconVisible(false) puts
        // null at index 2.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // 判断触摸点是否在水平范围内
            boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight()))
                    && (event.getX() < (getWidth() - getPaddingRight()));
            if (isInnerWidth) {
                setText("");
            }
        }
        // The event is always passed on, so normal cursor and focus handling still happen after a
        // clear.
        return super.onTouchEvent(event);
    }

    /**
     * 设置清除图标的显示与隐藏， 调用setCompoundDrawables为EditText绘制上去
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // The left, top and bottom drawables are passed back unchanged, so only the right slot is
        // affected.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }
}
