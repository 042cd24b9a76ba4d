/*
 * Receives StringCallback registrations forwarded by CallbackManager as its delegate.
 */
package app.callback.registry;

import app.callback.StringCallback;

/**
 * Callback Registry
 *
 *
 */
public interface CallbackRegistry {
    void register(StringCallback callback);
}
