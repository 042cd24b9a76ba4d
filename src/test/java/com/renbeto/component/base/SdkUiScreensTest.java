package com.renbeto.component.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renbeto.component.R;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.bizbase.debug.crashlog.LogActivity;
import com.sz.ucar.commonsdk.view.datepicker.CustomDatePicker;
import com.sz.ucar.commonsdk.view.datepicker.OnDateSelectListener;
import com.sz.ucar.commonsdk.widget.StateView;
import com.valtano.spinnerwheel.AbstractWheel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.mvp.presenter.BasePresenter;

@RunWith(RobolectricTestRunner.class)
public class SdkUiScreensTest {

    /**
     * The crash-log screen of the tree (a BaseHeaderFragmentActivity) opens the way LogActivity.start
     * opens it: header bar with its title, and its list inside the content frame.
     */
    @Test
    public void headerScreenOfTheTreeOpensWithTitleAndList() {
        LogActivity activity = Robolectric.buildActivity(LogActivity.class).setup().get();

        HeaderView header = activity.findViewById(R.id.base_header);
        assertNotNull(header);
        assertEquals("查看崩溃日志", header.getHeaderTitle().getText().toString());
        ListView list = activity.findViewById(R.id.list);
        assertNotNull(list);
        View content = activity.findViewById(R.id.fragment_content);
        assertTrue(isDescendant(list, content));

        activity.header.setBaseHeaderVisible(View.GONE);
        assertEquals(View.GONE, header.getChildAt(0).getVisibility());
    }

    /**
     * The MVP header base: the state view covers the content frame, error shows retry, a tap on
     * retry reaches the page's listener, content hides the state view and drops pending loading.
     */
    @Test
    public void mvpHeaderScreenSwitchesStatesAndRetries() {
        StatePage page = Robolectric.buildActivity(StatePage.class).setup().get();
        final int[] retries = {0};
        page.getStateView().setOnRetryClickListener(() -> retries[0]++);

        page.setLoadingShown(true);
        page.setLoadingShown(true);
        assertTrue(page.isLoading());
        page.showError();
        assertFalse(page.isLoading());
        StateView stateView = page.getStateView();
        assertEquals(View.VISIBLE, stateView.getVisibility());
        assertTrue(isDescendant(stateView, page.findViewById(R.id.fragment_content)));

        stateView.getRetryView().performClick();
        assertEquals(1, retries[0]);

        page.showEmpty();
        assertEquals(View.VISIBLE, stateView.getEmptyView().getVisibility());
        assertEquals(View.GONE, stateView.getRetryView().getVisibility());

        page.showContent();
        assertEquals(View.GONE, stateView.getVisibility());
        assertEquals(page, page.getPresenter().getView());
    }

    /**
     * The date picker as AttendanceEmpActivity builds it (year and month wheels); "complete"
     * returns the selected date to the caller's listener.
     */
    @Test
    public void datePickerReturnsSelectedDate() {
        final Calendar[] result = new Calendar[1];
        FrameLayout container = openDatePicker(date(2023, Calendar.MARCH, 1), date(2020, Calendar.JANUARY, 1),
                date(2025, Calendar.DECEMBER, 31), false, result);

        View complete = container.findViewById(R.id.complete);
        assertNotNull(complete);
        complete.performClick();
        assertNotNull(result[0]);
        assertEquals(2023, result[0].get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, result[0].get(Calendar.MONTH));
    }

    /**
     * On the 31st, moving the month wheel one step down to February keeps February: the day becomes
     * its last day, and "complete" returns 2023-02-28 rather than a rolled-over March date.
     */
    @Test
    public void datePickerMonthScrollFromThe31stKeepsTheMonth() {
        final Calendar[] result = new Calendar[1];
        FrameLayout container = openDatePicker(date(2023, Calendar.JANUARY, 31), date(2023, Calendar.JANUARY, 1),
                date(2023, Calendar.DECEMBER, 31), true, result);

        ViewGroup wheels = container.findViewById(R.id.wheelContainer);
        ((AbstractWheel) wheels.getChildAt(1)).scroll(1);
        container.findViewById(R.id.complete).performClick();

        assertNotNull(result[0]);
        assertEquals(Calendar.FEBRUARY, result[0].get(Calendar.MONTH));
        assertEquals(28, result[0].get(Calendar.DAY_OF_MONTH));
    }

    private static Calendar date(int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        date.set(year, month, day);
        return date;
    }

    /**
     * Opens the picker in a new activity's container (year and month wheels, and a day wheel
     * when asked); the date that "complete" returns goes to result[0].
     */
    private static FrameLayout openDatePicker(Calendar selected, Calendar earliest, Calendar latest,
            boolean withDay, final Calendar[] result) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);

        CustomDatePicker picker = CustomDatePicker.create(activity.getSupportFragmentManager());
        picker.setTitle("");
        picker.setMinDate(earliest);
        picker.setMaxDate(latest);
        picker.setSelectedDate(selected);
        picker.setTimeType(CustomDatePicker.TimeType.YEAR, new SimpleDateFormat("yyyy", Locale.getDefault()), 1);
        picker.setTimeType(CustomDatePicker.TimeType.MONTH, new SimpleDateFormat("MM", Locale.getDefault()), 1);
        if (withDay) {
            picker.setTimeType(CustomDatePicker.TimeType.DAY, new SimpleDateFormat("dd", Locale.getDefault()), 1);
        }
        picker.show(container.getId(), new OnDateSelectListener() {
            @Override
            public void onDateSelected(Calendar calendar, CustomDatePicker datePicker) {
                result[0] = calendar;
            }

            @Override
            public void onCancel() {
            }
        });
        ShadowLooper.idleMainLooper();
        return container;
    }

    private static boolean isDescendant(View view, View ancestor) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    /**
     * A minimal page on the MVP header base with an empty content layout.
     */
    public static class StatePage extends BaseMvpHeaderFragmentActivity<BasePresenter<StatePage>> {

        @Override
        public int getContentLayoutId() {
            return R.layout.sdk_widget_base_layout_stateview_base_page_null;
        }

        @Override
        public BasePresenter<StatePage> createPresenter() {
            return new BasePresenter<>(this, this);
        }
    }
}
