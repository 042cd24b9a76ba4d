/*
 * Sends the search box's enter event to ClickAspect as a view click, using a join point built from
 * the static enter signature declared on SearchEditText.OnSearchClickListener. The exit,
 * suggestion, focus and clear hooks accept their arguments but do nothing.
 */
package com.renbeto.component.base.widget;

import android.view.View;

import app.aspect.ClickAspect;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * 搜索框点击事件
 */
public final class SearchEditTextAspect {

    public static void onEnter(SearchEditText.OnSearchClickListener listener) {
        // The listener is both this and the target of the join point, so the aspect attributes the
        // click to it.
        JoinPoint joinPoint = Factory.makeJP(SearchEditText.OnSearchClickListener.enterSignature, listener, listener);
        ClickAspect.getInstance().onViewClick(joinPoint);
    }

    public static void onExit(SearchEditText.OnSearchClickListener listener) {
    }

    public static void onSuggestionSelected(SearchEditText.OnSearchClickListener listener, View view, String clickedText) {
    }

    public static void onFocusChanged(SearchEditText.OnSearchClickListener listener, boolean hasFocus) {
    }

    public static void onClear(SearchEditText.OnSearchClickListener listener) {
    }

}
