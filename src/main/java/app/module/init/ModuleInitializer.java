package app.module.init;

import android.content.Context;

import app.module.api.ModuleInit;

/**
 * Nothing to set up here; init leaves the application context unused.
 */
public class ModuleInitializer implements ModuleInit {


    @Override
    public void init(Context app) {
    }
}
