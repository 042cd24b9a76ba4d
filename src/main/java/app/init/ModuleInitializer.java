/*
 * Registers as a module service; its init step receives a context and performs no work.
 */
package app.init;

import android.content.Context;

import app.common.lib.component.service.module.ModuleService;

public class ModuleInitializer implements ModuleService {

    @Override
    public void init(Context context) {
    }
}
