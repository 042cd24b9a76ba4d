/*
 * Animator callback that, once an animation ends, sets the target view's height back to
 * WRAP_CONTENT and clears the expanded field of the ExpandAnimUtils it was given.
 */
package com.renbeto.component.base.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

class ExpandAnimatorListener extends AnimatorListenerAdapter{
    final ExpandAnimUtils item;
    final View target;
    ExpandAnimatorListener(ExpandAnimUtils item, View target) {
        this.item = item;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Assigning the params again is what makes the view re-measure to its content height.
        target.setLayoutParams(params);
        item.expanded=false;


    }
}
