/*
 * Search input built on an autocomplete text view. Its right-hand icon is a clear icon while text
 * is present and an end icon otherwise, and while unfocused it centers the hint with the start
 * icon. Focus changes, Enter key-downs, taps on the right icon and text changes become calls on
 * one OnSearchClickListener. Text changes pass through a 500 ms throttleLast and end-icon taps
 * through a 1500 ms debounce before reaching it on the main thread. Both Rx streams are subscribed
 * in the constructor and disposed when the view is detached, and text selection and long press are
 * turned off.
 */
package com.renbeto.component.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.jakewharton.rxbinding2.internal.Notification;
import com.renbeto.component.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.concurrent.TimeUnit;

/**
 * 带图标的搜索框
 */
public class SearchEditText extends AppCompatAutoCompleteTextView implements View.OnFocusChangeListener,
    View.OnKeyListener {
  public interface OnSearchClickListener {

    /**
     * Join point of a search submit, reported by SearchEditTextAspect.onEnter.
     */
    org.aspectj.lang.JoinPoint.StaticPart enterSignature = new org.aspectj.runtime.reflect.Factory("SearchEditText.java", OnSearchClickListener.class)
        .makeSJP("method-execution", new org.aspectj.runtime.reflect.Factory("SearchEditText.java", OnSearchClickListener.class)
            .makeMethodSig("1", "onSearchSubmit", "com.renbeto.component.base.widget.SearchEditText$OnSearchClickListener", "android.view.View:java.lang.String", "view:text", "", "void"), 38);

    /**
     * This is the only abstract method, so a lambda can implement the listener. It is called from
     * onKey on an Enter key-down, with the text trimmed.
     */
    void onSearchSubmit(View view, String text);

    /**
     * 开始输入
     *
     * @param text
     */
    default void onTextChanged(View view, String text) {
    }

    /**
     * Called only when the focus state differs from the one last stored.
     */
    default void onFocusChanged(boolean hasFocus) {
    }

    /**
     * Called on every focus gain, after onFocusChanged, once the stored flag already reads true.
     */
    default void onFocusGained() {
    }

    /**
     * 停止输入事件
     */
    default void onIdleTyping() {
    }

    /**
     * 清除输入
     */
    default void onClearClick() {
    }
  }

  /**
   * Stays null until setOnSearchClickListener is called. Every callback site checks it first, so
   * with no listener the view only clears text and draws.
   */
  OnSearchClickListener listener;

  /**
   * Mirrors the last onFocusChange value. It decides the centered drawing and whether throttled
   * text changes are forwarded.
   */
  private boolean hasFocus = false;
  private boolean enterPressed = false;
  private boolean centerInContent = true;
  /**
   * startDrawable is taken once from the view's own left compound drawable in onDraw. The other
   * two come from attributes or setDrawableEnd.
   */
  private Drawable clearDrawable, endDrawable, startDrawable;
  /**
   * Assigned during initListeners, when the debounced observable is subscribed. It stays null if
   * that subscription never ran.
   */
  private ObservableEmitter<Object> searchEmitter;
  public SearchEditText(Context context) {
    this(context, null);
  }

  private void readAttributes(Context context, AttributeSet attrs) {
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.base_SearchEditText);
    if (ta != null) {
      clearDrawable = ta.getDrawable(R.styleable.base_SearchEditText_base_drawableDel);
      endDrawable = ta.getDrawable(R.styleable.base_SearchEditText_base_drawableRight);
      // If the attribute is absent, the hint and icon are centered by default.
      centerInContent = ta.getBoolean(R.styleable.base_SearchEditText_base_centerInContent, true);

      ta.recycle();
    }
  }

  public boolean hasText() {
    return length() > 0;
  }

  public SearchEditText(Context context, AttributeSet attrs) {
    // Passes the platform autocomplete style as the default style so the view keeps that look.
    this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
  }

  public SearchEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    readAttributes(context, attrs);
    initListeners();
  }

  public boolean isFocusedFlag() {
    return hasFocus;
  }

  private io.reactivex.disposables.Disposable textChangeDisposable;
  private io.reactivex.disposables.Disposable delayDisposable;

  private void initListeners() {
    setOnFocusChangeListener(this);
    setOnKeyListener(this);

    // When subscribed, the observable registers a SearchTextWatcher that pushes the text.
    // throttleLast then forwards only the latest value of each 500 ms window, so typing a, ab and
    // abc within one window delivers only abc. Values are dropped when there is no listener or the
    // view is unfocused, so setText while unfocused is not reported.
    textChangeDisposable =
        Observable.create((ObservableOnSubscribe<String>) emitter -> addTextChangedListener(new SearchTextWatcher(this, emitter)))
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(__ -> {
              if (listener != null && isFocusedFlag()) {
                listener.onTextChanged(SearchEditText.this, __);
              }
            });

    // In the shown code, only end-icon taps in onTouchEvent emit into this stream. Several taps
    // within 1.5 s collapse into one onIdleTyping call, 1.5 s after the last tap.
    delayDisposable =
            Observable.create((ObservableOnSubscribe<Object>) emitter -> {
              this.searchEmitter = emitter;
            }).debounce(1500, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(__ -> {
                      if (listener != null) {
                        listener.onIdleTyping();
                      }
                    });

    setCustomSelectionActionModeCallback(new android.view.ActionMode.Callback() {

      @Override
      public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
        return false;
      }

      @Override
      public void onDestroyActionMode(android.view.ActionMode mode) {

      }

      @Override
      public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
        return false;
      }

      @Override
      public boolean onActionItemClicked(android.view.ActionMode mode,
                                         MenuItem item) {
        return false;
      }
    });
    setTextIsSelectable(false);
    setLongClickable(false);
  }

  /**
   * Ends both streams for this instance; they are only created in the constructor.
   */
  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if(textChangeDisposable != null && !textChangeDisposable.isDisposed()){
      textChangeDisposable.dispose();
    }
    if(delayDisposable != null && !delayDisposable.isDisposed()){
        delayDisposable.dispose();
    }
  }

  @Override protected void onDraw(Canvas canvas) {
    // The compound drawables are read once and cached. startDrawable is then pinned to the first
    // left drawable, and every frame re-applies it with the icon that fits the current text.
    if (compoundDrawables == null) {
      compoundDrawables = getCompoundDrawables();
    }

    if (startDrawable == null) {
      startDrawable = compoundDrawables[0];
    }

    setCompoundDrawablesWithIntrinsicBounds(startDrawable, null,
        hasText() ? clearDrawable : endDrawable, null);

    if (hasFocus) {
      super.onDraw(canvas);
      return;
    } else {
      // The width comes from the hint, not from entered text. For example, view width 600,
      // paddings 20 and 20, hint 200, icon 40 and drawable padding 10 give a body of 250 and a
      // shift of (600-250-40)/2 = 155.
      float textWidth = getPaint().measureText(getHint().toString());
      int drawablePadding = getCompoundDrawablePadding();
      float drawableWidth = 0;
      if (startDrawable != null) {
        drawableWidth = startDrawable.getIntrinsicWidth();
      }
      float bodyWidth = textWidth + drawableWidth + drawablePadding;
      if (centerInContent) {
        canvas.translate((getWidth() - bodyWidth - getPaddingLeft() - getPaddingRight()) / 2, 0);
      }
    }
    super.onDraw(canvas);
  }

  @Override public void onFocusChange(View v, boolean hasFocus) {
    // The listener is informed only on a real change, and the flag is updated before onFocusGained
    // so isFocusedFlag already reads true inside it.
    if (this.hasFocus != hasFocus && listener != null) {
      listener.onFocusChanged(hasFocus);
    }
    this.hasFocus = hasFocus;
    if (listener != null && hasFocus) {
      listener.onFocusGained();
    }
  }

  @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
    // Only Enter key-downs with a listener act here. Focus is cleared and the keyboard hidden
    // before the trimmed text is reported, so "  shoes " arrives as "shoes". Returning false
    // leaves every key to the default handling.
    enterPressed = keyCode == KeyEvent.KEYCODE_ENTER;
    if (enterPressed && listener != null) {
      if (event.getAction() == KeyEvent.ACTION_DOWN) {
        clearFocus();

        InputMethodManager mgr = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mgr.isActive()) mgr.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);

        listener.onSearchSubmit(v, getText().toString().trim());

      }
    }
    return false;
  }

  /**
   * One Rect, reused on each touch so no object is allocated per event.
   */
  private Rect touchBounds;
  private Drawable[] compoundDrawables;

  private int rawX;
  private int rawY;

  @Override public boolean onTouchEvent(MotionEvent event) {
    // The clear branch runs while text is present; otherwise the end-icon branch runs. A tap
    // clears the text even without a listener, but the touch is consumed only when a listener
    // exists.
    if (clearDrawable != null && hasText()) {
      if (event.getAction() == MotionEvent.ACTION_UP) {
        rawX = (int) event.getRawX();
        rawY = (int) event.getRawY();

        if (touchBounds == null) {
          touchBounds = new Rect();
        }
        getGlobalVisibleRect(touchBounds);

        // The hit box is the icon'ObservableOnSubscribe width at the right of the on-screen rect, grown by 25 px on
        // each side. Raw coordinates match that screen-space rect. Example: right 1000 and icon 48
        // give left 927 and right 1025.
        touchBounds.left = touchBounds.right - clearDrawable.getIntrinsicWidth();
        touchBounds.left -= 25;
        touchBounds.top -= 25;
        touchBounds.right += 25;
        touchBounds.bottom += 25;
        if (touchBounds.contains(rawX, rawY)) {
            setText("");
            if(listener !=null){
                listener.onClearClick();
                return  true;
            }
        }
      }
    } else  if (endDrawable != null) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            rawX = (int) event.getRawX();
            rawY = (int) event.getRawY();

            if (touchBounds == null) {
                touchBounds = new Rect();
            }
            getGlobalVisibleRect(touchBounds);

            touchBounds.left = touchBounds.right - endDrawable.getIntrinsicWidth();
            touchBounds.left -= 25;
            touchBounds.top -= 25;
            touchBounds.right += 25;
            touchBounds.bottom += 25;
            if (touchBounds.contains(rawX, rawY)) {
                if (listener != null) {
                    // A tap on the end icon feeds the debounced idle stream and hides the cursor
                    // if the view is unfocused. It is consumed only when a listener exists;
                    // otherwise it falls through.
                    if(searchEmitter != null){
                        searchEmitter.onNext(Notification.INSTANCE);
                    }
                    if (!isFocusedFlag()) {
                        setCursorVisible(false);
                    }
                    return true;
                }
            }
        }
    }
    if (isEnabled() && isClickable() && isFocusable() && isFocused()) {
        setCursorVisible(true);
    }
    // Every ACTION_UP not consumed above ends here with performClick and never reaches
    // super.onTouchEvent. Other actions go to the superclass.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      performClick();
      return true;
    }
    return super.onTouchEvent(event);
  }

    public void setDrawableEnd(Drawable endDrawable) {
        this.endDrawable = endDrawable;
        // onDraw reads endDrawable on each frame, so a redraw is enough to show the new icon.
        invalidate();
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
    this.listener = listener;
  }

  public void setSearchCenterInContent(boolean center) {
    this.centerInContent = center;
    // Redraws so the centering shift in onDraw is recomputed.
    invalidate();
  }
}
