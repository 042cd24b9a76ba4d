package app.dial.ui;

import android.content.Context;

import app.dial.modify.ModifyPhoneBaseView;
import app.ui.state.BasePresenter;

/**
 * The store-search page's presenter; the search itself runs through SearchStorePresenter.
 */
public class DialPresenter extends BasePresenter<ModifyPhoneBaseView> {

    public DialPresenter(Context context, ModifyPhoneBaseView view) {
        super(context, view);
    }
}
