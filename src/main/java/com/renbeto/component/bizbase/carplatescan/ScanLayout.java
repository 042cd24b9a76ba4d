/*
 * Lets a scan screen show its background everywhere except over the scan frame. At construction
 * the existing background is wrapped in a ScanMaskDrawable and installed in its place. After every
 * layout pass the iv_scan child's rectangle becomes the drawable's mask path, so the hole follows
 * the frame's position and size.
 */
package com.renbeto.component.bizbase.carplatescan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renbeto.component.R;

public class ScanLayout extends RelativeLayout {
    private ScanMaskDrawable maskDrawable;

    public ScanLayout(@NonNull Context context) {
        super(context);
        initMask(context, null, 0);
    }

    public ScanLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initMask(context, attrs, 0);
    }

    public ScanLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMask(context, attrs, defStyleAttr);
    }

    @SuppressLint("NewApi")
    private void initMask(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        maskDrawable = new ScanMaskDrawable(getBackground());
        setBackground(maskDrawable);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        updateMask();
    }

    /**
     * 按扫描框位置更新背景上镂空的区域
     */
    @SuppressLint("NewApi")
    private void updateMask() {
        // The child's edges are relative to its own parent, so they match this layout's background
        // only when iv_scan is a direct child; if it is not found, the previous mask stays, and
        // that mask starts out empty.
        View scanView = findViewById(R.id.iv_scan);
        Path maskPath = null;
        if (scanView != null) {
            maskPath = new Path();
            maskPath.addRect(scanView.getLeft(), scanView.getTop(), scanView.getRight(), scanView.getBottom(), Path.Direction.CW);
        }

        if (maskPath != null) {
            maskDrawable.setMaskPath(maskPath);
        }
    }
}
