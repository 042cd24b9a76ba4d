/*
 * Copies each Boolean from an RxJava stream onto a button's enabled state: true enables the button
 * and false disables it.
 */
package com.ixratia.module.order.entrance.carorder.activity;

import android.widget.Button;

import io.reactivex.functions.Consumer;

class ButtonEnabledConsumer implements Consumer<Boolean> {

    final Button button;

    ButtonEnabledConsumer(CarOrderListActivity carOrderListActivity, Button button) {
        this.button = button;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        button.setEnabled(aBoolean);
    }
}
