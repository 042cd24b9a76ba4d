/*
 * Search bar widget that reads two styled attributes, inflates the search layout and wires
 * RxBinding streams and plain listeners onto the edit box, clear icon, scan icon and cancel view.
 * Events go to an optional OnSearchViewClickListener and OnSoftButtonListener, and each call site
 * checks for null first. searchState switches between 4, collapsed by reset with the edit box
 * disabled, and 3, expanded by showSearchView. Subscriptions held in disposables are disposed when
 * the view is detached. search() adds a debounced auto-search that only runs while
 * setAutoSearchFlag(true) is in effect.
 */
package com.ixratia.module.asset.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.KeyboardUtils;
import app.res.anim.Layout;
import com.sz.ucar.commonsdk.widget.StyleableRes;
import app.res.anim.ViewIds;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class AssetCommonSearchViewBar extends FrameLayout {
    private EditText searchEdit;
    /**
     * Only 4 and 3 are ever assigned. Starting at 4 means a reset before any showSearchView takes
     * the early return and leaves the edit box enabled.
     */
    private int searchState = 4;
    /**
     * When false, requestSearchFocus does nothing. clearEditFocus still hides the keyboard.
     */
    private boolean keyBoardEnabled = true;
    /**
     * The last focus state seen by the focus listener. Text changes are forwarded only while it is
     * true, so a programmatic setText while unfocused is not reported.
     */
    private boolean hasFocus = false;
    private boolean isEnterKey = false;
    private boolean showScanIcon = true;
    private ImageView scanIcon;

    private ImageView clearIcon;
    private View cancelView;
    private OnSearchViewClickListener searchViewClickListener;
    private OnSoftButtonListener softButtonListener;
    private CompositeDisposable disposables;

    public AssetCommonSearchViewBar(@NonNull Context context) {
        // With null attrs the attribute defaults apply: the scan icon is shown and no hint is set.
        this(context, null);
    }

    public AssetCommonSearchViewBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initAttrs(context, attrs);
    }

    /**
     * The order matters. The layout must be inflated before the view lookups, showScanIcon must be
     * read before setScanIconVisible uses it, and disposables must exist before initListeners adds
     * the text subscription.
     */
    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableRes.AssetSearchViewBar);
        showScanIcon = ta.getBoolean(StyleableRes.AssetSearchViewBar_showScanIcon, true);
        CharSequence hintText = ta.getText(StyleableRes.AssetSearchViewBar_hintText);

        LayoutInflater.from(getContext()).inflate(Layout.asset_allocate_common_header_search_layout, this, true);
        searchEdit = findViewById(ViewIds.et_searchcontent);
        if (hintText != null) {
            searchEdit.setHint(hintText);
        }
        scanIcon = findViewById(ViewIds.iv_qr);
        setScanIconVisible(showScanIcon);
        clearIcon = findViewById(ViewIds.iv_delete);
        // Clearing the text also fires the text-change stream, which hides this icon again and
        // shows the scan icon.
        clearIcon.setOnClickListener(v -> {
            searchEdit.setText("");
            if (searchViewClickListener != null) {
                searchViewClickListener.onClearText();
            }
        });
        setClearIconVisible(false);
        cancelView = findViewById(ViewIds.search_cancel);
        cancelView.setOnClickListener(cancelClickListener);
        disposables = new CompositeDisposable();
        initListeners();
        initScanIconObservable();
        ta.recycle();
    }

    /**
     * INVISIBLE keeps the icon's space, so the layout does not shift. Disabling it stops clicks
     * while hidden.
     */
    private void setClearIconVisible(boolean visible) {
        if (visible) {
            clearIcon.setVisibility(View.VISIBLE);
            clearIcon.setEnabled(true);
        } else {
            clearIcon.setVisibility(View.INVISIBLE);
            clearIcon.setEnabled(false);
        }
    }

    /**
     * RxBinding's textChanges also emits the current text on subscription, so the icons match the
     * initial content. After that, non-empty text shows the clear icon and hides the scan icon,
     * and empty text does the reverse.
     */
    private void initTextWatcher() {
        disposables.add(
                RxTextView.textChanges(searchEdit)
                        .subscribe(charSequence -> {
                            if (charSequence.toString().length() > 0) {
                                setClearIconVisible(true);
                                setScanIconVisible(false);
                            } else {
                                setClearIconVisible(false);
                                setScanIconVisible(true);
                            }
                            if (searchViewClickListener != null && hasFocus) {
                                searchViewClickListener.onTextChanged(searchEdit, charSequence.toString());
                            }
                        })
        );
    }

    private void initEditListeners() {
        // Without a soft-button listener this returns false, so the default IME handling
        // continues. With one, focus and keyboard are dropped before onSearchAction, and returning
        // true consumes the action.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (softButtonListener == null) {
                return false;
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                clearEditFocus();
                softButtonListener.onSearchAction();
                return true;
            } else {
                return false;
            }
        });

        // onSearch fires only on ACTION_DOWN, so one Enter press gives one callback rather than
        // one each for down and up. The text is trimmed first. The listener always returns false,
        // so the key still reaches the edit box's own handling.
        searchEdit.setOnKeyListener((v, keyCode, event) -> {
            isEnterKey = keyCode == KeyEvent.KEYCODE_ENTER;
            if (isEnterKey && searchViewClickListener != null) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // This clearFocus is called on the bar itself, not on searchEdit.
                    clearFocus();
                    InputMethodManager manager = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    if (manager.isActive()) {
                        manager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    searchViewClickListener.onSearch(v, searchEdit.getText().toString().trim());
                }
            }
            return false;
        });
    }



    private void setScanIconVisible(boolean visible) {
        // showScanIcon from the layout attribute overrides visible: when it is false the icon never
        // shows.
        if (showScanIcon && visible) {
            scanIcon.setVisibility(View.VISIBLE);
            scanIcon.setEnabled(true);
        } else {
            scanIcon.setVisibility(View.INVISIBLE);
            scanIcon.setEnabled(false);
        }
    }

    /**
     * throttleFirst lets the first tap through and drops further taps for 1.5 s. Taps at 0, 0.8
     * and 1.6 s give two callbacks, at 0 and 1.6 s. observeOn moves delivery back to the main
     * thread, because the throttle timer emits on another scheduler.
     */
    private void initScanIconObservable() {
        RxView.clicks(scanIcon)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (searchViewClickListener != null) {
                        searchViewClickListener.onQrClick();
                    }
                });
    }

    private void initListeners() {
        initTextWatcher();
        initEditListeners();
        // onFocusChanged fires only when the focus differs from the stored flag. onSearchFocus
        // fires on every focus gain, after the flag is updated.
        searchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            // The lambda parameter hasFocus shadows the field, so the field is reached through the
            // qualified this.
            if (AssetCommonSearchViewBar.this.hasFocus != hasFocus
                    && searchViewClickListener != null) {
                searchViewClickListener.onFocusChanged(hasFocus);
            }
            AssetCommonSearchViewBar.this.hasFocus = hasFocus;
            if (searchViewClickListener != null && hasFocus) {
                searchViewClickListener.onSearchFocus();
            }
        });
    }

    public interface SearchResultCallBack<T> {
        void onSuccess(T t);

        void onError(String msg);
    }

    /**
     * Off by default, so search() emits nothing until setAutoSearchFlag(true) is called.
     */
    private boolean autoSearchEnabled = false;

    /**
     * Text events are debounced by 500 ms, so only the text left after typing pauses for half a
     * second is searched. Text must be longer than one character: "a" is filtered out, while "ab"
     * passes. switchMap drops an earlier load when newer text arrives, so stale results are not
     * delivered. Each call adds another subscription.
     */
    public <T> void search(SearchResultCallBack<T> resultCallBack, Function<String, Observable<T>> fModelFromNet) {
        disposables.add(RxTextView.textChangeEvents(searchEdit)
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(event -> {
                            return autoSearchEnabled && fModelFromNet != null && event.text().toString().length() > 1;
                        })
                        .switchMap(event -> {
                            // A failed or throwing load is reported here and ends only this
                            // search, so later text changes still search.
                            return Observable.defer(() -> fModelFromNet.apply(event.text().toString()))
                                    .doOnError(e -> resultCallBack.onError(e.toString()))
                                    .onErrorResumeNext(Observable.empty());
                        }).subscribe(modelList -> {
                            if (modelList == null) {
                                resultCallBack.onError("");
                            } else {
                                resultCallBack.onSuccess(modelList);
                            }
                        }, e -> {
                            resultCallBack.onError(e.toString());
                        })
                );
    }

    /**
     * Focusability is set again because clearEditFocus toggles it. The keyboard is shown only when
     * the context is an Activity.
     */
    public void requestSearchFocus() {
        if (keyBoardEnabled) {
            searchEdit.setFocusable(true);
            searchEdit.setFocusableInTouchMode(true);
            searchEdit.requestFocus();
            if (getContext() instanceof Activity) {
                KeyboardUtils.showKeyboard(searchEdit, (Activity) getContext());
            }
        }
    }

    /**
     * Afterwards, tapping anywhere on the bar reopens it through showSearchView. The text is
     * cleared only when non-empty, so an empty box emits no extra text change. When already
     * collapsed, it only drops focus and the keyboard.
     */
    public void reset() {
        setOnClickListener(v -> showSearchView());
        if (!TextUtils.isEmpty(searchEdit.getText())) {
            searchEdit.setText("");
        }
        clearChildFocus(searchEdit);
        clearFocus();
        searchEdit.setCursorVisible(false);
        if (searchState == 4) {
            clearEditFocus();
            return;
        }
        searchState = 4;
        cancelView.setVisibility(View.INVISIBLE);
        cancelView.setClickable(false);
        searchEdit.setClickable(false);
        searchEdit.setEnabled(false);
        clearEditFocus();
    }

    public EditText getSearchEdit() {
        return searchEdit;
    }

    public CharSequence getSearchText() {
        return searchEdit.getText();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public void setAutoSearchFlag(boolean flag) {
        autoSearchEnabled = flag;
    }

    /**
     * Instance initializers run after super() and before initAttrs, so this default is already set
     * when initAttrs attaches it to cancelView.
     */
    private OnClickListener cancelClickListener = (View v) -> {
        reset();
        if (searchViewClickListener != null) {
            searchViewClickListener.onCancel();
        }
    };

    /**
     * This replaces the default, so reset and onCancel no longer happen on cancel unless the new
     * listener does them.
     */
    public void setClickCancel(OnClickListener listener) {
        this.cancelClickListener = listener;
        if (cancelView != null) {
            cancelView.setOnClickListener(this.cancelClickListener);
        }
    }

    public void setKeyBoardEnable(boolean enabled) {
        keyBoardEnabled = enabled;
    }

    public void setSearchViewClickListener(OnSearchViewClickListener listener) {
        searchViewClickListener = listener;
    }

    public void setSelection(int index) {
        searchEdit.setSelection(index);
    }

    public void setSoftButtonListener(OnSoftButtonListener listener) {
        softButtonListener = listener;
    }

    public void setText(CharSequence b) {
        searchEdit.setText(b);
    }

    /**
     * If already expanded, it only makes cancel clickable again and refocuses.
     */
    public void showSearchView() {
        if (searchState == 3) {
            cancelView.setClickable(true);
            requestSearchFocus();
            return;
        }
        searchState = 3;
        cancelView.setVisibility(View.VISIBLE);
        cancelView.setClickable(true);
        // Undoes reset(), which disables the edit box and hides its cursor.
        searchEdit.setClickable(true);
        searchEdit.setEnabled(true);
        searchEdit.setCursorVisible(true);
        requestSearchFocus();
    }

    /**
     * Focusability is turned off before clearFocus so focus cannot be handed straight back to the
     * edit box. It is then restored so later taps can focus it. The keyboard is hidden only when
     * the context is an Activity.
     */
    public void clearEditFocus() {
        searchEdit.setFocusable(false);
        searchEdit.setFocusableInTouchMode(false);
        searchEdit.clearFocus();
        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        if (getContext() instanceof Activity) {
            KeyboardUtils.hideKeyboard(searchEdit, (Activity) getContext());
        }
    }

    /**
     * Receives only the IME search action from the soft keyboard.
     */
    public interface OnSoftButtonListener {
        void onSearchAction();
    }

    public interface OnSearchViewClickListener {

        void onCancel();

        void onClearText();

        void onFocusChanged(boolean hasFocus);

        void onSearch(View searchView, String cs);

        void onSearchFocus();

        void onTextChanged(View searchView, String cs);

        void onQrClick();

    }
}
