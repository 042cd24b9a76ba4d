/*
 * Lazily creates one shared manager that shows the manual dial pad as a cancelable bottom dialog.
 * When the dialog's content view is bound, it clears the input field, makes a fresh StringBuilder
 * and one DialKeyListener that serves all twelve keys plus confirm, and ties the field's text
 * changes to the confirm button's enabled state. The bind callback is wrapped in a join point from
 * a static part built at class load and reported to ClickAspect when it finishes.
 */
package app.dial.manual;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.aspect.ClickAspect;
import app.dialog.BottomDialogBuilder;
import app.res.anim.Layout;
import app.res.strings.ViewIds;

import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;

import io.reactivex.Observable;
import com.jakewharton.rxbinding2.widget.RxTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 拨号管理器，采用了单例模式.
 */

public class ManualDialManager {
    private static ManualDialManager instance;

    static {
        initPointcuts();
    }
    private static JoinPoint.StaticPart showPointcut;
    private ManualDialManager() {

    }


    private static void initPointcuts() {

        Factory factory =
                new Factory("DialBottomViewManager.java", ManualDialManager.class);

        showPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$showBottomDialog$0",
                "com.ixratia.module.personalcenter.entrance.manualdial.DialBottomViewManager",
                        "com.ixratia.module.personalcenter.entrance.manualdial.DialCallBack:com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog:android.view.View", "callBack:dialog:v", "", "void"),
                55);

    }

    /**
     * Synchronized so two threads calling at once cannot each create an instance.
     */
    public synchronized static ManualDialManager getInstance() {
        if (null == instance) {
            instance = new ManualDialManager();
        }
        return instance;
    }


    /**
     * Each call builds a new dialog and, on bind, a new input buffer, so typed digits never carry
     * over between dialogs.
     */
    public void showDialog(BaseActivity activity, FragmentManager fm, DialInputCallback callback) {
        BottomDialogBuilder builder = new BottomDialogBuilder(activity, fm);
        builder.setContentLayoutRes(Layout.pc_dial_layout);
        builder.setOutsideCancelable(true);
        builder.setTitle("");
        builder.setCancelable(true);

        builder.setBindListener((dialog, v) -> {
            JoinPoint  joinPoint =  Factory.makeJP(showPointcut,this,this,new Object[]{callback,dialog,v});
            try {
                TextView input = v.findViewById(ViewIds.input);
                // Cleared before subscribing, so the first value textChanges emits is empty and
                // confirm starts disabled.
                input.setText("");
                Observable<CharSequence> buttonConfirmChanges = RxTextView.textChanges(input);
                // Shared by reference with the listener, which appends to it while the field shows
                // only its formatted copy.
                StringBuilder inputBuider = new StringBuilder("");
                DialKeyListener listener = new DialKeyListener(this, inputBuider, callback, dialog, input);
                v.findViewById(ViewIds.button_0).setOnClickListener(listener);
                v.findViewById(ViewIds.button_1).setOnClickListener(listener);
                v.findViewById(ViewIds.button_2).setOnClickListener(listener);
                v.findViewById(ViewIds.button_3).setOnClickListener(listener);
                v.findViewById(ViewIds.button_4).setOnClickListener(listener);
                v.findViewById(ViewIds.button_5).setOnClickListener(listener);
                v.findViewById(ViewIds.button_6).setOnClickListener(listener);
                v.findViewById(ViewIds.button_7).setOnClickListener(listener);
                v.findViewById(ViewIds.button_8).setOnClickListener(listener);
                v.findViewById(ViewIds.button_9).setOnClickListener(listener);
                v.findViewById(ViewIds.button_spot).setOnClickListener(listener);
                v.findViewById(ViewIds.back_container).setOnClickListener(listener);
                LinearLayout confirm = v.findViewById(ViewIds.call_confirm);
                confirm.setOnClickListener(listener);
                // Confirm is enabled only while the field shows text: typing one digit emits true,
                // deleting it emits false.
                buttonConfirmChanges
                        .map(new NonEmptyPredicate(this))
                        .subscribe(new ConfirmEnabler(this, confirm));
            }finally {
                // Runs even if a view lookup throws, so the aspect always sees the bind.
                ClickAspect.getInstance().onLambdaClick(joinPoint);
            }
        });

        builder.build().showDialog();

    }


}
