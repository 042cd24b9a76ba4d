/*
 * A clickable text span that forwards taps to a given View.OnClickListener and paints its text in
 * a chosen color without an underline. A static initializer builds an AspectJ join-point
 * descriptor for onClick once per class load. Each click creates a join point from it and hands
 * that to ClickAspect once the listener returns or throws.
 */
package com.sz.ucar.commonsdk.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import org.aspectj.runtime.reflect.Factory;
import app.aspect.ClickAspect;
import org.aspectj.lang.JoinPoint;

/**
 * 带点击事件的ClickableSpan
 */
public class TextViewClickableSpan extends ClickableSpan {

    // this clickListener will be called, when ClickableText is clicked
    View.OnClickListener clickListener;

    // this textColor will be used to highlight clickableText
    int textColor;

    /**
     * A textColor of 0 makes updateDrawState keep the paint's existing color.
     */
    public TextViewClickableSpan(int textColor, View.OnClickListener clickListener) {
        super();
        this.textColor = 0;
        this.clickListener = clickListener;
        this.textColor = textColor;
    }

    static {
        TextViewClickableSpan.initJoinPoints();
    }

    @Override
    public void onClick(View widget) {
        // the woven click aspect is notified after the listener has run
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, widget);
        // Because of the finally block, ClickAspect still receives the join point when the
        // listener throws. A null listener just skips ahead to that notification.
        try {
            if (clickListener != null) {
                clickListener.onClick(widget);
            }
        } finally {
            ClickAspect.getInstance().onViewClick(joinPoint);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Zero means "no highlight", so fully transparent black (ARGB 0x00000000) cannot be picked
        // as the span color.
        if (textColor != 0) {
            ds.setColor(textColor);
        }
        ds.setUnderlineText(false);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TextViewClickableSpan.java", TextViewClickableSpan.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sz.ucar.commonsdk.widget.TextViewClickableSpan", "android.view.View", "widget", "", "void"), 43);

    }

    /**
     * This field has no initializer. The static block above runs first in textual order, and an
     * initializer here would reset its value to null.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

}
