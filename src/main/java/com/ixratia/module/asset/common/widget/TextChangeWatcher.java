/*
 * Forwards each text change of one EditText to a listener together with that EditText, so a single
 * listener can serve several fields; the before and after callbacks do nothing.
 */
package com.ixratia.module.asset.common.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class TextChangeWatcher implements TextWatcher {

    private final TextChangeListener listener;
    private final EditText editText;

    public TextChangeWatcher(EditText editText, TextChangeListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the whole current text as a String, not just the changed range.
        listener.onEditTextChanged(editText, s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public interface TextChangeListener {
        void onEditTextChanged(EditText editText, String text);
    }
}
