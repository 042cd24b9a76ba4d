/*
 * View marker interface, typed by its presenter; it declares no methods.
 */
package app.mvp.presenter;

public interface MvpView<P extends MvpPresenter> {
}
