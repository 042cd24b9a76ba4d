/*
 * Retrofit converter factory that passes request and string conversion straight to a FastJson
 * factory. It wraps every response converter in DecryptingResponseConverter with the handler given
 * at creation. A null handler gives plain FastJson parsing, since the decrypting converter then
 * passes bodies through unchanged.
 */
package com.sz.ucar.framework.http.retrofit;

import com.sz.ucar.framework.http.ResponseDecryptHandler;
import com.sz.ucar.framework.http.retrofit.fastjson.FastJsonConverterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Http数据转型工厂类
 */
public class HttpConverterFactory extends Converter.Factory {

    private ResponseDecryptHandler decryptHandler;
    /**
     * One FastJson factory per instance, reused for all conversions.
     */
    private final FastJsonConverterFactory fastJsonFactory = FastJsonConverterFactory.create();

    public static HttpConverterFactory create(ResponseDecryptHandler decryptHandler) {
        return new HttpConverterFactory(decryptHandler);
    }

    private HttpConverterFactory(ResponseDecryptHandler decryptHandler) {
        this.decryptHandler = decryptHandler;
    }


    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return fastJsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The wrapper is built for every type asked for, so all response bodies go through the
        // decrypt step.
        return new DecryptingResponseConverter<>(fastJsonFactory.responseBodyConverter(type, annotations, retrofit), decryptHandler);
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // FastJsonConverterFactory does not override stringConverter, so this returns the base
        // factory's null and Retrofit falls back to its own string conversion.
        return fastJsonFactory.stringConverter(type, annotations, retrofit);
    }

}
