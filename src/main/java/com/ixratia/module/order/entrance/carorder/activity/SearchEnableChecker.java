/*
 * Combines the latest values of four text streams, through RxJava's Function4, into whether a
 * search may run. It returns true only when the grid has at least one selected item and at least
 * one of the four texts is non-empty. The selection is read from the grid adapter on each call,
 * not passed in with the texts.
 */
package com.ixratia.module.order.entrance.carorder.activity;

import android.text.TextUtils;

import com.renbeto.component.base.widget.selectablegrid.SelectableGridItemView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function4;

class SearchEnableChecker implements Function4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean> {
    final SelectableGridItemView gridView;

    SearchEnableChecker(CarOrderListActivity carOrderListActivity, SelectableGridItemView gridView) {
        this.gridView = gridView;
    }

    @NonNull
    @Override
    public Boolean apply(@NonNull CharSequence o, @NonNull CharSequence o2, @NonNull CharSequence o3, @NonNull CharSequence o4) throws Exception {
        // 已有选中项且至少一个输入不为空的时候, 才能查询
        if (gridView.getGridAdapter().getSelectedItems().isEmpty()) {
            return false;//没有选中任何选项
        } else if (TextUtils.isEmpty(o) && TextUtils.isEmpty(o2)
                && TextUtils.isEmpty(o3) && TextUtils.isEmpty(o4)) {
            return false;//没有输入内容
        } else {
            return true;
        }
    }

}
