package com.renbeto.component.base.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Same as DividerDecoration, but no bar is drawn under adapter item 0 while it is the first
 * attached child.
 */
public class SkipFirstDividerDecoration extends RecyclerView.ItemDecoration {

  private int spacing;
  private int leftInset;
  private int rightInset;
private int dashLength;
private boolean dashed ;
  private Paint paint;

  // Reserves the divider height below each item.
  @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // Space is reserved under every item, the first and last included, even where no bar is drawn.
    outRect.set(0, 0, 0, spacing);
  }

  // Draws a divider below every child except the last, skipping the first item of the list.
  @Override public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    final int childCount = parent.getChildCount();
    // Stops before the last attached child. That is the last visible view, not necessarily the
    // adapter's last item.
    for (int i = 0; i < childCount - 1; i++) {
      int index = i;
      int position = parent.getChildLayoutPosition(parent.getChildAt(index));
      // Both checks are needed. Once item 0 scrolls off, child 0 is some other item and keeps its
      // bar.
      if(index==0&&position==0){
        continue;
      }
      View child = parent.getChildAt(i);

      int top = child.getBottom();
      int bottom = top + spacing;
      int left = child.getLeft() + leftInset;
      int right = child.getRight() - rightInset;

      c.save();
      c.drawRect(left, top, right, bottom, paint);
      c.restore();
    }

  }

  private SkipFirstDividerDecoration(int spacing, int leftInset,int rightInset, int color,boolean dashed,int dashLength) {
    this.spacing = spacing;
    this.leftInset = leftInset;
    this.rightInset = rightInset;
this.dashed = dashed;
this.dashLength = dashLength;

    paint = new Paint();
    paint.setColor(color);
    // Dashed mode strokes at a width equal to spacing, with equal dash and gap. Example:
    // dashLength 4 gives 4 px on, 4 px off. dashLength stays 0 unless setDashLengthRes is called.
    if(dashed){
      paint.setStyle(Paint.Style.STROKE);
      paint.setAntiAlias(true);
      paint.setStrokeWidth(spacing);
      paint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashLength}, 0));
    }
  }

  public static class Builder {

    private Resources resources;
    private int spacing;
    private int leftInset;
    private int rightInset;
    private int color;


private boolean dashed = false;
    private int dashLength;
/**
 * The resource is rounded to whole pixels, at least 1 for a nonzero size.
 */
public Builder setRightInsetRes(@DimenRes int rightInset) {
      this.rightInset = resources.getDimensionPixelSize(rightInset);
      return this;
    }
    public Builder(Context context) {
      this.resources = context.getResources();

      // COMPLEX_UNIT_PX returns the value unchanged, so the float setters take raw pixels
      // truncated to int: 1.5 becomes 1. The default spacing is 1 px.
      spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1,
          context.getResources().getDisplayMetrics());

      leftInset = 0;
      rightInset = 0;
      color = Color.BLACK;
    }

    public Builder setSpacing(float spacingDp) {
      spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, spacingDp,
          resources.getDisplayMetrics());
      return this;
    }

    public Builder setLeftInset(float leftInsetDp) {
      leftInset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, leftInsetDp,
          resources.getDisplayMetrics());
      return this;
    }

    public Builder setRightInset(float rightInsetDp) {
      rightInset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, rightInsetDp,
          resources.getDisplayMetrics());
      return this;
    }

    public Builder setSpacingRes(@DimenRes int spacingRes) {
      this.spacing = resources.getDimensionPixelSize(spacingRes);
      return this;
    }

    public Builder setLeftInsetRes(@DimenRes int leftInsetRes) {
      this.leftInset = resources.getDimensionPixelSize(leftInsetRes);
      return this;
    }

    public Builder setDashLengthRes(@DimenRes int dashLengthRes) {
      this.dashLength = resources.getDimensionPixelSize(dashLengthRes);
      return this;
    }

    public Builder setColor(@ColorInt int color) {
      this.color = color;
      return this;
    }

    public Builder setColorRes(@ColorRes int colorRes) {
      return setColor(resources.getColor(colorRes));
    }

    public Builder setDashed(boolean dashed) {
      this.dashed = dashed;
      return this;
    }

    public SkipFirstDividerDecoration build() {
      return new SkipFirstDividerDecoration(spacing, leftInset,rightInset, color,dashed,dashLength);
    }
  }
}
