package com.renbeto.component.bizbase.user.config;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.renbeto.component.bizbase.user.UserInfoManager;

/**
 * Loads the logged-in user's config and keeps it in UserInfoManager.
 */
public class UserConfigLoader {

    /**
     * @param holder    shows the loading state while the request runs
     * @param onLoaded  runs once the config is stored
     * @param fromLogin true right after a login: a failed request then leaves the caller where it
     *                  is (the error is shown). false at start-up with a session already stored:
     *                  a failed request goes on with the config stored before.
     */
    public static void requestUserConfig(ActivityFlagSettable holder, Runnable onLoaded, boolean fromLogin) {
        MapiRequestHelper.execute(new UserConfigRequest(holder), new MapiCallback<MapiHttpResponse<UserConfigResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<UserConfigResponse> response) {
                UserConfigResponse config = response.getContent();
                if (config != null) {
                    save(config);
                }
                onLoaded.run();
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                if (!fromLogin) {
                    onLoaded.run();
                }
            }

            @Override
            public boolean shouldShowErrorToast() {
                return fromLogin;
            }
        });
    }

    private static void save(UserConfigResponse config) {
        UserInfoManager.setTel(config.getTel());
        UserInfoManager.setCityId(config.getCityId());
        UserInfoManager.setCityName(config.getCityName());
        UserInfoManager.setDeptId(config.getDeptId());
        UserInfoManager.setDeptName(config.getDeptName());
        UserInfoManager.setSmallDeptId(config.getSmallDeptId());
        UserInfoManager.setSmallDeptName(config.getSmallDeptName());
        UserInfoManager.setSearchFlag(config.isSearchFlag());
        UserInfoManager.setReceiveType(config.getReceiveType());
        UserInfoManager.setPermission(config.getPermission());
        // getPermission() keeps what it parsed last; the next call parses the new config.
        UserInfoManager.clearPermissionCache();
    }
}
