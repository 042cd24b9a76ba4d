package app.init;

import android.content.Context;

import app.service.init.ModuleInit;

/**
 * Module startup hook; init does no work for this module.
 */
public class ModuleInitializer implements ModuleInit {

    @Override
    public void init(Context context) {
    }
}
