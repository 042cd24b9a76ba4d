/*
 * Shows announcement titles one at a time in a text switcher that rotates on a timer, next to a
 * separate more button. init inflates the layout, binds the views and installs the text-view
 * factory. After layout it attaches the click handler and builds slide-and-fade animations sized
 * to the switcher's height. startAutoScroll shows the current title, then a Timer advances
 * currentIndex every two seconds on a background thread and posts each setText back to the
 * switcher. setAdapter hooks the adapter's change events, so new data resets the index to zero and
 * restarts the rotation.
 */
package com.ixratia.module.workbench.entrance.notice.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Dimens;
import app.res.anim.Layout;

import butterknife.ButterKnife;

import java.util.Timer;
import java.util.TimerTask;

public class NoticeListView extends LinearLayout {

    /**
     * Background timer that drives the rotation; startAutoScroll replaces it on each call and
     * stopAutoScroll cancels it.
     */
    Timer timer;
    TextSwitcher textSwitcher;
    TextView moreBtn;
    private NoticeWheelAdapter adapter;
    private AnimationSet inAnimation;
    private AnimationSet outAnimation;
    /**
     * Index of the title on screen. The timer thread writes it, and the UI thread reads it when
     * posting text or reporting a click.
     */
    int currentIndex = 0;
    private OnSelectListener selectListener;

    public NoticeListView(@NonNull Context context) {
        super(context);
        init();
    }

    public NoticeListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoticeListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void setupAnimations() {
        // Uses the laid-out height when there is one; otherwise measures with a spec of 0, which
        // means unspecified, to get a natural height.
        int height = textSwitcher.getHeight();
        if (height <= 0) {
            textSwitcher.measure(0, 0);
            height = textSwitcher.getMeasuredHeight();
        }
        // Passing true makes both child animations share the set's interpolator, and the duration
        // set on the set applies to its children.
        inAnimation = new AnimationSet(true);
        outAnimation = new AnimationSet(true);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        // Incoming text starts one switcher height below and slides up while fading in; with a
        // height of 60 px it travels from y 60 to y 0.
        TranslateAnimation slideIn = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, height,
                Animation.ABSOLUTE, 0f
        );
        inAnimation.addAnimation(fadeIn);
        inAnimation.addAnimation(slideIn);
        // 500 ms is a quarter of the 2000 ms rotation period, so each transition ends well before
        // the next tick.
        inAnimation.setDuration(500);

        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        // Outgoing text moves from 0 up to minus the height while fading out, so old and new
        // titles scroll together like a ticker.
        TranslateAnimation slideOut = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, -height
        );
        outAnimation.addAnimation(fadeOut);
        outAnimation.addAnimation(slideOut);
        outAnimation.setDuration(500);
        textSwitcher.setInAnimation(inAnimation);
        textSwitcher.setOutAnimation(outAnimation);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(Layout.wb_layout_notice_list, this);
        setOrientation(HORIZONTAL);
        ButterKnife.bind(this);
        // The factory must exist before any setText call, so it is set at once.
        textSwitcher.setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setLines(1);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            textView.setTextColor(getResources().getColor(ColorResources.color_feab00));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(Dimens.dd_dimen_28px));
            return textView;
        });
        // Posted so the switcher has been laid out and has a real height for the animations.
        textSwitcher.post(() -> {
            // The listener is read only at tap time, so setOnSelectClickListener must be called
            // before the user taps; it receives the index now shown.
            textSwitcher.setOnClickListener(v -> selectListener.onSelect(currentIndex));
            setupAnimations();
        });
        // Starts with an empty adapter, so startAutoScroll returns early until setAdapter supplies
        // data.
        adapter = new NoticeWheelAdapter(getContext());
    }

    public void startAutoScroll() {
        // Cancels the previous timer first, so repeated calls do not leave two timers advancing
        // the index.
        stopAutoScroll();
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        // setCurrentText shows the title without animation, so the first item appears at once.
        textSwitcher.setCurrentText(adapter.getItemText(currentIndex));
        timer = new Timer();
        // First tick comes after 2000 ms, then one every 2000 ms. The run body executes on the
        // Timer's own thread, not the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (adapter.getItemsCount() == 0) {
                    return;
                }
                // Wraps around: with 3 items the index goes 0, 1, 2, 0.
                currentIndex += 1;
                if (currentIndex >= adapter.getItemsCount()) {
                    currentIndex = 0;
                }
                // View changes belong on the UI thread, so the text is posted; setText plays the
                // in and out animations.
                textSwitcher.post(() -> {
                    textSwitcher.setText(adapter.getItemText(currentIndex));
                });
            }
        }, 2000, 2000);
    }

    public void stopAutoScroll() {
        // Stops future ticks. The field keeps the cancelled Timer until startAutoScroll replaces
        // it.
        if (timer != null) {
            timer.cancel();
        }
    }

    public void setAdapter(NoticeWheelAdapter adapter) {
        this.adapter = adapter;
        // Registers a new observer on the given adapter each time this is called.
        this.adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // Resets to the first item before restarting, so the index stays inside the new
                // item count.
                currentIndex = 0;
                startAutoScroll();
            }
        });
    }


    public void setOnMoreBtnClickListener(View.OnClickListener onClickListener) {
        moreBtn.setOnClickListener(onClickListener);
    }

    public void setOnSelectClickListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Receives the index of the title that is showing when the switcher is tapped.
     */
    public interface OnSelectListener {
        void onSelect(int index);
    }

}
