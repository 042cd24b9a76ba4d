/*
 * Entry point for API calls. A request goes either to the shared HttpService at once or, while the
 * dynamic key is not valid, into DynamicKeyManager's queue together with its callback. A
 * successful JSON result is converted to the type argument that the callback's class binds, found
 * by walking its generic superclasses and substituting type variables along the way. createService
 * must run first, because it sets the service and the config that every send and getter reads.
 * File uploads build their own multipart OkHttp call on the Retrofit client and post progress to
 * the main thread.
 */
package com.sz.ucar.commonsdk.http.core;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.sz.ucar.commonsdk.http.key.DynamicKeyManager;
import com.sz.ucar.framework.http.HttpListener;
import com.sz.ucar.framework.http.HttpProgressCallback;
import com.sz.ucar.framework.http.HttpRequest;
import com.sz.ucar.framework.http.HttpService;
import com.sz.ucar.framework.http.ResponseDecryptHandler;
import com.sz.ucar.framework.http.impl.upload.ProgressRequestBody;
import com.sz.ucar.framework.http.retrofit.RetrofitHttpService;

import io.reactivex.Observable;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

/**
 * 接口请求入口：密钥未就绪时请求先排队，返回的json按回调的泛型参数解析后交给回调。
 */
public class CommonApiHelper {

    /**
     * 静态字段：调试工具按类型找到并替换它后，所有调用都经过替换后的服务
     */
    private static HttpService httpService;
    /**
     * Set only by createService; each getter below returns null while it is unset.
     */
    private static HttpConfig config;
    private static CommonApiHelper instance;

    private CommonApiHelper() {
    }

    public static synchronized CommonApiHelper getInstance() {
        if (instance == null) {
            instance = new CommonApiHelper();
        }
        return instance;
    }

    /**
     * Replaces both static fields on every call, so the last config given applies to all later
     * requests.
     */
    public static HttpService createService(HttpConfig httpConfig) {
        config = httpConfig;
        httpService = new RetrofitHttpService(httpConfig);
        return httpService;
    }

    public Context getContext() {
        return config == null ? null : config.getContext();
    }

    public String getBaseUrl() {
        return config == null ? null : config.getBaseUrl();
    }

    /**
     * 客户端编号，即配置的应用id
     */
    public String getCid() {
        return config == null ? null : config.getAppId();
    }

    public String getUid() {
        return config == null ? null : config.getUuid();
    }

    /**
     * 静态密钥，即配置的应用key
     */
    public String getStaticKey() {
        return config == null ? null : config.getAppKey();
    }

    public static <T> void execute(CommonHttpRequest request, ResponseCallback<T> callback) {
        CommonHttpLogger.logDebug("请求: " + request.getUrlAction());
        sendRequest(request, callback, true);
    }

    /**
     * 与execute相同，但不记录日志
     */
    public static <T> void executeSilently(CommonHttpRequest request, ResponseCallback<T> callback) {
        sendRequest(request, callback, true);
    }

    /**
     * 直接发送，不检查密钥
     */
    public static <T> void sendRequest(CommonHttpRequest request, ResponseCallback<T> callback) {
        // Sends at once, whatever the request's skipCheckKeyValid returns.
        sendRequest(request, callback, false);
    }

    public static <T> void sendRequest(CommonHttpRequest request, final ResponseCallback<T> callback, boolean checkKey) {
        // The key is checked only when checkKey is true and the request does not opt out. With an
        // invalid key, the request and callback are handed to DynamicKeyManager and nothing is
        // sent now.
        if (checkKey && !request.skipCheckKeyValid() && !DynamicKeyManager.isKeyValid()) {
            DynamicKeyManager.enqueueRequest(request, callback);
            return;
        }
        // Resolved before sending, from the callback's declared class. For example, new
        // ResponseCallback<CommonHttpResponse<String>>(){} yields the full
        // CommonHttpResponse<String> type, so content parses as a String.
        final Type type = resolveTypeArgument(callback.getClass(), ResponseCallback.class);
        httpService.sendRequest(request, new HttpListener<JSONObject>() {
            @Override
            public void onRequestStart() {
                callback.onStart();
            }

            @Override
            public void onSuccess(JSONObject result) {
                T response;
                try {
                    // A null result reaches onResponse as null. A conversion failure goes to
                    // onError and returns, so for one result only one of the two runs.
                    response = result == null ? null : result.toJavaObject(type);
                } catch (Exception e) {
                    callback.onError(e);
                    return;
                }
                callback.onResponse(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    /**
     * 以multipart上传文件，其余参数作为表单字段
     */
    public static <T extends CommonHttpResponse> void upload(Context context, final CommonHttpMultiRequest request, final CommonFileUploadCallback<T> callback) {
        // resolveTypeArgument follows superclasses only, so the type is found only when
        // HttpProgressCallback sits in the callback's superclass chain. Otherwise the conversion
        // target is Object.
        final Type type = resolveTypeArgument(callback.getClass(), HttpProgressCallback.class);
        httpService.sendRequest(new UploadHttpRequest(request, callback), new HttpListener<JSONObject>() {
            @Override
            public void onRequestStart() {
                callback.onRequestStart();
            }

            @Override
            public void onSuccess(JSONObject result) {
                T response;
                try {
                    response = result == null ? null : result.toJavaObject(type);
                } catch (Exception e) {
                    callback.onFailure(e);
                    return;
                }
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFailure(throwable);
            }
        });
    }

    public static void cancelRequest(Object tag) {
        // Does nothing before createService. Otherwise the service cancels by the tag the requests
        // return from getTag.
        if (httpService != null) {
            httpService.cancel(tag);
        }
    }

    /**
     * 上传请求：用Retrofit的OkHttp客户端提交multipart，写入进度回到主线程
     */
    private static class UploadHttpRequest implements HttpRequest {
        private static final MediaType FILE_MEDIA_TYPE = MediaType.parse("application/octet-stream");

        private final CommonHttpMultiRequest request;
        private final CommonFileUploadCallback<?> callback;

        UploadHttpRequest(CommonHttpMultiRequest request, CommonFileUploadCallback<?> callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public Observable getObservable(final Retrofit retrofit) {
            // fromCallable defers the work, so nothing is read or sent until the Observable is
            // subscribed. The blocking execute then runs on whichever thread that subscription
            // uses.
            return Observable.fromCallable(new Callable<JSONObject>() {
                @Override
                public JSONObject call() throws Exception {
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    for (Map.Entry<String, String> entry : request.getUrlParam().entrySet()) {
                        // Parameters with null values are left out. Every other one becomes a text
                        // part, and the file is added after them as the part named file.
                        if (entry.getValue() != null) {
                            builder.addFormDataPart(entry.getKey(), entry.getValue());
                        }
                    }
                    File file = request.getFile();
                    builder.addFormDataPart("file", file.getName(), RequestBody.create(FILE_MEDIA_TYPE, file));
                    // Progress is reported on the writing thread and posted to the main thread for
                    // each report. The done flag is not passed on to the callback.
                    RequestBody body = new ProgressRequestBody(builder.build(), (bytesWritten, contentLength, done) ->
                            MainThreadRunner.runOnMainThread(() -> callback.onProgress(bytesWritten, contentLength)));
                    Request httpRequest = new Request.Builder().url(request.getUrl()).post(body).build();
                    Response response = retrofit.callFactory().newCall(httpRequest).execute();
                    ResponseBody responseBody = response.body();
                    // The body is read to text before the response is closed. A non-2xx status
                    // then fails the Observable with an IOException carrying only the code, such
                    // as HTTP 500, and the body text is dropped.
                    String text = responseBody == null ? "" : responseBody.string();
                    response.close();
                    if (!response.isSuccessful()) {
                        throw new java.io.IOException("HTTP " + response.code());
                    }
                    return JSON.parseObject(text);
                }
            });
        }

        @Override
        public int getRetryCount() {
            // No retries for uploads, while CommonHttpRequest defaults to one.
            return 0;
        }

        @Override
        public long getRetryDelay() {
            return 0;
        }

        @Override
        public long getRetryIncreaseDelay() {
            return 0;
        }

        @Override
        public Object getTag() {
            return request.getTag();
        }

        @Override
        public String getBaseURL() {
            return request.getBaseURL();
        }

        /** The path the debug kit's API log records (ApiMonitor). */
        public String getUrlAction() {
            return request.getUrlAction();
        }

        @Override
        public ResponseDecryptHandler responseDecryptHandler() {
            return null;
        }
    }

    /**
     * 从回调的类层次里解出base的泛型参数，未绑定的类型变量取其上界
     */
    private static Type resolveTypeArgument(Class<?> cls, Class<?> base) {
        // bindings maps each type variable met so far to its concrete type. Example: with C
        // extends B<String> and B<X> extends ResponseCallback<List<X>>, the walk binds X to String
        // at B, then T to List<String> at ResponseCallback, and returns List<String>.
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        Type current = cls;
        while (current != null) {
            Class<?> raw = current instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) current).getRawType() : (Class<?>) current;
            if (current instanceof ParameterizedType) {
                TypeVariable<?>[] variables = raw.getTypeParameters();
                Type[] arguments = ((ParameterizedType) current).getActualTypeArguments();
                for (int i = 0; i < variables.length; i++) {
                    bindings.put(variables[i], substitute(arguments[i], bindings));
                }
            }
            if (raw == base) {
                return substitute(base.getTypeParameters()[0], bindings);
            }
            current = raw.getGenericSuperclass();
        }
        // Reached only when base never appears in the superclass chain; the result is then
        // converted with Object as its target.
        return Object.class;
    }

    private static Type substitute(Type type, Map<TypeVariable<?>, Type> bindings) {
        if (type instanceof TypeVariable) {
            Type bound = bindings.get(type);
            if (bound != null) {
                return bound;
            }
            // An unbound variable falls back to its first bound, taken as a raw class. For
            // example, T extends CommonHttpResponse<?> gives CommonHttpResponse, and an unbounded
            // T gives Object.
            Type upper = ((TypeVariable<?>) type).getBounds()[0];
            return upper instanceof ParameterizedType ? ((ParameterizedType) upper).getRawType() : upper;
        }
        if (type instanceof WildcardType) {
            // ? extends X becomes X. A plain ? or ? super X becomes Object, its upper bound.
            return substitute(((WildcardType) type).getUpperBounds()[0], bindings);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Type[] arguments = parameterized.getActualTypeArguments().clone();
            for (int i = 0; i < arguments.length; i++) {
                arguments[i] = substitute(arguments[i], bindings);
            }
            // Rebuilt as fastjson's ParameterizedTypeImpl on a copy of the arguments, so the
            // substituted arguments reach toJavaObject and the reflected type itself is left as it
            // was.
            return new ParameterizedTypeImpl(arguments, parameterized.getOwnerType(), parameterized.getRawType());
        }
        return type;
    }
}
