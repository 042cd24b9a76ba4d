/*
 * Drives the forgot-password flow for a page implementing ValidateAccountView. validateAccount
 * removes spaces from the entered name, then picks one of two requests by the stored account type.
 * For type 1 it sends a forgot-password request and shows a success toast. For any other type it
 * sends an account-check request and passes the response content to the view's onAccountValidated.
 */
package app.login.presenter;

import android.content.Context;

import app.res2.StringResources;
import app.login.contract.ValidateAccountView;
import app.toast.ToastUtils;
import app.ui.state.BasePresenter;

import com.ixratia.module.main.login.mapi.ForgetPasswordRequest;
import com.ixratia.module.main.login.mapi.ValidateAccountRequest;
import com.ixratia.module.main.login.mapi.ValidateAccountResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.renbeto.component.bizbase.user.UserInfoManager;

import java.io.Serializable;

/**
 * 忘记密码 logic
 */
public class ForgetPasswordPresenter extends BasePresenter<ValidateAccountView> {

    public ForgetPasswordPresenter(Context context, ValidateAccountView view) {
        super(context, view);
    }

    public void validateAccount(String username) {
        // Every space is removed, so "ab 12" is sent as "ab12"; a null username throws here before
        // any request is made.
        username = username.replace(" ", "");
        // Type 1 is the staff value that LoginPresenter.switchLoginType writes; 0, 2 or any other
        // stored value takes the account-check branch.
        if (UserInfoManager.getAccountType() == 1) { //自营员工忘记密码(发送)
            ForgetPasswordRequest request = new ForgetPasswordRequest(getView());
            request.setUsername(username);
            MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
                @Override
                public void onFinished(boolean isException, Object data) {
                }

                @Override
                public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                    // The success toast shows for every successful response; the response
                    // content is never read.
                    ToastUtils.showResource(context, StringResources.main_forget_pwd_success, true);
                }
            });

        } else {
            // 校验输入账号是否有效
            ValidateAccountRequest request = new ValidateAccountRequest(getView());
            request.setAccountName(username);
            MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<ValidateAccountResponse>>() {
                @Override
                public void onFinished(boolean isException, Object data) {
                }

                @Override
                public void onSuccess(MapiHttpResponse<ValidateAccountResponse> response) {
                    // The response content goes to the view without a null check, so the page
                    // decides how to treat a missing body.
                    getView().onAccountValidated(response.getContent());
                }
            });
        }
    }
}
