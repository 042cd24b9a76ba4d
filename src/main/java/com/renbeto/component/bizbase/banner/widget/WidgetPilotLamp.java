/*
 * A horizontal row of indicator dots, one ImageView per page. The selected dot and all the others
 * show two background resources that the caller supplies. setLampCount rebuilds the dots,
 * setLampColors repaints them all as unselected, and setLampLight marks one index and records it
 * as current.
 */
package com.renbeto.component.bizbase.banner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 功能描述：导航指示灯
 */
public class WidgetPilotLamp extends LinearLayout {

  //灯个数
  private int lampCount = 0;
  /**
   * These are resource ids used as backgrounds, not color values.
   */
  private int selectedColor = android.R.color.black;
  private int defaultColor = android.R.color.white;
  //当前指示灯在第几个
  private int currentLamp = 0;
  private Context context;

  public WidgetPilotLamp(Context context) {
    super(context);
    this.context = context;
  }

  public WidgetPilotLamp(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  /**
   * Only stores the ids and paints every existing dot with the default. Dots created afterwards
   * stay blank until setLampLight runs.
   */
  public void setLampColors(int selectedColor,int defaultColor){
    this.defaultColor = defaultColor;
    this.selectedColor = selectedColor;

    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      getChildAt(i).setBackgroundResource(this.defaultColor);
    }
  }

  /**设置指示灯总个数*/
  public void setLampCount(int lampCount,int left,int right) {
    this.lampCount = lampCount;
    setOrientation(HORIZONTAL);
    MarginLayoutParams params = new MarginLayoutParams(0, 0);
    params.width = LayoutParams.WRAP_CONTENT;
    params.height = LayoutParams.WRAP_CONTENT;
    params.leftMargin = left;
    params.rightMargin = right;

    // Old dots are dropped first, so a new count replaces the whole row; a count of 0 leaves it
    // empty.
    removeAllViews();
    for (int i = 0; i < this.lampCount; i++) {
      ImageView iview = new ImageView(context);
      this.addView(iview, new LinearLayout.LayoutParams(params));
    }
  }

  public int getCurrentLamp() {
    return currentLamp;
  }

  public int getLampCount() {
    return lampCount;
  }

  /**设置指示灯指向*/
  public void setLampLight(int idx) {
    // An out-of-range index changes nothing, currentLamp included: with 3 dots, an idx of 3 or -1
    // returns at once.
    if (idx < 0 || idx >= lampCount) {
      return;
    }
    else {
      int childCount = getChildCount();
      for (int i = 0; i < childCount; i++) {
        if (i == idx) {
          getChildAt(i).setBackgroundResource(selectedColor);
        }
        else {
          getChildAt(i).setBackgroundResource(defaultColor);
        }
      }
    }
    currentLamp = idx;
  }

}
