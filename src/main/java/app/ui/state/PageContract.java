package app.ui.state;

import app.mvp.presenter.MvpPresenter;

/**
 * @param <V> the type of the {@link PageContract}'s associated view that will have to
 *            implement the {@link PageHost} interface.
 */
public interface PageContract<V extends PageHost> extends MvpPresenter<V> {
}
