/*
 * Draws a vertical strip of index labels, one per equal-height row, and turns a finger's vertical
 * position into one of those labels. On touch down and move it works out the row from y, sends the
 * label to the listener whenever the row changes, and shows the linked TextView. On up or cancel
 * it clears the highlight and hides that TextView. The active label set is held in letters;
 * setHot, setHistory and setLetters switch it, and onDraw reapplies their precedence on each
 * frame, so touch mapping uses the set that was last drawn or assigned. setTextView must be called
 * before any touch arrives, because touch handling uses that TextView without a null check.
 */
package com.renbeto.component.bizbase.citylist.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Dimens;

import java.util.List;

public class RightFastIndexViewNew extends View {

    /**
     * Shared paint. onDraw resets it after each drawn label, so its settings are applied again for
     * every row.
     */
    private Paint paint = new Paint();
    private TextView indexTextView;
    private boolean touching = false;
    OnTouchingLetterChangedListener touchListener;
    private int letterTextSize = getResources().getDimensionPixelSize(Dimens.dd_dimen_24px);
    private int letterTextColor = getResources().getColor(ColorResources.color_151515);
    private int chooseTextColor = getResources().getColor(ColorResources.base_999999);
    private int chooseTextSize = getResources().getDimensionPixelSize(Dimens.dd_dimen_20px);
    /**
     * hot and history choose among the built-in label sets; onDraw applies their precedence.
     */
    private boolean hot = false;
    private boolean history = false;
    /**
     * Labels from setLetters. When this array is non-empty, it overrides both built-in sets in
     * onDraw.
     */
    private String[] filteredLetters = null;

    /**
     * Default A to Z set. The field is public and is replaced by other arrays while the view is in
     * use.
     */
    public String[] letters = {"A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z"};
    public String[] hotLetters = {"#", "A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z"};
    /**
     * The "&" entry is drawn as a fixed text label rather than as the symbol.
     */
    private static final String[] HOT_INDEX_LETTERS = {"&", "#", "A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z"};
    private static final String[] HISTORY_INDEX_LETTERS = {"&", "A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z"};
    /**
     * Row currently highlighted, where -1 means none.
     */
    int currentIndex = -1;

    public void setChooseTextColor(int chooseTextColor) {
        this.chooseTextColor = chooseTextColor;
    }

    public RightFastIndexViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RightFastIndexViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RightFastIndexViewNew(Context context) {
        super(context);
    }


    /**
     * Notifies the listener only when the row changes and falls inside letters, then stores that
     * row and redraws.
     */
    private void selectIndex(int currentIndex, OnTouchingLetterChangedListener listener, int index) {
        if (currentIndex != index) {
            if (listener != null && index >= 0 && index < letters.length) {
                if (index == -1) {
                    index = 0;
                }
                listener.onLetterChanged(letters[index]);
                this.currentIndex = index;
                invalidate();
            }
        }
    }


    /**
     * Always consumes the event, so the strip receives the whole gesture.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        int currentIndex = this.currentIndex;
        OnTouchingLetterChangedListener listener = this.touchListener;
        // Gets the row from y. For example, with a height of 520, 26 labels and y of 130:
        // 130/520*26 = 6.5, which truncates to 6, label "G". Positions past the bottom give an
        // index of letters.length or more and are ignored, so the last label stays selected.
        int index = (int) (y / getHeight() * letters.length);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                indexTextView.setVisibility(View.VISIBLE);
                touching = true;
                selectIndex(currentIndex, listener, index);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                // Resetting to -1 removes the highlight and lets the next touch-down on the same
                // row fire again.
                this.currentIndex = -1;
                invalidate();
                indexTextView.setVisibility(View.GONE);
                break;

            case MotionEvent.ACTION_MOVE:
                // Same rule as selectIndex: one callback per row change, so holding still on a row
                // sends nothing more.
                if (currentIndex != index) {
                    if (listener != null && index >= 0 && index < letters.length) {
                        if (index == -1) {
                            index = 0;
                        }
                        listener.onLetterChanged(letters[index]);
                        this.currentIndex = index;
                        invalidate();
                    }
                }
                break;

            default:
                break;
        }
        return true;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Precedence is as follows. hot alone picks hotLetters, and hot together with history
        // picks HOT_INDEX_LETTERS. Non-empty filteredLetters beats both. history alone keeps
        // whatever setHistory assigned.
        if (hot) {
            letters = hotLetters;
        }

        if (history && hot) {
            letters = HOT_INDEX_LETTERS;
        }

        if (filteredLetters != null && filteredLetters.length > 0) {
            letters = filteredLetters;
        }

        int height = getHeight();
        int width = getWidth();
        // Integer division, so leftover pixels fall below the last row. For example, 530 px over
        // 26 labels gives rows of 20 px.
        final int singleHeight = height / letters.length;

        for (int i = 0; i < letters.length; i++) {
            paint.setColor(letterTextColor);

            Typeface fontFamily = Typeface.DEFAULT;
            paint.setTypeface(fontFamily);
            paint.setAntiAlias(true);
            paint.setTextSize(letterTextSize);
            paint.setFakeBoldText(true);
            paint.setTextAlign(Paint.Align.LEFT);
            if (currentIndex == i) {
                paint.setColor(chooseTextColor);
                paint.setFakeBoldText(true);
            }
            float xPos = (width / 2 - paint.measureText(letters[i]) / 2.f);
            // chooseTextSize acts as the baseline offset of the first row, and each later row adds
            // one row height. With an offset of 20 and rows of 20 px, row 3 sits at 80.
            float yPos = chooseTextSize + singleHeight * i;
            // X position for the "&" label, centered using the measured width of a two-character
            // string.
            float hotCenterXPos = (width / 2 - paint.measureText("热门") / 2.f);
            // "*" entries take up a row but draw nothing.
            if (!"*".equals(letters[i])) {
                if ("&".equals(letters[i]))
                    canvas.drawText("历史", hotCenterXPos, yPos, paint);
                else if ("#".equals(letters[i]))
                    canvas.drawText("#", xPos, yPos, paint);
                else
                    canvas.drawText(letters[i], xPos, yPos, paint);
                paint.reset();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        if (modeHeight == MeasureSpec.AT_MOST) {
            // Under AT_MOST, the height is one text-line height plus chooseTextSize for each
            // label, using the current paint's metrics.
            setMeasuredDimension(widthMeasureSpec, (int) ((paint.descent() - paint.ascent() + chooseTextSize) * letters.length));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Turns each Character into a one-character string and stores the result as both letters and
     * filteredLetters, so it keeps priority in onDraw. A null or empty list leaves the labels
     * unchanged. Any exception is printed and then swallowed.
     */
    public void setLetters(List<Character> allCharList) {
        try {
            if (null != allCharList && allCharList.size() > 0) {
                String[] tempLetters = new String[allCharList.size()];
                for (int i = 0; i < tempLetters.length; i++) {
                    tempLetters[i] = "" + allCharList.get(i);
                }
                letters = tempLetters;
                filteredLetters = letters;
            }
            // Measures again, because the label count, and with it the AT_MOST height, may have
            // changed.
            requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnTouchingLetterChangedListener {
        public void onLetterChanged(String s);
    }

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener l) {
        touchListener = l;
    }

    public void setTextView(TextView t) {
        indexTextView = t;
    }

    public void setTextColor(int indexTextColor) {
        this.letterTextColor = indexTextColor;
    }

    public void setTextSize(int indexTextSize) {
        this.letterTextSize = indexTextSize;
    }

    /**
     * Switches letters right away, so touch mapping matches even before the next draw.
     */
    public void setHot(boolean hot) {
        this.hot = hot;
        if (hot) {
            letters = hotLetters;
        }
        invalidate();
    }

    /**
     * The history-only set takes effect at once. onDraw replaces it only when hot is also set or
     * filtered labels exist.
     */
    public void setHistory(boolean history) {
        this.history = history;
        if (history) {
            letters = HISTORY_INDEX_LETTERS;
        }
        invalidate();
    }
}
