/*
 * Extending TypeReference captures T from an anonymous subclass, so MapiHelper can parse replies
 * into it; networkFailed is true only for transport errors.
 */
package com.lorvalix.v1.sharecar.net.mapi;

import com.alibaba.fastjson.TypeReference;

public abstract class MapiBaseCallback<T> extends TypeReference<T> {
    public abstract void failure(boolean networkFailed, String msg);
    public abstract void success(T t);
}
