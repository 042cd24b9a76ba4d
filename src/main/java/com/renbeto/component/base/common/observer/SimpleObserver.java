package com.renbeto.component.base.common.observer;

/**
 * An Observer whose callbacks do nothing unless overridden (the BaseObserver of the callers that
 * name it SimpleObserver).
 */
public class SimpleObserver<T> extends BaseObserver<T> {
}
