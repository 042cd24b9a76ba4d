package app.common.lib.component.service.workbench;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Entrance of the workbench module, served under the route "/workbench/entrance".
 */
public interface WorkbenchEntrance extends IProvider {
}
