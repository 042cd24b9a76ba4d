/*
 * A ScrollView that measures no taller than half the display height, which it reads through the
 * Activity it was created with; all three constructors store the context so onMeasure can use it.
 */
package com.ixratia.devkit.ui.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ScrollView;

public class MaxHeightScrollView extends ScrollView {
    private Context context;
    public MaxHeightScrollView(Context context){
        super(context);
        setContext(context);
    }
    private void setContext(Context context) {
        this.context = context;
    }


    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
    }

    /**
     * The incoming height spec is replaced by AT_MOST half the display height, whatever mode the
     * parent asked for; for example, a 1920-pixel display gives 960. If the context is not an
     * Activity, the cast throws, the error is printed and the parent's spec is used unchanged.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            try {
                Display d= ((Activity) context).getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
                DisplayMetrics metrics = new DisplayMetrics();
                d.getMetrics( metrics);
                // 设置控件最大高度为屏幕的一半
                int hh = metrics.heightPixels /2;
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(hh, MeasureSpec.AT_MOST);
            }catch (Exception e){
                e.printStackTrace();
            }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
