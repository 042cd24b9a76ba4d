/*
 * Provides a base DialogFragment for full-width dialogs anchored at the bottom of the screen.
 * Subclasses supply a layout id and initViews, and onCreate, onCreateView and onStart apply the
 * style, bind the views, and size and place the window from overridable getters. A
 * reference-counted loading overlay is attached to the dialog window's decor view, so
 * setLoadingShown works only after onCreateView has stored that view. Clicks routed through
 * onClick pass a fast-click filter before reaching widgetClick, and each click is reported to
 * ClickAspect. show(manager, tag) skips showing when a dialog with the same tag is already on
 * screen, and toasts appear only while the fragment is added.
 */
package com.sz.ucar.commonsdk.commonlib.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.aspect.ClickAspect;
import app.monitor.EventReporter;
import com.sz.ucar.common.util.view.StorageUtils;
import com.renbeto.component.R;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import app.toast.impl.ToastDisplay;
import app.toast.impl.ToastProvider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class AbstractSzDialog extends DialogFragment implements ActivityFlagSettable, View.OnClickListener {

    /**
     * Number of setLoadingShown(true) calls not yet matched by a false; the overlay stays attached
     * while this is above zero.
     */
    private int loadingCount = 0;
    private View loadingView;
    /**
     * Decor view of the dialog window that the overlay is attached to; it is null until
     * onCreateView runs.
     */
    private ViewGroup decorView;
    /**
     * Default overlay view, inflated lazily on the first setLoadingShown(true).
     */
    private ViewCreator viewCreator = new ViewCreator() {
        @Override
        public View createView(Context context) {
            return LayoutInflater.from(context).inflate(R.layout.sdk_commonlib_dialog_loading_layout, null);
        }
    };


    /**
     * 此dialog的id.可以根据这个干掉某些dialog
     */
    public String getDialogTag() {
        // Because the default tag is the class name, show(FragmentManager) does not show a second
        // instance of the same subclass while one is on screen.
        return getClass().getName();
    }

    /**
     * 设置dialog的style
     */
    @StyleRes
    public int getDialogStyle() {
        return R.style.full_width_dialog_at_screen_bottom;
    }

    /**
     * Calls nest. For example, true, true, false leaves the count at 1 and the overlay visible,
     * and a second false brings it to 0 and removes the overlay. The overlay view is created once
     * and then reused.
     */
    @Override
    public void setLoadingShown(boolean show) {
        if (show) {
            if (loadingView == null) {
                loadingView = viewCreator.createView(getContext());
            }

            // Only the first nested show attaches the overlay at full size over the dialog and
            // starts its animation; later calls only add to the count.
            if (loadingCount == 0) {
                decorView.addView(loadingView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                showLoadingAnimation(loadingView);
            }

            loadingCount += 1;
        } else {
            // An unmatched false makes the count negative, and it is clamped back to zero below,
            // so the next true attaches the overlay again.
            loadingCount -= 1;
            if (loadingCount <= 0) {
                // Covers a false that arrives before any true, when no overlay view has been
                // created yet.
                if (loadingView != null) {
                    decorView.removeView(loadingView);
                    hideLoadingAnimation(loadingView);
                }
                loadingCount = 0;
            }
        }
    }

    /**
     * Dismisses with state loss allowed, so a call made after the host has saved its state does
     * not throw.
     */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    public void showDialog(FragmentManager manager) {
        show(manager);
    }

    public void show(FragmentManager manager) {
        show(manager, getDialogTag());
    }

    /**
     * 是否可以触屏屏幕外取消dialog
     */
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    /**
     * 是否让dialog背后变暗（FLAG_DIM_BEHIND）
     */
    public boolean isDimEnabled() {
        return false;
    }

    /**
     * 返回dialog内容的布局id
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Each click is reported to ClickAspect in the finally block, even when the fast-click filter
     * drops it or widgetClick throws. Only clicks that pass StorageUtils.isFastClick reach
     * widgetClick.
     */
    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
        try {
            if (!StorageUtils.isFastClick()) {
                widgetClick(v);
            }
        } finally {
            ClickAspect.getInstance().onViewClick(point);
        }
    }

    /**
     * Hook for subclasses that register this dialog as a view's click listener; it does nothing by
     * default.
     */
    public void widgetClick(View v) {
    }

    /**
     * 在创建view之后，显示之前做的事情。可以做一些数据的显示。
     */
    protected void onContentReady() {
    }

    public int getGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    /**
     * dialog窗口的高度，默认wrap_content
     */
    public int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * setStyle must run here, before the framework builds the Dialog, for the no-title style and
     * the getDialogStyle theme to take effect.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE,
                getDialogStyle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to be called before the window receives content, and the framework
        // adds that content after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        View view = inflater.inflate(getLayoutId(), container, false);
        // The unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // initViews runs before decorView is captured, so the loading overlay cannot be used from
        // it; onContentReady runs afterwards and can use it.
        initViews(view);
        // Captured here for the loading overlay used by setLoadingShown.
        decorView = (ViewGroup) getDialog().getWindow().getDecorView();
        onContentReady();
        return view;
    }

    private Unbinder unbinder;

    /**
     * 在这里findView,setAdapter等
     *
     * @param view fragment的根view
     */
    public abstract void initViews(View view);

    /**
     * Unbinds the views, then passes this dialog to the HTTP service's cancel; the call is skipped
     * when the application has no HTTP service.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (BaseApplication.getInstance().getHttpService() != null) {
            BaseApplication.getInstance().getHttpService().cancel(this);
        }
    }

    /**
     * Pause and resume are forwarded to EventReporter together with this fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        EventReporter.getInstance().onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventReporter.getInstance().onFragmentResume(this);
    }

    /**
     * Window attributes are applied in onStart, once the dialog window exists: full width, height
     * from getWindowHeight and gravity from getGravity.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = getWindowHeight();
        params.gravity = getGravity();
        // The dim flag is set or cleared explicitly, so the result follows isDimEnabled whatever
        // the theme specifies.
        if (isDimEnabled()) {
            params.flags = params.flags | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        } else {
            params.flags = params.flags & ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;

        }
        window.setAttributes(params);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A null manager makes show do nothing.
        if (manager == null) {
            return;
        }

        DialogFragment dialog = (DialogFragment) manager.findFragmentByTag(tag);
        // Shows only when no fragment holds this tag, or that fragment is being removed, or its
        // dialog is missing or not showing. A visible dialog under the same tag blocks a
        // duplicate.
        if (dialog == null || dialog.isRemoving() || dialog.getDialog() == null || !dialog.getDialog().isShowing()) {
            try {
                super.show(manager, tag);
            } catch (IllegalStateException e) {
                // 状态已保存时无法显示，忽略
            }
        }
    }

    /**
     * Both toast methods do nothing unless the fragment is added, so getResources and getContext
     * have a host.
     */
    @Override
    public void showToastMessage(String message, boolean... isIconVisible) {
        if (isAdded()) {
            showToast(message, true, isIconVisible);
        }
    }

    @Override
    public void showToastResource(int resId, boolean... isIconVisible) {
        if (isAdded()) {
            showToast(getResources().getString(resId), true, isIconVisible);
        }
    }


    /**
     * Both callers pass true, so the setDisplayDuration branch is never reached from this class.
     * The first isIconVisible value sets the icon; with none the icon is hidden, and extra values
     * are ignored.
     */
    private void showToast(String msg, boolean isShort, boolean... isIconVisible) {
        // getContext returns null once the fragment is detached, and the toast is then skipped.
        if (getContext() == null) {
            return;
        }

        ToastDisplay t = ToastProvider.create(getContext(), msg);
        if (!isShort) {
            t.setDisplayDuration(1);
        }

        if (isIconVisible.length > 0) {
            t.setIconVisible(isIconVisible[0]);
        } else {
            t.setIconVisible(false);
        }
        t.show();
    }

    /**
     * Supplies the loading overlay view; it is called with the dialog's context the first time an
     * overlay is needed.
     */
    public interface ViewCreator {
        View createView(Context context);
    }

    /**
     * Static join point describing onClick; it is passed to ClickAspect with each click and filled
     * in by the static initializer below.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AbstractSzDialog.java", AbstractSzDialog.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "onClick",
                        "com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog",
                        "android.view.View",
                        "view",
                        "",
                        "void"),
                104);
    }

    /**
     * Starts the animation on the overlay's animation_view, if the layout has that view, with a
     * linear interpolator so the speed stays constant. An overlay without that id shows no
     * animation.
     */
    private void showLoadingAnimation(View dialogView) {
        View animationView = dialogView.findViewById(R.id.animation_view);
        if (animationView != null) {
            Animation loadingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.sdk_commonlib_rotate_anim_loading);
            LinearInterpolator lin = new LinearInterpolator();
            loadingAnimation.setInterpolator(lin);
            animationView.setAnimation(loadingAnimation);
            animationView.startAnimation(loadingAnimation);
        }
    }

    /**
     * Stops the animation started by showLoadingAnimation, if the view exists.
     */
    private void hideLoadingAnimation(View dialogView) {
        View animationView = dialogView.findViewById(R.id.animation_view);
        if (animationView != null) {
            animationView.clearAnimation();
        }
    }

}
