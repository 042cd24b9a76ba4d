package com.valtano.spinnerwheel;

/**
 * Told each time the current item of a wheel changes.
 */
public interface OnWheelChangedListener {

    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
