package com.sz.ucar.commonsdk.http.core;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.q;

import java.util.Map;

import okhttp3.a0;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface CommonHttpService {
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("{url}")
    q<JSONObject> postJson(@Path(value = "url", encoded = true) String endUrl, @Body a0 body);

    @FormUrlEncoded
    @POST("{url}")
    q<JSONObject> postForm(@Path(value = "url", encoded = true) String endUrl, @FieldMap Map<String, String> params);

    @GET("{url}")
    q<JSONObject> get(@Path(value = "url", encoded = true) String endUrl, @QueryMap Map<String, String> params);
}
