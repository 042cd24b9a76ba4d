package app.init2;

import android.content.Context;

import app.component.base.service.module.workbench.InitializerService;

/**
 * Workbench module startup hook; init does no work for this module.
 */
public class AppInitializer implements InitializerService {

    @Override
    public void init(Context context) {
    }
}
