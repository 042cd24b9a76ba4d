/*
 * Presenter bound to an ExamineBaseView that adds nothing to BasePresenter and only forwards the
 * context and view to its constructor.
 */
package app.repairorder.detail.presenter;

import android.content.Context;

import app.repairorder.detail.view.ExamineBaseView;
import app.ui.state.BasePresenter;

public class ExaminePresenterBase extends BasePresenter<ExamineBaseView> {
    public ExaminePresenterBase(Context context, ExamineBaseView pageHost) {
        super(context, pageHost);
    }
}
