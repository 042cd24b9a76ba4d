/*
 * Lazily created singleton that forwards StringCallback registrations to a static CallbackRegistry
 * delegate. setDelegate must run before register, because register silently drops callbacks while
 * no delegate is set.
 */
package app.callback.manager;

import app.callback.StringCallback;
import app.callback.registry.CallbackRegistry;

/**
 *
 * Callback Manager
 *
 */
public final class CallbackManager
{
    /**
     * Static, so one delegate is shared by every caller of the singleton.
     */
    private static CallbackRegistry delegate;
    
    private static volatile CallbackManager instance;
    
    private CallbackManager()
    {
    }
    
    /**
     * Double-checked locking, where the volatile field makes other threads see a fully built
     * instance.
     */
    public static CallbackManager getInstance()
    {
        if (instance == null) {
            synchronized (CallbackManager.class)
            {
                if (instance == null) {
                    instance = new CallbackManager();
                }
            }
        }
        return instance;
    }
    
    public static void setDelegate(CallbackRegistry registry)
    {
        CallbackManager.delegate = registry;
    }
    
    public void register(StringCallback callback)
    {
        if (CallbackManager.delegate == null) {
            return;
        }
        CallbackManager.delegate.register(callback);
    }
}
