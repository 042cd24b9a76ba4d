/*
 * Turns an HTTP response body into a typed value. When a decrypt handler is set, the body text is
 * first passed through it and the result handed to a wrapped converter.
 */
package com.sz.ucar.framework.http.retrofit;

import com.sz.ucar.framework.http.InvalidContentException;
import com.sz.ucar.framework.http.ResponseDecryptHandler;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * <p>描述：
 * 自定义网络请求结果转换类，用于处理加密结果
 * </p>
 */

public class DecryptingResponseConverter<T> implements Converter<ResponseBody, T> {
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private Converter<ResponseBody, T> delegate;
    private ResponseDecryptHandler decryptHandler;

    public DecryptingResponseConverter(Converter<ResponseBody, T> delegate, ResponseDecryptHandler decryptHandler) {
        this.delegate = delegate;
        this.decryptHandler = decryptHandler;
    }


    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            if (decryptHandler == null) {
                return delegate.convert(value);
            }
            // The whole body is read into memory and the original closed before decrypting,
            // because the decrypted text reaches the wrapped converter as a new JSON body.
            String body = value.string();
            value.close();
            String decrypted = decryptHandler.decrypt(body);
            value = ResponseBody.create(JSON_MEDIA_TYPE, decrypted);
            return delegate.convert(value);
        } catch (Exception e) {
            // Any failure here, whether reading, decrypting or the wrapped converter (including
            // the branch without a handler), comes out as InvalidContentException with the cause
            // attached.
            throw new InvalidContentException("could not parse content", e);
        }
    }
}
