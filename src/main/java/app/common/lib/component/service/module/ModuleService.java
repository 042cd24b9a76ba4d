package app.common.lib.component.service.module;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The main module's start-up service, registered by HomeApplication through ServiceManager.
 */
public interface ModuleService extends IProvider {
}
