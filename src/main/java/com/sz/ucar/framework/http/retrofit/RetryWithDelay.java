/*
 * Retry handler for RxJava retryWhen that retries a failed request after a growing delay. It
 * retries only I/O errors and timeouts, and only up to a fixed count. Each error is paired with a
 * 1-based attempt number. A retryable error below the limit becomes a timer whose firing triggers
 * resubscription; any other error ends the stream with that error.
 */
package com.sz.ucar.framework.http.retrofit;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.net.ConnectException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

/**
 * rx 自定义重试机制
 */
public class RetryWithDelay<T> implements Function<Observable<Throwable>, Observable<T>> {

    private int retryCount;
    // 延迟毫秒
    private long retryDelay;
    /**
     * Added once for each earlier retry, so the delay grows linearly.
     */
    private long retryIncreaseDelay;

    /**
     * 构造自定义重试策略
     *
     * @param retryCount         失败重试次数
     * @param retryDelay         第一次重试间隔
     * @param retryIncreaseDelay 重试增长因子（即两次之间的间隔)
     */
    public RetryWithDelay(final int retryCount, long retryDelay, final long retryIncreaseDelay) {
        this.retryCount = retryCount;
        this.retryDelay = retryDelay;
        this.retryIncreaseDelay = retryIncreaseDelay;
    }

    @Override
    public Observable apply(Observable<Throwable> attempts) {
        // Zipping with the range caps the handler at retryCount + 1 errors, numbered from 1.
        return attempts
                //  参数1表示重试第一次，参数2表示一共重试count + 1次
                .zipWith(Observable.range(1, retryCount + 1), new BiFunction<Throwable, Integer, Attempt>() {
                    @Override
                    public Attempt apply(Throwable throwable, Integer integer) throws Exception {
                        return new Attempt(throwable, integer);
                    }
                })
                .flatMap(new Function<Attempt, Observable<Long>>() {
                    @Override
                    public Observable<Long> apply(Attempt attempt) {
                        if (shouldRetry(attempt)) {
                            // The delay in ms is retryDelay + (count - 1) * retryIncreaseDelay.
                            // With 1000 and 500, the retries wait 1000, 1500 and 2000 ms.
                            return Observable.timer(retryDelay + (attempt.count - 1) * retryIncreaseDelay, TimeUnit.MILLISECONDS);
                        }
                        // Emitting the error ends retryWhen, so the subscriber's onError gets the
                        // original exception.
                        return Observable.error(attempt.error);
                    }
                });
    }

    /**
     * Pairs an error with its 1-based position among the errors seen so far.
     */
    public class Attempt {
        private Throwable error;
        private int count;

        public Attempt(Throwable error, int count) {
            this.count = count;
            this.error = error;
        }
    }

    /**
     * 判断是否需要重试此次请求
     */
    private boolean shouldRetry(Attempt a) {
        // 连接错误的情况下才尝试重试
        boolean retryable = (a.error instanceof ConnectException
                || a.error instanceof SocketTimeoutException
                || a.error instanceof TimeoutException
                || a.error instanceof SSLHandshakeException
                || a.error instanceof ProtocolException
                || a.error instanceof IOException);
        // ConnectException, SocketTimeoutException, SSLHandshakeException and ProtocolException
        // all extend IOException, so the test amounts to IOException or TimeoutException. With
        // retryCount 3, errors 1 to 3 retry and the fourth fails; retryCount 0 never retries.
        return retryable && a.count < retryCount + 1;
    }
}
