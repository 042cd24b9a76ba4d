/*
 * Callbacks ExceptionFormPresenter uses to show a loaded form, confirm an upload and report a load
 * failure.
 */
package online.beldania.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.online.detail.mapi.ExceptionFormResponse;

public interface ExceptionFormView extends PageHost {

    void showExceptionForm(ExceptionFormResponse response);

    void onSubmitSuccess();

    void onLoadFailed();
}
