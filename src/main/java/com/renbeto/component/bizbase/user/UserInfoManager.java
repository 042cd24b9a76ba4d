/*
 * Static facade over PreferenceUtil that stores the signed-in user's profile, such as phone, ids,
 * city, department, types, flags and permissions, under fixed keys. Each getter returns a default
 * when its key is absent. The permission model is parsed once from stored JSON and then cached in
 * memory. logout clears the session data, finishes all activities, shuts down InteractManager and
 * routes to the login page. requestLogout tells the server first, and restartWithEnv switches the
 * environment and ends the process.
 */
package com.renbeto.component.bizbase.user;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.interact.InteractManager;
import app.log.AppLogger;
import app.prefs.PreferenceUtil;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.http.key.DynamicKeyManager;
import com.renbeto.component.base.evnconfig.EnvConfig;
import com.renbeto.component.base.utils.ActivityStackManager;
import com.renbeto.component.base.utils.ClickThrottle;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;

import java.io.Serializable;

public class UserInfoManager {

    /**
     * 城市
     */
    private static final String USER_INFO_CITY_NAME = "USER_INFO_CITY_NAME";
    /**
     * 部门
     */
    private static final String USER_INFO_DEPT_NAME = "USER_INFO_DEPT_NAME";
    /**
     * 小部门ID
     */
    private static final String USER_INFO_SMALL_DEPT_ID = "USER_INFO_SMALL_DEPT_ID";
    /**
     * 小部门名称
     */
    private static final String USER_INFO_SMALL_DEPT_NAME = "USER_INFO_SMALL_DEPT_NAME";

    private static final String USER_INFO_ACCOUNT_TYPE = "USER_INFO_ACCOUNT_TYPE";
    private static final String USER_INFO_CITY_ID = "USER_INFO_CITY_ID";
    private static final String USER_INFO_PERMISSION = "USER_INFO_PERMISSION";
    private static final String USER_INFO_DEPT_ID = "USER_INFO_DEPT_ID";
    private static final String USER_INFO_KEY_EMP_TYPE = "USER_INFO_KEY_EMP_TYPE";
    private static final String USER_INFO_RECEIVE_TYPE = "USER_INFO_RECEIVE_TYPE";
    private static final String USER_INFO_TEL = "USER_INFO_TEL";
    private static final String USER_INFO_USER_ID = "USER_INFO_USER_ID";
    /**
     * Read by isLogin and written false by clearUserInfo.
     */
    private static final String USER_INFO_IS_LOGIN = "USER_INFO_IS_LOGIN";
    private static final String USER_INFO_SEARCH_FLAG = "USER_INFO_SEARCH_FLAG";
    /**
     * These two name keys are public, and clearUserInfo leaves them, the account type and the uuid
     * untouched, so they survive logout.
     */
    public static final String RENBETO_USER_NAME = "RENBETO_USER_NAME";
    public static final String FRANCHISEE_USER_NAME = "FRANCHISEE_USER_NAME";


    /**
     * @return 账户类型
     */
    public static int getAccountType() {
        // Returns 1 when nothing has been stored.
        return PreferenceUtil.getInt(USER_INFO_ACCOUNT_TYPE, 1);
    }

    public static long getCityId() {
        // -1 marks an unset city; clearUserInfo writes -1 back rather than removing the key.
        return PreferenceUtil.getLong(USER_INFO_CITY_ID, -1);
    }

    /**
     * @return 城市名称
     */
    public static String getCityName() {
        return PreferenceUtil.getString(USER_INFO_CITY_NAME, null);
    }

    public static long getDeptId() {
        return PreferenceUtil.getLong(USER_INFO_DEPT_ID, -1);
    }

    /**
     * @return 部门名称
     */
    public static String getDeptName() {
        return PreferenceUtil.getString(USER_INFO_DEPT_NAME, null);
    }


    /**
     * @return 部门id
     */
    public static String getSmallDeptId() {
        // Unlike the other name getters, this defaults to an empty string rather than null.
        return PreferenceUtil.getString(USER_INFO_SMALL_DEPT_ID, "");
    }

    /**
     * @return 部门名称
     */
    public static String getSmallDeptName() {
        return PreferenceUtil.getString(USER_INFO_SMALL_DEPT_NAME, null);
    }


    public static int getKeyEmpType() {
        // Defaults to 1, which clearUserInfo also restores; a value of 3 changes the prefix in
        // getUserKey.
        return PreferenceUtil.getInt(USER_INFO_KEY_EMP_TYPE, 1);
    }

    public static String getFranchiseeUserName() {
        return PreferenceUtil.getString(FRANCHISEE_USER_NAME, "");
    }

    /**
     * 用户key
     */
    public static String getUserKey() {
        // Example: userId "42" with emp type 3 gives "jms#42", and any other type gives "yg#42"; a
        // null or empty userId gives "".
        String userId = getUserId();
        String userKey = "";
        if (!TextUtils.isEmpty(userId)) {
            if (getKeyEmpType() == 3) {
                userKey = "jms#" + userId;
            } else {
                userKey = "yg#" + userId;
            }
        }
        return userKey;
    }

    public static int getReceiveType() {
        return PreferenceUtil.getInt(USER_INFO_RECEIVE_TYPE, 0);
    }

    /**
     * @return 是否开启搜索
     */
    public static boolean getSearchFlag() {
        // A fresh install reads false, but clearUserInfo stores true, so after a logout this reads
        // true.
        return PreferenceUtil.getBoolean(USER_INFO_SEARCH_FLAG, false);
    }


    /**
     * @return 手机号码
     */
    public static String getTel() {
        return PreferenceUtil.getString(USER_INFO_TEL, null);
    }

    /**
     * @return 用户ID
     */
    public static String getUserId() {
        return PreferenceUtil.getString(USER_INFO_USER_ID, null);
    }

    @NonNull
    public static UserPermissionModel getPermission() {
        // Parses the stored JSON only on the first call; setPermission writes only preferences, so
        // clearPermissionCache must run before a new value is seen here.
        if (permissionModel == null) {
            String json = PreferenceUtil.getString(USER_INFO_PERMISSION, null);
            if (!TextUtils.isEmpty(json)) {
                try {
                    // Malformed JSON is logged and falls through to an empty model, so callers
                    // never receive null.
                    permissionModel = new Gson().fromJson(json, UserPermissionModel.class);
                } catch (Exception e) {
                    AppLogger.logInfo(e.toString());
                }
            }
            if (permissionModel == null) {
                permissionModel = new UserPermissionModel();
            }
        }
        return permissionModel;
    }

    /**
     * In-memory copy of the parsed permissions shared by getPermission and clearPermissionCache.
     */
    private static UserPermissionModel permissionModel;

    public static String getUuid() {
        // Read by UpgradeRequest as the "uid" parameter; defaults to an empty string.
        return PreferenceUtil.getString("key_uuid", "");
    }


    public static String getRenbetoUserName() {
        return PreferenceUtil.getString(RENBETO_USER_NAME, "");
    }

    public static void logout() {
        // requestLogout calls this from both onSuccess and onFinished, so if both fire within 2000
        // ms the throttle turns the second call into a no-op.
        if (ClickThrottle.isFastClick(2000)) {
            //防止重复点击
            return;
        }
        // Preferences are cleared before activities finish and the login route opens, so the login
        // screen already sees a logged-out state.
        clearUserInfo();
        ActivityStackManager.getInstance().finishAll();

        // The InteractManager singleton is stopped, released and reset in that order before
        // navigation.
        InteractManager.getInstance().stop();
        InteractManager.getInstance().release();
        InteractManager.getInstance().reset();

        // 跳转到登录界面
        ARouter.getInstance().build("/main/login").navigation();
    }

    public static boolean isLogin() {
        return PreferenceUtil.getBoolean(USER_INFO_IS_LOGIN, false);
    }

    /**
     * Restores the same defaults the getters use, except the search flag, which is set to true.
     */
    private static void clearUserInfo() {
        setTel(null);
        setUserId(null);
        setLogin(false);
        setCityId(-1);
        setDeptId(-1);
        removeCityName();
        removeDeptName();
        removeSmallDeptId();
        removeSmallDeptName();
        setSearchFlag(true);
        setReceiveType(0);
        setKeyEmpType(1);
        // This writes a null JSON string only; the in-memory permission cache keeps its value
        // until clearPermissionCache is called.
        setPermission(null);
    }

    /**
     * @param tel 手机号码
     */
    public static void setTel(String tel) {
        PreferenceUtil.putString(USER_INFO_TEL, tel);
    }

    /**
     * @param userId userId
     */
    public static void setUserId(String userId) {
        PreferenceUtil.putString(USER_INFO_USER_ID, userId);
    }

    /**
     * @param cityId 城市ID
     */
    public static void setCityId(long cityId) {
        PreferenceUtil.putLong(USER_INFO_CITY_ID, cityId);
    }

    /**
     * @param name 用户名
     */
    public static void setRenbetoUserName(String name) {
        PreferenceUtil.putString(RENBETO_USER_NAME, name);
    }

    /**
     * @param name 用户名
     */
    public static void setFranchiseeUserName(String name) {
        PreferenceUtil.putString(FRANCHISEE_USER_NAME, name);
    }


    /**
     * @param cityName 城市名字
     */
    public static void setCityName(String cityName) {
        PreferenceUtil.putString(USER_INFO_CITY_NAME, cityName);
    }

    /**
     * @param deptId 部门ID
     */
    public static void setDeptId(long deptId) {
        PreferenceUtil.putLong(USER_INFO_DEPT_ID, deptId);
    }

    /**
     * @param deptName 部门名字
     */
    public static void setDeptName(String deptName) {
        PreferenceUtil.putString(USER_INFO_DEPT_NAME, deptName);
    }


    /**
     * @param smallDeptId 部门ID
     */
    public static void setSmallDeptId(String smallDeptId) {
        PreferenceUtil.putString(USER_INFO_SMALL_DEPT_ID, smallDeptId);
    }

    /**
     * @param smallDeptName 部门名字
     */
    public static void setSmallDeptName(String smallDeptName) {
        PreferenceUtil.putString(USER_INFO_SMALL_DEPT_NAME, smallDeptName);
    }

    public static void setReceiveType(int receiveType) {
        PreferenceUtil.putInt(USER_INFO_RECEIVE_TYPE, receiveType);
    }

    /**
     * @param flagLogin 是否登录
     */
    public static void setLogin(boolean flagLogin) {
        PreferenceUtil.putBoolean(USER_INFO_IS_LOGIN, flagLogin);
    }

    /**
     * @param keyEmpType 用户类型
     */
    public static void setKeyEmpType(int keyEmpType) {
        PreferenceUtil.putInt(USER_INFO_KEY_EMP_TYPE, keyEmpType);
    }

    /**
     * @param accountType 账号类型
     */
    public static void setAccountType(int accountType) {
        PreferenceUtil.putInt(USER_INFO_ACCOUNT_TYPE, accountType);
    }

    /**
     * @param flag 是否开启搜索
     */
    public static void setSearchFlag(boolean flag) {
        PreferenceUtil.putBoolean(USER_INFO_SEARCH_FLAG, flag);
    }


    /**
     * @param userPermissionModel 权限
     */
    public static void setPermission(UserPermissionModel userPermissionModel) {
        // With a null model the stored value becomes null, so after the cache is cleared
        // getPermission falls back to an empty UserPermissionModel.
        if (userPermissionModel != null) {
            PreferenceUtil.putString(USER_INFO_PERMISSION, new Gson().toJson(userPermissionModel));
        } else {
            PreferenceUtil.putString(USER_INFO_PERMISSION, null);
        }
    }

    /**
     * 清除内存的权限缓存
     */
    public static void clearPermissionCache() {
        // The next getPermission call re-reads and re-parses the stored JSON.
        permissionModel = null;
    }

    /**
     * 移除城市名称
     */
    public static void removeCityName() {
        PreferenceUtil.remove(USER_INFO_CITY_NAME);
    }

    /**
     * 移除部门名称
     */
    public static void removeDeptName() {
        PreferenceUtil.remove(USER_INFO_DEPT_NAME);
    }

    public static void removeSmallDeptId() {
        PreferenceUtil.remove(USER_INFO_SMALL_DEPT_ID);
    }


    public static void removeSmallDeptName() {
        PreferenceUtil.remove(USER_INFO_SMALL_DEPT_NAME);
    }


    public static void requestLogout(final ActivityFlagSettable activityFlagSettable) {
        // An anonymous request that overrides only the action path; everything else comes from
        // MapiHttpRequest.
        MapiRequestHelper.execute(new MapiHttpRequest(activityFlagSettable) {
            @Override
            public String getUrlAction() {
                return "resource/bos/common/logout";
            }
        }, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> mapiHttpResponse) {
                logout();
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // Logging out here as well as in onSuccess means the local session ends even when
                // the server call fails.
                logout();
            }

            @Override
            public boolean shouldShowErrorToast() {
                // Failures of the logout call are not shown to the user.
                return false;
            }
        });
    }

    /**
     * @param env 环境切换
     */
    public static void restartWithEnv(EnvConfig.EnvSetting env) {
        // User data is cleared and the dynamic key dropped before the environment changes, so
        // nothing from the old environment carries over.
        clearUserInfo();
        EnvConfig.setEnvironment(env);
        DynamicKeyManager.clearDynamicKey();

        ActivityStackManager.getInstance().finishAll();

        // 跳转到Splash
        Postcard postcard = ARouter.getInstance().build("/main/splash");
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context, which is the case here because all activities were just finished.
        postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        postcard.navigation();

        // 当前进程直接退出
        Runtime.getRuntime().exit(0);
    }


}
