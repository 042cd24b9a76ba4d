/*
 * Shows a bottom sheet with a counted text field for a remark, prefilled from the stored remark,
 * and passes the typed text to a listener on submit. show() builds the dialog once and reuses it
 * until a click or release() drops it. The bind callback finds the field and fills it. The cancel
 * and submit buttons both route to onClick, which dismisses and drops the dialog and reports the
 * text only when the click is not a cancel.
 */
package com.ixratia.module.asset.repairorder.submit.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import app.aspect.ClickAspect;
import app.dialog.BottomDialogBuilder;

import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.sz.ucar.commonsdk.widget.EditTextWithCounter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RemarkDialogHelper implements View.OnClickListener {
    /**
     * Static join point descriptors filled by initJoinPoints: tjp_0 is used by onClick and tjp_1
     * by the bind lambda.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private Context context;
    private FragmentManager fragmentManager;
    private OnRemarkListener listener;
    private EditTextWithCounter remarkInput;
    private BottomDialog dialog;
    /**
     * This is read only in the bind callback, so setRemark affects the field only when a dialog
     * binds after the call.
     */
    private String remark = "";

    public RemarkDialogHelper(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void show() {
        // The dialog is built lazily and cleared by onClick and release(), so each show() after a
        // close rebinds the field with the current remark.
        if (dialog == null) {
            dialog = buildDialog(fragmentManager, listener);
        }
        dialog.showDialog();
    }

    @Override
    public void onClick(View view) {
        // The join point comes first so that ClickAspect is notified in the finally block whatever
        // the listener does.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        try {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            // Any id other than tv_cancel counts as a submit. The field is read after dismiss,
            // using the view reference saved at bind time.
            if (view.getId() != ViewIds.tv_cancel) {
                if (listener != null) {
                    listener.onRemarkSubmitted(remarkInput.getText().toString());
                }
            }
        } finally {
            ClickAspect.getInstance().onViewClick(joinPoint);
        }
    }

    public void setListener(OnRemarkListener listener) {
        this.listener = listener;
    }

    public BottomDialog buildDialog(@NonNull FragmentManager fragmentManager, @NonNull OnRemarkListener listener) {
        BottomDialogBuilder builder = new BottomDialogBuilder(context, fragmentManager);
        builder.setContentLayoutRes(Layout.asset_submit_repair_remark);
        builder.setTitleRes(StringIds.asset_select_add_projecttype);
        builder.setCancelListener(this);
        // The submit button shares this listener with cancel, and onClick tells the two apart only
        // by the tv_cancel id.
        builder.setSubmitButtonRes(StringIds.action_sure, this);
        builder.setCancelable(true);
        builder.setDimEnabled(true);
        builder.setBindListener((dialog, v) ->
        {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, dialog, v);
            try {
                // The field is stored so onClick can read the text later, then it is prefilled
                // with the remark.
                this.remarkInput = v.findViewById(ViewIds.et_remark);
                remarkInput.setText(remark);
            } finally {
                ClickAspect.getInstance().onLambdaClick(joinPoint);
            }
        });
        return builder.build();
    }

    public void release() {
        // The dialog is dismissed only while its fragment is added, and context and listener are
        // then cleared.
        if (dialog != null && dialog.isAdded()) {
            dialog.dismiss();
            dialog = null;
        }
        context = null;
        listener = null;
    }

    /**
     * Receives the field's text exactly as typed, possibly empty.
     */
    public interface OnRemarkListener {
        void onRemarkSubmitted(String remark);
    }

    static {
        initJoinPoints();
    }

    /**
     * Init join points.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("RemarkBottomDialogHelper.java", RemarkDialogHelper.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixratia.module.asset.repairorder.submit.presenter.RemarkBottomDialogHelper", "android.view.View", "v", "", "void"), 103);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$buildCreateNewOrderDialog$0", "com.ixratia.module.asset.repairorder.submit.presenter.RemarkBottomDialogHelper", "com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog:android.view.View", "dialog:v", "", "void"), 93);
    }
}
