/*
 * Rx consumer that enables or disables the given confirm layout with each Boolean it receives; the
 * manager argument is ignored.
 */
package app.dial.manual;

import android.widget.LinearLayout;

import io.reactivex.functions.Consumer;

class ConfirmEnabler implements Consumer<Boolean> {
    final LinearLayout layout;

    ConfirmEnabler(ManualDialManager manualDialManager, LinearLayout confirm) {
        this.layout = confirm;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        this.layout.setEnabled(aBoolean);
    }
}
