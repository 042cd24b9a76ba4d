package com.renbeto.component.base.widget;

import android.text.Editable;

import com.renbeto.component.base.common.watcher.SimpleTextWatcher;

import io.reactivex.r;

/**
 * 搜索条监听器
 */
class SearchTextWatcher extends SimpleTextWatcher {

    final SearchEditText editText;
    final r textSubject;

    SearchTextWatcher(SearchEditText editText, r subject) {
        this.editText = editText;
        this.textSubject = subject;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The trimmed text is pushed only while a listener is set and isFocusedFlag() is true.
        // Otherwise the text change emits nothing.
        if (editText.listener != null) {
            if (editText.isFocusedFlag()) {
                textSubject.onNext(s.toString().trim());
            }
        }
    }
}
