/*
 * Extends a request with a file to upload, and builds its URL from the configured base URL and the
 * request's action path.
 */
package com.sz.ucar.commonsdk.http.core;

import android.text.TextUtils;

import java.io.File;

public abstract class CommonHttpMultiRequest extends CommonHttpRequest {

    private transient File file;

    public CommonHttpMultiRequest(Object tag) {
        super(tag);
    }

    public File getFile() {
        return file;
    }

    public String getUrl() {
        String baseUrl = CommonApiHelper.getInstance().getBaseUrl();
        if (!TextUtils.isEmpty(baseUrl) && !baseUrl.endsWith(File.separator))
            baseUrl += File.separator;
        return baseUrl + getUrlAction();
    }

    public void setFile(File file) {
        this.file = file;
    }
}
