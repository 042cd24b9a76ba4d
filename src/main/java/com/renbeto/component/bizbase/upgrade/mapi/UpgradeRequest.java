/*
 * Builds the upgrade-check call as a POST to "app/appUpgrade" on the environment's upgrade host.
 * The body is a JSON object with the upgrade app id, the installed version code and the stored
 * uuid. A response code of 0 counts as success. The request also opts out of the key validity
 * check and supplies no response decrypt handler.
 */
package com.renbeto.component.bizbase.upgrade.mapi;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.log.AppLogger;

import com.alibaba.fastjson.JSON;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.sz.ucar.commonsdk.http.core.CommonHttpService;
import com.sz.ucar.framework.http.ResponseDecryptHandler;
import com.renbeto.component.base.evnconfig.EnvConfig;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;
import com.renbeto.component.bizbase.user.UserInfoManager;

import io.reactivex.Observable;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class UpgradeRequest extends MapiHttpRequest {

    public UpgradeRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    @Override
    public boolean skipCheckKeyValid() {
        return true;
    }

    @Override
    public ResponseDecryptHandler responseDecryptHandler() {
        return null;
    }

    /**
     * Returned by getSuccessCode, so a response code of 0 is treated as success.
     */
    private static final int UPGRADE_REQUEST_SUCCESS_CODE = 0;

    private SortedMap<String, String> getURLParam() {
        // A TreeMap sorts its keys, so the JSON fields always come out in the order appKey, uid,
        // versionCode.
        SortedMap<String, String> maps = new TreeMap<>();
        maps.put("appKey", EnvConfig.getCurrentEnv().getUpgradeAppId());
        maps.put("versionCode", getVersionCode());
        maps.put("uid", UserInfoManager.getUuid());
        return maps;
    }

    private RequestBody getURLRequestBody() {
        String json = JSON.toJSONString(getURLParam());
        // Sent as a UTF-8 JSON body rather than as form or query parameters.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

    @Override
    public int getSuccessCode() {
        return UPGRADE_REQUEST_SUCCESS_CODE;
    }

    @Override
    public String getUrlAction() {
        return "app/appUpgrade";
    }

    private String getVersionCode() {
        Context context = BaseApplication.getInstance();
        // Stays 0 when the package lookup throws, so the server then receives "0" as the version
        // code instead of the request failing.
        int versionCode = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            AppLogger.logArgs("Failed to read version name", e);
        }
        return String.valueOf(versionCode);
    }

    @Override
    public String getBaseURL() {
        return EnvConfig.getCurrentEnv().getUpgradeHost();
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Combines the action path with the JSON body; the host comes separately from getBaseURL.
        return retrofit
                .create(CommonHttpService.class)
                .post(getUrlAction(), getURLRequestBody());
    }
}
