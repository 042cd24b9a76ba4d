/*
 * Runs the login page: keeps the chosen login type (1 staff, 2 franchisee) in step with
 * UserInfoManager and sends a login request built from device data and the typed credentials. On a
 * non-null response it stores the login flag, the employee type, the user id and the username,
 * then requests user config. Only when that config callback runs, and only if the view is still
 * attached, is onLoginSuccess called.
 */
package app.login.presenter;

import android.content.Context;

import app.login.contract.LoginView;
import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.main.login.mapi.LoginRequest;
import com.ixratia.module.main.login.mapi.LoginResponse;
import app.device.DeviceUtils;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.user.config.UserConfigLoader;

public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * 记录登录类型（员工登录/加盟商登录）
     * 1为内部员工、2为加盟商
     */
    private int loginType;

    public LoginPresenter(Context context, LoginView view) {
        super(context, view);
        // Starts from the stored account type, which switchLoginType also writes, so a switch made
        // earlier is kept.
        loginType = UserInfoManager.getAccountType();
    }

    public int getLoginType() {
        return loginType;
    }

    /**
     * 员工登录/加盟商登录
     */
    public void switchLoginType() {
        // Any value other than 1, such as 0 or 2, becomes 1, so after one call the type is always
        // 1 or 2.
        if(loginType == 1) {
            loginType = 2;
        } else {
            loginType = 1;
        }
        UserInfoManager.setAccountType(loginType);
        getView().onLoginTypeChanged(loginType);
    }

    /**
     * 登录
     */
    public void login(String username, String password) {
        // The context is cast, so the presenter must be built with a context implementing
        // ActivityFlagSettable, or this throws ClassCastException.
        LoginRequest request = new LoginRequest((ActivityFlagSettable) context);
        request.setDeviceId(DeviceUtils.getDeviceId());
        request.setDeviceType(1);
        request.setLoginType(String.valueOf(loginType));
        request.setMobileModel(DeviceUtils.getMobileModel());
        request.setMobileSystem(DeviceUtils.getMobileSystem());
        // Spaces are removed from the username only; the password is sent exactly as typed.
        request.setUsername(username.replace(" ", ""));
        request.setPasswd(password);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<LoginResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public void onSuccess(MapiHttpResponse<LoginResponse> response) {
                LoginResponse loginResponse = response.getContent();
                if(loginResponse != null) {
                    saveLoginInfo(loginResponse);
                    // saveLoginInfo runs before the config request, and the view hears of success
                    // only from that request's completion callback.
                    UserConfigLoader.requestUserConfig((ActivityFlagSettable) context, () -> {
                        // The page may be gone by the time the config returns, so the view is
                        // called only while attached.
                        if(isViewAttached()) {
                            getView().onLoginSuccess();
                        }
                    }, true);
                }
            }
        });
    }

    private void saveLoginInfo(LoginResponse loginResponse) {
        UserInfoManager.setLogin(true);
        UserInfoManager.setKeyEmpType(loginResponse.getEmpType());

        // empType 3 marks a franchisee, whose user id comes from accountId and whose name fills
        // the franchisee slot; any other value uses empId and the staff name slot.
        if(loginResponse.getEmpType() == 3) { //登录类型(3-加盟商 1-内部员工)
            UserInfoManager.setUserId(loginResponse.getAccountId());
            UserInfoManager.setFranchiseeUserName(getView().getUsername());
        } else {
            UserInfoManager.setUserId(loginResponse.getEmpId());
            UserInfoManager.setRenbetoUserName(getView().getUsername());
        }
    }
}
