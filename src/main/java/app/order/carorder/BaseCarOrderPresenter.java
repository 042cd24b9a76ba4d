/*
 * Presenter base for car order screens; it only passes the context and view to BasePresenter.
 */
package app.order.carorder;

import android.content.Context;

import app.ui.state.BasePresenter;

/**
 * 基础订单Presenter
 */
public class BaseCarOrderPresenter extends BasePresenter<BaseCarOrderView> {

    public BaseCarOrderPresenter(Context context, BaseCarOrderView view) {
        super(context, view);
    }
}
