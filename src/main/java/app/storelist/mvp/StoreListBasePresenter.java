package app.storelist.mvp;

import app.ui.state.BasePresenter;

public class StoreListBasePresenter extends BasePresenter<Object> {

    protected StoreListBasePresenter() {
        super(null,null);
    }
}
