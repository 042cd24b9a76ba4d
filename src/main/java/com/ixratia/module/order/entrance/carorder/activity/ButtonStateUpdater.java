/*
 * Recomputes a button's enabled state each time the selection in a selectable grid changes. The
 * button stays disabled while all four text views are empty. Otherwise it is enabled only when the
 * grid adapter reports at least one selected item. This is the same rule that SearchEnableChecker
 * applies when the text changes.
 */
package com.ixratia.module.order.entrance.carorder.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.renbeto.component.base.widget.selectablegrid.SelectableGridItemView;
import com.renbeto.component.base.widget.selectablegrid.SelectionChangeListener;

class ButtonStateUpdater implements SelectionChangeListener {

    final TextView v;
    final TextView v2;
    final TextView v3;
    final TextView v4;
    final Button button;
    final SelectableGridItemView gridView;

    ButtonStateUpdater(CarOrderListActivity carOrderListActivity, TextView v, TextView v2, TextView v3, TextView v4, Button button, SelectableGridItemView gridView) {
        this.v = v;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.button = button;
        this.gridView = gridView;
    }

    @Override
    public void onSelectionChanged() {
        // The check reads the views' current text on every call, so it always uses what the fields
        // show at the moment the selection changes.
        if (TextUtils.isEmpty(v.getText()) && TextUtils.isEmpty(v2.getText())
                && TextUtils.isEmpty(v3.getText()) && TextUtils.isEmpty(v4.getText())) {  // 4个输入框都为空时 按钮禁用
            button.setEnabled(false);
        } else {
            // Example: one field holds text and nothing is selected, so isEmpty is true and the
            // button is disabled.
            button.setEnabled(!gridView.getGridAdapter().getSelectedItems().isEmpty());  // 至少有一个选项被选中时按钮才能使能
        }
    }
}
