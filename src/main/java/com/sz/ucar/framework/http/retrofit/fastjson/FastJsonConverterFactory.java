/*
 * Retrofit converter factory that serialises request bodies and parses response bodies with
 * fastjson, whatever the declared type. Parsing uses fastjson's global parser config, its default
 * feature mask and OrderedField.
 */
package com.sz.ucar.framework.http.retrofit.fastjson;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * <p>描述：
 * Retrofit的FastJson转换器
 * </p>
 */

public class FastJsonConverterFactory extends Converter.Factory {

    /**
     * json配置项
     */
    private ParserConfig parserConfig = ParserConfig.getGlobalInstance();

    /**解析配置项*/
    private int defaultParserFeature = JSON.DEFAULT_PARSER_FEATURE;
    private Feature[] parseFeatures = new Feature[]{
            // 调整字段的顺序与声明(解析)时一致
            Feature.OrderedField
    };

    /**
     * 对象序列化配置项
     */
    private SerializeConfig serializeConfig;
    /**
     * Nothing in this class sets serializeConfig or serializerFeatures, so both stay null and the
     * request converter falls back to JSON.toJSONBytes(value) with defaults.
     */
    private SerializerFeature[] serializerFeatures;

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }


    private FastJsonConverterFactory() {
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Type and annotations are ignored, so this factory claims every body parameter; Retrofit
        // takes the first factory that answers, so factories added after it are never asked.
        return new FastJsonRequestBodyConverter<>(serializeConfig, serializerFeatures);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The declared type is what fastjson parses into, so generic types such as List<Item> keep
        // their element type.
        return new FastJsonResponseBodyConverter<>(type, parserConfig, defaultParserFeature, parseFeatures);
    }

}
