/*
 * Shows a toast by adding an inflated view straight to the current activity's window through its
 * WindowManager instead of the system toast service. show posts realShow to the main thread, after
 * 200 ms unless the type is 3; realShow either queues the message while another toast is up or
 * posts a runnable that adds the view and schedules hideRunnable after the duration. hideRunnable
 * removes the view, clears the static isShowing flag and pulls the next queued message, which the
 * same instance then displays. Each lambda body reports a JoinPoint to ClickAspect in a finally
 * block, using static parts built once when the class loads.
 */
package app.toast.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.renbeto.component.R;
import app.res.anim.DrawableIds;
import app.aspect.ClickAspect;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 自定义吐司：通过当前 Activity 的 WindowManager 添加视图来显示，
 * 同一时间只显示一个，其余的最多排队两个。
 */
public class CustomToast implements ToastDisplay {
    /**
     * windowManager, view and layoutParams describe what this instance currently has on screen;
     * removeView nulls all three.
     */
    private WindowManager windowManager;
    private View view;
    private ToastMsg toastMsg;
    private Context context;
    /**
     * Main-looper handler shared by all instances; views are added, removed and hidden only from
     * runnables posted to it, so they are touched on the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private WindowManager.LayoutParams layoutParams;
    /**
     * Static, so the queue and its limit are shared across instances; add throws
     * IllegalStateException once two items wait, which is why realShow checks the size before
     * adding.
     */
    private static BlockingQueue<ToastMsg> pendingQueue = new LinkedBlockingDeque<>(2);
    /**
     * Static flag set by realShow and cleared by removeView or a failed show; while true, new
     * messages go to pendingQueue instead of the screen.
     */
    private static boolean isShowing = false;
    private CustomToast self = CustomToast.this;
    /**
     * showRunnable is replaced on each realShow; hideRunnable is built once in the constructor and
     * reused for every message this instance ends up showing.
     */
    private Runnable showRunnable, hideRunnable;
    private static JoinPoint.StaticPart showDelayedPart;
    private static JoinPoint.StaticPart showNowPart;
    private static JoinPoint.StaticPart realShowPart;
    private static JoinPoint.StaticPart hidePart;

    /**
     * Per-toast data read by realShow and createView, so queued messages keep their own text,
     * icon, duration and type.
     */
    private static class ToastMsg {
        CharSequence text;
        boolean iconVisible;
        int duration;
        // 1 成功, 2 失败, 3 加载中
        int type;
    }

    static {
        // The static parts must exist before any lambda builds a JoinPoint from them, hence the
        // static initializer.
        initJoinPoints();
    }

    private CustomToast(ToastMsg text) {
        toastMsg = text;

        hideRunnable=()->{


            // The aspect is notified in finally, so it still runs when removeView throws.
            JoinPoint joinPoint = Factory.makeJP(
                    hidePart, this, this);
            try{
                removeView();

            }finally {
                ClickAspect.getInstance().onLambdaClick(joinPoint);
            }

        };
    }

    private void removeView(){
       // The cast expects the context from getCurrentActivity; the view is removed only while the
       // activity is alive and the view still attached, but the state below is reset either way.
       if (context != null && !((Activity) context).isFinishing()) {
            if (windowManager != null && ViewCompat.isAttachedToWindow(view)) {
                windowManager.removeViewImmediate(view);
            }
        }
        layoutParams = null;
        windowManager = null;
        view = null;
        // Clearing the flag before showNext lets realShow accept the next message instead of
        // queueing it again.
        isShowing = false;
        showNext();

    }

    private static void initJoinPoints(){
        // Built once; the constructor's hide lambda, both show lambdas and the realShow lambda
        // each take one of these four parts.
        Factory joinPointFactory = new Factory("CustomToast.java", CustomToast.class);
        showDelayedPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1002", "lambda$show$3", "com.sz.ucar.commonsdk.commonlib.toast.toastcompat.CustomToast", "", "", "", "void"), 242);
        showNowPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1002", "lambda$show$2", "com.sz.ucar.commonsdk.commonlib.toast.toastcompat.CustomToast", "", "", "", "void"), 240);
        realShowPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1002", "lambda$realShow$1", "com.sz.ucar.commonsdk.commonlib.toast.toastcompat.CustomToast", "com.sz.ucar.commonsdk.commonlib.toast.toastcompat.CustomToast$ToastMsg", "toastMsg", "", "void"), 208);
        hidePart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1002", "lambda$new$0", "com.sz.ucar.commonsdk.commonlib.toast.toastcompat.CustomToast", "", "", "", "void"), 50);
    }

    private void showNext() {

        // Takes at most one message; the rest wait until that one is hidden, since every hide
        // calls showNext again. realShow runs on this instance, so the next toast reuses this
        // object's fields and hideRunnable.
        if ((pendingQueue.size() > 0)) {
            ToastMsg toastMsg = pendingQueue.remove();
            realShow(toastMsg);
        }

    }

    // 0 为短时长, 1 为长时长, 其余按毫秒
    @Override
    public ToastDisplay setDisplayDuration(int duration) {
        // The if/else chain below sets the final value in every case: 0 gives 2000 ms, 1 gives
        // 3500 ms, and for example 5000 gives 5000 ms.
        if (duration < 2000) {
            this.toastMsg.duration = 2000;
        }
        if (duration == 0) {
            this.toastMsg.duration = 2000;
        } else if (duration == 1) {
            this.toastMsg.duration = 3500;
        } else {
            this.toastMsg.duration = duration;
        }
        return this;
    }

    @Override
    public void show() {
        // Loading toasts (type 3) are posted at once; the others wait 200 ms on the main handler
        // before realShow.
        if (toastMsg.type == 3) {
            mainHandler.post(() -> {

                JoinPoint joinPoint = Factory.makeJP(
                        showNowPart, this, this);
                try{
                    realShow(toastMsg);
                }finally {
                    ClickAspect.getInstance().onLambdaClick(joinPoint);
                }
            });
        } else {
            mainHandler.postDelayed(() -> {

                JoinPoint joinPoint = Factory.makeJP(
                        showDelayedPart, this, this);
                try{
                    realShow(toastMsg);
                }finally {
                    ClickAspect.getInstance().onLambdaClick(joinPoint);
                }
            }, 200);
        }

    }


    private View createView(Context context, ToastMsg toastMsg) {
        // Inflated with no parent, so the size comes from the layoutParams set in realShow rather
        // than the layout root.
        View view = LayoutInflater.from(context).inflate(R.layout.sdk_commonlib_toast_layout, null);
        TextView textView = view.findViewById(R.id.TextViewInfo);
        ImageView imageView = view.findViewById(R.id.toastimg);
        if (!TextUtils.isEmpty(toastMsg.text)) {
            textView.setText(toastMsg.text);
        }

        // Line count is known only after layout, so alignment is decided on the first global
        // layout; the listener then removes itself so it runs once.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (textView.getLineCount() >= 2) {
                    textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                } else {
                    textView.setGravity(Gravity.CENTER);
                }
                textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        // Visibility and image are set separately: a hidden icon still gets its image, and types
        // other than 1, 2 and 3 keep the layout's default image.
        imageView.setVisibility(toastMsg.iconVisible ? View.VISIBLE : View.GONE);
        if (toastMsg.type == 3) {
            //loading动画
            imageView.setImageResource(DrawableIds.sdk_commonlib_toast_loading);
            Animation animation = AnimationUtils.loadAnimation(BaseApplication.getInstance(),
                    R.anim.sdk_commonlib_rotate_anim_loading);
            LinearInterpolator interpolator = new LinearInterpolator();  //设置匀速旋转
            animation.setInterpolator(interpolator);
            imageView.setAnimation(animation);
            imageView.startAnimation(animation);
        } else {
            if (toastMsg.type == 1) {
                imageView.setImageResource(DrawableIds.sdk_commonlib_toast_success);
            } else if (toastMsg.type == 2) {
                imageView.setImageResource(DrawableIds.sdk_commonlib_toast_error);
            }
        }
        return view;
    }


    private synchronized void realShow(ToastMsg toastMsg) {
        // Example: four calls in a row show the first, queue the second and third, and drop the
        // fourth without notice.
        if (isShowing) {
            if (pendingQueue.size()<2) {
                pendingQueue.add(toastMsg);
            }
            return;
        }
        isShowing = true;

        if (showRunnable != null) {
            // Clears only this instance's pending show on the shared handler.
            mainHandler.removeCallbacks(showRunnable);
        }

        // The window goes on whatever activity is current at display time, not on the context
        // passed to create.
        context = BaseApplication.getInstance().getCurrentActivity();

        // With no activity the message is discarded and the queue advanced, so later messages are
        // not stuck behind it.
        if (context==null) {
            isShowing = false;
            showNext();
            return;
        }

        // The parameter toastMsg shadows the field, so when showNext passes a queued message this
        // runnable shows that message, not the instance's own.
        showRunnable = () -> {

            JoinPoint joinPoint = Factory.makeJP(
                    realShowPart, this, this, toastMsg);
            try{
                windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                layoutParams = new WindowManager.LayoutParams();
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.format = PixelFormat.TRANSLUCENT;
                layoutParams.windowAnimations = android.R.style.Animation_Toast;
                layoutParams.setTitle(Toast.class.getName());
                // Not focusable, so key input stays with the activity beneath the toast.
                layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                view = createView(context, toastMsg);

                if (context != null && !((Activity) context).isFinishing()) {
                    // The view is added only while the activity is alive; in the else branch no
                    // hide is scheduled, so the flag is cleared and the queue advanced there
                    // instead.
                    windowManager.addView(view, layoutParams);
                    // Every toast, the loading one (type 3) too, goes after its duration; nothing
                    // else removes it or frees the slot for the next.
                    mainHandler.postDelayed(hideRunnable, toastMsg.duration);

                }else {
                    isShowing = false;
                    showNext();
                }

            }finally {
                ClickAspect.getInstance().onLambdaClick(joinPoint);
            }

        };

        // The window work runs in a later main-loop pass, after isShowing is already set, so calls
        // arriving in between are queued.
        mainHandler.post(showRunnable);
    }


    public static synchronized ToastDisplay create(Context context, CharSequence text, int duration) {
        ToastMsg toastMsg = new ToastMsg();
        // String.valueOf gives a String copy ("null" for null), which setText below replaces with
        // the given CharSequence itself.
        toastMsg.text = String.valueOf(text);

        //做一层保护
        if (duration < 2000) {
            toastMsg.duration = 2000;
        }
        // Same mapping as setDisplayDuration. ToastProvider passes 0, so new toasts start at
        // 2000 ms.
        if (duration == 0) {
            toastMsg.duration = 2000;
        } else if (duration == 1) {
            toastMsg.duration = 3500;
        } else {
            toastMsg.duration = duration;
        }

        CustomToast customToast = new CustomToast(toastMsg);
        return customToast.setText(text);
    }

    public ToastDisplay setText(CharSequence s) {
        if (toastMsg != null) {
            toastMsg.text = s;
        }
        return self;
    }

    @Override
    public void setIconVisible(boolean visible) {
        if (toastMsg != null) {
            toastMsg.iconVisible = visible;
        }
    }

    @Override
    public void setType(int type) {
        // Read by show and createView; it must be set before show, since the choice between
        // immediate and delayed posting is made there.
        if (toastMsg != null) {
            toastMsg.type = type;
        }
    }


}
