package com.ixratia.devkit.ui.widget.table.component;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.ixratia.devkit.ui.widget.table.CellDrawContext;

/**
 * A part of a table cell laid out along one side (0 left, 1 top, 2 right, 3 bottom): it first
 * takes its space out of the cell's bounds, then draws in it.
 */
public interface CellSection {

    int getSide();

    void setSide(int side);

    int getSize();

    void reserveSpace(Rect availableSpaceBounds, Rect drawingBounds, CellDrawContext context);

    void draw(Canvas canvas, Rect drawingBounds, String content, CellDrawContext context);
}
