/*
 * Fixes a field's text after each edit. afterTextChanged edits the Editable in place, which runs
 * the watcher again, and the later pass finds nothing left to change.
 */
package com.sz.ucar.commonsdk.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a number field to the given count of decimals: extra decimals typed are dropped, and a
 * leading "." becomes "0.". Add it to the field with addTextChangedListener.
 */
public class DecimalTextWatcher implements TextWatcher {

    private final EditText editText;
    private final int decimalDigits;

    public DecimalTextWatcher(EditText editText, int decimalDigits) {
        this.editText = editText;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.startsWith(".")) {
            // Returns right after inserting, because the insert runs afterTextChanged again.
            // Example with 1 digit: ".55" becomes "0.55", then "0.5" on the next pass.
            s.insert(0, "0");
            return;
        }
        int dot = text.indexOf('.');
        if (dot < 0) {
            return;
        }
        if (decimalDigits <= 0) {
            // With zero or fewer digits, the dot and all after it are dropped, so "12.3" becomes
            // "12".
            s.delete(dot, text.length());
        } else if (text.length() - dot - 1 > decimalDigits) {
            s.delete(dot + 1 + decimalDigits, text.length());
        }
        // Moves the cursor back inside the shortened text.
        if (editText != null && editText.getSelectionEnd() > s.length()) {
            editText.setSelection(s.length());
        }
    }
}
