/*
 * Declares the SDK entry point: getters for the commit-request objects used to send commands,
 * setters for identifiers, base URL, dynamic key and an HTTP service, and init with a Context.
 */
package com.lorvalix.common;

import android.content.Context;

import com.sz.ucar.framework.http.HttpService;
import com.lorvalix.common.bean.CarConnectionInfo;
import com.lorvalix.common.bean.DeviceRequestInfo;
import com.lorvalix.common.commit.ICommitRequest;
import com.lorvalix.common.commit.INetCommitRequest;

/**
 * 分时共享的SDK接口
 */
public interface IUShareCar {
    ICommitRequest getBleCommitRequest();

    ICommitRequest getNetBleCommitRequest();

    INetCommitRequest getNetCommitRequest();

    ICommitRequest getBleNetCommitRequest();

    void setHttpService(HttpService httpService);

    String getUUID();

    void setUUID(String uuid);

    String getCid();

    void setCid(String cid);

    void setBusinessCid(String businessCid);

    void setUserId(int userId);

    void init(Context context);

    void disconnect(CarConnectionInfo connectionInfo);

    void disconnect(DeviceRequestInfo requestInfo);

    void clearDynamicKey();

    void setBaseUrl(String baseUrl);

    String getBaseUrl();

    String getDynamicKey();

    void setDynamicKey(String dynamicKey);

    /**
     * Unlike the no-argument getter, this overload takes a Context and reports the outcome through
     * the success or fail callback of InitListener.
     */
    void getDynamicKey(Context context, IUShareCar.InitListener listener);

    void setPhoneWhiteEnabled(boolean enabled);

    public interface InitListener {
        void onInitSuccess();

        void onInitFail();
    }
}
