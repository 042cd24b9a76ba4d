/*
 * Page host that also receives the server reply to a phone change.
 */
package app.dial.modify;

import app.ui.state.PageHost;

import com.renbeto.component.bizbase.dial.mapi.ConfirmModifyPhoneResponse;

public interface ModifyPhoneView extends PageHost {
    void showModifyResult(ConfirmModifyPhoneResponse data);
}
