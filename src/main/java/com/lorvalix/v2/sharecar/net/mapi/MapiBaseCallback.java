/*
 * Typed result handler: extending TypeReference lets MapiHelper parse replies into T.
 */
package com.lorvalix.v2.sharecar.net.mapi;

import com.alibaba.fastjson.TypeReference;

public abstract class MapiBaseCallback<T> extends TypeReference<T> {
    public abstract void success(T t);

    public abstract void failure(boolean isCallBack, String msg);
}
