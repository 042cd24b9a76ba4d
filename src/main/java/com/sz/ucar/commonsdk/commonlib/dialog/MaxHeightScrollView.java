/*
 * Caps a scroll view's measured height using the display's pixel height, by replacing the parent's
 * height spec in onMeasure with an AT_MOST spec.
 */
package com.sz.ucar.commonsdk.commonlib.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ScrollView;

/**
 * 带有最大高度的scrollview
 */
public class MaxHeightScrollView extends ScrollView {
	private Context context;

	public MaxHeightScrollView(Context context) {
		super(context);
		setContext(context);
	}

	public MaxHeightScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setContext(context);
	}

	public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setContext(context);
	}

	private void setContext(Context context) {
		this.context = context;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The context must be an Activity. Otherwise the cast fails, the exception is printed and
		// the parent's spec is used unchanged. For example, a display 1920 pixels high limits the
		// view to 960 pixels.
		try {
			// 父布局给子View的解析模式是 View.MeasureSpec.AT_MOST,设置最大高度为屏幕高度的一半
			// 根据提供的大小值和模式创建一个测量值(格式)
			Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 取得窗口属性
			DisplayMetrics outMetrics = new DisplayMetrics();
			d.getMetrics(outMetrics);
			int screenHeight = outMetrics.heightPixels;
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(screenHeight / 2,
					MeasureSpec.AT_MOST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
