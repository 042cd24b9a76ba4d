/*
 * A protected constructor passes a null context and a null view to BasePresenter.
 */
package app.storelist.mvp;

import app.ui.state.BasePresenter;
import app.ui.state.PageHost;

public class StoreListBasePresenter extends BasePresenter<PageHost> {

    protected StoreListBasePresenter() {
        super(null,null);
    }
}
