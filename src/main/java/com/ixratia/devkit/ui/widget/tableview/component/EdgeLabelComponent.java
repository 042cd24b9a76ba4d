/*
 * A cell section that reserves a strip along one side of a table cell and draws the cell text in
 * it. reserveSpace must run before draw: it stores the strip in bounds and shrinks both rectangles
 * passed to it. draw then paints into that stored strip and ignores the drawingBounds it receives.
 */
package com.ixratia.devkit.ui.widget.tableview.component;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.ixratia.devkit.ui.widget.table.CellDrawContext;
import com.ixratia.devkit.ui.widget.table.component.CellSection;
import com.ixratia.devkit.ui.widget.table.utils.MultiLineTextUtils;

public class EdgeLabelComponent implements CellSection {

    // 0 = left, 1 = top, 2 = right, 3 = bottom
    protected int side;
    /**
     * Depth of the strip in pixels; it starts at 100.
     */
    private int size = 100;
    private Rect bounds = new Rect();

    @Override
    public int getSide() {
        return side;
    }

    public Rect getBounds() {
        return bounds;
    }

    @Override
    public void draw(Canvas canvas, Rect drawingBounds, String content, CellDrawContext context) {
        Paint p = context.getPaint();
        context.textStyle.fillPaint(p);
        Rect bounds = getBounds();
        int middleX = bounds.centerX();
        Path path = new Path();
        // Left and right strips draw the text along a vertical line through the strip's centre,
        // starting half the text's width below the top. Top and bottom strips split the text at
        // newlines for the multi-line helper. Any other side draws nothing.
        switch (side){
            case 0: // left
            case 2: // right
                int width=(int) p.measureText(content);
                path.moveTo(middleX, bounds.top);
                path.lineTo(middleX, bounds.bottom);
                canvas.drawTextOnPath(content, path, width/2, 0, p);
                break;
            case 1: // top
            case 3: // bottom
                String[]texts=content.split("\n");
                MultiLineTextUtils.drawMultiText(canvas,p,bounds,texts);
                break;
        }
    }

    @Override
    public void reserveSpace(Rect availableSpaceBounds, Rect drawingBounds, CellDrawContext context) {
        bounds.left = drawingBounds.left;
        bounds.right = drawingBounds.right;
        bounds.top = drawingBounds.top;
        // The strip first spans the drawing bounds, with its bottom clamped to the lower of the
        // two bottoms. Example: drawing bounds (0,0,300,200), an available bottom of 150 and side
        // 3 give the strip (0,50,300,150), and both bottoms drop by 100. Any other side reserves
        // nothing.
        bounds.bottom = availableSpaceBounds.bottom<drawingBounds.bottom? availableSpaceBounds.bottom : drawingBounds.bottom;
        int size=this.size;
        switch (side) {
            case 0: // left
                bounds.right = bounds.left + size;
                availableSpaceBounds.left += size;
                drawingBounds.left += size;
                break;
            case 2: // right
                bounds.left = bounds.right - size;
                availableSpaceBounds.right -= size;
                drawingBounds.right -= size;
                break;
            case 1: // top
                bounds.bottom = bounds.top + size;
                availableSpaceBounds.top += size;
                drawingBounds.top += size;
                break;
            case 3: // bottom
                bounds.top = bounds.bottom - size;
                availableSpaceBounds.bottom -= size;
                drawingBounds.bottom -= size;
                break;
        }
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public void setSide(int side) {
        this.side = side;
    }
}
