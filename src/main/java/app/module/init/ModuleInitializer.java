/*
 * Registers a module service whose init hook takes the application context and does nothing with
 * it.
 */
package app.module.init;

import android.content.Context;

import app.common.lib.component.service.module.ModuleService;

public class ModuleInitializer implements ModuleService {


    @Override
    public void init(Context app) {
    }
}
