package app.component.base.service.module.workbench;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The workbench module's start-up service, registered by WorkBenchAppLike through ServiceManager.
 */
public interface InitializerService extends IProvider {
}
