/*
 * Lets the user create or edit one vehicle appearance issue and returns it to the calling screen
 * as a ValidateIssue in the result intent. An issue is a position, an issue type, a description
 * and up to five photos. initData reads the intent extras. initViews wires the click handlers and
 * the save-button check. onPageCreated fills the fields from the passed Issue, or with the "please
 * choose" placeholder, and loads the position groups. The placeholder text doubles as the "nothing
 * chosen" marker that isInputValid compares against. Save is re-checked whenever a text field
 * changes or a photo finishes uploading or is removed.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.resources2.ViewIdResources;
import app.res.anim.Layout;
import app.resources2.StringResources;

import com.jakewharton.rxbinding2.widget.RxTextView;

import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.order.entrance.workorder.picker.ValidateVehicleTypeDialogHelper;
import com.ixratia.module.order.entrance.workorder.picker.IssuePositionGroups;
import com.ixratia.module.order.entrance.workorder.picker.ValidateVehiclePositionDialogHelper;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.Issue;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.ValidateIssue;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.common.Constants;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class VehicleAppearanceDetailEditOrAddActivity extends BaseHeaderFragmentActivity {
    /**
     * The Issue passed in for editing. The pickers write their choices into it, but
     * buildResultIntent builds a fresh Issue from the views, so the returned data always comes
     * from the on-screen text.
     */
    private Issue issue;
    private boolean isEditMode;
    private String positionName;
    /**
     * Index of the edited entry in the caller's data, -1 when the extra is absent. It is echoed
     * back only in edit mode, so the caller can tell which entry to replace.
     */
    private int dataPosition;
    /**
     * Position groups, each mapped to its position names, for the position picker. The
     * LinkedHashMap keeps the order returned by getIssueGroups. It is filled in onPageCreated.
     */
    private LinkedHashMap<String, List<String>> issueOptions;

    private ValidateVehicleTypeDialogHelper typeSelector;
    private ValidateVehiclePositionDialogHelper nameSelector;

    /**
     * Package-private so the binding class in this package can assign these views. They are null
     * again after unbind.
     */
    TextView appearanceName;
    TextView appearanceType;
    EditText appearanceDesc;
    UploadImageView uploadImage;
    TextView saveBtn;

    @Override
    public int getContentLayoutId() {
        return Layout.wo_vehicle_appearance_add_or_edit_layout;
    }

    @Override
    public void initData() {
        // A missing extra falls back to its default: isEditMode false, dataPosition -1, issue
        // null.
        if (getIntent() != null) {
            isEditMode = getIntent().getBooleanExtra("isEditMode", false);
            positionName = getIntent().getStringExtra("positionName");
            getIntent().getStringExtra("position");
            dataPosition = getIntent().getIntExtra("dataPosition", -1);
            issue = (Issue) getIntent().getSerializableExtra("issue");
        }
    }

    @Override
    public void onPageCreated(Context context) {
        // Edit mode needs both the flag and a non-null issue; otherwise the placeholders are
        // shown. In edit mode the position field loses its drawables and is disabled, so the
        // position cannot be changed.
        if (isEditMode && issue != null) {
            appearanceName.setText(positionName);
            appearanceName.setCompoundDrawables(null, null, null, null);
            appearanceName.setEnabled(false);
            appearanceDesc.setText(issue.getIssueDescription());
            appearanceType.setText(issue.getIssueName());
            // Each stored picture URL is wrapped in a PhotoSelectResult so the upload view can
            // show it. The view is only made visible on this path.
            if ((issue.getPicture() != null) && (issue.getPicture().size() > 0)) {
                uploadImage.setVisibility(View.VISIBLE);
                ArrayList<PhotoSelectResult> results = new ArrayList<>();
                for (String picture : issue.getPicture()) {
                    PhotoSelectResult result = new PhotoSelectResult();
                    result.setImageUrl(picture);
                    results.add(result);
                }
                uploadImage.setImageUrlList(results);
            }
        } else {
            // The same placeholder string isInputValid treats as "not chosen", so save stays
            // disabled until both pickers are used.
            appearanceName.setText(getString(StringResources.wo_please_choose));
            appearanceDesc.setText("");
            appearanceType.setText(getString(StringResources.wo_please_choose));
        }
        issueOptions = IssuePositionGroups.getIssueGroups();
    }

    @Override
    public void initViews() {
        if (isEditMode) {
            setTitle(StringResources.wo_validate_vehicle_edit_data);
        } else {
            setTitle(StringResources.wo_validate_vehicle_create_data);
        }

        saveBtn.setText(StringResources.wo_validate_vehicle_save_data);
        uploadImage.initWithActivity(this);
        uploadImage.setLabelVisibility(View.GONE);
        uploadImage.setCameraHint("");
        // Caps the photo list at five images.
        uploadImage.setMaxImageCount(5);

        appearanceName.setOnClickListener(this);
        appearanceType.setOnClickListener(this);
        saveBtn.setOnClickListener(this);

        // combineLatest emits once each of the three text streams has emitted, then again on every
        // change. The lambda ignores its arguments and re-reads the views through isInputValid.
        // Photo changes are not in these streams, so the upload listener below covers them.
        Observable.combineLatest(RxTextView.textChanges(appearanceName),
                RxTextView.textChanges(appearanceType),
                RxTextView.textChanges(appearanceDesc),
                (sequence, sequence2, sequence3) -> isInputValid())
                .subscribe(aBoolean -> {
                    // setEnabled is only called when the state actually flips. This matches
                    // updateSaveEnabled.
                    if (aBoolean) {
                        if (!saveBtn.isEnabled()) {
                            saveBtn.setEnabled(true);
                        }
                    } else {
                        if (saveBtn.isEnabled()) {
                            saveBtn.setEnabled(false);
                        }
                    }
                });
        uploadImage.setUploadListener(new UploadImageView.UploadListener() {
            @Override
            public void onUploadFinished(List<String> list, boolean isCompleted) {
                updateSaveEnabled(isInputValid());
            }

            @Override
            public void onPhotoRemoved(PhotoSelectResult photoSelectResult, List<String> list) {
                updateSaveEnabled(isInputValid());
            }
        });
    }

    /**
     * Enables or disables save only when the requested state differs from the current one.
     */
    private void updateSaveEnabled(boolean isInputValid) {
        if (isInputValid) {
            if (!saveBtn.isEnabled()) {
                saveBtn.setEnabled(true);
            }
        } else {
            if (saveBtn.isEnabled()) {
                saveBtn.setEnabled(false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards camera and gallery results to the upload view so the chosen photos are added to
        // it.
        if (uploadImage != null) {
            uploadImage.onPhotoResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Picker dialogs are dismissed so none outlives the activity.
        if (typeSelector != null) {
            typeSelector.dismissDialog();
        }
        if (nameSelector != null) {
            nameSelector.dismissDialog();
        }
        super.onDestroy();
    }

    @Override
    public void widgetClick(View v) {
        // A new position picker is built on each tap, preselected with the current text (the
        // placeholder if nothing is chosen yet).
        if (v.getId() == ViewIdResources.tv_appearance_name) {
            String positionName = appearanceName.getText().toString().trim();
            nameSelector = new ValidateVehiclePositionDialogHelper(this, getSupportFragmentManager());
            nameSelector.setGroupItems(issueOptions);
            nameSelector.setSelectedItem(positionName);
            nameSelector.setListener(new ValidateVehiclePositionDialogHelper.OnPositionSelectedListener() {
                @Override
                public void onItemSelected(String item) {
                    appearanceName.setText(item);
                    if (issue != null) {
                        issue.setIssueName(item);
                    }
                }
            });
            nameSelector.show();
        } else if (v.getId() == ViewIdResources.tv_appearance_type ) {
            // The type picker lists the names from IssuePositionTypeEnum and preselects the
            // current text, with an empty title.
            String type = appearanceType.getText().toString().trim();
            typeSelector = new ValidateVehicleTypeDialogHelper(this, getSupportFragmentManager());
            typeSelector.setItems(Constants.IssuePositionTypeEnum.getArrayList());
            typeSelector.setSelectedValueAndTitle(type, "");
            typeSelector.setListener(new ValidateVehicleTypeDialogHelper.OnTypeSelectedListener() {
                @Override
                public void onItemSelected(String item) {
                    appearanceType.setText(item);
                    if (issue != null) {
                        // The issue keeps the enum index for the chosen type name, not the name
                        // itself.
                        issue.setIssueType(Constants.IssuePositionTypeEnum.getIndexByName(item));
                    }
                }
            });
            typeSelector.show();
        } else if (v.getId() == ViewIdResources.task_detail_one_btn) {
            // The result is set before finish so the caller receives it. The save button only gets
            // clicks while isInputValid holds.
            buildResultIntent();
            finish();
        }
    }

    /**
     * Builds a ValidateIssue holding exactly one Issue, read from the views. The position index
     * comes from IssuePositionEnum by name and is turned into a string by concatenation; index 3
     * becomes "3". The type index comes from IssuePositionTypeEnum, and pictures come from the
     * uploaded URL list.
     */
    private void buildResultIntent() {
        ValidateIssue validateIssue = new ValidateIssue();
        validateIssue.setPositionName(appearanceName.getText().toString());
        validateIssue.setPosition(Constants.IssuePositionEnum.getIndexByName(appearanceName.getText().toString()) + "");

        List<Issue> issueList = new ArrayList<>();
        Issue detailIssue = new Issue();
        detailIssue.setIssueName(appearanceType.getText().toString().trim());
        detailIssue.setIssueType(Constants.IssuePositionTypeEnum.getIndexByName(appearanceType.getText().toString().trim()));
        detailIssue.setIssueDescription(appearanceDesc.getText().toString().trim());
        detailIssue.setPicture(uploadImage.getUploadImageUrlList());
        issueList.add(detailIssue);
        validateIssue.setIssueList(issueList);
        Intent resultIntent = new Intent();
        resultIntent.putExtra("ValidateIssue", validateIssue);
        if (isEditMode) {
            // dataPosition is added only when editing; a newly created entry carries no index.
            resultIntent.putExtra("dataPosition", dataPosition);
        }
        setResult(RESULT_OK, resultIntent);
    }

    /**
     * Both pickers must differ from the placeholder, and there must be at least one uploaded photo
     * or a non-blank description. Position and type chosen, description "  " and no photo gives
     * false; adding one uploaded photo makes it true.
     */
    private boolean isInputValid() {
        String defaultText = getString(StringResources.wo_please_choose);
        boolean isTypeValid = !defaultText.equals(appearanceName.getText().toString().trim())
                && !defaultText.equals(appearanceType.getText().toString().trim());
        boolean isPictureValid = uploadImage.getUploadImageUrlList() != null
                && uploadImage.getUploadImageUrlList().size() > 0;
        boolean isDescValid = !TextUtils.isEmpty(appearanceDesc.getText().toString().trim());
        return isTypeValid && (isPictureValid || isDescValid);
    }

}
