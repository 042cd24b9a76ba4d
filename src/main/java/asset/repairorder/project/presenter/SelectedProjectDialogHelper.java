/*
 * Shows a bottom dialog that lists the selected repair projects with their hours, lets the user
 * delete entries, and returns the remaining list on confirm. show builds the dialog once through
 * buildDialog. buildDialog's bind listener looks up the views and fills them with
 * refreshProjectList, and each later delete rebuilds the rows from selectedProjects. A single
 * onClick serves the confirm button, every row's delete button and the close button, telling them
 * apart by view id. Confirming or closing drops the dialog, so the next show builds a new one.
 */
package asset.repairorder.project.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.dialog.BottomDialogBuilder;

import app.res.anim.Dimens;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;

import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.ixratia.module.asset.repairorder.submit.mapi.RepairProjectInfo;

import java.util.ArrayList;

public class SelectedProjectDialogHelper implements View.OnClickListener {

    private Context context;
    private FragmentManager fragmentManager;
    private OnItemClickListener callback;
    private BottomDialog dialog;
    /**
     * Held by reference: setSelectedProjects stores the caller's list, so deletes in the dialog
     * also remove items from that list.
     */
    private ArrayList<RepairProjectInfo> selectedProjects = new ArrayList<>();
    private TextView selectedCountView;
    private LinearLayout itemListLayout;
    private TextView totalHoursView;
    private ScrollView scrollView;
    private TextView confirmButton;

    public SelectedProjectDialogHelper(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Needs the views found in the bind listener, so it can run only after the dialog content
     * exists. All rows are removed and re-added each time, so a row's position always matches its
     * list index.
     */
    private void refreshProjectList() {
        itemListLayout.removeAllViews();
        
        // Above 8 projects the scroll area gets a fixed height of dd_dimen_900px and scrolls; with
        // 8 or fewer it wraps its content. Example: 9 projects get the fixed height, 8 do not.
        if (selectedProjects.size() > 8) {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                    context.getResources().getDimensionPixelSize(Dimens.dd_dimen_900px));
            scrollView.setLayoutParams(layoutParams);
        } else {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            scrollView.setLayoutParams(layoutParams);
        }

        double totalHours = 0;
        for (int i = 0; i < selectedProjects.size(); i++) {
            RepairProjectInfo project = selectedProjects.get(i);
            itemListLayout.addView(createProjectItemView(project, i));
            // Each hours value goes through its string form to a double, so it must print as a
            // number or parseDouble throws NumberFormatException. Example: hours of 1.5 and 2 give
            // a total of 3.5.
            totalHours += Double.parseDouble(String.valueOf(project.getHours()));
        }

        selectedCountView.setText(String.valueOf(selectedProjects.size()));
        totalHoursView.setText(String.valueOf(totalHours));
    }

    public void setCallback(OnItemClickListener callback) {
        this.callback = callback;
    }

    public void show() {
        // The dialog is built lazily and reused while it exists; onClick and release set it back
        // to null.
        if (dialog == null) {
            dialog = buildDialog(fragmentManager, callback);
        }
        dialog.showDialog();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.sure) {
            if (callback != null) {
                // Passes the helper's own list, as it stands after any deletes.
                callback.onConfirmCreationOrder(selectedProjects);
            }
            if (dialog != null) {
                dialog.dismiss();
                // Cleared so that the next show builds and binds a fresh dialog.
                dialog = null;
            }
        } else if (v.getId() == ViewIds.tv_delete) {
            Object projectTag = v.getTag(ViewIds.tag_key_data);
            Object positionTag = v.getTag(ViewIds.tag_key_position);
            
            // Removes the first element equal to the tagged project; refreshProjectList then
            // redraws the rows and the totals.
            selectedProjects.remove((RepairProjectInfo) projectTag);
            refreshProjectList();
            
        } else if (dialog != null) {
            // 点击其他按钮关闭弹窗
            dialog.dismiss();
            dialog = null;
        }
    }

    public BottomDialog buildDialog(@NonNull FragmentManager childFragmentManager, @NonNull OnItemClickListener callback) {
        BottomDialogBuilder builder = new BottomDialogBuilder(context, childFragmentManager);
        builder.setContentLayoutRes(Layout.asset_selected_project_dialog);
        builder.setTitleRes(StringIds.asset_selected_project);
        builder.setCancelButtonRes(StringIds.asset_selected_project_close, this);
        builder.setCancelable(true);
        builder.setOutsideCancelable(true);
        // Runs when the dialog's content view is bound. The view fields that refreshProjectList
        // depends on are assigned only here.
        builder.setBindListener((dialog, view) -> {
            itemListLayout = (LinearLayout) view.findViewById(ViewIds.ll_item_list);
            scrollView = (ScrollView) view.findViewById(ViewIds.sl_layout);
            selectedCountView = (TextView) view.findViewById(ViewIds.tv_selected_info);
            totalHoursView = (TextView) view.findViewById(ViewIds.tv_totoal_info);
            confirmButton = (TextView) view.findViewById(ViewIds.sure);
            confirmButton.setOnClickListener(this);
            refreshProjectList();
        });
        return builder.build();
    }

    public void setSelectedProjects(ArrayList<RepairProjectInfo> selectedProjects) {
        this.selectedProjects = selectedProjects;
    }

    private View createProjectItemView(RepairProjectInfo project, int position) {
        @SuppressLint("InflateParams")
        View itemView = LayoutInflater.from(context).inflate(Layout.asset_selected_project_item, null);
        
        TextView projectNameView = itemView.findViewById(ViewIds.tv_project_info);
        TextView hoursView = itemView.findViewById(ViewIds.tv_workhour);
        
        projectNameView.setText(project.getProjectName());
        hoursView.setText(String.valueOf(project.getHours()));
        
        TextView deleteView = itemView.findViewById(ViewIds.tv_delete);
        // This project tag is the object that onClick removes when delete is pressed.
        deleteView.setTag(ViewIds.tag_key_data,project);
        deleteView.setTag(ViewIds.tag_key_position,position);
        deleteView.setOnClickListener(this);
        
        return itemView;
    }

    /**
     * 关闭弹窗，并释放对 Context 和回调的引用
     */
    public void release() {
        // Dismisses the dialog only if it is added, but the context and callback are cleared
        // either way, so show must not be called afterwards.
        if (dialog != null && dialog.isAdded()) {
            dialog.dismiss();
            dialog = null;
        }
        context = null;
        callback = null;
    }

    /**
     * 项目选择回调接口
     */
    public interface OnItemClickListener {
        void onConfirmCreationOrder(ArrayList<RepairProjectInfo> selectedProjects);
    }
}
