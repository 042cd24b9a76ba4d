/*
 * Shows vehicle appearance issues grouped by position and, unless opened read-only, lets the user
 * switch to an edit mode, tick issues one by one or all at once, and delete them after a
 * confirmation dialog. The issue list arrives as a serializable intent extra in initData and is
 * shown through the adapter built in initViews. Selection, deletion and results from another
 * screen all change this list in place. Selection is tracked twice: each Issue's select flag
 * drives the adapter and deletion, while selectedIssues drives the counter, the delete button and
 * the all-select icon through refreshSelectionState. On back, the edited list and an all-deleted
 * flag go back as the result.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.strings2.StringResIds;
import app.dialog.ThemedDialogBuilder;
import app.resources2.DrawableIds;
import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.ixratia.module.order.entrance.workorder.validatevehicle.adapter.appearance.AppearanceDetailAdapter;
import com.ixratia.module.order.entrance.workorder.validatevehicle.adapter.appearance.IssueSelectListener;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.Issue;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.ValidateIssue;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VehicleAppearanceDetailActivity extends BaseHeaderFragmentActivity {

    /**
     * Intent extra keys: the list and the read-only flag are read on entry, the edited issue and
     * its index are read from a returned result, and the list and all-deleted flag are sent back
     * on exit.
     */
    public static final String VALIDATE_ISSUE_LIST = "validateIssueList";
    public static final String ALL_DELETE = "allDelete";
    public static final String ONLY_VIEW_DETAIL = "only_view_detail";
    public static final String DATA_POSITION = "dataPosition";
    public static final String VALIDATE_ISSUE = "ValidateIssue";
    RecyclerView appearanceList;
    RelativeLayout buttonLayout;
    ImageView allSelectIv;
    TextView allSelectTv;
    TextView hasSelectTv;
    TextView deleteTv;
    private boolean onlyViewDetail;
    /**
     * Issue groups taken from the intent; they are edited in place, returned on exit, and set to
     * null once no group is left.
     */
    private ArrayList<ValidateIssue> validateIssues;
    private AppearanceDetailAdapter appearanceAdapter;
    /**
     * Issues ticked in the current edit session. Every edit-mode switch and every select-all
     * toggle clears it, and its size is compared with the total issue count to choose the
     * all-select icon.
     */
    private List<Issue> selectedIssues = new ArrayList<>();
    private boolean isEditing;
    /**
     * Tracks the all-select toggle; any single tick or untick resets it to false, so the next tap
     * on all-select selects everything again.
     */
    private boolean isAllSelected;

    @Override
    public void initData() {
        if (getIntent() != null) {
            onlyViewDetail = getIntent().getBooleanExtra(ONLY_VIEW_DETAIL, false);
            // If the extra is absent, this stays null and the list is hidden in initViews.
            validateIssues = (ArrayList<ValidateIssue>) getIntent().getSerializableExtra(VALIDATE_ISSUE_LIST);
        }
    }

    @Override
    public int getContentLayoutId() {
        return Layout.wo_vehicle_appearance_detail_layout;
    }

    @Override
    public void initViews() {
        setTitle(StringResources.wo_validate_vehicle_appearance_problem);
        // The delete action exists only in editable mode; it toggles edit mode, and setEditMode
        // flips its label between delete and cancel.
        if (!onlyViewDetail) {
            header.setActionText(getString(StringResources.base_btn_delete), getResources().getColor(ColorResources.color_333333));
            header.setActionListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isEditing = !isEditing;
                    setEditMode(isEditing);
                    hasSelectTv.setText(getString(StringResources.wo_vehicle_appearance_issue_select, String.valueOf(0)));
                }
            });
        }
        header.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        appearanceAdapter = new AppearanceDetailAdapter();
        appearanceAdapter.setReadOnly(onlyViewDetail);
        // Checkboxes stay off until edit mode is entered.
        appearanceAdapter.setSelectable(false);
        appearanceAdapter.setIssueListener(new IssueSelectListener() {
            @Override
            public void onIssueChecked(Issue issue, boolean isSelected) {
                if (isSelected) {
                    selectedIssues.add(issue);
                } else {
                    if (selectedIssues.contains(issue)) {
                        selectedIssues.remove(issue);
                    }
                }
                // A manual change ends a select-all state, so the flag and icon are reset;
                // refreshSelectionState may show the selected icon again if the ticked count still
                // equals the total.
                if (isAllSelected) {
                    isAllSelected = false;
                    allSelectIv.setImageResource(DrawableIds.base_icon_rbtn_unselect);
                }
                refreshSelectionState();
            }
        });
        appearanceList.setAdapter(appearanceAdapter);
        // With no issues the list is hidden and the adapter gets no data.
        if (validateIssues != null && validateIssues.size() > 0) {
            appearanceAdapter.setNewData(validateIssues);
            appearanceList.setVisibility(View.VISIBLE);
        } else {
            appearanceList.setVisibility(View.GONE);
        }
        appearanceList.setLayoutManager(linearLayoutManager);
        // This activity is the listener for these three views; widgetClick tells them apart by
        // view id.
        allSelectIv.setOnClickListener(this);
        allSelectTv.setOnClickListener(this);
        deleteTv.setOnClickListener(this);
        // Delete stays disabled until refreshSelectionState sees at least one ticked issue.
        deleteTv.setEnabled(false);
    }

    /**
     * Entering or leaving edit mode always starts from an empty selection: the list, flag and icon
     * are reset, every issue's select flag is cleared, the bottom bar is shown or hidden, and the
     * adapter's checkboxes are turned on or off to match.
     */
    private void setEditMode(boolean isEditMode) {
        if (selectedIssues != null && selectedIssues.size() > 0) {
            selectedIssues.clear();
        }
        isAllSelected = false;
        allSelectIv.setImageResource(DrawableIds.base_icon_rbtn_unselect);
        refreshSelectionState();
        if (isEditMode) {
            buttonLayout.setVisibility(View.VISIBLE);
            header.setActionText(getString(StringResources.cancel), getResources().getColor(ColorResources.color_333333));
        } else {
            buttonLayout.setVisibility(View.GONE);
            header.setActionText(getString(StringResources.base_btn_delete), getResources().getColor(ColorResources.color_333333));

        }
        if (validateIssues != null && validateIssues.size() > 0) {
            appearanceList.setVisibility(View.VISIBLE);

            for (ValidateIssue validateIssue : validateIssues) {
                List<Issue> issues = validateIssue.getIssueList();
                for (Issue issue : issues) {
                    issue.setIsSelect(false);
                }
            }

            if (appearanceAdapter != null) {
                appearanceAdapter.setSelectable(isEditMode);
            }
            appearanceAdapter.notifyDataSetChanged();
        } else {
            appearanceList.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPageCreated(Context context) {

    }

    /**
     * Handles the return from request code 10012: the returned ValidateIssue carries one issue,
     * which replaces the entry at DATA_POSITION in each group whose position equals the returned
     * one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 10012) {
                if (data != null) {
                    ValidateIssue validateIssue = (ValidateIssue) data.getSerializableExtra(VALIDATE_ISSUE);
                    // -1 when the extra is missing, which skips the replacement but still
                    // refreshes the adapter.
                    int position = data.getIntExtra(DATA_POSITION, -1);
                    if (validateIssues != null) {
                        for (ValidateIssue vi : validateIssues) {
                            if (validateIssue.getPosition().equals((vi.getPosition())) && position != -1) {
                                List<Issue> issues = vi.getIssueList();
                                issues.set(position, validateIssue.getIssueList().get(0));
                            }
                        }
                        appearanceAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * Read-only mode finishes without a result. Otherwise RESULT_OK is set, and ALL_DELETE is true
     * only when every remaining group has a null or empty issue list.
     */
    private void finishWithResult() {
        if (!onlyViewDetail) {
            Intent intent = new Intent();
            if (validateIssues != null && validateIssues.size() > 0) {

                //所有部位都删除了
                boolean allDelete = true;
                for (ValidateIssue vi : validateIssues) {
                    if (vi.getIssueList() != null && vi.getIssueList().size() > 0) {
                        allDelete = false;
                    }
                }
                intent.putExtra(ALL_DELETE, allDelete);
            }
            // A null or empty list is not put back, so in that case the caller gets no
            // VALIDATE_ISSUE_LIST extra.
            if (validateIssues != null && validateIssues.size() > 0) {
                intent.putExtra(VALIDATE_ISSUE_LIST, validateIssues);
            }
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == ViewIdResources.tv_all_select || v.getId() == ViewIdResources.iv_all_check) {
            if (validateIssues == null) {
                return;
            }
            // Each toggle rebuilds selectedIssues from scratch: when on, every issue in all groups
            // is flagged and added; when off, all flags are cleared and the list stays empty.
            isAllSelected = !isAllSelected;
            selectedIssues.clear();
            if (isAllSelected) {
                allSelectIv.setImageResource(DrawableIds.base_icon_checkbox_selected);
                for (ValidateIssue validateIssue : validateIssues) {
                    List<Issue> issues = validateIssue.getIssueList();
                    for (Issue issue : issues) {
                        issue.setIsSelect(true);
                        selectedIssues.add(issue);
                    }
                }
            } else {
                allSelectIv.setImageResource(DrawableIds.base_icon_rbtn_unselect);
                for (ValidateIssue validateIssue : validateIssues) {
                    List<Issue> issues = validateIssue.getIssueList();
                    for (Issue issue : issues) {
                        issue.setIsSelect(false);
                    }
                }
            }
            appearanceAdapter.notifyDataSetChanged();
            refreshSelectionState();
        } else if (v.getId() == ViewIdResources.tv_delete) {
            // The dialog count comes from the issues' select flags rather than selectedIssues; for
            // example, groups with 2 and 1 ticked issues give 3.
            int deleteSize = 0;
            for (ValidateIssue validateIssue : validateIssues) {
                List<Issue> issues = validateIssue.getIssueList();
                for (Issue issue : issues) {
                    if (issue.getIsSelect()) {
                        deleteSize++;
                    }
                }
            }
            final SZDialog.Builder selfDialog = new ThemedDialogBuilder(VehicleAppearanceDetailActivity.this);
            selfDialog.setTitle("删除问题");
            selfDialog.setMessage(getString(StringResources.wo_appearance_detail_delete_content, deleteSize));
            selfDialog.setPositiveButton(StringResIds.confirm, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Deletion runs only on confirm; cancel keeps both the flags and the
                    // selection.
                    deleteSelectedIssues();

                    dialog.dismiss();
                }
            });
            selfDialog.setNegativeButton(StringResIds.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            selfDialog.create().show();
        }

    }

    // Removes the selected issues and any position left without issues
    private void deleteSelectedIssues() {
        // Iterator.remove lets items be dropped while the lists are walked; this pass removes
        // flagged issues, and the next pass drops groups left with a null or empty list.
        for (ValidateIssue validateIssue : validateIssues) {
            for (Iterator<Issue> iterator = validateIssue.getIssueList().iterator(); iterator.hasNext(); ) {
                Issue issue = iterator.next();
                if (issue.getIsSelect()) {
                    iterator.remove();
                }
            }
        }
        for (Iterator<ValidateIssue> iterator = validateIssues.iterator(); iterator.hasNext(); ) {
            ValidateIssue validateIssue = iterator.next();

            if (validateIssue.getIssueList() != null && validateIssue.getIssueList().size() > 0) {
                continue;
            } else {
                iterator.remove();
            }
        }

        //所有部位都删除了
        boolean allDelete = true;
        // After the pruning above, every remaining group has issues, so this is true exactly when
        // no group survived.
        for (ValidateIssue vi : validateIssues) {
            if (vi.getIssueList() != null && vi.getIssueList().size() > 0) {
                allDelete = false;
            }
        }
        // When nothing is left, the screen closes at once with ALL_DELETE true and no list extra,
        // without going through finishWithResult.
        if (allDelete) {
            validateIssues = null;
            appearanceList.setVisibility(View.GONE);
            Intent intent = new Intent();
            intent.putExtra(ALL_DELETE, true);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            appearanceList.setVisibility(View.VISIBLE);
            // Otherwise edit mode is left, which clears the selection and redraws the shorter
            // list.
            setEditMode(false);
        }

    }

    /**
     * Rebuilds the counter, the delete button state and the all-select icon from selectedIssues.
     * The icon shows selected only when the ticked count equals the total number of issues in all
     * groups: 3 of 3 shows selected, while 2 of 3 shows unselected.
     */
    private void refreshSelectionState() {
        if (selectedIssues != null && selectedIssues.size() > 0) {
            int issueSize = 0;
            for (ValidateIssue validateIssue : validateIssues) {
                if (validateIssue.getIssueList() != null && validateIssue.getIssueList().size() > 0) {
                    issueSize += validateIssue.getIssueList().size();
                }
            }
            if (selectedIssues.size() == issueSize) {
                allSelectIv.setImageResource(DrawableIds.base_icon_checkbox_selected);
            } else {
                allSelectIv.setImageResource(DrawableIds.base_icon_rbtn_unselect);
            }
            deleteTv.setEnabled(true);
            deleteTv.setBackgroundResource(DrawableIds.wo_rectangle_feab00_btn_bg);
            hasSelectTv.setText(getString(StringResources.wo_vehicle_appearance_issue_select, String.valueOf(selectedIssues.size())));
        } else {
            deleteTv.setEnabled(false);
            deleteTv.setBackgroundResource(DrawableIds.wo_rectangle_dddddd_btn_bg);
            hasSelectTv.setText(getString(StringResources.wo_vehicle_appearance_issue_select, String.valueOf(0)));
        }
    }
}
