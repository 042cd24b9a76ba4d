/*
 * Runs HTTP requests as RxJava streams over Retrofit and OkHttp. For each request it builds a
 * fresh Retrofit and OkHttpClient from the shared config, the registered interceptors and one
 * shared connection pool. sendRequest passes the request through interceptRequest and retries
 * network errors with RetryWithDelay. The work runs on an io thread, and start, result and failure
 * reach the listener on the Android main thread. Subscriptions of tagged requests are grouped per
 * tag in a concurrent map, so cancel(tag) can dispose them together; completion or failure removes
 * each one again.
 */
package com.sz.ucar.framework.http.retrofit;

import android.text.TextUtils;

import app.log.AppLogger;
import app.net.config.NetConfig;
import base.network.http.config.https.verify.HttpsHostVerifier;

import com.ixratia.ucar.httpplugin.common.HostMappingCache;

import com.sz.ucar.commonsdk.http.core.HttpConfig;
import com.sz.ucar.framework.http.HttpListener;
import com.sz.ucar.framework.http.HttpRequest;
import com.sz.ucar.framework.http.HttpService;
import com.sz.ucar.framework.http.impl.plugin.HttpRequestProxy;
import com.sz.ucar.framework.http.interceptor.HttpInterceptor;
import com.sz.ucar.framework.http.interceptor.InterceptorChain;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * <p>描述：
 * 提供http服务，可以创建多个实例
 * </p>
 */

public class RetrofitHttpService implements HttpService {

    private HttpConfig config;
    /**
     * Maps a request tag to its subscriptions that are still running; requests without a tag never
     * enter this map.
     */
    private ConcurrentHashMap<Object, CompositeDisposable> requestDisposables = new ConcurrentHashMap<>();
    // http连接池
    private ConnectionPool connectionPool = new ConnectionPool();


    /**
     * 注册全局的请求拦截器，这些拦截器会自动应用到所有的接口
     */
    private ArrayList<HttpInterceptor> interceptors = new ArrayList<>();

    /**
     * 使用全局http配置，构建http服务
     */
    public RetrofitHttpService(HttpConfig config) {
        this.config = config;
    }


    @Override
    public <T> void sendRequest(final HttpRequest request, final HttpListener<T> listener) {
        //拦截请求进行处理
        final HttpRequest httpRequest = interceptRequest(request);
        // Null comes back only when the request itself was null; then nothing is sent and the
        // listener is not called.
        if (httpRequest == null) {
            return;
        }

        //构建observable
        Observable<T> observable = httpRequest.getObservable(buildRetrofit(httpRequest));
        // RetryWithDelay resubscribes to the request observable after retryable errors.
        // subscribeOn(io) is nearest the source, so the call runs on io. The later
        // subscribeOn(mainThread) only decides where doOnSubscribe fires.
        observable.retryWhen(new RetryWithDelay(httpRequest.getRetryCount(), httpRequest.getRetryDelay(), httpRequest.getRetryIncreaseDelay()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs on the main thread because of the subscribeOn(mainThread) that
                        // follows this step.
                        listener.onRequestStart();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    // Stays null for tagless requests, because onSubscribe returns before storing
                    // it.
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Object tag = httpRequest.getTag();
                        // Requests without a tag are not tracked, so cancel cannot reach them.
                        if (tag == null) {
                            return;
                        }
                        CompositeDisposable disposables = requestDisposables.get(tag);
                        if (disposables == null) {
                            disposables = new CompositeDisposable();
                            requestDisposables.put(tag, disposables);
                        }
                        this.disposable = disposable;
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(T t) {
                        // Called on the main thread for each value the observable emits.
                        listener.onSuccess(t);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (listener != null) {
                            listener.onFailure(throwable);
                        }
                        // Tagless requests were never tracked, so there is nothing to remove.
                        if (httpRequest.getTag() == null) {
                            return;
                        }
                        removeDisposable(httpRequest, disposable);

                    }

                    @Override
                    public void onComplete() {
                        // removeDisposable checks the tag itself, so tagless requests are ignored
                        // here too.
                        removeDisposable(httpRequest, disposable);
                    }

                });
    }

    /**
     * 拦截http请求
     */
    private HttpRequest interceptRequest(HttpRequest request) {
        // 开关关闭时不转换请求
        if (!NetConfig.isDebugEnabled()) {
            AppLogger.logVerbose("httpRequestIntercept return by disable");
            return request;
        }
        if (request == null) {
            AppLogger.logVerbose("httpRequestIntercept return by null httpRequest");
            return null;
        }
        // With the switch on, a non-null request is wrapped in HttpRequestProxy, and the wrapper
        // is what gets sent.
        return new HttpRequestProxy(request);
    }


    /**
     * Returns the live list, so interceptors added to it apply to every request built afterwards,
     * in the order they were added.
     */
    public List<HttpInterceptor> getInterceptors() {
        return interceptors;
    }

    /**
     * 创建http服务
     */
    @NonNull
    private Retrofit buildRetrofit(HttpRequest httpRequest) {
        // The request's base URL is used both as Retrofit's base and as the host for the https
        // hostname verifier.
        String baseURL = httpRequest.getBaseURL();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(createOkHttpBuilder(baseURL).build());
        // The converter factory gets this request's own decrypt handler, so each request can
        // decrypt its responses differently.
        builder.addConverterFactory(HttpConverterFactory.create(httpRequest.responseDecryptHandler()));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.baseUrl(baseURL);
        return builder.build();
    }

    /**
     * 移除订阅，释放资源
     */
    private void removeDisposable(HttpRequest httpRequest, Disposable subscription) {
        // Untagged requests have no group to update.
        Object tag = httpRequest.getTag();
        if (tag == null) {
            return;
        }
        CompositeDisposable disposables = requestDisposables.get(tag);
        if (disposables != null) {
            //解除该请求的订阅事件
            disposables.remove(subscription);
            //如果没有订阅的请求了，则释放资源
            if (disposables.size() == 0) {
                // Empty groups are dropped from the map so tags of finished requests do not pile
                // up.
                disposables.clear();
                requestDisposables.remove(tag);
            }
        }
    }


    /**
     * 取消执行中的网络请求任务
     */
    @Override
    public void cancel(Object tag) {
        if (tag == null) {
            return;
        }
        // Removing the group first means later completions find no group in removeDisposable and
        // do nothing.
        CompositeDisposable disposables = requestDisposables.remove(tag);
        if (disposables != null) {
            // Disposes every subscription still in the group for this tag.
            disposables.dispose();
            disposables.clear();
        }
    }

    /**
     * 构造http builder
     */
    private OkHttpClient.Builder createOkHttpBuilder(String hostName) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Timeouts from the config are taken as seconds.
        builder.connectTimeout(config.getConnectTimeout(), TimeUnit.SECONDS);
        builder.connectionPool(connectionPool);
        // Each HttpInterceptor becomes an OkHttp interceptor: the chain is wrapped in
        // InterceptorChain and the response it carries is returned. They are added before the
        // logging interceptor, so logging sees the request as they left it.
        for (final HttpInterceptor customInterceptor : getInterceptors()) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    return customInterceptor.intercept(new InterceptorChain(chain)).getResponse();
                }
            });
        }
        // 开启了debug模式才启用抓包工具
        if (config.isDebug()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }

        // 如果不使用提供的proxy，则移除掉
        if (!config.isProxyEnabled()) {
            // With proxying off, OkHttp connects directly and ignores any system proxy.
            builder.proxy(Proxy.NO_PROXY);
        }

        builder.readTimeout(config.getReadTimeout(), TimeUnit.SECONDS);
        builder.writeTimeout(config.getWriteTimeout(), TimeUnit.SECONDS);
        try {
            // A base URL that cannot be parsed is only logged, and the client is then built
            // without the custom hostname verifier.
            URL url = new URL(hostName);
            String host = url.getHost();
            //自定义https证书校验


            if ("https".equalsIgnoreCase(url.getProtocol())) {
                // Only https base URLs get the custom hostname verifier; http ones keep OkHttp's
                // default.
                configureSslPinning(builder, host);
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
            AppLogger.logInfo(e.getMessage());
        }
        return builder;
    }

    /**
     * Sets a hostname verifier whose accepted names depend on the host. A host for which
     * HttpsHostVerifier.isMappedHost is true is replaced by the domains HostMappingCache returns
     * for it; any other host is accepted as itself. An empty host, or a mapped host with no
     * domains, leaves OkHttp's default verifier in place.
     */
    private static void configureSslPinning(OkHttpClient.Builder builder, String host) {
        if (TextUtils.isEmpty(host)) {
            AppLogger.logVerbose("httpRequestIntercept https verify return by null host");
            return;
        }
        ArrayList<String> patternList = new ArrayList<>();
        if (HttpsHostVerifier.isMappedHost(host)) {
            ArrayList<String> strings = HostMappingCache.getInstance().findDomainsByIp(host);
            if (strings == null || strings.isEmpty()) {
                AppLogger.logVerbose("httpRequestIntercept https verify return by no match domain");
                return;
            }
            for (String script : strings) {
                patternList.add(script);
            }
        } else {
            patternList.add(host);
        }
        builder.hostnameVerifier(new HttpsHostVerifier(patternList));
    }

}
