/*
 * Callbacks a login page implements so LoginPresenter can report login-type switches and success,
 * and read the typed username.
 */
package app.login.contract;

import app.ui.state.PageHost;

public interface LoginView extends PageHost {

    /**
     * 登录类型变更(员工登录/加盟商登录)
     */
    void onLoginTypeChanged(int type);

    /**
     * 登录成功
     */
    void onLoginSuccess();

    /**
     * 获取用户名
     * @return
     */
    String getUsername();
}
