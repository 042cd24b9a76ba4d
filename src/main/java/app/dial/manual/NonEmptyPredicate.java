/*
 * Maps each text change to true when it holds at least one character and to false when it is empty
 * or null; the manager argument is unused.
 */
package app.dial.manual;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.reactivex.functions.Function;

class NonEmptyPredicate implements Function<CharSequence, Boolean> {
    NonEmptyPredicate(ManualDialManager manualDialManager) {
    }

    @Override
    public Boolean apply(@NonNull CharSequence charSequence) throws Exception {
        return !TextUtils.isEmpty((charSequence));
    }
}
