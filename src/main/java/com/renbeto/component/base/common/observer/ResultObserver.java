package com.renbeto.component.base.common.observer;

/**
 * An Observer whose callbacks do nothing unless overridden (the BaseObserver of the callers that
 * name it ResultObserver).
 */
public class ResultObserver<T> extends BaseObserver<T> {
}
