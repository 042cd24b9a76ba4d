/*
 * Shows a bottom dialog with two linked wheels, one for groups and one for the items of the chosen
 * group, and reports the confirmed item to a listener. Callers supply the map with setGroupItems,
 * and optionally a preselected item with setSelectedItem, before show(). onBind then fills
 * groupNames from the map keys, finds the preselection with restoreSelection, and wires a listener
 * that swaps the item wheel's list whenever the group wheel moves. itemNames tracks the list on
 * the item wheel, and onClick reads from it on confirm.
 */
package com.ixratia.module.order.entrance.workorder.picker;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.renbeto.component.R;

import com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog;
import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.sz.ucar.commonsdk.view.datepicker.fragment.StringWheelAdapter;
import com.valtano.spinnerwheel.AbstractWheel;
import com.valtano.spinnerwheel.WheelVerticalView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ValidateVehiclePositionDialogHelper
        implements BottomDialog.OnBindListener, View.OnClickListener {
    private Context context;
    private FragmentManager fragmentManager;

    private OnPositionSelectedListener listener;


    private BottomDialog dialog;

    private WheelVerticalView groupWheel;
    private WheelVerticalView itemWheel;
    private ArrayList<String> groupNames;
    private ArrayList<String> itemNames;
    private LinkedHashMap<String, List<String>> groupItems;
    private String selectedItem;
    private int selectedGroupIndex = -1;
    private int selectedItemIndex = -1;

    public ValidateVehiclePositionDialogHelper(Context context, FragmentManager fm) {
        this.context = context;
        this.fragmentManager = fm;
    }

    // Finds the group and item indexes of the preselected item
    private void restoreSelection() {
        // Only an exact equals match counts, and the search stops at the first match in map order,
        // so an item listed in several groups selects the first such group. With no match or an
        // empty value, both indexes keep their previous values.
        if (!TextUtils.isEmpty(selectedItem)) {
            for (Map.Entry<String, List<String>> group : groupItems.entrySet()) {
                if (null != group.getValue() && group.getValue().size() > 0) {
                    String itemString;
                    for (int i = 0, j = group.getValue().size(); i < j; i++) {
                        itemString = group.getValue().get(i);
                        if (itemString.equals(selectedItem)) {
                            for (int a = 0, b = groupNames.size(); a < b; a++) {
                                if (groupNames.get(a).equals(group.getKey())) {
                                    selectedGroupIndex = a;
                                    selectedItemIndex = i;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void setListener(OnPositionSelectedListener listener) {
        this.listener = listener;
    }

    public void show() {
        // onClick and dismissDialog set this field to null, so a later show builds a new dialog.
        if (dialog == null) {
            dialog = createDialog(fragmentManager, listener);
        }
        dialog.showDialog();
    }

    @Override
    public void onClick(View v) {
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
        // Only cancel and confirm are bound to this handler in onBind, so any non-cancel click is
        // a confirm and reports the entry at the item wheel's current index in itemNames.
        if (v.getId() != R.id.cancel) {
            if (null != listener) {
                listener.onItemSelected(itemNames.get(itemWheel.getCurrentItem()));
            }
        }

    }

    private BottomDialog createDialog(FragmentManager fm, OnPositionSelectedListener listener) {
        BottomDialog.Builder dialogBuilder = new BottomDialog.Builder(fm)
                .setLayoutRes(R.layout.wo_validate_vehicle_select_dialog_layout);
        dialogBuilder.setDimEnabled(true);
        dialogBuilder.setCancelable(true);
        return dialogBuilder.setBindListener(this).build();
    }


    public void dismissDialog() {
        // The listener is cleared in every case, so nothing is reported until setListener is
        // called again.
        if (null != dialog && dialog.isAdded()) {
            dialog.dismiss();
            dialog = null;
        }
        listener = null;
    }


    @Override
    public void onBind(final AbstractSzDialog dialog, View bindView) {
        bindView.findViewById(R.id.cancel).setOnClickListener(this);
        bindView.findViewById(R.id.confirm).setOnClickListener(this);

        groupWheel = bindView.findViewById(R.id.wheel_item_1);
        itemWheel = bindView.findViewById(R.id.wheel_item_2);
        StringWheelAdapter adapterG = new StringWheelAdapter(context);
        StringWheelAdapter adapterI = new StringWheelAdapter(context);
        if (groupNames == null)
            groupNames = new ArrayList<>();
        if (itemNames == null)
            itemNames = new ArrayList<>();
        if (null == groupItems) {
            // Without data, binding stops before any adapter is set, leaving both wheels empty.
            return;
        }

        groupNames.clear();
        for (String key : groupItems.keySet()) {
            if (null == key) {
                // A null key stops binding here, with groupNames partly filled and no adapters
                // set.
                return;
            }
            groupNames.add(key);
        }
        restoreSelection();
        adapterG.setItems(groupNames);
        // The cast requires each map value to be an ArrayList, and the item wheel starts with the
        // first group's list.
        itemNames = (ArrayList<String>) groupItems.get(groupNames.get(0));
        adapterI.setItems(itemNames);
        // Reload the item wheel whenever another group is chosen
        groupWheel.addChangingListener((AbstractWheel wheel, int oldValue, int newValue) -> {
            // itemNames is replaced so that onClick reads from the same list the wheel now shows,
            // and the item wheel returns to its first entry.
            StringWheelAdapter adapterB = new StringWheelAdapter(context);
            itemNames = (ArrayList<String>) groupItems.get(groupNames.get(newValue));
            adapterB.setItems(itemNames);
            itemWheel.setViewAdapter(adapterB);
            itemWheel.setCurrentItem(0);
        });


        groupWheel.setViewAdapter(adapterG);
        itemWheel.setViewAdapter(adapterI);
        // The group wheel is positioned before the item wheel, so if that move fires the listener
        // above and resets the item wheel to 0, the item index set afterwards still stands. For
        // example, a preselection found at group 2, item 4 puts the group wheel on 2 and then the
        // item wheel on 4.
        if (selectedGroupIndex == -1) {
            groupWheel.setCurrentItem(0);
        } else {
            groupWheel.setCurrentItem(selectedGroupIndex);
        }
        if (selectedItemIndex == -1) {
            itemWheel.setCurrentItem(0);
        } else {
            itemWheel.setCurrentItem(selectedItemIndex);
        }
        groupWheel.setVisibleItems(3);
        itemWheel.setVisibleItems(3);
    }

    public interface OnPositionSelectedListener {
        void onItemSelected(String item);
    }

    public void setGroupItems(LinkedHashMap<String, List<String>> items) {
        groupItems = items;
    }

    public void setSelectedItem(String item) {
        this.selectedItem = item;
    }


}
