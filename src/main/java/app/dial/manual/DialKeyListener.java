/*
 * Handles each tap on the manual dial pad. Digits and the dot append to a StringBuilder the
 * creator passes in, the back key drops its last character, and the confirm key hands the number,
 * with hyphens removed by PhoneUtils, to the callback and then dismisses the dialog. After each
 * edit the display TextView is shown or hidden by buffer length and refilled with the formatted
 * partial number. Every click is wrapped in a join point built from a static part prepared at
 * class load and reported to ClickAspect.
 */
package app.dial.manual;

import android.view.View;
import android.widget.TextView;

import app.aspect.ClickAspect;
import app.res.strings.ViewIds;

import com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog;
import com.renbeto.component.base.utils.PhoneUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DialKeyListener implements View.OnClickListener {
    final DialInputCallback callback;
    /**
     * Holds the raw typed characters across clicks for one dialog; the display only ever gets a
     * formatted copy.
     */
    final StringBuilder input;
    final AbstractSzDialog dialog;
    final TextView display;

    static {
        // Runs when the class loads, so clickPointcut is set before any onClick builds a join
        // point from it.
        initPointcuts();
    }
    private static JoinPoint.StaticPart clickPointcut;


    private static void initPointcuts() {

        Factory factory =
                new Factory("DialBottomViewManager.java", DialKeyListener.class);

        clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.ixratia.module.personalcenter.entrance.manualdial.DialBottomViewManager$1",
                        "android.view.View", "v", "", "void"),62);

    }

    DialKeyListener(ManualDialManager manualDialManager,
                    StringBuilder stringBuilder,
                    DialInputCallback callback,
                    AbstractSzDialog szDialog,
                    TextView input) {
        this.input = stringBuilder;
        this.callback = callback;
        this.dialog = szDialog;
        this.display = input;
    }
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint =  Factory.makeJP(clickPointcut,this,this,v) ;
        try {
            if (v.getId() == ViewIds.button_0) {
                input.append("0");
            } else if (v.getId() == ViewIds.button_1) {
                input.append("1");
            } else if (v.getId() == ViewIds.button_2) {
                input.append("2");
            } else if (v.getId() == ViewIds.button_3) {
                input.append("3");
            } else if (v.getId() == ViewIds.button_4) {
                input.append("4");
            }  else if (v.getId() == ViewIds.button_5) {
                input.append("5");
            } else if (v.getId() == ViewIds.button_6) {
                input.append("6");
            } else if (v.getId() == ViewIds.button_7) {
                input.append("7");
            } else if (v.getId() == ViewIds.button_8) {
                input.append("8");
            } else if (v.getId() == ViewIds.button_9) {
                input.append("9");
            } else if (v.getId() == ViewIds.button_spot) {
                input.append(".");
            } else if (v.getId() == ViewIds.back_container) {
                // Back on an empty buffer returns early and leaves the display as it was; the
                // finally block still reports the click.
                if (input.length() == 0) {
                    return;
                }
                // 删除最后一个字符
                input.deleteCharAt(input.length() - 1);
            } else if (v.getId() == ViewIds.call_confirm) {
                // 确认拨打电话，将拨号界面关闭
                if (input.length() == 0) {
                    // Confirm with nothing typed does nothing but report the click, so the
                    // callback never gets an empty number.
                    return;
                }
                callback.onNumberConfirmed(PhoneUtils.removeHyphens(input.toString()));
                dialog.dismiss();
            }

            // An unmatched view id also reaches this refresh, which redraws from the unchanged
            // buffer.
            if (input.length() > 0) {
                display.setVisibility(View.VISIBLE);
            } else {
                display.setVisibility(View.GONE);
            }
            display.setText(PhoneUtils.formatPartialPhone(input.toString()));
        } finally {
            // In finally so the aspect hears of every click, including the early returns above.
            ClickAspect.getInstance().onViewClick(joinPoint);
        }
    }
}
