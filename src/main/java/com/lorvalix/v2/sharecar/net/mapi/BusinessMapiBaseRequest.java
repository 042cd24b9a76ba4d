/*
 * Base for requests that send UShareCar's business cid instead of the default cid.
 */
package com.lorvalix.v2.sharecar.net.mapi;

import com.lorvalix.v2.sharecar.UShareCar;

/**
 * 业务接口基类，使用业务 cid
 */
public abstract class BusinessMapiBaseRequest extends MapiBaseRequest{
    @Override
    protected String getCid() {
        return UShareCar.getInstance().getBusinessCid();
    }
}
