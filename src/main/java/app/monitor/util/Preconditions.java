package app.monitor.util;

import androidx.annotation.NonNull;

/**
 * Returns its argument unchanged when non-null so the check can wrap an expression inline; null
 * throws NullPointerException.
 */
public class Preconditions {
    @NonNull
    public static <T> T requireNonNull(@NonNull T obj) {
        if (obj == null) {
            throw new NullPointerException(
                    "argument can't be null");
        } else {
            return obj;
        }
    }
}
