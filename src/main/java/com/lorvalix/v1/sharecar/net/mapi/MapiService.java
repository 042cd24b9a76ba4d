/*
 * Retrofit interface for the form POSTs. encoded = true keeps the slashes in paths such as
 * action/scar/vcs/v1/findCar unescaped. getJSONResult yields a raw JSONObject and getRefreshKey a
 * RefreshKeyResponse.
 */
package com.lorvalix.v1.sharecar.net.mapi;

import com.alibaba.fastjson.JSONObject;
import com.lorvalix.v1.sharecar.vo.RefreshKeyResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MapiService {

  @FormUrlEncoded
  @POST("{url}")
  Observable<JSONObject> getJSONResult(@Path(value = "url", encoded = true) String url,
                              @FieldMap Map<String, String> params);

  @FormUrlEncoded
  @POST("{url}")
  Observable<RefreshKeyResponse> getRefreshKey(@Path(value = "url", encoded = true) String url,
                                      @FieldMap Map<String, String> params);

}
