/*
 * Shows a filter form as a dimmed bottom sheet and hands the form's value to a listener. show()
 * inflates the sheet layout, inserts the supplied FilterContentBaseLayout into its content area
 * and wires three buttons: cancel dismisses, reset calls the form's reset(), and submit reads
 * getData(), passes it to any registered SubmitListener, then dismisses. Each button handler, the
 * layout listener and the bind callback build a JoinPoint and report it to ClickAspect in a
 * finally block, so the report happens even when the handler throws. setListener works before or
 * after show(), because the submit handler reads the listener field at click time.
 */
package com.ixratia.module.asset.common.widget.filterview;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.aspect.ClickAspect;
import app.res.anim.Layout;
import app.res.anim.ViewIds;

import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 筛选弹窗。
 */
public class FilterBottomDialog<T> {

    /**
     * Static descriptors, built once by the static initializer, that each callback in show() wraps
     * into a JoinPoint for ClickAspect.
     */
    private static JoinPoint.StaticPart showJoinPoint;
    private static JoinPoint.StaticPart heightJoinPoint;
    private static JoinPoint.StaticPart submitJoinPoint;
    private static JoinPoint.StaticPart resetJoinPoint;
    private static JoinPoint.StaticPart cancelJoinPoint;

    static {
        initJoinPoints();
    }

    FilterContentBaseLayout<T> content;
    androidx.fragment.app.FragmentManager fragmentManager;
    SubmitListener<T> listener;
    /**
     * Assigned by show() and null until then, so getFragmentManager() needs show() to have run
     * first.
     */
    BottomDialog<?> dialog;

    private LinearLayout contentLayout;
    private FrameLayout contentFrameLayout;

    public FilterBottomDialog(@NonNull androidx.fragment.app.FragmentManager fragmentManager, @NonNull FilterContentBaseLayout<T> content) {
        this.content = content;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Registers one descriptor per callback: the bind callback, the layout listener, and the
     * submit, reset and cancel handlers; the strings give each callback's declaring class,
     * parameter types and parameter names, which ClickAspect receives through the JoinPoint.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("FilterBottomDialog.java", FilterBottomDialog.class);
        showJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$show$4", "com.ixratia.module.asset.common.widget.filterview.FilterBottomDialog", "com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog:android.view.View", "dialog:v", "", "void"), 45);
        heightJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$null$3", "com.ixratia.module.asset.common.widget.filterview.FilterBottomDialog", "java.util.concurrent.atomic.AtomicInteger:android.view.View", "dialogHeight:v", "", "void"), 66);
        submitJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$null$2", "com.ixratia.module.asset.common.widget.filterview.FilterBottomDialog", "com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog:android.view.View", "dialog:view", "", "void"), 52);
        resetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$null$1", "com.ixratia.module.asset.common.widget.filterview.FilterBottomDialog", "android.view.View", "view", "", "void"), 49);
        cancelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$null$0", "com.ixratia.module.asset.common.widget.filterview.FilterBottomDialog", "com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog:android.view.View", "dialog:view", "", "void"), 46);
    }

    public void setListener(SubmitListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Builds and shows a new sheet on every call and replaces the stored dialog reference with it.
     */
    public void show() {
        final BottomDialog.Builder<?> dialogBuilder = new BottomDialog.Builder<>(fragmentManager).setLayoutRes(Layout.asset_filter_bottom_sheet_dialog);
        dialogBuilder.setDimEnabled(true);

        // The bind listener runs once the sheet's view exists, so every findViewById below depends
        // on the sheet layout containing these ids.
        dialog = dialogBuilder.setBindListener((dialog, view) -> {
            JoinPoint joinPoint = Factory.makeJP(showJoinPoint, this, this, dialog, view);
            try {
                view.findViewById(ViewIds.tv_cancel).setOnClickListener(v -> {
                    JoinPoint invisibleJoinPoint = Factory.makeJP(cancelJoinPoint, null, null, dialog, v);
                    try {
                        dialog.dismiss();
                    } finally {
                        ClickAspect.getInstance().onLambdaClick(invisibleJoinPoint);
                    }
                });
                view.findViewById(ViewIds.tv_reset).setOnClickListener(v -> {
                    JoinPoint invisibleJoinPoint = Factory.makeJP(resetJoinPoint, this, this, v);
                    try {
                        content.reset();
                    } finally {
                        ClickAspect.getInstance().onLambdaClick(invisibleJoinPoint);
                    }
                });
                view.findViewById(ViewIds.tv_submit).setOnClickListener(v -> {
                    JoinPoint invisibleJoinPoint = Factory.makeJP(submitJoinPoint, this, this, dialog, v);
                    try {
                        // The form is read before the sheet is dismissed, and the listener is
                        // called only if one is set; with no listener, submit just dismisses like
                        // cancel.
                        T data = content.getData();
                        if (listener != null) {
                            listener.onSubmit(data);
                        }
                        dialog.dismiss();
                    } finally {
                        ClickAspect.getInstance().onLambdaClick(invisibleJoinPoint);
                    }
                });

                // The form view joins the sheet here, inside the bind callback, so it is attached
                // only when the sheet's view is built.
                contentLayout = view.findViewById(ViewIds.content_layout);
                contentLayout.addView(content);

                contentFrameLayout = view.findViewById(ViewIds.content_frame_layout);

                // An AtomicInteger lets the layout lambda update a value it captures, since
                // lambdas may only capture effectively final locals; it keeps the last applied
                // height across layout passes.
                final AtomicInteger dialogHeight = new AtomicInteger();
                dialogHeight.set(0);
                // On each global layout pass, when a positive height is recorded, the frame layout
                // is resized to the sheet view's current height; its params must be
                // RelativeLayout.LayoutParams or the cast throws.
                view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                    JoinPoint invisibleJoinPoint = Factory.makeJP(heightJoinPoint, this, this, dialogHeight, view);
                    try {
                        if (dialogHeight.get() > 0) {
                            RelativeLayout.LayoutParams frameLayoutParams = (RelativeLayout.LayoutParams) contentFrameLayout.getLayoutParams();
                            dialogHeight.set(view.getHeight());
                            frameLayoutParams.height = view.getHeight();
                            contentFrameLayout.setLayoutParams(frameLayoutParams);
                        }
                    } finally {
                        ClickAspect.getInstance().onLambdaClick(invisibleJoinPoint);
                    }
                });
            } finally {
                ClickAspect.getInstance().onLambdaClick(joinPoint);
            }
        }).show();
    }

    /**
     * Returns the dialog's child fragment manager only while the dialog fragment is added;
     * otherwise null.
     */
    public androidx.fragment.app.FragmentManager getFragmentManager() {
        if (dialog.isAdded()) {
            return dialog.getChildFragmentManager();
        } else {
            return null;
        }
    }

    /**
     * Receives the form's value when submit is tapped, before the sheet is dismissed.
     */
    public interface SubmitListener<T> {
        void onSubmit(T data);
    }
}
