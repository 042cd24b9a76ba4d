/*
 * Builds a bottom dialog from a fixed base layout that has title, cancel and submit views, and
 * inflates a caller-chosen content layout into it below the cancel view. The constructor gives the
 * superclass the base layout and onContentCreated as its bind listener. The overridden
 * setLayoutRes and setBindListener then store into this class's own fields. So a caller's layout
 * becomes the content and a caller's bind listener runs after the content is added. Button clicks
 * run the matching listener and then dismiss the dialog saved by build or show.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.res.anim.Layout;
import app.res.strings2.ResourceIds;
import app.res.strings2.StringResIds;

import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;

/**
 *
 * 底部弹窗
 */
public class BottomDialogBuilder extends BottomDialog.Builder {

    private TextView titleView;
    private TextView cancelView;
    private TextView submitView;

    private BottomDialog dialog;

    /**
     * -1 means no content layout. onContentCreated then returns before setting any texts or button
     * listeners.
     */
    @LayoutRes
    private int contentLayoutRes = -1;
    private String titleText;
    private String cancelText;
    private String submitText;
    private Context context;

    private View.OnClickListener cancelListener;
    private View.OnClickListener submitListener;
    private BottomDialog.OnBindListener listener;
    /**
     * Null means the caller never chose, and the superclass default for touching outside is left
     * as it is.
     */
    private Boolean outsideCancelable;

    public  BottomDialogBuilder(@NonNull Context context, @NonNull FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context=context;
        initView();
    }

    protected void initView() {
        // The calls go through super on purpose, since this class's overrides would store into
        // contentLayoutRes and listener instead of configuring the base dialog.
        super.setLayoutRes(Layout.base_layout_bottom_dialog_with_title);
        super.setBindListener(onContentCreated);
        // Cancel has a default label. Title and submit texts stay null unless a setter provides
        // them.
        cancelText = context.getString(StringResIds.cancel);
    }
    private String resolveString(@StringRes int strRes) {
        return context.getString(strRes);
    }
    public BottomDialogBuilder setTitleRes(@StringRes int strRes) {
        setTitle(resolveString(strRes));
        return this;
    }

    public BottomDialogBuilder setContentLayoutRes(int layoutRes) {
        this.contentLayoutRes = layoutRes;
        return this;
    }

    public BottomDialogBuilder setCancelButtonRes(@StringRes int strRes, View.OnClickListener cancelListener) {
        cancelText = resolveString(strRes);
        setCancelListener(cancelListener);
        return this;
    }
    public BottomDialogBuilder setSubmitButtonRes(@StringRes int strRes, View.OnClickListener submitListener) {
        setSubmitButton(resolveString(strRes),submitListener);
        return this;
    }
    public BottomDialogBuilder setSubmitButton(String text,View.OnClickListener listener) {
        submitText = text;
        submitListener = listener;
        return this;
    }
    /**
     * 设置取消按钮
     */
    public BottomDialogBuilder setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
        return this;
    }

    @Override
    public BottomDialogBuilder setLayoutRes(@LayoutRes int layoutRes) {
        return setContentLayoutRes(layoutRes);
    }

    @Override
    public BottomDialogBuilder setTitle(String title) {
        titleText = title;
        return this;
    }

    @Override
    public BottomDialogBuilder setBindListener(BottomDialog.OnBindListener listener) {
        return setListener(listener);
    }

    public BottomDialogBuilder setListener(BottomDialog.OnBindListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The lambda's dialog parameter hides the field of the same name. Field initializers run after
     * super(...) and before initView, so this listener is already assigned when initView registers
     * it.
     */
    private BottomDialog.OnBindListener onContentCreated = (dialog, v) -> {
        if (contentLayoutRes == -1) {
            return;
        }
        Context context=v.getContext();
        final ConstraintLayout root = v.findViewById(ResourceIds.root);
        titleView = v.findViewById(ResourceIds.tv_title);
        cancelView = v.findViewById(ResourceIds.tv_cancel);
        submitView = v.findViewById(ResourceIds.tv_submit);

        cancelView .setOnClickListener(this.onButtonClick);
        submitView .setOnClickListener(this.onButtonClick);
        titleView   .setText(titleText);
        cancelView  .setText(cancelText);
        submitView  .setText(submitText);

        // Inflating with a null parent drops the content root's own layout params. The constraints
        // below make it full width and place it under the cancel view (0 is the parent id).
        View view = LayoutInflater.from(context).inflate(contentLayoutRes, null, false);
        final ConstraintLayout.LayoutParams lp
                = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        lp.leftToLeft = 0;
        lp.rightToRight = 0;
        lp.topToBottom = ResourceIds.tv_cancel;

        // Index 1 inserts the content as the root's second child.
        root.addView(view, 1, lp);
        // Posting delays the caller's onBind until after the current pass, once the content view
        // has been added. It gets the whole dialog view, not only the content.
        root.post(()->{if(listener!=null){listener.onBind(dialog, v);}});
    };

    /**
     * Both buttons dismiss even when no listener is set, and the caller's listener runs first.
     * Without a prior build or show, the field is null and nothing is dismissed.
     */
    private View.OnClickListener onButtonClick = (v) -> {
        int id = v.getId();
        if (id == ResourceIds.tv_cancel && cancelListener != null) {
            cancelListener.onClick(v);
        }
        if (id == ResourceIds.tv_submit && submitListener != null) {
            submitListener.onClick(v);
        }
        if(dialog!=null)dialog.dismiss();
    };



    public BottomDialogBuilder setOutsideCancelable(boolean cancelable) {
        this.outsideCancelable = cancelable;
        return this;
    }

    @Override
    public BottomDialog build() {
        // Saved so that onButtonClick can dismiss the dialog.
        dialog = super.build();
        if (outsideCancelable != null) {
            dialog.setCancelableOnTouchOutside(outsideCancelable);
        }
        return dialog;
    }

    @Override
    public BottomDialog show() {
        return dialog = super.show();
    }
}
