package app.audit.view;

import androidx.annotation.NonNull;

import app.ui.state.PageHost;

import com.ixratia.module.workbench.entrance.audit.model.FillCardDetailBean;

/**
 * The fill-card detail page: shows one application and hears back after cancel, agree and refuse.
 */
public interface FillCardView extends PageHost {

    void showFillCardDetail(@NonNull FillCardDetailBean fillCardDetailBean);

    void showCancelSuccess();

    void showAgreeSuccess();

    void showRejectSuccess();
}
