/*
 * Shows a bottom dialog where the user picks preset call-log remarks and can add a custom one,
 * then passes the choice to a listener. The calling order is setRemarkData, then show; when the
 * dialog binds, onBind wires the buttons and the list and applies the stored detail to preset the
 * choices. Selection state lives on the RemarkListItem objects (hasSelect) and in the otherChecked
 * flag. performSubmit reads both when the confirm button is pressed.
 */
package app.calllog.remark;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.drawable.DrawableIds;
import app.res.anim.Layout;
import app.res.drawable.StringResources;
import app.res.drawable.ViewIds;
import app.toast.ToastUtils;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog;
import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.renbeto.component.bizbase.calllog.adpter.CallLogRemarkAdapter;
import com.renbeto.component.bizbase.calllog.model.RemarkDetail;
import com.renbeto.component.bizbase.calllog.model.RemarkListItem;

import java.util.ArrayList;

public class CallLogRemarkDialogHelper implements BottomDialog.OnBindListener, View.OnClickListener {
    private Context context;
    private FragmentManager fragmentManager;
    private EditText reasonEdit;
    private ImageView otherCheck;
    /**
     * Mirrors the "other" checkbox; it drives the edit box's visibility and whether the custom
     * text is submitted.
     */
    private boolean otherChecked;
    private RecyclerView remarkList;
    private BottomDialog dialog;
    /**
     * Rebuilt on each confirm, and the listener receives this same list object, which the next
     * confirm clears.
     */
    private ArrayList<Long> selectedIds = new ArrayList<>();
    /**
     * The items are changed in place as selections toggle, so the caller's list shows the user's
     * choices.
     */
    private ArrayList<RemarkListItem> remarks;
    private RemarkDetail detail;
    private RemarkSubmitListener listener;

    public CallLogRemarkDialogHelper(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onBind(AbstractSzDialog dialog, View v) {
        v.findViewById(ViewIds.btn_cancel).setOnClickListener(this);
        v.findViewById(ViewIds.btn_confirm).setOnClickListener(this);
        reasonEdit = v.findViewById(ViewIds.call_log_et_other_reason);
        otherCheck = v.findViewById(ViewIds.call_log_other_check_iv);
        otherCheck.setOnClickListener(this);
        remarkList = v.findViewById(ViewIds.call_log_remark_list);
        BaseRecyclerViewAdapter adapter = new CallLogRemarkAdapter();
        // A tap flips the item's hasSelect flag, then the whole list is redrawn to show it.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            remarks.get(position).setHasSelect(!remarks.get(position).isHasSelect());
            adapter1.notifyDataSetChanged();
        });
        // Runs after reasonEdit and otherCheck are found, since it writes to them, and before
        // setNewData, so the preset flags are in place at the first bind.
        applyDetail(detail);
        adapter.setNewData(remarks);
        remarkList.setAdapter(adapter);
        remarkList.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.btn_cancel) {
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (id == ViewIds.btn_confirm) {
            performSubmit();
        } else if (id == ViewIds.call_log_other_check_iv) {
            // Unchecking hides the edit box but keeps its text; that text is dropped only at
            // submit.
            otherChecked = !otherChecked;
            if (otherChecked) {
                otherCheck.setImageResource(DrawableIds.biz_icon_radio_square_btn_check_ed);
                reasonEdit.setVisibility(View.VISIBLE);
            } else {
                otherCheck.setImageResource(DrawableIds.biz_icon_radio_square_btn_un_check);
                reasonEdit.setVisibility(View.GONE);
            }
        }
    }

    private void applyDetail(RemarkDetail detail) {
        if (detail == null) {
            return;
        }
        // A non-empty custom remark means "other" was chosen earlier, so the box starts checked
        // with the text shown.
        if (!TextUtils.isEmpty(detail.getCustomRemark())) {
            reasonEdit.setText(detail.getCustomRemark());
            reasonEdit.setVisibility(View.VISIBLE);

            otherChecked = true;
            otherCheck.setImageResource(DrawableIds.biz_icon_radio_square_btn_check_ed);
        } else {
            reasonEdit.setText("");

            otherChecked = false;
            reasonEdit.setVisibility(View.GONE);
            otherCheck.setImageResource(DrawableIds.biz_icon_radio_square_btn_un_check);
        }

        // Every preset with an id listed in the detail is marked selected, and the others keep
        // their flag; e.g. detail ids [3, 7] against presets [3, 5, 7] selects 3 and 7.
        for (RemarkListItem item : detail.getRemarkList()) {
            for (RemarkListItem r : remarks) {
                if (item.getRemarkId() == r.getRemarkId()) {
                    r.setHasSelect(true);
                }
            }
        }
    }

    /**
     * Must be called before show, because onBind reads both fields when the dialog binds.
     */
    public void setRemarkData(RemarkDetail detail, ArrayList<RemarkListItem> remarks) {
        this.detail = detail;
        this.remarks = remarks;
    }

    public void show() {
        BottomDialog.Builder builder = new BottomDialog.Builder(fragmentManager)
                .setLayoutRes(Layout.biz_remark_dialog_layout);
        builder.setDimEnabled(true);
        builder.setCancelable(true);
        // Registering this helper as bind listener is what makes onBind run once the layout is
        // inflated.
        dialog = builder.setBindListener(this).build();
        dialog.showDialog();
    }

    private void performSubmit() {
        selectedIds.clear();
        if(remarks != null) {
            for (RemarkListItem item : remarks) {
                if (item.isHasSelect()) {
                    selectedIds.add(item.getRemarkId());
                }
            }
        }
        // At least one preset or "other" must be chosen; with neither, a toast appears and the
        // dialog stays open.
        if (selectedIds.isEmpty() && !otherChecked) {
            ToastUtils.showResource(StringResources.biz_call_log_remark_empty);
            return;
        }
        String remark = reasonEdit.getEditableText().toString();
        // With "other" checked, empty text blocks the submit even when presets are selected.
        if (otherChecked && TextUtils.isEmpty(remark)) {
            ToastUtils.showResource(StringResources.biz_call_log_remark_desc_empty);
            return;
        }

        if (listener != null) {
            // When "other" is unchecked an empty string is sent, so text left in the hidden edit
            // box is discarded.
            listener.onSubmit(selectedIds, otherChecked ? remark : "");
        }
        if (dialog != null) {
            // Reached only after a valid submit; a failed check returns earlier and leaves the
            // dialog open.
            dialog.dismiss();
        }
    }

    public void setListener(RemarkSubmitListener listener) {
        this.listener = listener;
    }

    public interface RemarkSubmitListener {
        void onSubmit(ArrayList<Long> selectedRemarkIds, String customRemark);
    }
}
