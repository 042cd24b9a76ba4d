/*
 * Shows a bottom sheet that lists strings as tappable rows and reports the tapped row's text and
 * zero-based index to a listener. The caller sets the items and the listener, then calls show().
 * The dialog is built once and reused until a click or release() drops it. When the dialog binds
 * its content view, the bind callback fills the row container from the current items. Each row
 * carries its text and index as view tags and sends clicks to this helper's onClick, which also
 * handles the cancel button. Both onClick and the bind callback report to ClickAspect through
 * AspectJ join points.
 */
package com.ixratia.module.asset.repairorder.submit.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.res.anim.Colors;
import app.res.anim.Dimens;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import app.aspect.ClickAspect;
import app.dialog.BottomDialogBuilder;

import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class AssetSelectDialogHelper implements View.OnClickListener {
    /**
     * Static join point descriptors are filled once by initJoinPoints from the static initializer:
     * tjp_0 is used by onClick and tjp_1 by the bind lambda.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private Context context;
    private FragmentManager fragmentManager;
    private OnItemSelectListener listener;
    /**
     * This is set only by the bind callback, so addItemViews can run only after the dialog has
     * bound its content view.
     */
    private LinearLayout listContainer;
    private BottomDialog dialog;
    /**
     * Rows are read when the dialog binds, so setItems must come before that bind to affect what
     * is shown.
     */
    private List<String> items = new ArrayList<>();

    public AssetSelectDialogHelper(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        // The dialog is built only when none is held. onClick and release() clear it, so the next
        // show() builds a new dialog and re-adds rows from the current items.
        if (dialog == null) {
            dialog = buildDialog(fragmentManager, listener);
        }
        dialog.showDialog();
    }

    public void addItemViews() {
        // One row is appended per item in list order, and the loop index becomes the row's
        // position tag. An empty list leaves the container empty.
        for (int i = 0; i < items.size(); i++) {
            TextView itemView = createItemView(items.get(i), i);
            listContainer.addView(itemView);
        }
    }

    @Override
    public void onClick(View view) {
        // The join point is made before the try block, so the finally block reports every click to
        // ClickAspect, even when the listener throws.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        try {
            // Every click, whether cancel or a row, dismisses the dialog and drops it.
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            // Cancel only closes the dialog, while a row reports its tags. For example, tapping
            // the third row of ["A","B","C"] delivers "C" and 2.
            if (view.getId() != ViewIds.tv_cancel) {
                if (listener != null) {
                    Object tagData = view.getTag(ViewIds.tag_key_data);
                    Object tagPosition = view.getTag(ViewIds.tag_key_position);
                    // Only views tagged by createItemView carry data, so a click from any other
                    // untagged view is ignored.
                    if (tagData != null) {
                        listener.onItemSelected((String) tagData, (Integer) tagPosition);
                    }
                }
            }
        } finally {
            ClickAspect.getInstance().onViewClick(joinPoint);
        }
    }

    public BottomDialog buildDialog(@NonNull FragmentManager fragmentManager, @NonNull OnItemSelectListener listener) {
        BottomDialogBuilder builder = new BottomDialogBuilder(context, fragmentManager);
        builder.setContentLayoutRes(Layout.asset_select_bottom_dialog);
        builder.setTitleRes(StringIds.asset_select_add_projecttype);
        // The cancel button sends its clicks to onClick, where its tv_cancel id makes it close
        // without reporting anything.
        builder.setCancelListener(this);
        builder.setCancelable(true);
        builder.setDimEnabled(true);
        // This runs when the dialog binds its content view. It looks up the row container and then
        // adds the rows, in that order, because addItemViews needs the container.
        builder.setBindListener((dialog, v) ->
        {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, dialog, v);
            try {
                this.listContainer = v.findViewById(ViewIds.ll_item_list);
                addItemViews();
            } finally {
                ClickAspect.getInstance().onLambdaClick(joinPoint);
            }
        });
        return builder.build();
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    private TextView createItemView(String item, int position) {
        Resources resources = context.getResources();

        TextView itemView = new TextView(context);
        itemView.setText(item);
        // getDimension already returns pixels, so using COMPLEX_UNIT_PX keeps setTextSize from
        // scaling the value a second time.
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(Dimens.dd_dimen_28px));
        itemView.setTextColor(ContextCompat.getColor(context, Colors.color_333333));
        itemView.setGravity(Gravity.CENTER);// 居中
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(params);
        // Only vertical padding is set. Horizontal padding is zero, so the full-width row keeps
        // its text centred.
        int verticalPadding = (int) resources.getDimension(Dimens.dd_dimen_32px);
        int horizontalPadding = 0;
        itemView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        // Tags keyed by resource ids carry the row's text and index back to onClick without
        // needing a separate lookup.
        itemView.setTag(ViewIds.tag_key_data, item);
        itemView.setTag(ViewIds.tag_key_position, position);
        itemView.setOnClickListener(this);
        return itemView;
    }

    public void release() {
        // The dialog is dismissed only while its fragment is added. Context and listener are
        // cleared afterwards, so the helper has no context left to build a new dialog.
        if (dialog != null && dialog.isAdded()) {
            dialog.dismiss();
            dialog = null;
        }
        context = null;
        listener = null;
    }

    /**
     * Receives the chosen row's text and its zero-based index in the item list.
     */
    public interface OnItemSelectListener {
        void onItemSelected(String item, int position);
    }

    static {
        initJoinPoints();
    }

    /**
     * Init join points.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("AssetBottomDialogHelper.java", AssetSelectDialogHelper.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixratia.module.asset.repairorder.submit.presenter.AssetBottomDialogHelper", "android.view.View", "v", "", "void"), 64);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$buildCreateNewOrderDialog$0", "com.ixratia.module.asset.repairorder.submit.presenter.AssetBottomDialogHelper", "com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog:android.view.View", "dialog:v", "", "void"), 129);
    }
}
