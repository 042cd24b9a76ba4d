/*
 * Retrofit endpoints for the form-encoded POSTs. The action path is substituted with encoded =
 * true, so its slashes stay path separators, and each map entry, such as cid, uid, q and sign,
 * becomes a form field. The two methods differ only in how the reply body is typed.
 */
package com.lorvalix.v2.sharecar.net.mapi;

import com.alibaba.fastjson.JSONObject;
import com.lorvalix.v2.sharecar.vo.RefreshKeyResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MapiService {

    @FormUrlEncoded
    @POST("{url}")
    Observable<JSONObject> getJSONResult(@Path(value = "url", encoded = true) String url, @FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("{url}")
    Observable<RefreshKeyResponse> getRefreshKey(@Path(value = "url", encoded = true) String url, @FieldMap Map<String, String> parameters);
}
