/*
 * Reads a response body as text and parses it with fastjson into the type Retrofit asked for,
 * using the config and features its creator passed in.
 */
package com.sz.ucar.framework.http.retrofit.fastjson;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 功能: fastjson 的response body转换器<br>
 */

final class FastJsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    /**
     * Shared zero-length array used when no Feature array was passed.
     */
    private static final Feature[] EMPTY_FEATURES = new Feature[0];

    private Type type;
    private ParserConfig parserConfig;
    // 解析特性值
    private int parserFeature;
    // 解析Feature特性
    private Feature[] parseFeatures;

    FastJsonResponseBodyConverter(Type type, ParserConfig parserConfig, int parserFeature, Feature... parseFeatures) {
        this.type = type;
        this.parserConfig = parserConfig;
        this.parserFeature = parserFeature;
        this.parseFeatures = parseFeatures;
    }


    @Override
    public T convert(ResponseBody value) throws IOException {
        // The whole body is buffered as a string and the body closed before parsing, so it is
        // released even when parsing throws.
        String result = value.string();
        value.close();
        // parserFeature is a bit mask and parseFeatures are applied on top of it; a null array is
        // swapped for the empty one.
        return JSON.parseObject(result, type, parserConfig, parserFeature, parseFeatures != null ? parseFeatures : EMPTY_FEATURES);
    }
}
