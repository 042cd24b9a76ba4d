/*
 * Runs a bottom-sheet picker for a cancellation reason, offering a list of preset reasons plus a
 * free-text "other" row, with cancel and confirm buttons. The caller sets the title and reasons,
 * registers a listener and then calls show. The dialog is built lazily, and its views are wired in
 * onBind when it inflates. The selection lives in two places that are kept mutually exclusive: the
 * isSelect flag on each list item and the otherSelected field. On confirm, onClick turns that
 * state into one reason object, hands it to the listener and closes the dialog; a free-text reason
 * is sent with id -1.
 */
package order.cancel.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.KeyboardUtils;
import android.text.TextUtils;
import app.resources2.DrawableIds;
import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;
import app.toast.ToastUtils;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog;
import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.sz.ucar.commonsdk.widget.EditTextWithCounter;
import com.ixratia.module.order.entrance.carorder.adapter.CancelWaitOrderReasonAdapter;
import com.ixratia.module.order.entrance.carorder.mapi.wait.CancelWaitOrderReason;
import com.renbeto.component.base.utils.ClickThrottle;
import com.renbeto.component.bizbase.application.BizBaseApplication;

import java.util.ArrayList;

public class CancelWaitOrderReasonDialogHelper implements BottomDialog.OnBindListener, View.OnClickListener {
    private BottomDialog dialog;
    private Context context;
    private FragmentManager fragmentManager;
    private String title;
    private ImageView checkIcon;
    private TextView titleView;
    /**
     * Shared with the adapter by reference, so the isSelect flags set here are what the list
     * renders.
     */
    private ArrayList<CancelWaitOrderReason> reasons;
    /**
     * Drives restoreSelection: null clears every choice, id -1 reopens the free-text row, and any
     * other id is matched against the list by description.
     */
    private CancelWaitOrderReason initialReason;

    private RelativeLayout otherCheckRow;
    private EditTextWithCounter otherReasonInput;
    private boolean otherSelected;//标记是否"其他"已选
    private RecyclerView reasonList;
    private OnReasonSelectedListener listener;
    /**
     * Set by a list tap or by confirm and not cleared on dismissal, so on a later confirm it can
     * still hold an earlier pick if no item is flagged.
     */
    private CancelWaitOrderReason selectedReason;


    public interface OnReasonSelectedListener {
        void onReasonSelected(CancelWaitOrderReason reason);
    }

    public CancelWaitOrderReasonDialogHelper(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * The dialog is created only when none exists, so showing again before a dismissal reuses the
     * same instance and its bound views.
     */
    public void show() {
        if (dialog == null) {
            dialog = createDialog(fragmentManager);
        }
        dialog.showDialog();
    }

    public void setOnReasonSelectedListener(OnReasonSelectedListener listener) {
        this.listener = listener;
    }

    private BottomDialog createDialog(FragmentManager fragmentManager) {
        BottomDialog.Builder builder = new BottomDialog.Builder(fragmentManager);
        return builder
                .setLayoutRes(Layout.wo_reason_select_dialog_layout)
                .setDimEnabled(true)
                .setCancelable(true)
                .setBindListener(this)
                .build();
    }

    /**
     * The dialog is dropped only if its fragment is attached, but the listener is cleared in every
     * case, so a caller that shows again must set the listener again to receive a result.
     */
    public void dismiss() {
        Fragment fragment = dialog;
        if (fragment != null && fragment.isAdded()) {
            dialog.dismiss();
            dialog = null;
        }
        listener = null;
        otherSelected = false;
    }

    @Override
    public void onBind(AbstractSzDialog dialog, View rootView) {
        rootView.findViewById(ViewIdResources.cancel).setOnClickListener(this);
        rootView.findViewById(ViewIdResources.confirm).setOnClickListener(this);

        reasonList = rootView.findViewById(ViewIdResources.rv_reason_list);
        checkIcon = rootView.findViewById(ViewIdResources.iv_other_check);
        otherCheckRow = rootView.findViewById(ViewIdResources.rl_other_check);
        otherReasonInput = (EditTextWithCounter) rootView.findViewById(ViewIdResources.et_other_reason);
        titleView = rootView.findViewById(ViewIdResources.title_view);
        CancelWaitOrderReasonAdapter adapter = new CancelWaitOrderReasonAdapter();
        if (reasons == null) return;
        LinearLayoutManager linearLayout = new LinearLayoutManager(context);
        reasonList.setAdapter(adapter);
        reasonList.setLayoutManager(linearLayout);

        //取消任务原因列表监听
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<CancelWaitOrderReason, BaseViewHolder>() {
            @Override
            public void onItemClick(BaseRecyclerViewAdapter<CancelWaitOrderReason, BaseViewHolder> adapter, View view, int position) {
                // Makes the tapped row the only flagged one; for example, tapping position 2 of
                // four flags item 2 and clears items 0, 1 and 3.
                for (int i = 0; i < reasons.size(); i++) {
                    if (position == i) {
                        reasons.get(i).setIsSelect(true);
                    } else {
                        reasons.get(i).setIsSelect(false);
                    }
                }
                selectedReason = reasons.get(position);
                adapter.notifyDataSetChanged();
                // A list pick switches off free-text mode and hides its input, so the two kinds of
                // choice never stay active together.
                otherSelected = false;
                otherReasonInput.setVisibility(View.GONE);
                checkIcon.setImageResource(DrawableIds.base_icon_rbtn_unselect);
            }
        });

        otherCheckRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only on a non-throttled tap while "other" is not yet active, so repeated
                // taps don't re-run the focus and keyboard steps.
                if ((!ClickThrottle.isFastClick()) && !otherSelected) {
                    otherSelected = true;
                    otherReasonInput.setVisibility(View.VISIBLE);
                    // Clears every list flag but leaves selectedReason alone; confirm ignores that
                    // field while otherSelected is true.
                    for (int i = 0; i < reasons.size(); i++) {
                        reasons.get(i).setIsSelect(false);
                    }
                    adapter.notifyDataSetChanged();
                    checkIcon.setImageResource(DrawableIds.base_icon_rbtn_select);
                    // The input has to be focusable and focused before the keyboard call, which
                    // needs an Activity and is skipped for any other Context.
                    otherReasonInput.setFocusable(true);
                    otherReasonInput.setFocusableInTouchMode(true);
                    otherReasonInput.requestFocus();
                    if (context instanceof Activity) {
                        KeyboardUtils.showKeyboard(otherReasonInput, (Activity) context);
                    }
                }
            }
        });
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        //初始化数据
        restoreSelection();
        adapter.setNewData(reasons);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setReasons(ArrayList<CancelWaitOrderReason> reasons) {
        this.reasons = reasons;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() != ViewIdResources.cancel && listener != null) {
            if (otherSelected) {
                // A fresh object is built for free text and marked with id -1, the same marker
                // restoreSelection checks for.
                selectedReason = new CancelWaitOrderReason();
                selectedReason.setReasonId(-1);
                if (!TextUtils.isEmpty(otherReasonInput.getText().toString().trim())) {
                    selectedReason.setReasonDesc(otherReasonInput.getText().toString().trim());
                } else {
                    // Blank or whitespace-only text shows a toast and returns early, leaving the
                    // dialog open so the user can type.
                    ToastUtils.showResource(StringResources.wo_work_order_toast);
                    return;
                }
            } else {
                // Takes the last flagged item in list order; if none is flagged, selectedReason
                // keeps whatever value it already had.
                for (int i = 0; i < reasons.size(); i++) {
                    if (reasons.get(i).getIsSelect()) {
                        selectedReason = reasons.get(i);
                    }
                }
            }

            // Nothing chosen shows a toast and keeps the dialog open, without calling the
            // listener.
            if (selectedReason == null) {
                ToastUtils.showMessage(BizBaseApplication.getInstance().getString(StringResources.wo_order_please_select_cancel_reason_tip));
                return;
            }
            listener.onReasonSelected(selectedReason);
        }
        if (context instanceof Activity) {
            KeyboardUtils.hideKeyboard(otherReasonInput, (Activity) context);
        }
        // Unlike dismiss(), this path keeps the listener, so a later show still reports to it.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        otherSelected = false;
    }

    private void restoreSelection() {
        // Resets every list flag and the "other" row, so a reused reasons list does not carry over
        // an earlier pick.
        if (initialReason == null) {
            checkIcon.setImageResource(DrawableIds.base_icon_rbtn_unselect);
            otherReasonInput.setVisibility(View.GONE);
            for (int i = 0; i < reasons.size(); i++) {
                reasons.get(i).setIsSelect(false);
            }
        } else {
            if (initialReason.getReasonId() == -1) {
                otherSelected = true;
                otherReasonInput.setVisibility(View.VISIBLE);
                checkIcon.setImageResource(DrawableIds.base_icon_rbtn_select);
                otherReasonInput.setText(initialReason.getReasonDesc());
            } else {
                for (int i = 0; i < reasons.size(); i++) {
                    // Matching is by description text, not id, and every item with an equal
                    // description is flagged.
                    if (reasons.get(i).getReasonDesc().equals(initialReason.getReasonDesc())) {
                        otherSelected = false;
                        checkIcon.setImageResource(DrawableIds.base_icon_rbtn_unselect);
                        otherReasonInput.setVisibility(View.GONE);
                        reasons.get(i).setIsSelect(true);
                    }
                }
            }
        }
    }
}
