/*
 * Base presenter that keeps a context and one view reference, which is attached in the constructor
 * and cleared by detachView.
 */
package app.mvp.presenter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {
    public BasePresenter(Context context, V view){
        this.context = context;
        attachView(view);
    }
    private V view;
    public Context context;

    @UiThread
    public void attachView(V view) {
        this.view = view;
    }

    @Nullable
    @UiThread
    public V getView() {
        return view == null ? null : view;
    }

    @UiThread
    public boolean isViewAttached() {
        return view != null;
    }

    @UiThread
    public void detachView() {
        // Calling it when no view is attached does nothing. Afterwards getView returns null and
        // isViewAttached returns false.
        if (view != null) {
            view = null;
        }
    }

    /**
     * Leaves context and the view null until they are set.
     */
    public BasePresenter() {
    }
}
