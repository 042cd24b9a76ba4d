/*
 * Passes the search box's trimmed text into an RxJava emitter after each edit, but only while the
 * SearchEditText has a listener set and its focus flag is on.
 */
package com.renbeto.component.base.widget;

import android.text.Editable;

import com.renbeto.component.base.common.watcher.SimpleTextWatcher;

import io.reactivex.ObservableEmitter;

/**
 * 搜索条监听器
 */
class SearchTextWatcher extends SimpleTextWatcher {

    final SearchEditText editText;
    final ObservableEmitter textSubject;

    SearchTextWatcher(SearchEditText editText, ObservableEmitter subject) {
        this.editText = editText;
        this.textSubject = subject;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both checks must pass. Text changed with no listener, or while the focus flag is off,
        // emits nothing, and surrounding whitespace is trimmed before emitting.
        if (editText.listener != null) {
            if (editText.isFocusedFlag()) {
                textSubject.onNext(s.toString().trim());
            }
        }
    }
}
