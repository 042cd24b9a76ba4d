package app.ui.state;

import app.mvp.presenter.MvpView;

/**
 * The four states a page can show. Each call switches the page to that state.
 */
public interface PageStateOwner extends MvpView {
    void showContent();
    void showEmpty();
    void showLoading();
    void showError();
}
