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

    /**
     * Ends the loading state. Pages without their own override show their content.
     */
    default void hideLoading() {
        showContent();
    }
}
