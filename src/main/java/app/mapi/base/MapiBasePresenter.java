/*
 * Base presenter that sends a MAPI request and reports the outcome through an optional
 * TransactionCallback. request passes the commit to MapiRequestHelper.execute; a success calls the
 * callback's onSuccess, and completion calls setCompleted with the exception flag.
 */
package app.mapi.base;

import android.content.Context;

import app.ui.state.BasePresenter;
import app.ui.state.PageHost;
import app.ui.state.Transaction;

import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

/**
 * MAPI接口的父类Presenter
 *
 */
public abstract class MapiBasePresenter<V extends PageHost, INIT, COMMIT extends MapiHttpRequest>
        extends BasePresenter<V> implements Transaction<INIT, COMMIT> {

    /**
     * Read when the response arrives, not when request is called, so a callback set after request
     * is still used.
     */
    protected TransactionCallback<INIT> callback;

    public MapiBasePresenter(Context context, V activity) {
        super(context, activity);
    }

    public void request(COMMIT commit) {
        MapiRequestHelper.execute(commit, new MapiCallback<MapiHttpResponse<?>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                if (callback != null) {
                    // Gets the exception flag reported at completion; the data argument is
                    // ignored.
                    callback.setCompleted(isException);
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<?> response) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    public void setCallback(TransactionCallback<INIT> callback) {
        this.callback = callback;
    }
}
