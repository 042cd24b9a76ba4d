package app.resource.core;

import android.content.Context;

/**
 * Keeps the application context for resource lookups made without a screen.
 */
public class ResourceHelper {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
