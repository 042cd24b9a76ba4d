/*
 * Shows a single wheel of minute entries from 1 to maxMinutes and handles the complete button,
 * cancel, a tap on mark_layout and the back key. Callers set the listener, the initial index and
 * the maximum before the view is created, because onViewCreated reads them once to build the
 * wheel. Complete passes the wheel's zero-based position and its label to the listener. Every exit
 * path then removes the fragment registered under the tag MinutePickerFragment.
 */
package com.ixratia.module.workbench.entrance.attendance.widget;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.res.anim.Layout;
import app.resources3.ViewIds;

import com.sz.ucar.commonsdk.view.datepicker.fragment.StringWheelAdapter;

import com.valtano.spinnerwheel.AbstractWheel;

import java.util.ArrayList;
import java.util.List;

public class MinutePickerFragment extends Fragment {

    private OnMinuteSelectedListener listener;
    /**
     * Zero-based wheel position shown first; index i stands for i + 1 minutes.
     */
    private int selectedIndex;
    /**
     * Number of entries. It must not be negative, because the ArrayList constructor rejects a
     * negative capacity; zero gives an empty wheel.
     */
    private int maxMinutes;

    public void setListener(OnMinuteSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setMaxMinutes(int maxMinutes) {
        this.maxMinutes = maxMinutes;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses a shared date-picker layout that supplies wheelContainer, mark_layout, complete
        // and cancel.
        return inflater.inflate(Layout.sdk_datepicker_fragment_custom_datepicker, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested so the root view receives the back key handled by the OnKeyListener
        // set in onViewCreated.
        View rootView = getView();
        if (rootView != null) {
            rootView.setFocusableInTouchMode(true);
            rootView.requestFocus();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            ArrayList<String> items = (ArrayList<String>) createMinuteItems();
            LinearLayout wheelContainer = (LinearLayout) view.findViewById(ViewIds.wheelContainer);
            // Weight 1 lets the wheel take the container's free width.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.weight = 1.0f;
            // Inflated without a parent, then sized by lp before it is added to the container.
            AbstractWheel wheel = (AbstractWheel) LayoutInflater.from(getActivity()).inflate(Layout.sdk_datepicker_wheel_item, null);
            wheel.setLayoutParams(lp);
            // Five rows are visible at once.
            wheel.setVisibleItems(5);
            StringWheelAdapter adapter = new StringWheelAdapter(getActivity());
            adapter.setItems(items);
            wheel.setViewAdapter(adapter);
            wheelContainer.addView(wheel);
            // Called after the adapter is attached, so the index refers to the loaded items.
            wheel.setCurrentItem(selectedIndex);
            View markLayout = view.findViewById(ViewIds.mark_layout);
            markLayout.setOnClickListener(v -> dismissPicker());
            View completeBtn = view.findViewById(ViewIds.complete);
            completeBtn.setOnClickListener(v -> {
                // Position and label stay in step: position 4 reports 5分钟.
                listener.onMinuteSelected(wheel.getCurrentItem(), items.get(wheel.getCurrentItem()));
                dismissPicker();
            });
            View cancelBtn = view.findViewById(ViewIds.cancel);
            cancelBtn.setOnClickListener(v -> dismissPicker());
            view.setOnKeyListener((v, keyCode, event) -> {
                // Only the down event of the back key is consumed; the up event returns false.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissPicker();
                    return true;
                }
                return false;
            });
    }

    private List<String> createMinuteItems() {
        // Example: maxMinutes 3 gives 1分钟, 2分钟, 3分钟, in a list whose capacity is sized to
        // maxMinutes.
        List<String> items = new ArrayList(this.maxMinutes);
        for (int i = 1; i <= maxMinutes; ++i) {
            items.add(i + "分钟");
        }
        return items;
    }

    private void dismissPicker() {
        // Does nothing once the activity is finishing or destroyed, so a late click or key press
        // commits no transaction.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        if (getFragmentManager() != null) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            // Removes whatever fragment holds this tag, which is this one only if it was added
            // under exactly that tag; otherwise an empty transaction is committed.
            Fragment prev = getFragmentManager().findFragmentByTag("MinutePickerFragment");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.commit();
        }
    }

    /**
     * Receives the zero-based wheel position and the matching label.
     */
    public interface OnMinuteSelectedListener {
        void onMinuteSelected(int position, String minute);
    }
}
