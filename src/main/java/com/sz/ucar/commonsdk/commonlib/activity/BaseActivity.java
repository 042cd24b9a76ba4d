/*
 * Base screen that runs a fixed creation sequence for subclasses: initData, inflate getLayoutId,
 * wrap the result in a RelativeLayout container, set the status bar colour and mode, then initView
 * and onPageCreated. The container lets setLoadingShown lay a loading view over the content, with
 * a counter for nested calls. Clicks routed through onClick are throttled by a class-wide
 * one-second window before widgetClick runs, and each click is reported to ClickAspect. Resume and
 * pause report the visible interval to EventReporter, and destroy cancels this activity's requests
 * on the application's HTTP service.
 */
package com.sz.ucar.commonsdk.commonlib.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

import app.aspect.ClickAspect;
import app.log.AppLogger;
import app.monitor.EventReporter;
import com.renbeto.component.R;
import lib.shared.base.ui.kit.statusbar.StatusBarHelper;
import app.toast.ToastUtils;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class BaseActivity extends FragmentActivity implements ActivityFlagSettable, View.OnClickListener {

    //当前界面的Loading设置[将loadingView添加到Root中也可以达到全局屏蔽的效果]
    protected RelativeLayout containerLayout; // contentView的包裹控件，用于显示loading
    protected View loadingView;

    /**
     * Set by trackPageEnter and passed back by trackPageLeave, so the reporter receives the span
     * during which the page was in front.
     */
    protected long resumeTime;
    protected Context context;       // 非静态
    /**
     * Created in onCreate, so it is bound to the main looper.
     */
    protected Handler handler;

    /**
     * Static, so the window is shared by every BaseActivity instance: a tap on a new screen within
     * a second of an accepted tap elsewhere is dropped.
     */
    private static long lastClickTime;
    private static final int FAST_CLICK_DELAY_TIME = 1000;  // 快速点击间隔
    /**
     * lastClickTime moves only on an accepted click. Example: with a click accepted at 10000 ms,
     * taps at 10400 and 10900 are dropped, and 11000 is accepted because a delay of 1000 is not
     * below the limit. A zero or negative delay counts as not fast.
     */
    private static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeDelay = time - lastClickTime;
        if (0 < timeDelay && timeDelay < FAST_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    protected View contentView = null;

    /**
     * Called only while loadingView is still null, so a subclass must replace this factory before
     * the first setLoadingShown(true) for its own view to be used.
     */
    protected LoadingViewFactory loadingFactory = new LoadingViewFactory() {
        @Override
        public View createView(BaseActivity activity) {
            return LayoutInflater.from(activity).inflate(R.layout.sdk_commonlib_loading_layout, null);
        }
    };

    /**
     * Nesting depth of setLoadingShown(true) calls. The loading view is removed only when it
     * returns to 0.
     */
    protected int loadingCount = 0;

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 获取资源布局ID
     */

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onPageCreated(Context context);

    public abstract void initView(View contentView);

    // 子类处理点击事件
    public void widgetClick(View v) {
    }

    private void logCurrentComponent() {
        AppLogger.logVerbose("CurComponent : activity --- " + getComponentName().getClassName());
    }

    /**
     * 页面退出统计
     */
    protected void trackPageLeave() {
        EventReporter.getInstance().onPause(this, resumeTime, System.currentTimeMillis());
    }

    /**
     * 页面进入统计
     */
    protected void trackPageEnter() {
        resumeTime = System.currentTimeMillis();
        EventReporter.getInstance().onResume(this, resumeTime);
    }

    /**
     * 页面的默认背景颜色
     */
    protected int getBackgroundColor() {
        return getResources().getColor(R.color.white);
    }

    /**
     * 收起键盘
     */
    public void hideKeyboard() {
        // Uses the context field set in onCreate, and does nothing when no view has focus.
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 状态栏模式，传给 setStatusBarDark，默认 true
     */
    protected boolean isStatusBarDark() {
        return true;
    }

    protected View wrapWithContainer(View contentView) {
        // contentView fills the container. setLoadingShown later adds the loading view above it.
        containerLayout = new RelativeLayout(getBaseContext());
        containerLayout.addView(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        return containerLayout;
    }

    protected void startLoadingAnim(View loadingView) {
        // A loading view without an animation_view child is still shown, but not animated.
        View loadingImage = loadingView.findViewById(R.id.animation_view);
        if (loadingImage != null) {
            Animation animation =
                    AnimationUtils.loadAnimation(this, R.anim.sdk_commonlib_rotate_anim_loading);
            animation.setInterpolator(new LinearInterpolator());
            loadingImage.setAnimation(animation);
            loadingImage.startAnimation(animation);
        }
    }

    public boolean isLoading() {
        return loadingCount > 0;
    }

    protected void stopLoadingAnim(View loadingView) {
        View loadingImage = loadingView.findViewById(R.id.animation_view);
        if (loadingImage != null) {
            loadingImage.clearAnimation();
        }
    }

    /**
     * 设置StatusBar颜色
     */
    protected void setStatusBarColor(int bgColor) {
        StatusBarHelper.setColor(this, bgColor);
    }

    // 检查快速点击事件
    @Override
    public void onClick(final View v) {
        // The join point is built before the throttle check and reported in finally, so
        // ClickAspect sees every click, including dropped fast clicks and clicks where widgetClick
        // throws.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        try {
            if (!isFastClick()) {
                widgetClick(v);
            }
        } finally {
            ClickAspect.getInstance().onViewClick(joinPoint);
        }
    }

    /**
     * Declared before the static block on purpose. Static initializers run in textual order, so a
     * null initializer placed after the block would overwrite what initClickJoinPoint sets.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initClickJoinPoint();
    }

    /**
     * Builds the static description of onClick(View), which onClick combines with each call's
     * target and argument.
     */
    private static void initClickJoinPoint() {
        Factory factory = new Factory("BaseActivity.java", BaseActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sz.ucar.commonsdk.commonlib.activity.BaseActivity", "android.view.View", "v", "", "void"), 127);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context and handler are ready before any subclass hook runs.
        this.context = this;
        handler = new Handler();
        // initData runs before the layout is inflated, so it must not touch views; getLayoutId is
        // read only after it.
        initData();

        contentView = LayoutInflater.from(this).inflate(getLayoutId(), null);
        //Root 添加进去loadingView
        setContentView(wrapWithContainer(contentView));

        // 初始化状态栏、内容布局
        setStatusBarColor(getBackgroundColor());
        // The colour comes from getBackgroundColor and the mode from isStatusBarDark; subclasses
        // change both by overriding those methods.
        setStatusBarDark(isStatusBarDark());
        // 初始化页面
        initView(contentView);
        // onPageCreated runs last, after initView has set up the views.
        onPageCreated(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tied to this activity; this is skipped when the application has no HTTP
        // service.
        if (BaseApplication.getInstance().getHttpService() != null) {
            BaseApplication.getInstance().getHttpService().cancel(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        trackPageLeave();
    }

    @Override
    protected void onResume() {
        super.onResume();
        logCurrentComponent();
        trackPageEnter();
    }

    @Override
    public boolean showAssist(Bundle args) {
        return super.showAssist(args);
    }

    protected void setStatusBarDark(boolean isDarkMode) {
        if (isDarkMode) {
            StatusBarHelper.setDarkMode(this);
        } else {
            StatusBarHelper.setLightMode(this);
        }
    }

    /**
     * Shows the string as a toast; isIconVisible as ToastUtils.showMessage takes it.
     */
    public void showToast(int resId, boolean... isIconVisible) {
        ToastUtils.showMessage(this, getString(resId), true, isIconVisible);
    }

    public Context getContext() {
        return this;
    }

    @Override
    public void setLoadingShown(boolean show) {
        // Calls made while finishing are ignored and leave loadingCount unchanged.
        if (isFinishing()) {
            return;
        }
        if (show) {
            if (this.loadingView == null) {
                this.loadingView = loadingFactory.createView(this);
            }
            // Only the first of nested show calls adds the view and starts the animation. Example:
            // show, show gives a count of 2; one hide leaves 1 and the view stays; the second hide
            // reaches 0 and removes the view.
            if (loadingCount == 0) {
                // Needs containerLayout, which exists only after onCreate has run
                // wrapWithContainer.
                containerLayout.addView(loadingView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                startLoadingAnim(loadingView);
            }
            loadingCount++;
        } else {
            // Extra hide calls drive the count to 0 or below and are clamped back to 0, so a later
            // show adds the view again.
            loadingCount--;
            if (loadingCount <= 0) {
                if (loadingView != null) {
                    containerLayout.removeView(loadingView);
                    stopLoadingAnim(loadingView);
                }
                loadingCount = 0;
            }
        }
    }

    @Override
    public void showToastMessage(String message, boolean... isIconVisible) {
        ToastUtils.showMessage(this, message, true, isIconVisible);
    }

    @Override
    public void showToastResource(int resId, boolean... isIconVisible) {
        ToastUtils.showResource(this, resId, true, isIconVisible);
    }

    // LoadingView 定制

    public interface LoadingViewFactory {
        /**
         * The result is cached in loadingView and reused for every later show.
         */
        View createView(BaseActivity activity);
    }

}
