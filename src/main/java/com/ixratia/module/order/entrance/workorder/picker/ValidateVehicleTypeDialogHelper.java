/*
 * Shows a bottom dialog with one wheel of strings and passes the confirmed string to a listener.
 * Callers set the list with setItems, and an optional preselected value and title with
 * setSelectedValueAndTitle, before show(). onBind then fills the wheel and places it on the
 * preselected value's index or on 0. onClick reports the entry under the wheel on confirm.
 */
package com.ixratia.module.order.entrance.workorder.picker;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.renbeto.component.R;

import com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog;
import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.sz.ucar.commonsdk.view.datepicker.fragment.StringWheelAdapter;
import com.valtano.spinnerwheel.WheelVerticalView;

import java.util.ArrayList;

public class ValidateVehicleTypeDialogHelper
        implements BottomDialog.OnBindListener, View.OnClickListener {
    private Context context;
    private FragmentManager fragmentManager;

    private OnTypeSelectedListener listener;


    private BottomDialog dialog;

    private WheelVerticalView wheel;
    private ArrayList<String> items;
    private String selectedValue;
    private String title;
    private int selectedIndex = -1;

    public ValidateVehicleTypeDialogHelper(Context context, FragmentManager fm) {
        this.context = context;
        this.fragmentManager = fm;
    }

    // Finds the index of the preselected value
    private void restoreSelection() {
        // The index is reset first, so an empty value or one missing from the list leaves -1 and
        // the wheel starts at 0. Matching uses equals, so it is exact, and the first equal entry
        // wins.
        selectedIndex = -1;
        if (!TextUtils.isEmpty(selectedValue)) {
            for (int i = 0, j = items.size(); i < j; i++) {
                String s = items.get(i);
                if (s.equals(selectedValue)) {
                    selectedIndex = i;
                    return;
                }
            }
        }
    }

    public void setListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog == null) {
            // onClick and dismissDialog set the field to null, so the next show builds a new
            // dialog.
            dialog = createDialog(fragmentManager);
        }
        dialog.showDialog();
    }

    @Override
    public void onClick(View v) {
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
        if (v.getId() != R.id.cancel) {
            // A report needs a non-cancel click, a listener and a non-empty list, because get on
            // an empty list would throw.
            if (null != listener && items != null && !items.isEmpty()) {
                listener.onItemSelected(items.get(wheel.getCurrentItem()));
            }
        }

    }

    private BottomDialog createDialog(FragmentManager fm) {
        BottomDialog.Builder dialogBuilder = new BottomDialog.Builder(fm)
                .setLayoutRes(R.layout.wo_validate_vehicle_type_select_dialog_layout);
        dialogBuilder.setDimEnabled(true);
        dialogBuilder.setCancelable(true);
        return dialogBuilder.setBindListener(this).build();

    }


    public void dismissDialog() {
        if (null != dialog && dialog.isAdded()) {
            dialog.dismiss();
            dialog = null;
        }
        // The listener is cleared even when no dialog is attached, so no later confirm reports
        // until setListener is called again.
        listener = null;
    }


    @Override
    public void onBind(final AbstractSzDialog dialog, View bindView) {
        bindView.findViewById(R.id.cancel).setOnClickListener(this);
        bindView.findViewById(R.id.confirm).setOnClickListener(this);
        TextView titleView = bindView.findViewById(R.id.title_view);
        // A null or empty title leaves the title view's text as the layout sets it.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        wheel = bindView.findViewById(R.id.wheel_item);
        StringWheelAdapter adapter = new StringWheelAdapter(context);
        if (items == null)
            items = new ArrayList<>();

        if (null == items) {
            return;
        }
        restoreSelection();
        adapter.setItems(items);
        wheel.setViewAdapter(adapter);
        restoreSelection();
        // For example, items a, b and c with preselected value b give selectedIndex 1, so the
        // wheel starts on b.
        if (selectedIndex == -1) {
            wheel.setCurrentItem(0);
        } else {
            wheel.setCurrentItem(selectedIndex);
        }
        wheel.setVisibleItems(3);
    }

    public interface OnTypeSelectedListener {
        void onItemSelected(String item);
    }

    public void setSelectedValueAndTitle(String value, String title) {
        this.selectedValue = value;
        this.title = title;
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }


}
