/*
 * Declares the Retrofit calls that the HTTP layer makes: a JSON body post, a form post and a get.
 * Each takes the endpoint as an encoded path, so slashes in it are not escaped. Each returns the
 * response as a fastjson JSONObject inside an RxJava Observable.
 */
package com.sz.ucar.commonsdk.http.core;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface CommonHttpService {
    /**
     * The fixed header marks the raw body as UTF-8 JSON, whatever media type the RequestBody
     * carries.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("{url}")
    Observable<JSONObject> post(@Path(value = "url", encoded = true) String endUrl, @Body RequestBody body);

    /**
     * Each map entry is sent as one form field in the request body.
     */
    @FormUrlEncoded
    @POST("{url}")
    Observable<JSONObject> postForm(@Path(value = "url", encoded = true) String endUrl, @FieldMap Map<String, String> params);

    /**
     * Each map entry is appended to the URL as a query parameter.
     */
    @GET("{url}")
    Observable<JSONObject> get(@Path(value = "url", encoded = true) String endUrl, @QueryMap Map<String, String> params);
}
