package com.valtano.spinnerwheel;

/**
 * Told when the user starts and ends scrolling a wheel.
 */
public interface OnWheelScrollListener {

    void onScrollingStarted(AbstractWheel wheel);

    void onScrollingFinished(AbstractWheel wheel);
}
