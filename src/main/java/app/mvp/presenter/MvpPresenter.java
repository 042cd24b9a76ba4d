/*
 * Presenter marker interface, typed by its view; it declares no methods.
 */
package app.mvp.presenter;

public interface MvpPresenter<V extends MvpView> {
}
