/*
 * Presenter bound to a ProposalBaseView that adds nothing to BasePresenter and only forwards the
 * context and view to its constructor.
 */
package app.repairorder.detail.presenter;

import android.content.Context;

import app.repairorder.detail.view.ProposalBaseView;
import app.ui.state.BasePresenter;

public class ProposalPresenterBase extends BasePresenter<ProposalBaseView> {
    public ProposalPresenterBase(Context context, ProposalBaseView pageHost) {
        super(context, pageHost);
    }
}
