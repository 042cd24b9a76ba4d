/*
 * Page callback through which ForgetPasswordPresenter hands back the content of an account-check
 * response.
 */
package app.login.contract;

import app.ui.state.PageHost;

import com.ixratia.module.main.login.mapi.ValidateAccountResponse;

public interface ValidateAccountView extends PageHost {

    /**
     * 校验账号是否有效成功
     * @param vo
     */
    void onAccountValidated(ValidateAccountResponse vo);
}
