package app.audit.view;

import app.ui.state.PageHost;

import com.ixratia.module.workbench.entrance.audit.model.AuditBean;
import com.ixratia.module.workbench.entrance.audit.model.LackCardInfoResult;

/**
 * The fill-card application form: the missed clocks to pick from, then the saved application.
 */
public interface LackCardView extends PageHost {

    void showLackCardInfo(LackCardInfoResult lackCardInfoResult);

    void showFillCardSaved(AuditBean auditBean);
}
