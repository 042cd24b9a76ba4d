package com.renbeto.component.base.utils;

/**
 * A value built by create() on the first get() and kept for later calls.
 */
public abstract class LazyValue<T> {

    private T value;
    private boolean created;

    protected abstract T create();

    public T get() {
        if (!created) {
            value = create();
            created = true;
        }
        return value;
    }
}
