/*
 * Slides a content view's height between zero and a remembered height, and rotates an arrow view
 * between 0 and a target angle to match. The single flag `expanded` picks the branch: toggle
 * collapses while it is false and expands while it is true, and the collapse animation sets it to
 * true when it ends. Each expand and collapse step rotates the arrow, starts a height animator
 * that rewrites the view's layout params every frame, and tells the optional listener at once,
 * before the animation runs. Expanding is posted to the view's queue and wrapped in an AspectJ
 * join point that is handed to ClickAspect.
 */
package com.renbeto.component.base.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import app.aspect.ClickAspect;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class ExpandAnimUtils {

    public interface ExpandListener {
        void onExpandChanged(boolean collapsed);
    }

    /**
     * Starts false and is set to true only when a collapse animation finishes. Until then, a
     * second toggle takes the same branch again.
     */
    boolean expanded = false;
    private View contentView;
    private View arrowView;
    /**
     * Replaced on every rotation. Only the latest instance is kept.
     */
    private RotateAnimation rotateAnimation;
    private int targetAngle;
    /**
     * Target height for expanding. It is overwritten by the measured height on each collapse, and
     * on expand when the view has been measured.
     */
    private int contentHeight;
    private ExpandListener listener;

    private ExpandAnimUtils(Context context, View contentView, View arrowView, int contentHeight, int targetAngle) {
        this.contentView = contentView;
        this.arrowView = arrowView;
        this.targetAngle = targetAngle;
        this.contentHeight = contentHeight;
    }

    public void setListener(ExpandListener listener) {
        this.listener = listener;
    }

    public static ExpandAnimUtils create(Context context, View contentView, View arrowView, int contentHeight, int targetAngle) {
        return new ExpandAnimUtils(context, contentView, arrowView, contentHeight, targetAngle);
    }

    /**
     * 180 degrees turns the arrow to point the opposite way.
     */
    public static ExpandAnimUtils createWithDefaultAngle(Context context, View contentView, View arrowView, int contentHeight) {
        return create(context, contentView, arrowView, contentHeight, 180);
    }

    public void toggle() {
        if (!isExpanded()) {
            collapse(true);
        } else {
            expand(true);
        }
    }

    /**
     * Rotates about the view's centre: back from targetAngle to 0 while the flag is true,
     * otherwise from 0 to targetAngle.
     */
    private void rotateArrow(boolean anim) {
        if (isExpanded()) {
            rotateAnimation = new RotateAnimation(targetAngle, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            rotateAnimation = new RotateAnimation(0, targetAngle, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        }
        // Takes 30 ms when animated; 0 ms makes the turn immediate.
        rotateAnimation.setDuration(anim ? 30 : 0);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        // Keeps the arrow at its end angle after the animation; otherwise it would snap back to
        // its resting drawing.
        rotateAnimation.setFillAfter(true);
        arrowView.startAnimation(rotateAnimation);
    }

    public void expand(boolean anim) {
        if (isExpanded()) {
            rotateArrow(anim);
            animateExpand(contentView, anim);
        }
    }

    public void collapse(boolean anim) {
        if (!isExpanded()) {
            rotateArrow(anim);
            animateCollapse(contentView, anim);
        }
    }

    /**
     * Collapses the view by animating its height down to zero.
     *
     * @param view the view of which we change the height
     */
    private void animateCollapse(final View view, boolean animateEnable) {
        // Saves the current measured height so a later expand can return to it if the view then
        // measures 0.
        contentHeight = view.getMeasuredHeight();
        final ValueAnimator animator = createHeightAnimator(view, contentHeight, 0);
        animator.setDuration(animateEnable ? 300 : 0);
        animator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(final Animator animator) {
                // The flag changes only here, after the height reaches 0, so isExpanded reports
                // the old state for the whole 300 ms.
                expanded = true;
            }
        });
        animator.start();
        // The listener hears `true` right away, while the height is still animating.
        if (null != listener) {
            listener.onExpandChanged(true);
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Creates a height animation that can be used <b>both</b> for expanding and collapsing.
     *
     * @param view the view of which we change the height
     * @param low  the height of the {@link android.view.View} when starting the animation
     * @param high the height of the {@link android.view.View} at the end of the animation
     * @return ValueAnimator used for expanding & collapsing
     */
    private ValueAnimator createHeightAnimator(final View view, int low, int high) {
        // Produces ints from low to high. Each frame writes the value into the view's height and
        // sets the params again, which asks for a new layout.
        final ValueAnimator animator = ValueAnimator.ofInt(low, high);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                final int newHeight = (int) (Integer) animation.getAnimatedValue();
                final ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = newHeight;
                view.setLayoutParams(params);
            }
        });
        return animator;
    }

    private void animateExpand(final View view, boolean animateEnable) {
        // Posted so it runs after pending layout work, which gives the view a chance to have a
        // measured height first.
        view.post(new Runnable() {
            @Override
            public void run() {
                // Records this posted task as a join point on the static part built in
                // initJoinPoints, carrying the view and the boxed animate flag.
                JoinPoint joinPoint = Factory.makeJP(joinPointStatic, ExpandAnimUtils.this, ExpandAnimUtils.this, view, Conversions.booleanObject(animateEnable));
                try {
                    //using the real height
                    contentHeight = view.getMeasuredHeight() <= 0 ? contentHeight : view.getMeasuredHeight();
                    final ValueAnimator animator = createHeightAnimator(view, 0, contentHeight);
                    animator.setDuration(animateEnable ? 300 : 0);
                    animator.start();
                    animator.addListener(new ExpandAnimatorListener(ExpandAnimUtils.this, view));
                } finally {
                    // Runs in the finally block, so the aspect gets the join point even if
                    // building or starting the animator throws.
                    ClickAspect.getInstance().onLambdaClick(joinPoint);
                }
            }
        });
        // Called before the posted task runs, so listeners hear `false` before any height change.
        if (null != listener) {
            listener.onExpandChanged(false);
        }
    }

    // AspectJ join point for the deferred expand task
    private static JoinPoint.StaticPart joinPointStatic = null;

    static {
        // Runs when the class loads, so the static part exists before any posted expand task
        // builds a join point from it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ExpandAnimUtils.java", ExpandAnimUtils.class);
        // Describes the deferred expand task to the aspect framework as a method-execution join
        // point whose signature has View and boolean parameters and returns void. The strings are
        // passed through unchanged.
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$openAnim$0", "com.renbeto.component.base.widget.ExpandAnimUtils", "android.view.View:boolean", "v:aniEnable", "", "void"), 174);
    }
}
