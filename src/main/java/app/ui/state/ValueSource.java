/*
 * Holder of a nullable Comparable value that can be set, read and cleared, with listeners offering
 * onChanged and non-null onNewValue callbacks.
 */
package app.ui.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ValueSource<T extends Comparable<T>> {

    @Nullable
    T getValue();

    void clearValue();

    void addListener(ValueListener<T> listener);

    /**
     * 值变化监听器
     */
    interface ValueListener<T> {
        void onChanged();

        void onNewValue(@NonNull T t);
    }

    void setValue(@Nullable T value);
}
