/*
 * Serialises a value to fastjson bytes and wraps them as a JSON request body. It picks one of four
 * toJSONBytes overloads by which of config and features are null.
 */
package com.sz.ucar.framework.http.retrofit.fastjson;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * 功能: fastjson的requestbody转换器<br>
 */

final class FastJsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private SerializeConfig serializeConfig;
    private SerializerFeature[] serializerFeatures;

    FastJsonRequestBodyConverter(SerializeConfig serializeConfig, SerializerFeature... serializerFeatures) {
        this.serializeConfig = serializeConfig;
        this.serializerFeatures = serializerFeatures;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // A null config or feature array selects the overload without that argument instead of
        // passing null on.
        byte[] bytes ;
        if (serializeConfig != null) {
            if (serializerFeatures != null) {
                bytes = JSON.toJSONBytes(value, serializeConfig, serializerFeatures);
            } else {
                bytes = JSON.toJSONBytes(value, serializeConfig);
            }
        } else {
            if (serializerFeatures != null) {
                bytes = JSON.toJSONBytes(value, serializerFeatures);
            } else {
                bytes = JSON.toJSONBytes(value);
            }
        }

        // The body is built from the finished byte array, so its length is known before sending.
        return RequestBody.create(JSON_MEDIA_TYPE, bytes);
    }
}
