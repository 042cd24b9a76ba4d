/*
 * Keeps one Calendar as the chosen time and five NumberPicker wheels as its view. Every value
 * setter and every wheel change takes the same path: update current, clamp it into the daily
 * window and then the range dates, and redraw all wheels from it with refreshWheels. The updating
 * flag marks each redraw, so wheel callbacks fired during it are ignored, and getTime formats
 * current.
 */
package com.ixratia.module.order.entrance.carorder.widget.datapicker.wheel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date and time wheels (year, month, day, hour, minute) inside the given container. The chosen
 * value is kept inside the range dates and, when set, inside the daily window from setMinTime to
 * setMaxTime ("HH:mm").
 */
public class TimePicker {

    public static final int DEFAULT_DIVIDER_TYPE = 0;

    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private final LinearLayout container;
    /**
     * The index order holds across the class: 0 year, 1 month shown as 1 to 12, 2 day, 3 hour, 4
     * minute.
     */
    private final NumberPicker[] wheels = new NumberPicker[5];
    /**
     * The chosen time; seconds and milliseconds are zeroed here, and every wheel change writes
     * second 0.
     */
    private final Calendar current = Calendar.getInstance();
    /**
     * Range bounds, null meaning open; the caller's Calendar objects are kept, not copied, so
     * later changes to them move the range.
     */
    private Calendar start;
    private Calendar end;
    /** Daily window in minutes of the day; -1 means unbounded. */
    private int minMinute = -1;
    private int maxMinute = -1;
    /**
     * True only while refreshWheels writes the wheels.
     */
    private boolean updating;

    public TimePicker(View view) {
        // The view must be a LinearLayout, or this cast throws ClassCastException.
        container = (LinearLayout) view;
        container.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = new NumberPicker(container.getContext());
            // Keeps focus off the wheel's inner text field, so a tap does not open the soft
            // keyboard for typing.
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
            // Zero width with weight 1 gives the five wheels equal shares of the row.
            container.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
        current.set(Calendar.SECOND, 0);
        current.set(Calendar.MILLISECOND, 0);
        refreshWheels();
    }

    public void setRangeDate(Calendar startDate, Calendar endDate) {
        start = startDate;
        end = endDate;
        // Clamping before the redraw moves a current time that lies outside the new range onto its
        // nearest end.
        clamp();
        refreshWheels();
    }

    public void setTime(int year, int month, int day, int hour, int minute, int second) {
        // Month is 0-based as in Calendar, unlike the month wheel; Calendar is lenient by default,
        // so e.g. day 32 rolls into the next month before clamp runs.
        current.set(year, month, day, hour, minute, second);
        clamp();
        refreshWheels();
    }

    public void setMinTime(String time) {
        // An unparsable time gives -1, which turns this bound off instead of failing.
        minMinute = parseMinutes(time);
        clamp();
        refreshWheels();
    }

    public void setMaxTime(String time) {
        maxMinute = parseMinutes(time);
        clamp();
        refreshWheels();
    }

    /**
     * The chosen time as "yyyy-MM-dd HH:mm:ss".
     */
    public String getTime() {
        // SimpleDateFormat keeps mutable state, so a fresh one per call keeps any instance from
        // being shared.
        return new SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).format(current.getTime());
    }

    public void setLabels(String year, String month, String day, String hours, String minutes) {
    }

    public void setVisibleItemCount(int count) {
    }

    public void setCenterLabel(boolean centerLabel) {
    }

    public void setCyclic(boolean cyclic) {
        for (NumberPicker wheel : wheels) {
            wheel.setWrapSelectorWheel(cyclic);
        }
    }

    public void setBackgroundColor(int color) {
        container.setBackgroundColor(color);
    }

    public void setDividerColor(int color) {
    }

    public void setDividerType(int type) {
    }

    public void setLineSpacingMultiplier(float multiplier) {
    }

    public void setTextColorOut(int color) {
    }

    public void setTextColorCenter(int color) {
    }

    public void setAlphaGradient(boolean alphaGradient) {
    }

    private void onWheelChanged() {
        // A redraw is under way and the wheels hold a mix of old and new values, so reading them
        // now would write a wrong time into current.
        if (updating) {
            return;
        }
        int year = wheels[0].getValue();
        int month = wheels[1].getValue() - 1;
        // The probe is cleared and set to day 1 so it stands for the chosen month without rolling
        // over; e.g. January 31 moved to February of a non-leap year gets a maximum of 28, so day
        // 31 becomes 28 instead of rolling into March.
        Calendar probe = Calendar.getInstance();
        probe.clear();
        probe.set(year, month, 1);
        int day = Math.min(wheels[2].getValue(), probe.getActualMaximum(Calendar.DAY_OF_MONTH));
        current.set(year, month, day, wheels[3].getValue(), wheels[4].getValue(), 0);
        clamp();
        refreshWheels();
    }

    private void clamp() {
        // Time of day in minutes, e.g. 08:30 gives 510; with a minimum of 09:00, which is 540, the
        // time is raised to 09:00 on the same date.
        int minutes = current.get(Calendar.HOUR_OF_DAY) * 60 + current.get(Calendar.MINUTE);
        if (minMinute >= 0 && minutes < minMinute) {
            current.set(Calendar.HOUR_OF_DAY, minMinute / 60);
            current.set(Calendar.MINUTE, minMinute % 60);
        }
        if (maxMinute >= 0 && minutes > maxMinute) {
            current.set(Calendar.HOUR_OF_DAY, maxMinute / 60);
            current.set(Calendar.MINUTE, maxMinute % 60);
        }
        // The range checks run last, so the range dates win over the daily window: a time outside
        // the range ends on the range bound even if that lies outside the window.
        if (start != null && current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private void refreshWheels() {
        updating = true;
        int year = current.get(Calendar.YEAR);
        // Without range dates the year wheel spans ten years either side of the current year.
        setRange(wheels[0], start != null ? start.get(Calendar.YEAR) : year - 10,
                end != null ? end.get(Calendar.YEAR) : year + 10, year);
        setRange(wheels[1], 1, 12, current.get(Calendar.MONTH) + 1);
        // The day count follows the current month, so the day wheel has 28 to 31 entries as months
        // change.
        setRange(wheels[2], 1, current.getActualMaximum(Calendar.DAY_OF_MONTH), current.get(Calendar.DAY_OF_MONTH));
        setRange(wheels[3], 0, 23, current.get(Calendar.HOUR_OF_DAY));
        setRange(wheels[4], 0, 59, current.get(Calendar.MINUTE));
        updating = false;
    }

    private static void setRange(NumberPicker wheel, int min, int max, int value) {
        // The bounds are widened to include value, since NumberPicker would otherwise move a value
        // outside its range, and the wheel must show current exactly.
        wheel.setMinValue(Math.min(min, value));
        wheel.setMaxValue(Math.max(max, value));
        wheel.setValue(value);
    }

    private static int parseMinutes(String time) {
        try {
            String[] parts = time.trim().split(":");
            // E.g. "09:30" gives 570 and "9" gives 540; null or a non-number throws, and the catch
            // turns that into -1.
            return Integer.parseInt(parts[0]) * 60 + (parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
