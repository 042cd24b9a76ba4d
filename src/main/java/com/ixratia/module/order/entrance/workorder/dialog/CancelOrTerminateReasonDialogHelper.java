/*
 * Shows a bottom sheet where the user picks one reason from a list, or picks "Other" and types
 * free text, then reports the pick to a ReasonSelectListener. Callers set the reasons, title,
 * preselected reason and listener, then call show, which builds the dialog lazily; onBind wires
 * the views and restores the preselection. Selection is held in each reason's isSelect flag plus
 * otherSelected, and the click handlers keep the two exclusive. onClick turns that state into the
 * reported reason and dismisses, except when the "Other" text is blank.
 */
package com.ixratia.module.order.entrance.workorder.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.DrawableIds;
import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;
import app.toast.ToastUtils;
import android.text.TextUtils;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog;
import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.sz.ucar.commonsdk.widget.EditTextWithCounter;
import com.ixratia.module.order.entrance.workorder.adapter.ReasonAdapter;
import com.ixratia.module.order.entrance.workorder.model.CancelOrTerminateReason;
import com.renbeto.component.base.utils.ClickThrottle;

import java.util.ArrayList;

/**
 * A dialog helper that displays a selectable reason list with an "Other" input option.
 */
public class CancelOrTerminateReasonDialogHelper implements BottomDialog.OnBindListener, View.OnClickListener {

    /**
     * Null until show builds it, and nulled on dismissal, so the next show builds a fresh dialog
     * and onBind runs again.
     */
    private BottomDialog dialog;
    private Context context;
    private FragmentManager fragmentManager;
    private ReasonSelectListener listener;
    /**
     * Shared with the caller and the adapter; selection is stored by mutating each item's isSelect
     * flag.
     */
    private ArrayList<CancelOrTerminateReason> reasons;
    private String title;

    /**
     * Reason to preselect when the dialog binds; id -1 marks an "Other" entry carrying free text.
     */
    private CancelOrTerminateReason selectedReason;
    /**
     * Recomputed from the flags on every confirm, so the assignment in the item click handler is
     * only provisional.
     */
    private CancelOrTerminateReason chosenReason;
    /**
     * True while "Other" is chosen; reset after every close.
     */
    private boolean otherSelected;

    private RecyclerView reasonList;
    private ImageView otherCheckIcon;
    private RelativeLayout otherCheckLayout;
    private EditTextWithCounter otherReasonInput;
    private TextView titleView;

    /**
     * Constructs the helper with dialog context and fragment manager.
     *
     * @param context         host context
     * @param fragmentManager fragment manager for showing the dialog
     */
    public CancelOrTerminateReasonDialogHelper(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onClick(View v) {
        // Cancel reports nothing but still falls through to the dismissal below.
        if (v.getId() == ViewIdResources.cancel) {
            // Cancel button clicked, do nothing
        } else {
            if (listener != null) {
                // Other: build a new reason with id -1 and the trimmed text, e.g. "  late  "
                // becomes "late".
                if (otherSelected) {
                    chosenReason = new CancelOrTerminateReason();
                    chosenReason.setReasonId(-1);
                    if (!TextUtils.isEmpty(otherReasonInput.getText().toString().trim())) {
                        chosenReason.setValue(otherReasonInput.getText().toString().trim());
                    } else {
                        // Blank text shows a toast and returns early, leaving the dialog open with
                        // Other still selected.
                        ToastUtils.showResource(StringResources.wo_work_order_toast);
                        return;
                    }

                } else {
                    chosenReason = null;
                    // Takes the last flagged item; if none is flagged, the listener receives null.
                    for (int i = 0; i < reasons.size(); i++) {
                        if (reasons.get(i).getIsSelect()) {
                            chosenReason = reasons.get(i);
                        }
                    }
                }
                listener.onReasonSelected(chosenReason);
            }
        }

        // Reached on cancel, on confirm, and when no listener is set; only the blank-Other case
        // skips it.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        otherSelected = false;
    }

    private void restoreSelection() {
        if (selectedReason != null) {
            // Id -1 restores Other mode and refills its text box.
            if (selectedReason.getReasonId() == -1) {
                otherSelected = true;
                otherReasonInput.setVisibility(View.VISIBLE);
                otherCheckIcon.setImageResource(DrawableIds.base_icon_rbtn_select);
                otherReasonInput.setText(selectedReason.getValue());
            } else {
                // Matches by value, not id, and flags every equal entry; other entries' flags are
                // left as they are.
                for (int i = 0; i < reasons.size(); i++) {
                    if (reasons.get(i).getValue().equals(selectedReason.getValue())) {
                        otherSelected = false;
                        otherCheckIcon.setImageResource(DrawableIds.base_icon_rbtn_unselect);
                        otherReasonInput.setVisibility(View.GONE);
                        reasons.get(i).setIsSelect(true);
                    }
                }
            }
        } else {
            // No preselection: clear Other and every list flag.
            otherCheckIcon.setImageResource(DrawableIds.base_icon_rbtn_unselect);
            otherReasonInput.setVisibility(View.GONE);
            for (int i = 0; i < reasons.size(); i++) {
                reasons.get(i).setIsSelect(false);
            }
        }
    }

    /**
     * Call the setters first, because onBind reads the reasons, title and preselection when the
     * view is bound.
     */
    public void show() {
        if (dialog == null) {
            dialog = this.buildDialog(this.fragmentManager);
        }
        dialog.showDialog();
    }

    public void setListener(ReasonSelectListener listener) {
        this.listener = listener;
    }

    private BottomDialog buildDialog(FragmentManager fragmentManager) {
        BottomDialog.Builder builder = new BottomDialog.Builder<>(fragmentManager).setLayoutRes(Layout.wo_reason_select_dialog_layout);
        builder.setDimEnabled(true);
        builder.setCancelable(true);
        // Binding is delegated to this helper's onBind.
        return builder.setBindListener(this).build();
    }

    /**
     * Dismisses the dialog if showing and clears listener.
     */
    public void dismissDialog() {
        // Dismisses only when the fragment is added, but always clears the listener, so later
        // confirms report nothing until setListener is called again.
        if (dialog != null && dialog.isAdded()) {
            dialog.dismiss();
            dialog = null;
        }

        this.listener = null;
        this.otherSelected = false;
    }

    @Override
    public void onBind(AbstractSzDialog dialog, View dialogView) {

        // Both buttons route through onClick, which tells them apart by id.
        dialogView.findViewById(ViewIdResources.cancel).setOnClickListener(this);
        dialogView.findViewById(ViewIdResources.confirm).setOnClickListener(this);

        reasonList = dialogView.findViewById(ViewIdResources.rv_reason_list);
        otherCheckIcon = dialogView.findViewById(ViewIdResources.iv_other_check);
        otherCheckLayout = dialogView.findViewById(ViewIdResources.rl_other_check);
        otherReasonInput = dialogView.findViewById(ViewIdResources.et_other_reason);
        titleView = dialogView.findViewById(ViewIdResources.title_view);

        ReasonAdapter adapter = new ReasonAdapter();
        // Without reasons, return right after finding the views, leaving no list, item or Other
        // handlers, no title and no restored selection.
        if (reasons == null) return;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        reasonList.setAdapter(adapter);
        reasonList.setLayoutManager(layoutManager);

        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<CancelOrTerminateReason, BaseViewHolder>() {
            @Override
            public void onItemClick(BaseRecyclerViewAdapter<CancelOrTerminateReason, BaseViewHolder> baseQuickAdapter, View view, int position) {
                // Single choice: flag only the tapped position, e.g. tapping index 1 of three
                // gives false, true, false.
                for (int j = 0; j < reasons.size(); j++) {
                    if (position == j) {
                        reasons.get(j).setIsSelect(true);
                    } else {
                        reasons.get(j).setIsSelect(false);
                    }
                }
                chosenReason = reasons.get(position);
                baseQuickAdapter.notifyDataSetChanged();

                // A list pick turns Other off and hides its input.
                otherSelected = false;
                otherReasonInput.setVisibility(View.GONE);
                otherCheckIcon.setImageResource(DrawableIds.base_icon_rbtn_unselect);
            }
        });

        otherCheckLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                // Already Other: nothing to change, and the typed text is kept.
                if (otherSelected) {
                    return;
                }
                otherSelected = true;
                otherReasonInput.setVisibility(View.VISIBLE);
                // Clear every list flag and redraw so no list item appears selected alongside
                // Other.
                for (int i = 0; i < reasons.size(); i++) {
                    reasons.get(i).setIsSelect(false);
                }
                adapter.notifyDataSetChanged();
                otherCheckIcon.setImageResource(DrawableIds.base_icon_rbtn_select);
            }
        });

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        // Flags are restored before setNewData so the adapter draws the preselection.
        restoreSelection();
        adapter.setNewData(reasons);
    }

    public void setSelectedReason(CancelOrTerminateReason reason) {
        this.selectedReason = reason;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setReasons(ArrayList<CancelOrTerminateReason> reasons) {
        this.reasons = reasons;
    }

    /**
     * Listener for reason selection.
     */
    public interface ReasonSelectListener {

        /**
         * Receives the flagged list item, a new id -1 reason for Other, or null when nothing was
         * flagged.
         */
        void onReasonSelected(CancelOrTerminateReason reason);
    }
}
